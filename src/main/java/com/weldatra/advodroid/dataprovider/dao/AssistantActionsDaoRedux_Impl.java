/*
 * Implements the assistant-actions DAO against the assistant_actions_redux table, where every
 * column is text and `_id` is the key that deletes and updates match on. The constructor builds
 * reusable insert, delete, update and delete-by-program statements bound to the given database;
 * the write methods then use them inside transactions that commit only if setTransactionSuccessful
 * is reached before endTransaction. Reads build a RoomSQLiteQuery, map each cursor row into an
 * AssistantActions by column name, and hand the work to LiveData or a Single, so the query runs
 * when observed or subscribed rather than at call time.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantActionsDaoRedux_Impl extends AssistantActionsDaoRedux {
  // Database that every statement and transaction below runs against; set once by the constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssistantActions> __insertionAdapterOfAssistantActions;

  public final EntityDeletionOrUpdateAdapter<AssistantActions> __deletionAdapterOfAssistantActions;

  public final EntityDeletionOrUpdateAdapter<AssistantActions> __updateAdapterOfAssistantActions;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  public AssistantActionsDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an action whose `_id` already exists deletes the old row
    // and writes the new one instead of failing. Placeholders 1 to 5 follow the column order in
    // the query, and bind must fill them in that same order.
    this.__insertionAdapterOfAssistantActions = new EntityInsertionAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assistant_actions_redux` (`assistant_action`,`endpoint`,`method`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        // Each nullable field binds SQL NULL explicitly rather than passing null to bindString.
        if (value.action == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.action);
        }
        if (value.endpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.endpoint);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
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
    // Deletes match only on `_id`, so an entity with a null primary key binds NULL and, because
    // `_id = NULL` is never true in SQL, deletes nothing.
    this.__deletionAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_actions_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    // UPDATE OR ABORT fails the statement on a constraint conflict instead of replacing. The key
    // is bound twice, as slot 5 for the new `_id` value and slot 6 for the WHERE match, so each
    // entity rewrites the row that already carries its own key.
    this.__updateAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `assistant_actions_redux` SET `assistant_action` = ?,`endpoint` = ?,`method` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        if (value.action == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.action);
        }
        if (value.endpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.endpoint);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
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
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryKey());
        }
      }
    };
    // One compiled DELETE shared between calls; acquire hands out the cached statement, and
    // release must follow so the next caller can reuse it.
    this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_actions_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AssistantActions> actions) {
    // Room check that rejects calls made from inside a coroutine (suspending) transaction before
    // this blocking one opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list.
      __insertionAdapterOfAssistantActions.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgram.acquire();
    // A null programId binds NULL, and `programId = NULL` matches no rows, so the call deletes
    // nothing rather than everything.
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement returns to the cache even when the delete
      // throws.
      __preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  // Returns LiveData that runs the full-table query when observed and runs it again whenever the
  // invalidation tracker reports a write to assistant_actions_redux; the false argument means the
  // query is not forced into a transaction.
  @Override
  public LiveData<List<AssistantActions>> observeActions() {
    final String _sql = "SELECT * FROM assistant_actions_redux";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_actions_redux"}, false, new Callable<List<AssistantActions>>() {
      @Override
      public List<AssistantActions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, so the mapping does not depend on
          // column order, and a missing column throws IllegalArgumentException.
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Capacity comes from getCount to avoid resizing; an empty table yields an empty list,
          // never null.
          final List<AssistantActions> _result = new ArrayList<AssistantActions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantActions _item;
            _item = new AssistantActions();
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.action = _tmpAction;
            final String _tmpEndpoint;
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null;
            } else {
              _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            _item.endpoint = _tmpEndpoint;
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            _item.method = _tmpMethod;
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _item.programId = _tmpProgramId;
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query object is reused by every run of the LiveData and is released only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row whose assistant_action equals id and whose programId equals programId;
  // LIMIT 1 keeps any further matches out.
  @Override
  public Single<AssistantActions> findByActionAndProgram(final String id, final String programId) {
    final String _sql = "SELECT * FROM assistant_actions_redux WHERE assistant_action = ? AND programId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    return RxRoom.createSingle(new Callable<AssistantActions>() {
      @Override
      public AssistantActions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final AssistantActions _result;
          // When moveToFirst finds no row, the Single reports an EmptyResultSetException error
          // instead of emitting null, because an RxJava Single cannot carry null.
          if(_cursor.moveToFirst()) {
            _result = new AssistantActions();
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _result.action = _tmpAction;
            final String _tmpEndpoint;
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null;
            } else {
              _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            _result.endpoint = _tmpEndpoint;
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            _result.method = _tmpMethod;
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _result.programId = _tmpProgramId;
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _result.setPrimaryKey(_tmpPrimaryKey);
          } else {
            _result = null;
          }
          if(_result == null) {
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

  // Runs the superclass's insertActions logic inside one transaction, so all of its writes commit
  // together or, on an exception, none do.
  @Override
  public void insertActions(List<? extends AssistantActions> actions, String programId) {
    __db.beginTransaction();
    try {
      super.insertActions(actions, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps straight to a String, so no type converter class is needed for
  // this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AssistantActions... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantActions.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantActions... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, each matched by its own `_id`; an entity
      // whose key matches no row changes nothing, and an aborting conflict throws and rolls back
      // the whole batch.
      __updateAdapterOfAssistantActions.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AssistantActions> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-entity update as update, taking a List instead of varargs.
      __updateAdapterOfAssistantActions.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
