package com.weldatra.advodroid.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantAllCommandsModelDao_Impl extends AssistantAllCommandsModelDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AssistantAllCommandsCached> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final RoomTypeConverter converter =
        new RoomTypeConverter();

    public AssistantAllCommandsModelDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
            new EntityInsertionAdapter<AssistantAllCommandsCached>(database) {

                @Override
                public String d() {
                    return "INSERT OR REPLACE INTO `assistant_commands_cache` (`id`,`_id`,`cached_commands_data`) VALUES (?,?,?)";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                    if (value.getRowId() == null) {
                        stmt.m(2);
                    } else {
                        stmt.e(2,
                            value.getRowId());
                    }
                    final String _tmp;
                    _tmp = converter.fromApiButtonModel(value.getCachedCommandsData());
                    if (_tmp == null) {
                        stmt.m(3);
                    } else {
                        stmt.e(3,
                            _tmp);
                    }
                }
            };
        this.deletionAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(database) {
                @Override
                public String d() {
                    return "DELETE FROM `assistant_commands_cache` WHERE `id` = ?";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                }
            };
        this.updateAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(database) {
                @Override
                public String d() {
                    return "UPDATE OR ABORT `assistant_commands_cache` SET `id` = ?,`_id` = ?,`cached_commands_data` = ? WHERE `id` = ?";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                    if (value.getRowId() == null) {
                        stmt.m(2);
                    } else {
                        stmt.e(2,
                            value.getRowId());
                    }
                    final String _tmp;
                    _tmp = converter.fromApiButtonModel(value.getCachedCommandsData());
                    if (_tmp == null) {
                        stmt.m(3);
                    } else {
                        stmt.e(3,
                            _tmp);
                    }
                    if (value.getId() == null) {
                        stmt.m(4);
                    } else {
                        stmt.e(4,
                            value.getId());
                    }
                }
            };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM assistant_commands_cache";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<AssistantAllCommandsCached> item) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(item);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public LiveData<List<ApiButtonModel>> getAllCommands() {
        final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.k().e(new String[]{"assistant_commands_cache"}, false, new Callable<List<ApiButtonModel>>() {
            @Override
            public List<ApiButtonModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<ApiButtonModel> _result = new ArrayList<ApiButtonModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ApiButtonModel _item;
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _item = converter.toApiButtonModel(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.t();
            }
        });
    }

    @Override
    public Single<ApiButtonModel> getCommandById(final String id) {
        final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache  WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.m(_argIndex);
        } else {
            _statement.e(_argIndex, id);
        }
        return RxRoom.createSingle(new Callable<ApiButtonModel>() {
            @Override
            public ApiButtonModel call() throws Exception {
                ApiButtonModel _result = null;
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if(_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = converter.toApiButtonModel(_tmp);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.t();
            }
        });
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public void saveAll(final List<AssistantAllCommandsCached> list, final boolean replace) {
        this.database.c();
        try {
            super.saveAll(list, replace);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.a();
        this.database.c();
        try {
            _stmt.W();
            this.database.C();
        } finally {
            this.database.i();
            this.deleteAllStatement.f(_stmt);
        }
    }
}
