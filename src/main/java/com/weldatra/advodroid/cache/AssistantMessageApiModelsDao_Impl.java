package com.weldatra.advodroid.cache;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AssistantMessageApiModelsDao_Impl extends AssistantMessageApiModelsDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AssistantMessageApiModelCached> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> updateAdapter;

    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public final RoomTypeConverter converter =
        new RoomTypeConverter();

    public AssistantMessageApiModelsDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
            new EntityInsertionAdapter<AssistantMessageApiModelCached>(database) {

                @Override
                public String d() {
                    return "INSERT OR REPLACE INTO `assistant_cache` (`_id`,`cached_data`) VALUES (?,?)";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                    final String _tmp;
                    _tmp = converter.fromAssistantMessageApiModel(value.getCachedData());
                    if (_tmp == null) {
                        stmt.m(2);
                    } else {
                        stmt.e(2,
                            _tmp);
                    }
                }
            };
        this.deletionAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(database) {
                @Override
                public String d() {
                    return "DELETE FROM `assistant_cache` WHERE `_id` = ?";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                }
            };
        this.updateAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(database) {
                @Override
                public String d() {
                    return "UPDATE OR ABORT `assistant_cache` SET `_id` = ?,`cached_data` = ? WHERE `_id` = ?";
                }

                @Override
                public void g(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    if (value.getId() == null) {
                        stmt.m(1);
                    } else {
                        stmt.e(1,
                            value.getId());
                    }
                    final String _tmp;
                    _tmp = converter.fromAssistantMessageApiModel(value.getCachedData());
                    if (_tmp == null) {
                        stmt.m(2);
                    } else {
                        stmt.e(2,
                            _tmp);
                    }
                    if (value.getId() == null) {
                        stmt.m(3);
                    } else {
                        stmt.e(3,
                            value.getId());
                    }
                }
            };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM assistant_cache WHERE _id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM assistant_cache";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<AssistantMessageApiModelCached> item) {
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
    public void update(final AssistantMessageApiModelCached... item) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.i(item);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.database.b();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.a();
        int _argIndex = 1;
        if (id == null) {
            _stmt.m(_argIndex);
        } else {
            _stmt.e(_argIndex, id);
        }
        this.database.c();
        try {
            _stmt.W();
            this.database.C();
        } finally {
            this.database.i();
            this.deleteByIdStatement.f(_stmt);
        }
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public void saveAll(final List<AssistantMessageApiModelCached> list, final boolean replace) {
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

    @Override
    public PositionalDataSource<AssistantMessageApiModel> getAllMessages() {
        final String _sql = "SELECT cached_data FROM assistant_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetDataSource<AssistantMessageApiModel>(database, _statement, false, true, "assistant_cache") {
            @Override
            public List<AssistantMessageApiModel> q(final Cursor cursor) {
                final int _cursorIndexOfCachedData = 0;
                final List<AssistantMessageApiModel> _result = new ArrayList<AssistantMessageApiModel>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final AssistantMessageApiModel _item;
                    final String _tmpCachedData;
                    if (cursor.isNull(_cursorIndexOfCachedData)) {
                        _tmpCachedData = null;
                    } else {
                        _tmpCachedData = cursor.getString(_cursorIndexOfCachedData);
                    }
                    _item = converter.toAssistantMessageApiModel(_tmpCachedData);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }
}
