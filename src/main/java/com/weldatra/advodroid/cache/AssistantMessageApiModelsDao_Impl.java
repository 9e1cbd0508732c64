/*
 * Caches assistant messages in the assistant_cache table through Room, keyed by an object
 * identifier in column _id, with each AssistantMessageApiModel stored as JSON in cached_data. The
 * constructor prepares insert, update and delete statements that serialize messages through the
 * shared RoomTypeConverter. Each write runs in one transaction, so a failure rolls back the whole
 * call. Reading goes through a paged data source that loads rows by limit and offset and decodes
 * each row's JSON back into a message, invalidating itself when the table changes.
 */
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

    /**
     * INSERT OR REPLACE means that storing a message whose identifier is already cached overwrites
     * the old JSON.
     */
    public final EntityInsertionAdapter<AssistantMessageApiModelCached> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> deletionAdapter;

    /**
     * Matches rows by identifier and writes the same identifier back along with the new JSON;
     * messages not yet cached are skipped without error.
     */
    public final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> updateAdapter;

    /**
     * Both shared statements are compiled lazily and reused across calls through acquire and
     * release.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public final RoomTypeConverter converter =
        new RoomTypeConverter();

    public AssistantMessageApiModelsDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
            new EntityInsertionAdapter<AssistantMessageApiModelCached>(database) {

                @Override
                public String createQuery() {
                    return "INSERT OR REPLACE INTO `assistant_cache` (`_id`,`cached_data`) VALUES (?,?)";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    // A null identifier or null JSON is bound as SQL NULL.
                    if (value.getObjectIdentifier() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getObjectIdentifier());
                    }
                    final String _tmp;
                    _tmp = converter.assistantMessageApiModelToJson(value.getMessage());
                    if (_tmp == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2,
                            _tmp);
                    }
                }
            };
        this.deletionAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(database) {
                @Override
                public String createQuery() {
                    return "DELETE FROM `assistant_cache` WHERE `_id` = ?";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    if (value.getObjectIdentifier() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getObjectIdentifier());
                    }
                }
            };
        this.updateAdapter =
            new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(database) {
                @Override
                public String createQuery() {
                    return "UPDATE OR ABORT `assistant_cache` SET `_id` = ?,`cached_data` = ? WHERE `_id` = ?";
                }

                @Override
                public void bind(final SupportSQLiteStatement stmt,
                    final AssistantMessageApiModelCached value) {
                    if (value.getObjectIdentifier() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1,
                            value.getObjectIdentifier());
                    }
                    final String _tmp;
                    _tmp = converter.assistantMessageApiModelToJson(value.getMessage());
                    if (_tmp == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2,
                            _tmp);
                    }
                    // The third placeholder is the WHERE key, bound from the same identifier as
                    // the first, so the key itself never changes.
                    if (value.getObjectIdentifier() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3,
                            value.getObjectIdentifier());
                    }
                }
            };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM assistant_cache WHERE _id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM assistant_cache";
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
    public void insertAll(final List<AssistantMessageApiModelCached> item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A throw from any row skips setTransactionSuccessful, so endTransaction rolls back
            // the rows of this list that were already inserted.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final AssistantMessageApiModelCached... item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The returned count of updated rows is ignored; an OR ABORT conflict throws and
            // undoes the whole batch.
            this.updateAdapter.handleMultiple(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByIdentifier(final String id) {
        this.database.assertNotSuspendingTransaction();
        // Acquired before binding and released in finally after the transaction ends, so the
        // statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row under SQL equality, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public void replaceAll(final List<AssistantMessageApiModelCached> list, final boolean replace) {
        this.database.beginTransaction();
        try {
            // Writes done by the inherited method share this transaction; an exception skips
            // setTransactionSuccessful and rolls all of them back.
            super.replaceAll(list, replace);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // There is no WHERE clause, so every cached message is removed, which also invalidates
            // any paged source built from this table.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public PositionalDataSource<AssistantMessageApiModel> getMessagesDataSource() {
        // There is no ORDER BY, so pages follow SQLite's scan order rather than any ordering of
        // the messages.
        final String _sql = "SELECT cached_data FROM assistant_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // LimitOffsetDataSource counts the rows, then reads each page by wrapping this query with
        // LIMIT and OFFSET; a write to assistant_cache invalidates it, so a new source must be
        // fetched.
        return new LimitOffsetDataSource<AssistantMessageApiModel>(database, _statement, false, true, "assistant_cache") {
            @Override
            public List<AssistantMessageApiModel> convertRows(final Cursor cursor) {
                // Index 0 is right because the query selects only cached_data.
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
                    // A NULL column reaches the converter as null, and its result is added to the
                    // page as it is.
                    _item = converter.toAssistantMessageApiModel(_tmpCachedData);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public void insert(final AssistantMessageApiModelCached... obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Varargs form of insertAll, with the same rollback on failure.
            this.insertionAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<AssistantMessageApiModelCached> obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // List form of update, with the same OR ABORT rollback.
            this.updateAdapter.handleMultiple(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
