/*
 * Stores Sticker rows in the sticker table and reads them back in pages filtered by program_id.
 * The attributes field is kept as JSON text through a RoomTypeConverter. Inserts and updates go
 * through adapters built in the constructor. Bulk deletes reuse shared prepared statements, which
 * are acquired, run inside a transaction and then released. Reads return a paging factory whose
 * data sources re-query with limit and offset and track changes to the sticker table.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.stickers.Sticker;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickersDao_Impl extends StickersDao {
  public final RoomDatabase __db;

  /**
   * Shared converter that turns sticker attributes into JSON when binding and back into the
   * attributes model in convertRows.
   */
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  /**
   * Binder for the insert-or-replace statement used by both insertAll and insert.
   */
  public final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

  public final EntityDeletionOrUpdateAdapter<Sticker> __deletionAdapterOfSticker;

  /**
   * Binder for the update statement shared by update and updateAll, matching rows on the id
   * column.
   */
  public final EntityDeletionOrUpdateAdapter<Sticker> __updateAdapterOfSticker;

  /**
   * Compiled delete statements held for reuse. acquire hands out the shared instance, and release
   * must follow so it can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgramId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StickersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in column order; the bind method fills 1 to 4 to match. A conflicting
        // row is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `sticker` (`id`,`type`,`program_id`,`attributes`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        // Attributes are written as JSON text; a null result from the converter binds SQL NULL.
        final String _tmp = __roomTypeConverter.stickerAttributesModelToJson(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sticker` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the first four set every column, and the fifth is the WHERE key.
        return "UPDATE OR ABORT `sticker` SET `id` = ?,`type` = ?,`program_id` = ?,`attributes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        final String _tmp = __roomTypeConverter.stickerAttributesModelToJson(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Position 5 repeats the id for the WHERE clause; a null id compares id = NULL, which
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker";
        return _query;
      }
    };
  }

  // No extra type converter classes are needed by this DAO.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Sticker> stickerList) {
    // Throws if called within a suspending transaction; otherwise the whole list is inserted
    // atomically.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSticker.insert(stickerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and is released in finally,
    // after endTransaction, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the same compiled statement can serve the next
      // deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByProgramId(final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgramId.acquire();
    int _argIndex = 1;
    // A null programId binds SQL NULL, and program_id = NULL matches nothing, so no sticker is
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
      __preparedStmtOfDeleteByProgramId.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Sticker> getStickersFactory(final String programId) {
    final String _sql = "SELECT * FROM sticker WHERE program_id = ?";
    // The statement is bound once here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // Paging calls create again after the current source is invalidated, and each new source
    // re-queries with the same bound program id.
    return new DataSource.Factory<Integer, Sticker>() {
      @Override
      public LimitOffsetDataSource<Sticker> create() {
        // The data source wraps the query in LIMIT and OFFSET per page and is invalidated when the
        // named sticker table changes.
        return new LimitOffsetDataSource<Sticker>(__db, _statement, false, true, "sticker") {
          @Override
          public List<Sticker> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            // Pre-sized to the page's row count, since the loop adds exactly one Sticker per row.
            final List<Sticker> _result = new ArrayList<Sticker>(cursor.getCount());
            // Walks the page cursor from its start; a page with zero rows returns an empty list.
            while(cursor.moveToNext()) {
              final Sticker _item;
              _item = new Sticker();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAttributes);
              }
              // Attributes JSON is parsed back by the converter, the inverse of the to-JSON call
              // used when binding.
              _item.setAttributes(__roomTypeConverter.toStickerAttributesModel(_tmp));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void insert(final Sticker... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs insert in one transaction; if any element fails, none of the earlier ones are
      // kept.
      __insertionAdapterOfSticker.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Sticker... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update per element inside one transaction; the changed-row count is discarded,
      // and a Sticker whose id matches no row changes nothing.
      __updateAdapterOfSticker.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Sticker> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update; an OR ABORT constraint failure throws and rolls back the whole list.
      __updateAdapterOfSticker.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
