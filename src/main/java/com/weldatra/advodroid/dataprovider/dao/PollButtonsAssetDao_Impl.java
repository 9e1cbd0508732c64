/*
 * Stores poll button assets in the table pollButtonAsset, matched by assetKey, and reads them back
 * as PollButtonAsset objects. Writes use an insert adapter with replace-on-conflict, an update
 * adapter and a shared delete-all statement, each inside a transaction on the one RoomDatabase.
 * Reads come either at once from getAllButtons or lazily as an RxJava Single from fetchButtons.
 * Both build each asset through its no-argument constructor and setters, matching columns by name.
 * replaceAll runs the inherited method within one outer transaction.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.PollButtonAsset;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollButtonsAssetDao_Impl extends PollButtonsAssetDao {
    // Every adapter, statement and transaction in this class uses this database.
    public final RoomDatabase __db;

    // Writes all five columns with replace-on-conflict; insert and insertAll use it.
    public final EntityInsertionAdapter<PollButtonAsset> __insertionAdapterOfPollButtonAsset;

    public final EntityDeletionOrUpdateAdapter<PollButtonAsset> __deletionAdapterOfPollButtonAsset;

    // Rewrites the row matched by the asset's current assetKey; update and updateAll use it.
    public final EntityDeletionOrUpdateAdapter<PollButtonAsset> __updateAdapterOfPollButtonAsset;

    // Reusable statement that empties the table, borrowed and returned around each deleteAll call.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PollButtonsAssetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPollButtonAsset = new EntityInsertionAdapter<PollButtonAsset>(__db) {
            @Override
            public String createQuery() {
                // An incoming asset that conflicts with a row on a uniqueness constraint replaces
                // that row, so reloading the same keys overwrites instead of failing.
                return "INSERT OR REPLACE INTO `pollButtonAsset` (`assetKey`,`url`,`type`,`size`,`updatedAt`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
                if (value.getAssetKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAssetKey());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                // size is a nullable Integer. A null becomes SQL NULL, and any other value is
                // widened to long for binding.
                if (value.getSize() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSize());
                }
                // updatedAt is stored as plain text exactly as given, with no parsing.
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfPollButtonAsset = new EntityDeletionOrUpdateAdapter<PollButtonAsset>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `pollButtonAsset` WHERE `assetKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
                if (value.getAssetKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAssetKey());
                }
            }
        };
        this.__updateAdapterOfPollButtonAsset = new EntityDeletionOrUpdateAdapter<PollButtonAsset>(__db) {
            @Override
            public String createQuery() {
                // A constraint violation aborts the statement. Placeholder 6 is the WHERE key,
                // bound from the same assetKey as placeholder 1.
                return "UPDATE OR ABORT `pollButtonAsset` SET `assetKey` = ?,`url` = ?,`type` = ?,`size` = ?,`updatedAt` = ? WHERE `assetKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
                if (value.getAssetKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAssetKey());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getSize() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSize());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUpdatedAt());
                }
                // If assetKey is null, NULL is bound here, which no row equals, so that element
                // updates nothing.
                if (value.getAssetKey() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAssetKey());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every asset row is removed.
                final String _query = "DELETE FROM pollButtonAsset";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<PollButtonAsset> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. A failure on any element rolls back
            // the rest, and an empty list commits with no change.
            __insertionAdapterOfPollButtonAsset.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement must be released in finally so the next deleteAll can borrow it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Single<List<PollButtonAsset>> fetchButtons() {
        final String _sql = "SELECT * FROM pollButtonAsset";
        // Taken when fetchButtons is called, not when the Single is subscribed, and shared by
        // every subscription to that Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs each time the Single is subscribed, on whatever thread the subscription
        // uses. The callable never returns null, so an empty table emits an empty list.
        return RxRoom.createSingle(new Callable<List<PollButtonAsset>>() {
            @Override
            public List<PollButtonAsset> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final List<PollButtonAsset> _result = new ArrayList<PollButtonAsset>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PollButtonAsset _item;
                        // The asset is built empty and filled column by column through setters,
                        // unlike the constructor-based mapping used for jobs.
                        _item = new PollButtonAsset();
                        final String _tmpAssetKey;
                        if (_cursor.isNull(_cursorIndexOfAssetKey)) {
                            _tmpAssetKey = null;
                        } else {
                            _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
                        }
                        _item.setAssetKey(_tmpAssetKey);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final Integer _tmpSize;
                        // NULL is checked before getInt, so a missing size stays null instead of
                        // being read as a number.
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        }
                        _item.setSize(_tmpSize);
                        final String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, so later subscriptions can still use the
                    // statement.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared statement once the callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public List<PollButtonAsset> getAllButtons() {
        // Same query as fetchButtons but run at once on the calling thread.
        final String _sql = "SELECT * FROM pollButtonAsset";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is read fully and closed before the method returns, so no database handle
        // escapes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKey");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The list is presized to the row count; an empty table returns an empty list.
            final List<PollButtonAsset> _result = new ArrayList<PollButtonAsset>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PollButtonAsset _item;
                _item = new PollButtonAsset();
                final String _tmpAssetKey;
                if (_cursor.isNull(_cursorIndexOfAssetKey)) {
                    _tmpAssetKey = null;
                } else {
                    _tmpAssetKey = _cursor.getString(_cursorIndexOfAssetKey);
                }
                _item.setAssetKey(_tmpAssetKey);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item.setSize(_tmpSize);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike in fetchButtons, the statement is used once, so it is released right away.
            _statement.release();
        }
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public void replaceAll(List<PollButtonAsset> list) {
        // Unlike the other writers here, this method does not call assertNotSuspendingTransaction
        // before opening its transaction.
        __db.beginTransaction();
        try {
            // If the base method throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back whatever it wrote on this database.
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter classes are needed: every column maps straight to a String or Integer
        // property.
        return Collections.emptyList();
    }

    @Override
    public void insert(final PollButtonAsset... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Varargs form of insertAll, with the same replace-on-conflict and single transaction.
            __insertionAdapterOfPollButtonAsset.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PollButtonAsset... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates one row per element, matched by assetKey. An element with no matching row is
            // skipped, and the count of changed rows is not returned.
            __updateAdapterOfPollButtonAsset.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<PollButtonAsset> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List form of update, with the same per-element matching inside a single transaction.
            __updateAdapterOfPollButtonAsset.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
