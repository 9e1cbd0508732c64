/*
 * Defines the Room database that owns ten SQLite tables and hands out one DAO object per accessor.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates, drops, opens and validates the
 * schema at version 17. It then asks the configured factory for the helper that opens the file.
 * createInvalidationTracker names the same ten tables so that writes reach observers, and
 * clearAllTables empties them in one transaction. Every SQL statement appears twice in code, once
 * for a framework SQLiteDatabase handle and once for any other handle, and the table list must
 * stay in step across creation, dropping, validation, tracking and clearing.
 */
package com.weldatra.advodroid.dataprovider;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDao;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao_ApplicationDataBase_Impl;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.StickersDao;
import com.weldatra.advodroid.dataprovider.dao.StickersDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance caches its own DAO objects in the volatile fields below and builds each one on
 * first request. It uses RoomDatabase state inherited from its base class, mCallbacks and
 * mDatabase, and the base transaction methods directly.
 */
@SuppressWarnings("unchecked")
@Instrumented
public final class ApplicationDataBase_Impl extends ApplicationDataBase {
  /**
   * Cached DAO instances, one per accessor, are null until first requested. They are volatile so
   * that the unlocked null check in each accessor sees a fully constructed object that another
   * thread published inside the synchronized block; without volatile, that double-checked locking
   * could hand out a partly built DAO.
   */
  public volatile FeedsDao feedsDao;

  public volatile ContentChannelDao contentChannelDao;

  public volatile JobsDao jobsDao;

  public volatile AssistantBootstrapDaoRedux assistantBootstrapDaoRedux;

  public volatile AssistantActionsDaoRedux assistantActionsDaoRedux;

  public volatile AssistantDeeplinksDaoRedux assistantDeeplinksDaoRedux;

  public volatile PollButtonsAssetDao pollButtonsAssetDao;

  public volatile StickersDao stickersDao;

  public volatile ProfileDao profileDao;

