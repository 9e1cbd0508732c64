/*
 * Stores and reads AssistantDeeplinkRoute objects in the assistant_deeplinks_redux table through
 * Room. The constructor compiles the insert, update, delete and delete-by-program statements once,
 * and each write binds routes into them inside a transaction that commits only when no exception
 * escapes. observeDeeplinks turns every row back into a route as a LiveData list that Room
 * refreshes when the table changes. Fields map to columns as route, dataEndpoint to endpoint,
 * type, programId, and the primary key to _id.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantDeeplinksDaoRedux_Impl extends AssistantDeeplinksDaoRedux {
  // Database that owns every transaction and change notification used here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssistantDeeplinkRoute> __insertionAdapterOfAssistantDeeplinkRoute;

  private final EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __deletionAdapterOfAssistantDeeplinkRoute;

  private final EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __updateAdapterOfAssistantDeeplinkRoute;

  // acquire hands out this cached compiled statement, or a new one while it is in use, and release
  // returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  public AssistantDeeplinksDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantDeeplinkRoute = new EntityInsertionAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an insert that collides on a unique key overwrite the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `assistant_deeplinks_redux` (`route`,`endpoint`,`type`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        // Slots follow the column list above; a null field binds SQL NULL, so any field may be
        // missing.
        if (value.route == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.route);
        }
        if (value.dataEndpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dataEndpoint);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.programId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.programId);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
      }
    };
    this.__deletionAdapterOfAssistantDeeplinkRoute = new EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_deeplinks_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        // A null primary key makes the WHERE compare with NULL, which matches no row, so nothing
        // is deleted.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantDeeplinkRoute = new EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, and the calling transaction then rolls back;
        // a route whose _id is not stored changes nothing.
        return "UPDATE OR ABORT `assistant_deeplinks_redux` SET `route` = ?,`endpoint` = ?,`type` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        if (value.route == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.route);
        }
        if (value.dataEndpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dataEndpoint);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.programId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.programId);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
        // Slot 6 is the WHERE value, read from the same getPrimaryKey as slot 5, so a route with
        // key "k" runs SET ... _id = 'k' WHERE _id = 'k' and keeps its id.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_deeplinks_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AssistantDeeplinkRoute> deeplinkRoutes) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All routes in the list are written in one transaction: all are stored, or none if one
      // fails.
      __insertionAdapterOfAssistantDeeplinkRoute.insert(deeplinkRoutes);
      __db.setTransactionSuccessful();
    } finally {
      // Reached without setTransactionSuccessful when the insert throws, which rolls the writes
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeeplinks(final List<? extends AssistantDeeplinkRoute> deeplinks,
      final String programId) {
    // Wraps the inherited insertDeeplinks so every write it makes commits together, or all roll
    // back if it throws.
    __db.beginTransaction();
    try {
      super.insertDeeplinks(deeplinks, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgram.acquire();
    int _argIndex = 1;
    // A null programId binds NULL, and programId = NULL is never true in SQL, so no rows are
    // deleted.
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen even if the delete
      // throws.
      __db.endTransaction();
      __preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssistantDeeplinkRoute>> observeDeeplinks() {
    // There is no ORDER BY, so SQL does not fix the order of the list.
    final String _sql = "SELECT * FROM assistant_deeplinks_redux";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the table is reported changed while the LiveData is
    // active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_deeplinks_redux"}, false, new Callable<List<AssistantDeeplinkRoute>>() {
      @Override
      public List<AssistantDeeplinkRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfDataEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          // Indexes are looked up by name once per run; a missing column throws instead of reading
          // the wrong data.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantDeeplinkRoute> _result = new ArrayList<AssistantDeeplinkRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantDeeplinkRoute _item;
            final String _tmpRoute;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmpRoute = null;
            } else {
              _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
            }
            final String _tmpDataEndpoint;
            if (_cursor.isNull(_cursorIndexOfDataEndpoint)) {
              _tmpDataEndpoint = null;
            } else {
              _tmpDataEndpoint = _cursor.getString(_cursorIndexOfDataEndpoint);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            // The route is built with its no-argument constructor and filled through its public
            // fields; the key goes in through setPrimaryKey.
            _item = new AssistantDeeplinkRoute();
            _item.route = _tmpRoute;
            _item.dataEndpoint = _tmpDataEndpoint;
            _item.type = _tmpValue;
            _item.programId = _tmpProgramId;
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool once the callable is garbage-collected, because the
        // LiveData can rerun it until then.
        _statement.release();
      }
    });
  }

  // Nothing in this class needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AssistantDeeplinkRoute... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAll, with the same single-transaction behaviour.
      __insertionAdapterOfAssistantDeeplinkRoute.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantDeeplinkRoute... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per route; an exception stops it and the rollback
      // undoes earlier rows from this call.
      __updateAdapterOfAssistantDeeplinkRoute.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AssistantDeeplinkRoute> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update, with the same all-or-nothing behaviour.
      __updateAdapterOfAssistantDeeplinkRoute.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
