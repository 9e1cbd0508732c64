/*
 * Stores and reads assistant bootstrap rows in the assistant_bootstrap_redux table through Room,
 * keeping each row's AssistantBootStrapItem as a JSON string in bootstrap_data. The constructor
 * compiles the insert, delete, update and delete-by-program statements once, and each write binds
 * entities into them. Every write method runs inside a transaction that commits only if no
 * exception escapes. Reads turn each cursor row back into an entity, either as a LiveData list
 * ordered by position that refreshes when the table changes, or as a one-shot Single filtered by
 * programId. Entity getters map to columns as getKey to bootstrap_type, getValue to programId and
 * getLabel to _id.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantBootstrapDaoRedux_Impl extends AssistantBootstrapDaoRedux {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Turns bootstrap items into the JSON text stored in bootstrap_data and parses them back; writes
  // and reads use this one instance.
  private final RoomTypeConverter __typeConverter = new RoomTypeConverter();

  private final EntityInsertionAdapter<AssistantBootstrapEntityRedux> __insertionAdapterOfAssistantBootstrapEntityRedux;

  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux> __deletionAdapterOfAssistantBootstrapEntityRedux;

  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux> __updateAdapterOfAssistantBootstrapEntityRedux;

  // acquire hands out this cached compiled statement, or a new one while it is in use, and release
  // returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  public AssistantBootstrapDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantBootstrapEntityRedux = new EntityInsertionAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a uniqueness conflict deletes the old row and
        // writes this one instead of failing, so inserting an entity with the same key again
        // overwrites it.
        return "INSERT OR REPLACE INTO `assistant_bootstrap_redux` (`bootstrap_type`,`bootstrap_data`,`position`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        // Slots follow the column list: 1 bootstrap_type from getKey, 2 bootstrap_data, 3
        // position, 4 programId from getValue, 5 _id from getLabel; a null getter binds SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // The item is turned into JSON first; if the converter returns null the column gets NULL.
        final String _tmp = __typeConverter.assistantBootStrapItemToJson(value.getBootstrapItem());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // sortOrder is a primitive bound without a null check; it is the value both reads sort on.
        stmt.bindLong(3, value.getSortOrder());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
      }
    };
    this.__deletionAdapterOfAssistantBootstrapEntityRedux = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_bootstrap_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        // Only _id is bound, from getLabel; a null label makes the WHERE compare with NULL, which
        // matches no row.
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
      }
    };
    this.__updateAdapterOfAssistantBootstrapEntityRedux = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, and the calling transaction then rolls back;
        // an entity whose _id is not stored changes nothing.
        return "UPDATE OR ABORT `assistant_bootstrap_redux` SET `bootstrap_type` = ?,`bootstrap_data` = ?,`position` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        final String _tmp = __typeConverter.assistantBootStrapItemToJson(value.getBootstrapItem());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getSortOrder());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        // Slot 6 feeds the WHERE clause from the same getLabel as slot 5, so a label "x" runs SET
        // ... _id = 'x' WHERE _id = 'x' and the row keeps its id.
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_bootstrap_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssistantBootstrapEntityRedux... entity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is written in one transaction: all are stored, or none if one
      // fails.
      __insertionAdapterOfAssistantBootstrapEntityRedux.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Reached without setTransactionSuccessful when the insert throws, which rolls the writes
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBootstrapItems(final List<? extends AssistantBootStrapItem> bootstraps,
      final String programId) {
    // Runs the inherited insertBootstrapItems inside one transaction, so whatever writes it makes
    // commit together or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.insertBootstrapItems(bootstraps, programId);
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
    // A null programId binds NULL, and programId = NULL is never true in SQL, so nothing is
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
      __db.endTransaction();
      // Released after the transaction ends, in finally, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssistantBootstrapEntityRedux>> observeBootstrapEntities() {
    final String _sql = "SELECT * FROM assistant_bootstrap_redux ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the table is reported changed while the LiveData is
    // active, so observers get the full list again after each write; false means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_bootstrap_redux"}, false, new Callable<List<AssistantBootstrapEntityRedux>>() {
      @Override
      public List<AssistantBootstrapEntityRedux> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfBootstrapType = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized to the row count so the list never regrows; an empty table gives an empty list,
          // not null.
          final List<AssistantBootstrapEntityRedux> _result = new ArrayList<AssistantBootstrapEntityRedux>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantBootstrapEntityRedux _item;
            final String _tmpBootstrapType;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpBootstrapType = null;
            } else {
              _tmpBootstrapType = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpBootstrapItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            // A NULL bootstrap_data is still passed to the converter, and its result becomes the
            // entity's item.
            _tmpBootstrapItem = __typeConverter.toAssistantBootStrapItem(_tmp);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfProgramId);
            }
            // The constructor takes bootstrap_type, item, position and programId in that order;
            // _id is not an argument and is set afterwards through setLabel.
            _item = new AssistantBootstrapEntityRedux(_tmpBootstrapType,_tmpBootstrapItem,_tmpSortOrder,_tmpValue);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setLabel(_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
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

  @Override
  public Single<List<AssistantBootstrapEntityRedux>> findBootstrapByProgram(String programId) {
    final String _sql = "SELECT * FROM assistant_bootstrap_redux WHERE programId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null programId the query compares with NULL and returns an empty list.
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The query runs when the Single is subscribed, not here, using the statement bound above.
    return RxRoom.createSingle(new Callable<List<AssistantBootstrapEntityRedux>>() {
      @Override
      public List<AssistantBootstrapEntityRedux> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBootstrapType = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantBootstrapEntityRedux> _result = new ArrayList<AssistantBootstrapEntityRedux>(_cursor.getCount());
          // Rows are mapped exactly as in observeBootstrapEntities, so a change to one mapping
          // must be made in both.
          while(_cursor.moveToNext()) {
            final AssistantBootstrapEntityRedux _item;
            final String _tmpBootstrapType;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpBootstrapType = null;
            } else {
              _tmpBootstrapType = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpBootstrapItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            _tmpBootstrapItem = __typeConverter.toAssistantBootStrapItem(_tmp);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfProgramId);
            }
            _item = new AssistantBootstrapEntityRedux(_tmpBootstrapType,_tmpBootstrapItem,_tmpSortOrder,_tmpValue);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setLabel(_tmpLabel);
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

  // The type converter is created here with new, so none has to be supplied and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AssistantBootstrapEntityRedux> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantBootstrapEntityRedux.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantBootstrapEntityRedux... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; an exception stops it and the rollback
      // undoes earlier rows from this call.
      __updateAdapterOfAssistantBootstrapEntityRedux.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AssistantBootstrapEntityRedux> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update with the same all-or-nothing behaviour.
      __updateAdapterOfAssistantBootstrapEntityRedux.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