  /**
   * Builds the helper Room uses for every connection. The callback is a RoomOpenHelper around an
   * anonymous Delegate, and RoomOpenHelper decides at open time whether to call createAllTables,
   * run migrations, or validate. The helper itself comes from
   * configuration.sqliteOpenHelperFactory, so the SQLite implementation underneath is chosen by
   * the configuration, not by this class.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 passed to Delegate is the schema version; a stored file at another version goes
    // through Room's migration path. The two hash strings passed after the delegate are what
    // RoomOpenHelper compares with the row in room_master_table. The first one is the same text
    // that createAllTables inserts; if the inserted value matched neither, a freshly created file
    // would fail its identity check on the next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // RoomOpenHelper calls this when the file is new, and again after dropAllTables during a
      // destructive migration. The IF NOT EXISTS clauses make a rerun over existing tables a no-op
      // rather than an error. Each table is created before its index because CREATE INDEX fails on
      // a missing table, and room_master_table is written last.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement in this class is dispatched by this same test. A framework
        // SQLiteDatabase goes through SQLiteInstrumentation.execSQL, and any other
        // SupportSQLiteDatabase runs execSQL directly. Both branches carry identical SQL text, so
        // a schema change must be made in both strings, or the resulting tables will differ
        // depending on which branch ran.
        if ((Object) _db instanceof SQLiteDatabase) {
          // profileNew is keyed on id, its only NOT NULL column. Its fourteen columns must match,
          // one for one, the fourteen entries built in onValidateSchema, including the INTEGER
          // type of prof_privateProfile and prof_hasFallbackNameValue.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `profileNew` (`id` TEXT NOT NULL, `groups` TEXT, `action` TEXT, `prof_id` TEXT, `prof_userAvatarInfo` TEXT, `prof_name` TEXT, `prof_pronouns` TEXT, `prof_statusMessage` TEXT, `prof_privateProfile` INTEGER, `prof_publishingConfiguration` TEXT, `prof_profileFields` TEXT, `prof_role` TEXT, `prof_federatedIdentifier` TEXT, `prof_hasFallbackNameValue` INTEGER, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `profileNew` (`id` TEXT NOT NULL, `groups` TEXT, `action` TEXT, `prof_id` TEXT, `prof_userAvatarInfo` TEXT, `prof_name` TEXT, `prof_pronouns` TEXT, `prof_statusMessage` TEXT, `prof_privateProfile` INTEGER, `prof_publishingConfiguration` TEXT, `prof_profileFields` TEXT, `prof_role` TEXT, `prof_federatedIdentifier` TEXT, `prof_hasFallbackNameValue` INTEGER, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // feed is keyed on _id, and featured and cached_feed are its only other NOT NULL
          // columns, so an insert that leaves either unset fails. The column content_chanel is
          // spelled as it stands here, in the index below and in the validation entry, so a rename
          // would have to change all three.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This non-unique composite index leads with _id, the primary key itself. SQLite can use
          // it for filters that name its columns from the left: _id, then filter_type, then
          // content_chanel, then program_id.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // contentChannel is keyed on _id, and seven columns are NOT NULL, from newContent
          // through autoPublish. sort_index is TEXT, so ordering by it compares strings: '10'
          // sorts before '9'.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `contentChannel` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `background_image_url` TEXT, `background_color` TEXT, `newContent` INTEGER NOT NULL, `following_status` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `last_viewed_feed_item_id` TEXT, `sort_index` TEXT, `last_published_at` TEXT, `last_content_published_at` TEXT, `canSubmit` INTEGER NOT NULL, `canPublishAsOwner` INTEGER NOT NULL, `autoPublish` INTEGER NOT NULL, `cropped_background_image` TEXT, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `contentChannel` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `background_image_url` TEXT, `background_color` TEXT, `newContent` INTEGER NOT NULL, `following_status` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `last_viewed_feed_item_id` TEXT, `sort_index` TEXT, `last_published_at` TEXT, `last_content_published_at` TEXT, `canSubmit` INTEGER NOT NULL, `canPublishAsOwner` INTEGER NOT NULL, `autoPublish` INTEGER NOT NULL, `cropped_background_image` TEXT, PRIMARY KEY(`_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This non-unique index pairs the _id key with name, in that column order; validation
          // checks the same order.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_contentChannel__id_name` ON `contentChannel` (`_id`, `name`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contentChannel__id_name` ON `contentChannel` (`_id`, `name`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // jobs is keyed on tag, which is also the only indexed column. A second job with an
          // existing tag collides on the key, and the outcome depends on the conflict strategy of
          // the insert that writes it.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `jobs` (`tag` TEXT NOT NULL, `jobType` TEXT, `linkUri` TEXT, `contentUri` TEXT, `submitContentModel` TEXT, PRIMARY KEY(`tag`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`tag` TEXT NOT NULL, `jobType` TEXT, `linkUri` TEXT, `contentUri` TEXT, `submitContentModel` TEXT, PRIMARY KEY(`tag`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_jobs_tag` ON `jobs` (`tag`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobs_tag` ON `jobs` (`tag`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // assistant_bootstrap is keyed on bootstrap_type, so the table holds at most one row per
          // type.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_bootstrap` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, PRIMARY KEY(`bootstrap_type`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, PRIMARY KEY(`bootstrap_type`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_bootstrap_type` ON `assistant_bootstrap` (`bootstrap_type`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_bootstrap_type` ON `assistant_bootstrap` (`bootstrap_type`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The redux table is keyed on _id, even though _id is declared last. bootstrap_type may
          // therefore repeat: two rows with the same type and different _id and programId values
          // both fit. position and bootstrap_type must be non-null.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_bootstrap_redux` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, `position` INTEGER NOT NULL, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap_redux` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, `position` INTEGER NOT NULL, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This non-unique index on bootstrap_type allows the repeated types that the _id key
          // permits.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_redux_bootstrap_type` ON `assistant_bootstrap_redux` (`bootstrap_type`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_redux_bootstrap_type` ON `assistant_bootstrap_redux` (`bootstrap_type`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // assistant_actions_redux has no secondary index and is keyed on _id. assistant_action
          // is its only other NOT NULL column.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_actions_redux` (`assistant_action` TEXT NOT NULL, `endpoint` TEXT, `method` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_actions_redux` (`assistant_action` TEXT NOT NULL, `endpoint` TEXT, `method` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This table has the same shape as the actions table, with route as the required column
          // beside _id.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_deeplinks_redux` (`route` TEXT NOT NULL, `endpoint` TEXT, `type` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_deeplinks_redux` (`route` TEXT NOT NULL, `endpoint` TEXT, `type` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // pollButtonAsset is keyed on assetKey, and the index repeats that column. size is a
          // nullable INTEGER, so unlike featured in feed, it may hold null.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `pollButtonAsset` (`assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`assetKey`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `pollButtonAsset` (`assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`assetKey`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_pollButtonAsset_assetKey` ON `pollButtonAsset` (`assetKey`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pollButtonAsset_assetKey` ON `pollButtonAsset` (`assetKey`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // In sticker, id, type and program_id are all NOT NULL, so an insert that leaves any of
          // them null fails with a constraint error. Only attributes may be null.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `sticker` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `program_id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `program_id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_sticker_id` ON `sticker` (`id`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sticker_id` ON `sticker` (`id`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table is Room's bookkeeping table, not an entity. It is not dropped,
          // tracked, cleared or validated anywhere below.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // INSERT OR REPLACE keeps a single row with id 42. A rerun after a destructive migration
          // overwrites that row instead of failing on the duplicate key.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02c37e3245c4b04ddc5cb2b84101372c')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02c37e3245c4b04ddc5cb2b84101372c')");
        }
      }

      // Drops the same ten entity tables that createAllTables makes, in the same order. SQLite
      // removes each table's indexes with it, so no DROP INDEX is needed. room_master_table stays,
      // and its row is rewritten when createAllTables runs next.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `profileNew`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `profileNew`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `feed`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `feed`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `contentChannel`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `contentChannel`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `jobs`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `jobs`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_bootstrap`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_bootstrap_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap_redux`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_actions_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_actions_redux`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_deeplinks_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_deeplinks_redux`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `pollButtonAsset`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `pollButtonAsset`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `sticker`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `sticker`");
        }
        // Registered callbacks hear onDestructiveMigration after every table is gone, on the same
        // handle. The loop reads the size once, so a callback added during the loop is not
        // visited, and a null mCallbacks skips notification entirely.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called for a new file after the tables exist. It only forwards to the registered
      // callbacks, and it skips the loop when mCallbacks is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the handle in mDatabase and starts the invalidation tracker before any user
      // callback runs. A callback that queries or observes tables inside onOpen therefore finds
      // both ready; reversing these steps would hand callbacks a tracker that has not been
      // initialized.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before Room applies migrations and has DBUtil.dropFtsSyncTriggers remove Room's FTS
      // sync triggers from the handle. onPostMigrate below adds nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each entity table in the file with the shape this code expects, in creation order
      // from profileNew to sticker. It stops at the first mismatch and returns false with a
      // message naming the table, its entity class, and the expected and found TableInfo;
      // RoomOpenHelper treats that result as a failed open. Only when all ten tables match does
      // control reach the final success result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 14 here. Each Column gives the name, the
        // declared type, a not-null flag and a 1-based position in the primary key, where 0 means
        // the column is not part of it. So id is TEXT, NOT NULL and the first key column.
        final HashMap<String, TableInfo.Column> _columnsProfileNew = new HashMap<String, TableInfo.Column>(14);
        _columnsProfileNew.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfileNew.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_id", new TableInfo.Column("prof_id", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_userAvatarInfo", new TableInfo.Column("prof_userAvatarInfo", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_name", new TableInfo.Column("prof_name", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_pronouns", new TableInfo.Column("prof_pronouns", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_statusMessage", new TableInfo.Column("prof_statusMessage", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_privateProfile", new TableInfo.Column("prof_privateProfile", "INTEGER", false, 0, null, 1));
        _columnsProfileNew.put("prof_publishingConfiguration", new TableInfo.Column("prof_publishingConfiguration", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_profileFields", new TableInfo.Column("prof_profileFields", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_role", new TableInfo.Column("prof_role", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_federatedIdentifier", new TableInfo.Column("prof_federatedIdentifier", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_hasFallbackNameValue", new TableInfo.Column("prof_hasFallbackNameValue", "INTEGER", false, 0, null, 1));
        // profileNew expects no foreign keys and no indexes, so both sets stay empty. An index
        // added to the live table outside this schema would make the read-back TableInfo differ,
        // and validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileNew = new TableInfo("profileNew", _columnsProfileNew, _foreignKeysProfileNew, _indicesProfileNew);
        // TableInfo.read inspects the live table's columns, foreign keys and indexes. A missing
        // table reads back with no columns, which never equals the expected info.
        final TableInfo _existingProfileNew = TableInfo.read(_db, "profileNew");
        if (! _infoProfileNew.equals(_existingProfileNew)) {
          // If profileNew lacked prof_role, for example, the message would start with the table
          // name and its entity class, then list the full expected and found TableInfo on separate
          // lines, so the differing column can be spotted by eye.
          return new RoomOpenHelper.ValidationResult(false, "profileNew(com.weldatra.advodroid.userprofile.data.ProfileData).\n"
                  + " Expected:\n" + _infoProfileNew + "\n"
                  + " Found:\n" + _existingProfileNew);
        }
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(11);
        _columnsFeed.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsFeed.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0, null, 1));
        // featured passes true with key position 0, matching INTEGER NOT NULL outside the key.
        // Nullable columns such as filter_type pass false.
        _columnsFeed.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
        _columnsFeed.put("content_chanel", new TableInfo.Column("content_chanel", "TEXT", false, 0, null, 1));
        _columnsFeed.put("cached_feed", new TableInfo.Column("cached_feed", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFeed.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsFeed.put("feed_item_id", new TableInfo.Column("feed_item_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("viewedImagesSet", new TableInfo.Column("viewedImagesSet", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(1);
        // The index is checked by name, by its uniqueness flag (false) and by column order.
        // Listing the same four columns in another order, or marking the index unique, would fail
        // validation against the CREATE INDEX statement above.
        _indicesFeed.add(new TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList("_id","filter_type","content_chanel","program_id")));
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (! _infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // The sixteen expected columns mirror the contentChannel DDL. The seven true flags must
        // stay aligned with its NOT NULL clauses, or a freshly created file would fail its own
        // validation.
        final HashMap<String, TableInfo.Column> _columnsContentChannel = new HashMap<String, TableInfo.Column>(16);
        _columnsContentChannel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsContentChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("newContent", new TableInfo.Column("newContent", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("following_status", new TableInfo.Column("following_status", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("last_viewed_feed_item_id", new TableInfo.Column("last_viewed_feed_item_id", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("sort_index", new TableInfo.Column("sort_index", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("last_published_at", new TableInfo.Column("last_published_at", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("last_content_published_at", new TableInfo.Column("last_content_published_at", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("canSubmit", new TableInfo.Column("canSubmit", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("canPublishAsOwner", new TableInfo.Column("canPublishAsOwner", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("autoPublish", new TableInfo.Column("autoPublish", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("cropped_background_image", new TableInfo.Column("cropped_background_image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentChannel = new HashSet<TableInfo.Index>(1);
        _indicesContentChannel.add(new TableInfo.Index("index_contentChannel__id_name", false, Arrays.asList("_id","name")));
        final TableInfo _infoContentChannel = new TableInfo("contentChannel", _columnsContentChannel, _foreignKeysContentChannel, _indicesContentChannel);
        final TableInfo _existingContentChannel = TableInfo.read(_db, "contentChannel");
        if (! _infoContentChannel.equals(_existingContentChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "contentChannel(com.weldatra.advodroid.api.model.ContentChannel).\n"
                  + " Expected:\n" + _infoContentChannel + "\n"
                  + " Found:\n" + _existingContentChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(5);
        _columnsJobs.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        _columnsJobs.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0, null, 1));
        _columnsJobs.put("linkUri", new TableInfo.Column("linkUri", "TEXT", false, 0, null, 1));
        _columnsJobs.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, 1));
        _columnsJobs.put("submitContentModel", new TableInfo.Column("submitContentModel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(1);
        // The expected index list for jobs has the one index on tag. Removing the CREATE INDEX
        // statement without removing this entry would fail every open.
        _indicesJobs.add(new TableInfo.Index("index_jobs_tag", false, Arrays.asList("tag")));
        final TableInfo _infoJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        final TableInfo _existingJobs = TableInfo.read(_db, "jobs");
        if (! _infoJobs.equals(_existingJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "jobs(com.weldatra.advodroid.model.UploadContentJobModel).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // Only two columns are expected here, with bootstrap_type as key position 1, matching the
        // single-column primary key in the DDL.
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrap = new HashMap<String, TableInfo.Column>(2);
        _columnsAssistantBootstrap.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 1, null, 1));
        _columnsAssistantBootstrap.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantBootstrap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrap = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrap.add(new TableInfo.Index("index_assistant_bootstrap_bootstrap_type", false, Arrays.asList("bootstrap_type")));
        final TableInfo _infoAssistantBootstrap = new TableInfo("assistant_bootstrap", _columnsAssistantBootstrap, _foreignKeysAssistantBootstrap, _indicesAssistantBootstrap);
        final TableInfo _existingAssistantBootstrap = TableInfo.read(_db, "assistant_bootstrap");
        if (! _infoAssistantBootstrap.equals(_existingAssistantBootstrap)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntity).\n"
                  + " Expected:\n" + _infoAssistantBootstrap + "\n"
                  + " Found:\n" + _existingAssistantBootstrap);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrapRedux = new HashMap<String, TableInfo.Column>(5);
        // bootstrap_type is NOT NULL but has key position 0, while _id below carries position 1.
        // This matches the DDL, which keys the redux table on _id even though that column is
        // declared last.
        _columnsAssistantBootstrapRedux.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantBootstrapRedux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrapRedux = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrapRedux.add(new TableInfo.Index("index_assistant_bootstrap_redux_bootstrap_type", false, Arrays.asList("bootstrap_type")));
        final TableInfo _infoAssistantBootstrapRedux = new TableInfo("assistant_bootstrap_redux", _columnsAssistantBootstrapRedux, _foreignKeysAssistantBootstrapRedux, _indicesAssistantBootstrapRedux);
        final TableInfo _existingAssistantBootstrapRedux = TableInfo.read(_db, "assistant_bootstrap_redux");
        if (! _infoAssistantBootstrapRedux.equals(_existingAssistantBootstrapRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap_redux(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux).\n"
                  + " Expected:\n" + _infoAssistantBootstrapRedux + "\n"
                  + " Found:\n" + _existingAssistantBootstrapRedux);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantActionsRedux = new HashMap<String, TableInfo.Column>(5);
        _columnsAssistantActionsRedux.put("assistant_action", new TableInfo.Column("assistant_action", "TEXT", true, 0, null, 1));
        _columnsAssistantActionsRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantActionsRedux = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for assistant_actions_redux, matching the DDL, which creates
        // none for this table.
        final HashSet<TableInfo.Index> _indicesAssistantActionsRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantActionsRedux = new TableInfo("assistant_actions_redux", _columnsAssistantActionsRedux, _foreignKeysAssistantActionsRedux, _indicesAssistantActionsRedux);
        final TableInfo _existingAssistantActionsRedux = TableInfo.read(_db, "assistant_actions_redux");
        if (! _infoAssistantActionsRedux.equals(_existingAssistantActionsRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_actions_redux(com.weldatra.advodroid.api.model.assistant.AssistantActions).\n"
                  + " Expected:\n" + _infoAssistantActionsRedux + "\n"
                  + " Found:\n" + _existingAssistantActionsRedux);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantDeeplinksRedux = new HashMap<String, TableInfo.Column>(5);
        // route mirrors assistant_action in the actions table: it is NOT NULL but not part of the
        // key, and _id is key position 1.
        _columnsAssistantDeeplinksRedux.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantDeeplinksRedux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantDeeplinksRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantDeeplinksRedux = new TableInfo("assistant_deeplinks_redux", _columnsAssistantDeeplinksRedux, _foreignKeysAssistantDeeplinksRedux, _indicesAssistantDeeplinksRedux);
        final TableInfo _existingAssistantDeeplinksRedux = TableInfo.read(_db, "assistant_deeplinks_redux");
        if (! _infoAssistantDeeplinksRedux.equals(_existingAssistantDeeplinksRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_deeplinks_redux(com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute).\n"
                  + " Expected:\n" + _infoAssistantDeeplinksRedux + "\n"
                  + " Found:\n" + _existingAssistantDeeplinksRedux);
        }
        final HashMap<String, TableInfo.Column> _columnsPollButtonAsset = new HashMap<String, TableInfo.Column>(5);
        _columnsPollButtonAsset.put("assetKey", new TableInfo.Column("assetKey", "TEXT", true, 1, null, 1));
        _columnsPollButtonAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPollButtonAsset.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        // size is checked as a nullable INTEGER (false); marking it true here without a migration
        // would fail validation on existing files.
        _columnsPollButtonAsset.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsPollButtonAsset.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollButtonAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollButtonAsset = new HashSet<TableInfo.Index>(1);
        _indicesPollButtonAsset.add(new TableInfo.Index("index_pollButtonAsset_assetKey", false, Arrays.asList("assetKey")));
        final TableInfo _infoPollButtonAsset = new TableInfo("pollButtonAsset", _columnsPollButtonAsset, _foreignKeysPollButtonAsset, _indicesPollButtonAsset);
        final TableInfo _existingPollButtonAsset = TableInfo.read(_db, "pollButtonAsset");
        if (! _infoPollButtonAsset.equals(_existingPollButtonAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "pollButtonAsset(com.weldatra.advodroid.api.model.PollButtonAsset).\n"
                  + " Expected:\n" + _infoPollButtonAsset + "\n"
                  + " Found:\n" + _existingPollButtonAsset);
        }
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(4);
        // Three columns are checked as NOT NULL, with id alone as the key. The single index on id
        // must also be found for the table to pass.
        _columnsSticker.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSticker.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSticker.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 0, null, 1));
        _columnsSticker.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(1);
        _indicesSticker.add(new TableInfo.Index("index_sticker_id", false, Arrays.asList("id")));
        final TableInfo _infoSticker = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(_db, "sticker");
        if (! _infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker(com.weldatra.advodroid.api.model.stickers.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        // This line is reached only after all ten comparisons have passed; a valid result carries
        // no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02c37e3245c4b04ddc5cb2b84101372c", "16d2c6b410019ad126ea930201f295ad");
    // The name comes from the Room configuration and is the file the factory's helper will open.
    // The callback built above is what drives creation, migration and validation when that helper
    // opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the configuration decides the concrete SQLite helper; this
    // method only returns it and keeps no reference.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No shadow tables or views exist, so both maps are empty. The ten names that follow are the
   * tables whose writes notify observers. A table created in createAllTables but left off this
   * list would change silently, without observers hearing about it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profileNew","feed","contentChannel","jobs","assistant_bootstrap","assistant_bootstrap_redux","assistant_actions_redux","assistant_deeplinks_redux","pollButtonAsset","sticker");
  }

  /**
   * Deletes every row of the ten entity tables and keeps their schema. assertNotMainThread makes a
   * call on the main thread fail at once. All the DELETE statements share one transaction, and
   * setTransactionSuccessful is reached only after the last one, so a failure partway rolls every
   * table back.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database may open the file, and with it run creation, migration or
    // validation, before any DELETE starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `profileNew`");
      } else {
        _db.execSQL("DELETE FROM `profileNew`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `feed`");
      } else {
        _db.execSQL("DELETE FROM `feed`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `contentChannel`");
      } else {
        _db.execSQL("DELETE FROM `contentChannel`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `jobs`");
      } else {
        _db.execSQL("DELETE FROM `jobs`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_bootstrap`");
      } else {
        _db.execSQL("DELETE FROM `assistant_bootstrap`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_bootstrap_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_bootstrap_redux`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_actions_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_actions_redux`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_deeplinks_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_deeplinks_redux`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `pollButtonAsset`");
      } else {
        _db.execSQL("DELETE FROM `pollButtonAsset`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `sticker`");
      } else {
        _db.execSQL("DELETE FROM `sticker`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction. Otherwise VACUUM rebuilds the file and
      // releases the space the deletes freed.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path. The
   * second null check inside synchronized(this) stops two threads that both saw null from building
   * two instances. This accessor builds FeedsDao_ApplicationDataBase_Impl, whose name, unlike the
   * other implementations, includes the database class name.
   */
  @Override
  public FeedsDao feedsDao() {
    if (feedsDao != null) {
      return feedsDao;
    } else {
      synchronized(this) {
        if(feedsDao == null) {
          feedsDao = new FeedsDao_ApplicationDataBase_Impl(this);
        }
        return feedsDao;
      }
    }
  }

