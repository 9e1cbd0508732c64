/*
 * Stores and reads cached assistant command buttons in the assistant_commands_cache table through
 * Room. The constructor prepares statement adapters that bind an AssistantAllCommandsCached entity
 * in three parts: its button id goes to column id, its button text to column _id, and its
 * ApiButtonModel to cached_commands_data as JSON made by the shared RoomTypeConverter. Each write
 * method wraps its work in one database transaction, so a failure part way rolls the whole call
 * back. The read methods select only the JSON column and decode it back into ApiButtonModel
 * objects when they are observed or subscribed.
 */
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

/**
 * Implements the abstract DAO; the database reference, adapters and shared delete statement are
 * created once in the constructor and reused for every call.
 */
public final class AssistantAllCommandsModelDao_Impl extends AssistantAllCommandsModelDao {

    public final RoomDatabase database;

    /**
     * Writes rows with INSERT OR REPLACE, so inserting an entity whose id already exists
     * overwrites that row instead of failing.
     */
    public final EntityInsertionAdapter<AssistantAllCommandsCached> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> deletionAdapter;

    /**
     * Updates rows matched by id; an entity with no matching row changes nothing and raises no
     * error.
     */
    public final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * One converter instance serves every adapter and query here for turning button models into
     * JSON and back.
     */
    public final RoomTypeConverter converter =
        new RoomTypeConverter();

    public AssistantAllCommandsModelDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
            new EntityInsertionAdapter<AssistantAllCommandsCached>(database) {

                @Override
                public String createQuery() {
                    return "INSERT OR REPLACE INTO `assistant_commands_cache` (`id`,`_id`,`cached_commands_data`) VALUES (?,?,?)";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    // Null ids and texts are bound as SQL NULL rather than throwing; placeholders
                    // are numbered from 1 in the order they appear in the statement.
                    if (value.getButtonId() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getButtonId());
                    }
                    if (value.getButtonText() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2,
                            value.getButtonText());
                    }
                    // The model is serialized first, and a null result from the converter is
                    // stored as NULL.
                    final String _tmp;
                    _tmp = converter.apiButtonModelToJson(value.getButtonModel());
                    if (_tmp == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3,
                            _tmp);
                    }
                }
            };
        this.deletionAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(database) {
                @Override
                public String createQuery() {
                    return "DELETE FROM `assistant_commands_cache` WHERE `id` = ?";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    if (value.getButtonId() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getButtonId());
                    }
                }
            };
        this.updateAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(database) {
                @Override
                public String createQuery() {
                    // The fourth placeholder is the WHERE key; binding the same button id to the
                    // first and fourth keeps the key column as it was, so an update never moves a
                    // row to another id.
                    return "UPDATE OR ABORT `assistant_commands_cache` SET `id` = ?,`_id` = ?,`cached_commands_data` = ? WHERE `id` = ?";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantAllCommandsCached value) {
                    if (value.getButtonId() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getButtonId());
                    }
                    if (value.getButtonText() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2,
                            value.getButtonText());
                    }
                    final String _tmp;
                    _tmp = converter.apiButtonModelToJson(value.getButtonModel());
                    if (_tmp == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3,
                            _tmp);
                    }
                    if (value.getButtonId() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4,
                            value.getButtonId());
                    }
                }
            };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears every cached command.
                final String _query = "DELETE FROM assistant_commands_cache";
                return _query;
            }
        };
    }

    /**
     * Reports no converters that the database builder must supply, since the converter field is
     * created directly here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<AssistantAllCommandsCached> item) {
        // Room's guard against calling this blocking method from inside a suspending transaction,
        // checked before the transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole list; an empty list commits nothing.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<ApiButtonModel>> observeAllButtons() {
        // Reads only the JSON column, so ids and texts are never loaded.
        final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns the callable whenever assistant_commands_cache is written, emitting
        // a fresh list each time, and Room runs the query on a background executor while it is
        // observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"assistant_commands_cache"}, false, new Callable<List<ApiButtonModel>>() {
            @Override
            public List<ApiButtonModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<ApiButtonModel> _result = new ArrayList<ApiButtonModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ApiButtonModel _item;
                        final String _tmp;
                        // A NULL column is passed to the converter as null, and whatever it
                        // returns for null is added to the list.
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
                _statement.release();
            }
        });
    }

    @Override
    public Single<ApiButtonModel> findButtonById(final String id) {
        final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache  WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and in SQL the test id = NULL matches no row, so the Single then
        // fails with EmptyResultSetException.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The query runs on each subscription, not when this method is called; the argument was
        // bound once above.
        return RxRoom.createSingle(new Callable<ApiButtonModel>() {
            @Override
            public ApiButtonModel call() throws Exception {
                ApiButtonModel _result = null;
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Only the first row is read; any further matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = converter.toApiButtonModel(_tmp);
                    }
                    // A missing row and a row whose JSON the converter turns into null both end in
                    // this error, so subscribers cannot tell them apart.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public void replaceAll(final List<AssistantAllCommandsCached> list, final boolean replace) {
        this.database.beginTransaction();
        try {
            // Writes done by the inherited method join this transaction; an exception there skips
            // setTransactionSuccessful, so every change it made is rolled back.
            super.replaceAll(list, replace);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after it ends,
        // so its compiled form can be reused by later calls even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insert(final AssistantAllCommandsCached... obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Array form of insertAll; an empty call opens and commits an empty transaction.
            this.insertionAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final AssistantAllCommandsCached... obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the number of changed rows, which is dropped here; an OR
            // ABORT conflict throws and rolls back every earlier update in the batch.
            this.updateAdapter.handleMultiple(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<AssistantAllCommandsCached> obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // List form of update, with the same rollback on failure.
            this.updateAdapter.handleMultiple(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
