/*
 * Stores and reads ContentChannel rows in the contentChannel table through a Room database. The
 * constructor builds the insert, delete, update and delete-all statements once against the shared
 * database, and the write methods reuse them, each write inside its own transaction. Reads come in
 * four shapes: a one-off list, a paged factory that leaves one id out, a LiveData that re-runs
 * when the table changes, and a single lookup by id. Every read maps the sixteen columns back onto
 * a new ContentChannel through its setters. Booleans are kept as 0 and 1 integers, and nullable
 * strings go in and come out as SQL NULL.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentChannelDao_Impl extends ContentChannelDao {
  /**
   * Database shared by every adapter and query below; each write opens and ends its transaction on
   * it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so inserting a channel whose _id already exists
   * replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<ContentChannel> __insertionAdapterOfContentChannel;

  /**
   * Deletes one row per channel, matched on _id only; the other fields of the passed object play
   * no part.
   */
  public final EntityDeletionOrUpdateAdapter<ContentChannel> __deletionAdapterOfContentChannel;

  /**
   * Rewrites all sixteen columns of the row whose _id matches the channel's id.
   */
  public final EntityDeletionOrUpdateAdapter<ContentChannel> __updateAdapterOfContentChannel;

  /**
   * One reusable statement that empties the table; each use must acquire it and release it
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All statements are built here once and reused for the life of this object, so every write
   * method shares the same compiled SQL.
   */
  public ContentChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentChannel = new EntityInsertionAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders in the same column order that bind() fills by index; adding a
        // column means adding a name, a ? and a bind call at the same position, or values land in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `contentChannel` (`_id`,`name`,`description`,`background_image_url`,`background_color`,`newContent`,`following_status`,`follower_count`,`last_viewed_feed_item_id`,`sort_index`,`last_published_at`,`last_content_published_at`,`canSubmit`,`canPublishAsOwner`,`autoPublish`,`cropped_background_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one channel by 1-based index, for example a channel with a null name and a follower
      // count of 5 gets NULL at index 2 and 5 at index 8.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // Index 1 is _id; a null id is written as SQL NULL rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageUrl());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        final int _tmp;
        // newContent is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getNewContent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        // The following flag is written to the following_status column, whose name differs from
        // the getter.
        _tmp_1 = value.getIsFollowingChannel() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The follower count is bound as a number with no null branch.
        stmt.bindLong(8, value.getFollowerCount());
        if (value.getLastViewedFeedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastViewedFeedItemId());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSortIndex());
        }
        if (value.getLastPublishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPublishedAt());
        }
        if (value.getLastContentPublisedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastContentPublisedAt());
        }
        // The three permission flags canSubmit, canPublishAsOwner and autoPublish take indexes 13
        // to 15 as 1 or 0.
        final int _tmp_2;
        _tmp_2 = value.canSubmit() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.autoPublish() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // The cropped image URL fills the last slot, the cropped_background_image column.
        if (value.getCroppedBackgroundImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCroppedBackgroundImageUrl());
        }
      }
    };
    this.__deletionAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a channel with a null id deletes nothing, because _id = NULL
        // is never true in SQL.
        return "DELETE FROM `contentChannel` WHERE `_id` = ?";
      }

      // Binds the channel's id into the single WHERE placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: sixteen for SET and one for the WHERE key. OR ABORT makes a
        // constraint clash end this statement with an error and undo its changes.
        return "UPDATE OR ABORT `contentChannel` SET `_id` = ?,`name` = ?,`description` = ?,`background_image_url` = ?,`background_color` = ?,`newContent` = ?,`following_status` = ?,`follower_count` = ?,`last_viewed_feed_item_id` = ?,`sort_index` = ?,`last_published_at` = ?,`last_content_published_at` = ?,`canSubmit` = ?,`canPublishAsOwner` = ?,`autoPublish` = ?,`cropped_background_image` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // Indexes 1 to 16 follow the same order as the insert binding; both must stay in step with
        // their column lists.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageUrl());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        final int _tmp;
        _tmp = value.getNewContent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsFollowingChannel() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getFollowerCount());
        if (value.getLastViewedFeedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastViewedFeedItemId());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSortIndex());
        }
        if (value.getLastPublishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPublishedAt());
        }
        if (value.getLastContentPublisedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastContentPublisedAt());
        }
        final int _tmp_2;
        _tmp_2 = value.canSubmit() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.autoPublish() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getCroppedBackgroundImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCroppedBackgroundImageUrl());
        }
        // Binds the id again for the WHERE clause
        if (value.getId() == null) {
          // Because the same id value fills both the SET and the WHERE placeholder, this update
          // cannot move a row to a new _id; a null id matches no row.
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; the statement takes no arguments.
        final String _query = "DELETE FROM contentChannel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ContentChannel> channels) {
    // Fails fast if the current thread is inside a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every row back. An empty list commits an empty
      // transaction.
      __insertionAdapterOfContentChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so an exception never leaves a transaction open on the
      // database.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and handed back only after it ends, so it
    // is held for the whole execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call and discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next deleteAll reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContentChannel> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite yields; sort_index is not applied
    // here.
    final String _sql = "SELECT * FROM contentChannel";
    // Zero bound arguments; the pooled query object goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as returned rather than copying it first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails loudly instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
      final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
      final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
      final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
      final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
      final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
      final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
      final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
      final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
      // Pre-sized to the row count; an empty table gives an empty list, not null.
      final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentChannel _item;
        _item = new ContentChannel();
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(_tmpBackgroundColor);
        final boolean _tmpNewContent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
        // Booleans are read back with != 0: a stored 1 gives true, 0 gives false, and any other
        // integer also gives true.
        _tmpNewContent = _tmp != 0;
        _item.setNewContent(_tmpNewContent);
        final boolean _tmpIsFollowingChannel;
        final int _tmp_1;
        // The following flag is read from following_status and handed to setFollowingChannel.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
        _tmpIsFollowingChannel = _tmp_1 != 0;
        _item.setFollowingChannel(_tmpIsFollowingChannel);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _item.setFollowerCount(_tmpFollowerCount);
        final String _tmpLastViewedFeedItemId;
        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
          _tmpLastViewedFeedItemId = null;
        } else {
          _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
        }
        _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
        final String _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final String _tmpLastPublishedAt;
        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
          _tmpLastPublishedAt = null;
        } else {
          _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
        }
        _item.setLastPublishedAt(_tmpLastPublishedAt);
        final String _tmpLastContentPublisedAt;
        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
          _tmpLastContentPublisedAt = null;
        } else {
          _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
        }
        _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
        final boolean _tmpCanSubmit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
        _tmpCanSubmit = _tmp_2 != 0;
        _item.setCanSubmit(_tmpCanSubmit);
        final boolean _tmpCanPublishAsOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
        _tmpCanPublishAsOwner = _tmp_3 != 0;
        _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
        final boolean _tmpAutoPublish;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
        _tmpAutoPublish = _tmp_4 != 0;
        _item.setAutoPublish(_tmpAutoPublish);
        final String _tmpCroppedBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
          _tmpCroppedBackgroundImageUrl = null;
        } else {
          _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
        }
        _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ContentChannel> getPaged(final String suggestedChannelId) {
    // Lists every channel except the one whose _id equals suggestedChannelId. Under SQL rules a
    // NULL argument makes _id != NULL unknown for every row, so a null id yields no rows, and rows
    // whose own _id is NULL never appear.
    final String _sql = "SELECT * FROM contentChannel WHERE _id != ?";
    // The statement is built and bound once, outside the factory, and every data source the
    // factory creates shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (suggestedChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suggestedChannelId);
    }
    return new DataSource.Factory<Integer, ContentChannel>() {
      @Override
      public LimitOffsetDataSource<ContentChannel> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches the
        // contentChannel table, so a write there invalidates the source and the paging layer asks
        // this factory for a new one.
        return new LimitOffsetDataSource<ContentChannel>(__db, _statement, false, true, "contentChannel") {
          @Override
          public List<ContentChannel> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "background_image_url");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
            final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(cursor, "newContent");
            final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(cursor, "following_status");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(cursor, "follower_count");
            final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "last_viewed_feed_item_id");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_index");
            final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_published_at");
            final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_content_published_at");
            final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(cursor, "canSubmit");
            final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(cursor, "canPublishAsOwner");
            final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(cursor, "autoPublish");
            final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cropped_background_image");
            // Capacity equals the rows in this page, for example 20 for a twenty-row page.
            final List<ContentChannel> _result = new ArrayList<ContentChannel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ContentChannel _item;
              _item = new ContentChannel();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImageUrl;
              if (cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = cursor.getString(_cursorIndexOfBackgroundImageUrl);
              }
              _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
              final String _tmpBackgroundColor;
              if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _item.setBackgroundColor(_tmpBackgroundColor);
              final boolean _tmpNewContent;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfNewContent);
              _tmpNewContent = _tmp != 0;
              _item.setNewContent(_tmpNewContent);
              final boolean _tmpIsFollowingChannel;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFollowingChannel);
              _tmpIsFollowingChannel = _tmp_1 != 0;
              _item.setFollowingChannel(_tmpIsFollowingChannel);
              final int _tmpFollowerCount;
              _tmpFollowerCount = cursor.getInt(_cursorIndexOfFollowerCount);
              _item.setFollowerCount(_tmpFollowerCount);
              final String _tmpLastViewedFeedItemId;
              if (cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                _tmpLastViewedFeedItemId = null;
              } else {
                _tmpLastViewedFeedItemId = cursor.getString(_cursorIndexOfLastViewedFeedItemId);
              }
              _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
              final String _tmpSortIndex;
              if (cursor.isNull(_cursorIndexOfSortIndex)) {
                _tmpSortIndex = null;
              } else {
                _tmpSortIndex = cursor.getString(_cursorIndexOfSortIndex);
              }
              _item.setSortIndex(_tmpSortIndex);
              final String _tmpLastPublishedAt;
              if (cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                _tmpLastPublishedAt = null;
              } else {
                _tmpLastPublishedAt = cursor.getString(_cursorIndexOfLastPublishedAt);
              }
              _item.setLastPublishedAt(_tmpLastPublishedAt);
              final String _tmpLastContentPublisedAt;
              if (cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                _tmpLastContentPublisedAt = null;
              } else {
                _tmpLastContentPublisedAt = cursor.getString(_cursorIndexOfLastContentPublisedAt);
              }
              _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
              final boolean _tmpCanSubmit;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfCanSubmit);
              _tmpCanSubmit = _tmp_2 != 0;
              _item.setCanSubmit(_tmpCanSubmit);
              final boolean _tmpCanPublishAsOwner;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCanPublishAsOwner);
              _tmpCanPublishAsOwner = _tmp_3 != 0;
              _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
              final boolean _tmpAutoPublish;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfAutoPublish);
              _tmpAutoPublish = _tmp_4 != 0;
              _item.setAutoPublish(_tmpAutoPublish);
              final String _tmpCroppedBackgroundImageUrl;
              if (cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                _tmpCroppedBackgroundImageUrl = null;
              } else {
                _tmpCroppedBackgroundImageUrl = cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
              }
              _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<ContentChannel>> observeAll() {
    // Same query as getAll, but the rows arrive as LiveData that is recomputed when the
    // contentChannel table changes.
    final String _sql = "SELECT * FROM contentChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time the invalidation tracker reports a change to
    // contentChannel; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contentChannel"}, false, new Callable<List<ContentChannel>>() {
      @Override
      public List<ContentChannel> call() throws Exception {
        // Every refresh re-runs the same statement, which is why the statement is not released
        // after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
          final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
          final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
          final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
          final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
          final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
          final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
          final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
          final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
          final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
          // Each row becomes a fresh ContentChannel, so observers get new objects on every refresh
          // rather than mutated old ones.
          while (_cursor.moveToNext()) {
            final ContentChannel _item;
            _item = new ContentChannel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
              _tmpBackgroundImageUrl = null;
            } else {
              _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
            }
            _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final boolean _tmpNewContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNewContent);
            _tmpNewContent = _tmp != 0;
            _item.setNewContent(_tmpNewContent);
            final boolean _tmpIsFollowingChannel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
            _tmpIsFollowingChannel = _tmp_1 != 0;
            _item.setFollowingChannel(_tmpIsFollowingChannel);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final String _tmpLastViewedFeedItemId;
            if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
              _tmpLastViewedFeedItemId = null;
            } else {
              _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
            }
            _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
            final String _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final String _tmpLastPublishedAt;
            if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
              _tmpLastPublishedAt = null;
            } else {
              _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
            }
            _item.setLastPublishedAt(_tmpLastPublishedAt);
            final String _tmpLastContentPublisedAt;
            if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
              _tmpLastContentPublisedAt = null;
            } else {
              _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
            }
            _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
            final boolean _tmpCanSubmit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
            _tmpCanSubmit = _tmp_2 != 0;
            _item.setCanSubmit(_tmpCanSubmit);
            final boolean _tmpCanPublishAsOwner;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
            _tmpCanPublishAsOwner = _tmp_3 != 0;
            _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
            final boolean _tmpAutoPublish;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
            _tmpAutoPublish = _tmp_4 != 0;
            _item.setAutoPublish(_tmpAutoPublish);
            final String _tmpCroppedBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
              _tmpCroppedBackgroundImageUrl = null;
            } else {
              _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
            }
            _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later refreshes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when the Callable is finalized, because it must
        // outlive every refresh of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public ContentChannel getById(final String channelId) {
    // Looks up one channel by its primary key.
    final String _sql = "SELECT * FROM contentChannel WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channelId binds NULL, and _id = NULL matches nothing, so the method then returns
    // null.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
      final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
      final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
      final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
      final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
      final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
      final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
      final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
      final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
      final ContentChannel _result;
      // Only the first row is mapped. When the query finds nothing, moveToFirst is false and null
      // is returned, so callers must handle a missing channel.
      if (_cursor.moveToFirst()) {
        _result = new ContentChannel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(_tmpBackgroundColor);
        final boolean _tmpNewContent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
        _tmpNewContent = _tmp != 0;
        _result.setNewContent(_tmpNewContent);
        final boolean _tmpIsFollowingChannel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
        _tmpIsFollowingChannel = _tmp_1 != 0;
        _result.setFollowingChannel(_tmpIsFollowingChannel);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _result.setFollowerCount(_tmpFollowerCount);
        final String _tmpLastViewedFeedItemId;
        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
          _tmpLastViewedFeedItemId = null;
        } else {
          _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
        }
        _result.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
        final String _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final String _tmpLastPublishedAt;
        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
          _tmpLastPublishedAt = null;
        } else {
          _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
        }
        _result.setLastPublishedAt(_tmpLastPublishedAt);
        final String _tmpLastContentPublisedAt;
        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
          _tmpLastContentPublisedAt = null;
        } else {
          _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
        }
        _result.setLastContentPublisedAt(_tmpLastContentPublisedAt);
        final boolean _tmpCanSubmit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
        _tmpCanSubmit = _tmp_2 != 0;
        _result.setCanSubmit(_tmpCanSubmit);
        final boolean _tmpCanPublishAsOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
        _tmpCanPublishAsOwner = _tmp_3 != 0;
        _result.setCanPublishAsOwner(_tmpCanPublishAsOwner);
        final boolean _tmpAutoPublish;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
        _tmpAutoPublish = _tmp_4 != 0;
        _result.setAutoPublish(_tmpAutoPublish);
        final String _tmpCroppedBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
          _tmpCroppedBackgroundImageUrl = null;
        } else {
          _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
        }
        _result.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the base implementation inside a single transaction
  @Override
  public void markNewContent(final List<ContentChannel> channels) {
    __db.beginTransaction();
    try {
      // If super.markNewContent throws, the success flag is never set and endTransaction rolls
      // back whatever it had already written.
      super.markNewContent(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentChannel... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per channel and adds up the affected row counts, which
      // this method discards. A channel with no matching _id changes nothing and raises no error.
      __updateAdapterOfContentChannel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because every ContentChannel field is bound and read as text or
   * an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ContentChannel... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same INSERT OR REPLACE path as insertAll but for a varargs array; a zero-length array
      // commits an empty transaction.
      __insertionAdapterOfContentChannel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ContentChannel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update path as update() but taking a List; all rows change in one transaction, or
      // none do if any update throws.
      __updateAdapterOfContentChannel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