  /**
   * Same locking pattern as feedsDao(). Locking on this means every accessor shares one monitor,
   * so the first calls to different DAOs also wait for each other.
   */
  @Override
  public ContentChannelDao contentChannelDao() {
    if (contentChannelDao != null) {
      return contentChannelDao;
    } else {
      synchronized(this) {
        if(contentChannelDao == null) {
          contentChannelDao = new ContentChannelDao_Impl(this);
        }
        return contentChannelDao;
      }
    }
  }

  /**
   * The JobsDao implementation is created once and bound to this database instance, like the other
   * DAOs.
   */
  @Override
  public JobsDao jobsDao() {
    if (jobsDao != null) {
      return jobsDao;
    } else {
      synchronized(this) {
        if(jobsDao == null) {
          jobsDao = new JobsDao_Impl(this);
        }
        return jobsDao;
      }
    }
  }

  /**
   * This accessor returns the Redux implementation and caches it in assistantBootstrapDaoRedux,
   * although the method name lacks the Redux suffix.
   */
  @Override
  public AssistantBootstrapDaoRedux assistantBootstrapDao() {
    if (assistantBootstrapDaoRedux != null) {
      return assistantBootstrapDaoRedux;
    } else {
      synchronized(this) {
        if(assistantBootstrapDaoRedux == null) {
          assistantBootstrapDaoRedux = new AssistantBootstrapDaoRedux_Impl(this);
        }
        return assistantBootstrapDaoRedux;
      }
    }
  }

