/*
 * Keeps `Feed` objects in the SQLite table `feed` through Room: it writes them, reads them back,
 * watches them and deletes them by several column filters. The constructor compiles every write
 * statement once against the shared `RoomDatabase`. Most write methods acquire one of these
 * statements, bind their arguments, run it inside a transaction and then return it for reuse.
 * Reads map each result column back onto a new `Feed`, turning 0/1 integers into booleans and
 * passing the attributes and `viewedImagesSet` text through the one shared `RoomTypeConverter`.
 * `observeFeed` and the two paging factories keep their bound query alive and run it again
 * whenever the `feed` table changes.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedsDao_CacheApplicationDataBase_Impl extends FeedsDao {
  // Database that every adapter and statement below is compiled against, and whose transactions
  // every write method opens and ends.
  public final RoomDatabase __db;

  // Writes whole `Feed` rows; the column order in its INSERT fixes the meaning of bind positions 1
  // to 11, so the two must change together.
  public final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Deletes a row by its `_id` alone; every other field of the passed `Feed` is ignored.
  public final EntityDeletionOrUpdateAdapter<Feed> __deletionAdapterOfFeed;

  // Rewrites all columns of the row matched by `_id`; under OR REPLACE, a unique-key clash with
  // another row removes that other row instead of failing.
  public final EntityDeletionOrUpdateAdapter<Feed> __updateOrReplaceAdapterOfFeed;

  // Same SET list as the replace variant, but under OR ABORT a constraint clash stops the
  // statement and throws; `update` and `updateAll` write through this adapter.
  public final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // Each shared statement below holds one fixed SQL string. `acquire` hands out its compiled
  // statement and `release` gives it back, so later calls reuse it without compiling the SQL
  // again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilterType;

  // Despite the name, its SQL deletes: only cached rows that match both a filter type and a
  // program.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTypeAndCachedProgram;

  // Removes every cached row, whatever its filter, channel or program.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCached;

  // Matches on the channel, or on cached rows of one program; the SQL below shows how the clauses
  // group.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByContentChannelAndProgram;

  // Holds the same SQL text as the filter-type statement above; `deleteFeedsByChannel` is its only
  // user shown here.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTypeOnly;

  // Channel delete with no program condition at all.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByContentChannel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilterTypeAndProgram;

  // Removes every row of one program, whatever its filter type or cache flag.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgramId;

  // Matches on `feed_item_id`, which is not the primary key, so one call may remove several rows.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFeedItemId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAttributes;

  // One converter instance serves every bind and every row mapping in this DAO, so its methods run
  // on whichever thread performs the query or write.
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public FeedsDao_CacheApplicationDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter compiles its SQL once and binds one `Feed` per executed insert.
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an existing row with the same `_id` is deleted and the new one
        // inserted. All eleven columns then take the new values; nothing is merged from the old
        // row.
        return "INSERT OR REPLACE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Each nullable text field is bound as SQL NULL rather than a string, because `bindString`
        // does not accept a null value.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterType());
        }
        // SQLite has no boolean type, so `featured` is stored as 1 or 0; the readers below treat
        // any nonzero value as true.
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        if (value.getContentChanel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentChanel());
        }
        // `cached_feed` uses the same 1/0 encoding. The cached-only deletes rely on it by testing
        // for exactly 1.
        final int _tmp_1;
        _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2;
        // Attributes are stored as one text column produced by the converter; if the converter
        // returns null the column holds NULL.
        _tmp_2 = __roomTypeConverter.attributesToJson(value.getAttributes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFeedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedItemId());
        }
        final String _tmp_3;
        // The set of viewed image numbers is flattened to one string by the converter, and read
        // back with `toIntegerSet`.
        _tmp_3 = __roomTypeConverter.integerSetToString(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
      }
    };
    // Delete adapter used for removing a given `Feed` object; it binds the key as its only
    // parameter.
    this.__deletionAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feed` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // A null key binds NULL, and `_id = NULL` is never true in SQL, so such a `Feed` deletes
        // nothing.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    // Parameters 1 to 11 fill the SET list in column order; parameter 12 is the WHERE key.
    this.__updateOrReplaceAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterType());
        }
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        if (value.getContentChanel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentChanel());
        }
        final int _tmp_1;
        _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2;
        _tmp_2 = __roomTypeConverter.attributesToJson(value.getAttributes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFeedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedItemId());
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverter.integerSetToString(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The twelfth parameter comes from the same `getPrimaryKey()` as the first. The row found
        // by its key therefore keeps that key: for `_id` "k" the statement runs SET `_id`='k' …
        // WHERE `_id`='k'.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }

      @Override
      public String createQuery() {
        // If no row has that `_id`, the statement changes nothing and inserts nothing.
        return "UPDATE OR REPLACE `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }
    };
    // Plain update adapter that fails on conflicts rather than replacing rows.
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only the failing statement and throws; the caller's finally block then
        // ends the transaction without marking it successful.
        return "UPDATE OR ABORT `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterType());
        }
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        if (value.getContentChanel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentChanel());
        }
        final int _tmp_1;
        _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2;
        _tmp_2 = __roomTypeConverter.attributesToJson(value.getAttributes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFeedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedItemId());
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverter.integerSetToString(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Same key rule as in the replace variant: the row is located by, and keeps, its current
        // `_id`.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }
    };
    // Shared statements carry no `bind` override; callers bind their arguments after `acquire`.
    this.__preparedStmtOfDeleteByFilterType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
    // Position 1 is the filter type and position 2 the program id. The `cached_feed = 1` test
    // limits the delete to cached rows.
    this.__preparedStmtOfDeleteByFilterTypeAndCachedProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCached = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no parameters, this statement is acquired and executed without any binding.
        final String _query = "DELETE FROM feed WHERE cached_feed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContentChannelAndProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AND binds tighter than OR, so the program id at position 2 only narrows the
        // parenthesised cached branch. Any row whose `content_chanel` equals position 1 is deleted
        // for every program.
        final String _query = "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel != null) AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilterTypeOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContentChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same first branch as the statement above, without the program condition.
        final String _query = "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilterTypeAndProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, `==` is another spelling of `=`, so both conditions are plain equality tests.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is matched against `program_id` only.
        final String _query = "DELETE FROM feed WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFeedItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE feed_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttributes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the attributes text on every row sharing one `feed_item_id`, not on a single row by
        // key; position 1 takes the converted attributes and position 2 the item id.
        final String _query = "UPDATE feed SET attributes =? WHERE feed_item_id =?";
        return _query;
      }
    };
  }

  // Writes the whole list as one transaction: if any row throws, `setTransactionSuccessful` is
  // skipped and `endTransaction` rolls back the rows already written in this call.
  @Override
  public void insertAll(final List<Feed> feeds) {
    // Refuses to run when called from inside a suspending Room transaction, where this blocking
    // transaction would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // `handleMultiple` runs the abort-on-conflict UPDATE once per list item. Items whose `_id`
  // matches no row change nothing, and an empty list commits an empty transaction.
  @Override
  public void updateAll(final List<Feed> feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the argument into the filter-type-only statement, so the value is compared with the
  // `filter_type` column, not with `content_chanel`. A null argument binds NULL, which matches no
  // row.
  @Override
  public void deleteFeedsByChannel(final String contentChannel) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in the
    // finally block after `endTransaction`, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterTypeOnly.acquire();
    if (contentChannel == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentChannel);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFilterTypeOnly.release(_stmt);
    }
  }

  // Runs the cached-only delete: rows with `cached_feed` = 0 survive this call.
  @Override
  public void deleteAllFeeds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCached.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCached.release(_stmt);
    }
  }

  // A row is removed only when both its `filter_type` and its `program_id` equal the arguments. A
  // null for either argument binds NULL, so nothing is deleted.
  @Override
  public void deleteFeedsByStream(final String standardFilterType, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterTypeAndProgram.acquire();
    if (standardFilterType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, standardFilterType);
    }
    if (programId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFilterTypeAndProgram.release(_stmt);
    }
  }

  // Deletes rather than updates: it removes the cached rows (`cached_feed` = 1) that have this
  // filter type and program id, and leaves uncached rows untouched.
  @Override
  public void updateFeedsStatus(String standardFilterType, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilterTypeAndCachedProgram.acquire();
    if (standardFilterType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, standardFilterType);
    }
    if (programId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFilterTypeAndCachedProgram.release(_stmt);
    }
  }

  // Removes every row of one program across all filter types, channels and cache states.
  @Override
  public void deleteFeed(final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgramId.acquire();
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
      __preparedStmtOfDeleteByProgramId.release(_stmt);
    }
  }

  // Because of the statement's OR grouping, every row on the given channel goes, whatever its
  // program. Only the cached branch also checks the program id.
  @Override
  public void deleteFeedsForUser(final String contentChannel, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentChannelAndProgram.acquire();
    if (contentChannel == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentChannel);
    }
    if (programId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContentChannelAndProgram.release(_stmt);
    }
  }

  // Matches `feed_item_id`, not `_id`; every row carrying that item id is removed in one
  // statement.
  @Override
  public void deleteFeedById(final String feedItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedItemId.acquire();
    if (feedItemId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, feedItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFeedItemId.release(_stmt);
    }
  }

  // Keeps only the rows whose `program_id` is in the list and deletes the rest. For example,
  // ["p1","p2"] builds "DELETE FROM feed WHERE program_id NOT IN (?,?)" and binds p1 to 1 and p2
  // to 2. In SQLite, an empty list makes `NOT IN ()` true for every row, which removes them all.
  @Override
  public void deleteFeedsByIds(final List<String> feedIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size, so
    // this statement cannot be one of the shared precompiled ones.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
    // A null list throws here, before any SQL is built or run.
    final int _inputSize = feedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled straight from the database rather than acquired from a shared holder, so nothing is
    // released afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : feedIds) {
      // A null item puts NULL into the list. `NOT IN` then yields NULL rather than true for every
      // row not matching another item, so those rows are kept. Rows whose own `program_id` is NULL
      // are likewise never deleted by a non-empty list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Placeholders are numbered from 1 in list order, matching the order in which
      // `appendPlaceholders` wrote them.
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs synchronously on the calling thread. It returns every row with the given `feed_item_id`
  // (an empty list when none match); a null argument binds NULL and also yields an empty list.
  @Override
  public List<Feed> getFeedsByStream(final String feedItemId) {
    final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
    // Takes a pooled query object with room for one argument; it is handed back to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (feedItemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, feedItemId);
    }
    __db.assertNotSuspendingTransaction();
    // False means the cursor is not copied into memory first; rows are read straight from it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so SELECT * column order does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
      final int _cursorIndexOfIsCachedFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
      // Sized from the cursor's row count, so adding rows never makes the list grow its storage.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final String _tmpPrimaryKey;
        // Each text column is checked for SQL NULL first, so a NULL cell leaves the matching
        // `Feed` field null.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final String _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
        }
        _item.setFilterType(_tmpFilterType);
        final boolean _tmpIsFeatured;
        final int _tmp;
        // Stored 1/0 flags become booleans by testing for nonzero, the inverse of the bind code
        // above.
        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp != 0;
        _item.setFeatured(_tmpIsFeatured);
        final String _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final String _tmpPublishedAt;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _tmpPublishedAt = null;
        } else {
          _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        _item.setPublishedAt(_tmpPublishedAt);
        final String _tmpContentChanel;
        if (_cursor.isNull(_cursorIndexOfContentChanel)) {
          _tmpContentChanel = null;
        } else {
          _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
        }
        _item.setContentChanel(_tmpContentChanel);
        final boolean _tmpIsCachedFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCachedFeed);
        _tmpIsCachedFeed = _tmp_1 != 0;
        _item.setCachedFeed(_tmpIsCachedFeed);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpAttributes;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmpAttributes = null;
        } else {
          _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        }
        final Attributes _tmpAttributes_1;
        // The raw text, which may be null, goes to the converter, and whatever the converter
        // returns is stored on the `Feed`.
        _tmpAttributes_1 = __roomTypeConverter.toAttributes(_tmpAttributes);
        _item.setAttributes(_tmpAttributes_1);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        _item.setFeedItemId(_tmpFeedItemId);
        final String _tmpViewedImagesSet;
        if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
          _tmpViewedImagesSet = null;
        } else {
          _tmpViewedImagesSet = _cursor.getString(_cursorIndexOfViewedImagesSet);
        }
        final HashSet<Integer> _tmpViewedImagesSet_1;
        // The stored string turns back into a `HashSet<Integer>` through the inverse of
        // `integerSetToString`.
        _tmpViewedImagesSet_1 = __roomTypeConverter.toIntegerSet(_tmpViewedImagesSet);
        _item.setViewedImagesSet(_tmpViewedImagesSet_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The query is bound once here. The LiveData reruns the same bound query each time it refreshes,
  // so `feedId` cannot change for this LiveData.
  @Override
  public LiveData<Feed> observeFeed(final String feedId) {
    // LIMIT 1 with `moveToFirst` means only the first matching row is mapped, even if several rows
    // share the item id.
    final String _sql = "SELECT * FROM feed WHERE feed_item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (feedId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, feedId);
    }
    // Watches the `feed` table: a committed change to it makes Room run the callable again on its
    // background executor and post the new result. False means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        // Each run opens its own cursor and closes it in the finally block; the query object stays
        // bound for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
          final int _cursorIndexOfIsCachedFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
          final Feed _result;
          // When no row matches, the LiveData carries null, so observers must accept a null
          // `Feed`.
          if (_cursor.moveToFirst()) {
            _result = new Feed();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _result.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpFilterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmpFilterType = null;
            } else {
              _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            _result.setFilterType(_tmpFilterType);
            final boolean _tmpIsFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp != 0;
            _result.setFeatured(_tmpIsFeatured);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _result.setProgramId(_tmpProgramId);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _result.setPublishedAt(_tmpPublishedAt);
            final String _tmpContentChanel;
            if (_cursor.isNull(_cursorIndexOfContentChanel)) {
              _tmpContentChanel = null;
            } else {
              _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
            }
            _result.setContentChanel(_tmpContentChanel);
            final boolean _tmpIsCachedFeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCachedFeed);
            _tmpIsCachedFeed = _tmp_1 != 0;
            _result.setCachedFeed(_tmpIsCachedFeed);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final Attributes _tmpAttributes_1;
            _tmpAttributes_1 = __roomTypeConverter.toAttributes(_tmpAttributes);
            _result.setAttributes(_tmpAttributes_1);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            _result.setFeedItemId(_tmpFeedItemId);
            final String _tmpViewedImagesSet;
            if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
              _tmpViewedImagesSet = null;
            } else {
              _tmpViewedImagesSet = _cursor.getString(_cursorIndexOfViewedImagesSet);
            }
            final HashSet<Integer> _tmpViewedImagesSet_1;
            _tmpViewedImagesSet_1 = __roomTypeConverter.toIntegerSet(_tmpViewedImagesSet);
            _result.setViewedImagesSet(_tmpViewedImagesSet_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound for the life of the LiveData and is released with it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging factory over rows whose `content_chanel` and `program_id` both equal the
  // arguments; a null argument binds NULL and matches nothing.
  @Override
  public DataSource.Factory<Integer, Feed> getFeedSourceByUser(final String contentChannel,
      final String programId) {
    final String _sql = "SELECT * FROM feed WHERE content_chanel = ? AND program_id = ?";
    // Bound once with two arguments. Every data source this factory creates shares this single
    // bound query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (contentChannel == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentChannel);
    }
    if (programId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, programId);
    }
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // The first false means pages are not loaded inside a transaction. True registers the
        // invalidation observer on `feed` at once, so a write to the table invalidates the source
        // and the paging library calls `create()` for a fresh one.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "feed") {
          @Override
          public List<Feed> convertRows(Cursor cursor) {
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
            final int _cursorIndexOfIsCachedFeed = CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
            // The page list is sized to the rows this cursor holds, not to the full result.
            final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              if (cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              }
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              if (cursor.isNull(_cursorIndexOfFilterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              }
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpIsFeatured;
              final int _tmp;
              // Same 1/0 decoding as the synchronous reader; every column is mapped by the same
              // steps as in `getFeedsByStream`.
              _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp != 0;
              _item.setFeatured(_tmpIsFeatured);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              }
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              if (cursor.isNull(_cursorIndexOfContentChanel)) {
                _tmpContentChanel = null;
              } else {
                _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              }
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpIsCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsCachedFeed);
              _tmpIsCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpIsCachedFeed);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpAttributes;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmpAttributes = null;
              } else {
                _tmpAttributes = cursor.getString(_cursorIndexOfAttributes);
              }
              final Attributes _tmpAttributes_1;
              // Attributes text of each paged row passes through the shared converter, as in the
              // other readers.
              _tmpAttributes_1 = __roomTypeConverter.toAttributes(_tmpAttributes);
              _item.setAttributes(_tmpAttributes_1);
              final String _tmpFeedItemId;
              if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                _tmpFeedItemId = null;
              } else {
                _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              }
              _item.setFeedItemId(_tmpFeedItemId);
              final String _tmpViewedImagesSet;
              if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                _tmpViewedImagesSet = null;
              } else {
                _tmpViewedImagesSet = cursor.getString(_cursorIndexOfViewedImagesSet);
              }
              final HashSet<Integer> _tmpViewedImagesSet_1;
              // Each paged `Feed` gets its own set rebuilt from the stored string.
              _tmpViewedImagesSet_1 = __roomTypeConverter.toIntegerSet(_tmpViewedImagesSet);
              _item.setViewedImagesSet(_tmpViewedImagesSet_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same paging setup as the channel factory, but it filters on `filter_type` instead of
  // `content_chanel`; the first argument binds to `filter_type`.
  @Override
  public DataSource.Factory<Integer, Feed> getFeedSourceByChannel(final String type,
      final String programId) {
    final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
    // Both arguments are captured at this call; to page a different filter or program, the caller
    // asks for a new factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (programId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, programId);
    }
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // Registers on the same `feed` table, so any write through this DAO invalidates open
        // sources of both factories.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "feed") {
          @Override
          public List<Feed> convertRows(Cursor cursor) {
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
            final int _cursorIndexOfIsCachedFeed = CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
            final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              if (cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              }
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              if (cursor.isNull(_cursorIndexOfFilterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              }
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpIsFeatured;
              final int _tmp;
              // Nonzero `featured` values read as true, including values other than 1.
              _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp != 0;
              _item.setFeatured(_tmpIsFeatured);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              }
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              if (cursor.isNull(_cursorIndexOfContentChanel)) {
                _tmpContentChanel = null;
              } else {
                _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              }
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpIsCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsCachedFeed);
              _tmpIsCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpIsCachedFeed);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpAttributes;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmpAttributes = null;
              } else {
                _tmpAttributes = cursor.getString(_cursorIndexOfAttributes);
              }
              final Attributes _tmpAttributes_1;
              // The converter receives null when the attributes column is NULL.
              _tmpAttributes_1 = __roomTypeConverter.toAttributes(_tmpAttributes);
              _item.setAttributes(_tmpAttributes_1);
              final String _tmpFeedItemId;
              if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                _tmpFeedItemId = null;
              } else {
                _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              }
              _item.setFeedItemId(_tmpFeedItemId);
              final String _tmpViewedImagesSet;
              if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                _tmpViewedImagesSet = null;
              } else {
                _tmpViewedImagesSet = cursor.getString(_cursorIndexOfViewedImagesSet);
              }
              final HashSet<Integer> _tmpViewedImagesSet_1;
              // Converted set for this row; the same mapping as the other readers.
              _tmpViewedImagesSet_1 = __roomTypeConverter.toIntegerSet(_tmpViewedImagesSet);
              _item.setViewedImagesSet(_tmpViewedImagesSet_1);
              _result.add(_item);
            }
            // Rows come in the order SQLite returns them, since the SQL has no ORDER BY.
            return _result;
          }
        };
      }
    };
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceFeeds(final List<Feed> feeds, final String feedType, final String programId) {
    // If the base method throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
    // back every write it made in this call, so readers never see the table half replaced.
    __db.beginTransaction();
    try {
      super.replaceFeeds(feeds, feedType, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same INSERT OR REPLACE adapter as `insertAll`, so duplicate keys overwrite existing
  // rows. An empty array commits an empty transaction.
  @Override
  public void insert(final Feed... feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no extra type converter classes.
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }

  // Each object is updated by its `_id` under OR ABORT. A conflict throws, and the rollback also
  // undoes objects already updated in this call.
  @Override
  public void update(final Feed... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