  /**
   * The actions DAO is built the same way, and its type is also the Redux one.
   */
  @Override
  public AssistantActionsDaoRedux assistantActionsDao() {
    if (assistantActionsDaoRedux != null) {
      return assistantActionsDaoRedux;
    } else {
      synchronized(this) {
        if(assistantActionsDaoRedux == null) {
          assistantActionsDaoRedux = new AssistantActionsDaoRedux_Impl(this);
        }
        return assistantActionsDaoRedux;
      }
    }
  }

  /**
   * The deeplinks DAO follows the same lazy, locked creation as the other accessors.
   */
  @Override
  public AssistantDeeplinksDaoRedux assistantDeeplinksDao() {
    if (assistantDeeplinksDaoRedux != null) {
      return assistantDeeplinksDaoRedux;
    } else {
      synchronized(this) {
        if(assistantDeeplinksDaoRedux == null) {
          assistantDeeplinksDaoRedux = new AssistantDeeplinksDaoRedux_Impl(this);
        }
        return assistantDeeplinksDaoRedux;
      }
    }
  }

  /**
   * The poll button asset DAO follows the same pattern, with its own cached field.
   */
  @Override
  public PollButtonsAssetDao pollButtonsAssetDao() {
    if (pollButtonsAssetDao != null) {
      return pollButtonsAssetDao;
    } else {
      synchronized(this) {
        if(pollButtonsAssetDao == null) {
          pollButtonsAssetDao = new PollButtonsAssetDao_Impl(this);
        }
        return pollButtonsAssetDao;
      }
    }
  }

  /**
   * The stickers DAO follows the same pattern, with its own cached field.
   */
  @Override
  public StickersDao stickersDao() {
    if (stickersDao != null) {
      return stickersDao;
    } else {
      synchronized(this) {
        if(stickersDao == null) {
          stickersDao = new StickersDao_Impl(this);
        }
        return stickersDao;
      }
    }
  }

  /**
   * The profile DAO is the last of the nine cached accessors; it follows the same pattern.
   */
  @Override
  public ProfileDao profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDao_Impl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, and Room checks
   * at initialization that a converter was supplied for every listed class. The map has ten
   * entries. StickersDao and ProfileDao fill theirs from getConverterClasses, and the other eight
   * from getRequiredConverters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FeedsDao.class, FeedsDao_ApplicationDataBase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentChannelDao.class, ContentChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobsDao.class, JobsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantBootstrapDao.class, AssistantBootstrapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantBootstrapDaoRedux.class, AssistantBootstrapDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantActionsDaoRedux.class, AssistantActionsDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantDeeplinksDaoRedux.class, AssistantDeeplinksDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollButtonsAssetDao.class, PollButtonsAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersDao.class, StickersDao_Impl.getConverterClasses());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getConverterClasses());
    return _typeConvertersMap;
  }
}
