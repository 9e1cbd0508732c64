/*
 * Defines the concrete database behind three cache tables (assistant_cache,
 * assistant_commands_cache and feed): it creates, drops and checks their schema through a
 * RoomOpenHelper delegate and hands out three lazily built DAOs. createOpenHelper plugs that
 * delegate into the configured SQLite open helper, so table creation, destructive drops, schema
 * checks and open callbacks all pass through it. Each SQL statement goes to
 * SQLiteInstrumentation.execSQL when the database object is a platform SQLiteDatabase, and to the
 * plain execSQL otherwise. onOpen stores the open database and starts the invalidation tracker
 * that createInvalidationTracker builds over the same three tables. clearAllTables deletes every
 * row in one transaction, then checkpoints and compacts the file.
 */
package com.weldatra.advodroid.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao_CacheApplicationDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class CacheApplicationDataBase_Impl extends CacheApplicationDataBase {
    /**
     * Lazily filled by getAssistantMessageDao; volatile so that a DAO published under the lock is
     * seen by the unlocked fast-path read in other threads.
     */
    public volatile AssistantMessageApiModelsDao assistantMessageApiModelsDao;

    /**
     * Lazily filled by getAssistantAllCommandsDao, under the same volatile double-check scheme as
     * the field above.
     */
    public volatile AssistantAllCommandsModelDao assistantAllCommandsModelDao;

    /**
     * Lazily filled by getFeedsDao; once set it is returned for the lifetime of this database
     * instance.
     */
    public volatile FeedsDao feedsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number 3 is the schema version the delegate reports. The two hash strings passed
        // after the delegate are compared with what is stored in room_master_table. The first one
        // must stay equal to the value that createAllTables inserts.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Platform databases go through New Relic's instrumented execSQL
                Object assistantTableDb = _db;
                // The same instanceof test wraps every statement below. When it is false, the call
                // goes straight to the SupportSQLiteDatabase. When it is true, the cast is valid
                // and the statement runs through the instrumentation wrapper instead.
                if (!(assistantTableDb instanceof SQLiteDatabase)) {
                    // `_id` is both the primary key and the only other column, cached_data. Both
                    // are NOT NULL, so an insert with a null in either column fails.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_cache` (`_id` TEXT NOT NULL, `cached_data` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) assistantTableDb, "CREATE TABLE IF NOT EXISTS `assistant_cache` (`_id` TEXT NOT NULL, `cached_data` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                }
                Object assistantIndexDb = _db;
                if (!(assistantIndexDb instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_cache__id` ON `assistant_cache` (`_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) assistantIndexDb, "CREATE INDEX IF NOT EXISTS `index_assistant_cache__id` ON `assistant_cache` (`_id`)");
                }
                Object commandsTableDb = _db;
                if (!(commandsTableDb instanceof SQLiteDatabase)) {
                    // This table is keyed by `id`. `_id` is a separate non-unique column, indexed
                    // just below, so many rows can share one `_id` value.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_commands_cache` (`id` TEXT NOT NULL, `_id` TEXT NOT NULL, `cached_commands_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) commandsTableDb, "CREATE TABLE IF NOT EXISTS `assistant_commands_cache` (`id` TEXT NOT NULL, `_id` TEXT NOT NULL, `cached_commands_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                }
                Object commandsIndexDb = _db;
                if (!(commandsIndexDb instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_commands_cache__id` ON `assistant_commands_cache` (`_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) commandsIndexDb, "CREATE INDEX IF NOT EXISTS `index_assistant_commands_cache__id` ON `assistant_commands_cache` (`_id`)");
                }
                Object feedTableDb = _db;
                if (!(feedTableDb instanceof SQLiteDatabase)) {
                    // Only `_id`, `featured` and `cached_feed` are NOT NULL. The two INTEGER
                    // columns must always get a value, while every other column may be null.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) feedTableDb, "CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
                }
                Object feedIndexDb = _db;
                if (!(feedIndexDb instanceof SQLiteDatabase)) {
                    // Composite index whose column order is `_id`, filter_type, content_chanel,
                    // program_id. onValidateSchema expects exactly this name and order, so
                    // changing either one here without changing it there makes validation fail.
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) feedIndexDb, "CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
                }
                Object masterTableDb = _db;
                if (!(masterTableDb instanceof SQLiteDatabase)) {
                    // room_master_table holds the identity hash that the open helper reads to
                    // decide whether the stored schema matches this code.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) masterTableDb, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                Object identityHashDb = _db;
                if (!(identityHashDb instanceof SQLiteDatabase)) {
                    // The fixed id together with INSERT OR REPLACE keeps a single row. Re-running
                    // creation overwrites that row instead of adding a second one.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca17895fcfea1602f3126f7880d939cd')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) identityHashDb, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca17895fcfea1602f3126f7880d939cd')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the three cache tables and leaves room_master_table alone, since
                // creation re-inserts its row with INSERT OR REPLACE.
                Object assistantTableDb = _db;
                if (!(assistantTableDb instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `assistant_cache`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) assistantTableDb, "DROP TABLE IF EXISTS `assistant_cache`");
                }
                Object commandsTableDb = _db;
                if (!(commandsTableDb instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `assistant_commands_cache`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) commandsTableDb, "DROP TABLE IF EXISTS `assistant_commands_cache`");
                }
                Object feedTableDb = _db;
                if (!(feedTableDb instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `feed`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) feedTableDb, "DROP TABLE IF EXISTS `feed`");
                }
                // Callbacks are told about the destructive migration only after all three tables
                // are gone, so the tables no longer exist in any of the databases they receive.
                if (CacheApplicationDataBase_Impl.this.mCallbacks != null) {
                    int size = CacheApplicationDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheApplicationDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables exist; a null callback list simply means nobody is
                // notified.
                if (CacheApplicationDataBase_Impl.this.mCallbacks != null) {
                    int size = CacheApplicationDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheApplicationDataBase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before any onOpen callback
                // runs. A callback that queries or observes tables therefore already sees a
                // tracked, stored database.
                CacheApplicationDataBase_Impl.this.mDatabase = _db;
                CacheApplicationDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (CacheApplicationDataBase_Impl.this.mCallbacks != null) {
                    int size = CacheApplicationDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheApplicationDataBase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before migration steps change tables.
                // onPostMigrate below adds nothing back.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each TableInfo.Column lists name, declared type, not-null flag, primary-key
                // position, default value and origin. A primary-key position of 1 marks `_id` as
                // the sole key column, and 0 means the column is not part of the key.
                HashMap<String, TableInfo.Column> assistantColumns = new HashMap<>(2);
                assistantColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                assistantColumns.put("cached_data", new TableInfo.Column("cached_data", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> assistantForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> assistantIndices = new HashSet<>(1);
                assistantIndices.add(new TableInfo.Index("index_assistant_cache__id", false, Arrays.asList(new String[]{"_id"})));
                TableInfo assistantInfo = new TableInfo("assistant_cache", assistantColumns, assistantForeignKeys, assistantIndices);
                // TableInfo.read builds the same description from the live database. equals
                // compares columns, foreign keys and indices, so any difference in type,
                // nullability, key position or index list makes them unequal.
                TableInfo assistantExisting = TableInfo.read(_db, "assistant_cache");
                // The checks stop at the first mismatch. For example, a missing
                // index_assistant_cache__id returns failure here, and the two later tables are
                // never read.
                if (!assistantInfo.equals(assistantExisting)) {
                    // The failure message names the table, then the entity class, then both
                    // descriptions, so the exact differing part can be seen side by side.
                    RoomOpenHelper.ValidationResult assistantMismatch = new RoomOpenHelper.ValidationResult(false, "assistant_cache(com.weldatra.advodroid.cache.AssistantMessageApiModelCached).\n Expected:\n" + assistantInfo + "\n Found:\n" + assistantExisting);
                    return assistantMismatch;
                }
                HashMap<String, TableInfo.Column> commandsColumns = new HashMap<>(3);
                // Here `id` carries key position 1 and `_id` carries 0, matching the PRIMARY
                // KEY(`id`) clause in createAllTables.
                commandsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                commandsColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, 1));
                commandsColumns.put("cached_commands_data", new TableInfo.Column("cached_commands_data", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> commandsForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> commandsIndices = new HashSet<>(1);
                commandsIndices.add(new TableInfo.Index("index_assistant_commands_cache__id", false, Arrays.asList(new String[]{"_id"})));
                TableInfo commandsInfo = new TableInfo("assistant_commands_cache", commandsColumns, commandsForeignKeys, commandsIndices);
                TableInfo commandsExisting = TableInfo.read(_db, "assistant_commands_cache");
                if (!commandsInfo.equals(commandsExisting)) {
                    RoomOpenHelper.ValidationResult commandsMismatch = new RoomOpenHelper.ValidationResult(false, "assistant_commands_cache(com.weldatra.advodroid.cache.AssistantAllCommandsCached).\n Expected:\n" + commandsInfo + "\n Found:\n" + commandsExisting);
                    return commandsMismatch;
                }
                // Eleven expected columns, matching the eleven in the CREATE TABLE statement. A
                // column added to one list but not the other fails validation.
                HashMap<String, TableInfo.Column> feedColumns = new HashMap<>(11);
                feedColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
                feedColumns.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0, null, 1));
                feedColumns.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
                feedColumns.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, 1));
                feedColumns.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
                feedColumns.put("content_chanel", new TableInfo.Column("content_chanel", "TEXT", false, 0, null, 1));
                feedColumns.put("cached_feed", new TableInfo.Column("cached_feed", "INTEGER", true, 0, null, 1));
                feedColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                feedColumns.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
                feedColumns.put("feed_item_id", new TableInfo.Column("feed_item_id", "TEXT", false, 0, null, 1));
                feedColumns.put("viewedImagesSet", new TableInfo.Column("viewedImagesSet", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> feedForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> feedIndices = new HashSet<>(1);
                // The index columns must appear in the same order as in createAllTables, since the
                // stored index description records that order.
                feedIndices.add(new TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList(new String[]{"_id", "filter_type", "content_chanel", "program_id"})));
                TableInfo feedInfo = new TableInfo("feed", feedColumns, feedForeignKeys, feedIndices);
                TableInfo feedExisting = TableInfo.read(_db, "feed");
                // The feed check comes last, so success is reported only once all three tables
                // have matched.
                if (feedInfo.equals(feedExisting)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                RoomOpenHelper.ValidationResult feedMismatch = new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n Expected:\n" + feedInfo + "\n Found:\n" + feedExisting);
                return feedMismatch;
            }
        }, "ca17895fcfea1602f3126f7880d939cd", "8cd15b93bdc8f174b3632a5e50b2c3da");
        // The configured name and the delegate-backed helper are handed to the configured factory.
        // Opening, creating and upgrading the file then call back into the delegate above.
        Context context = configuration.context;
        String str = configuration.name;
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views. Only the
        // three table names that follow are observed for changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "assistant_cache", "assistant_commands_cache", "feed");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none of the deletes take effect.
            super.beginTransaction();
            // Platform databases go through New Relic's instrumented execSQL
            Object assistantTableDb = writableDatabase;
            if (!(assistantTableDb instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `assistant_cache`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) assistantTableDb, "DELETE FROM `assistant_cache`");
            }
            Object commandsTableDb = writableDatabase;
            if (!(commandsTableDb instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `assistant_commands_cache`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) commandsTableDb, "DELETE FROM `assistant_commands_cache`");
            }
            Object feedTableDb = writableDatabase;
            if (!(feedTableDb instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `feed`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) feedTableDb, "DELETE FROM `feed`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even when a delete failed. A full WAL checkpoint
            // moves logged pages back into the main database file before compacting.
            Cursor checkpointCursor = writableDatabase.query("PRAGMA wal_checkpoint(FULL)");
            checkpointCursor.close();
            // VACUUM cannot run inside a transaction. When the caller already holds an outer
            // transaction, the space is left unreclaimed and only the rows are gone.
            if (!writableDatabase.inTransaction()) {
                Object vacuumDb = writableDatabase;
                if (!(vacuumDb instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) vacuumDb, "VACUUM");
                }
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs. FeedsDao maps to an empty
        // list, so no converter has to be supplied for it.
        HashMap hashMap = new HashMap();
        hashMap.put(AssistantMessageApiModelsDao.class, AssistantMessageApiModelsDao_Impl.getRequiredConverters());
        hashMap.put(AssistantAllCommandsModelDao.class, AssistantAllCommandsModelDao_Impl.getRequiredConverters());
        hashMap.put(FeedsDao.class, FeedsDao_CacheApplicationDataBase_Impl.getEmptyClassList());
        return hashMap;
    }

    @Override
    public AssistantMessageApiModelsDao getAssistantMessageDao() {
        AssistantMessageApiModelsDao dao;
        // Fast path: once the volatile field is set, no lock is taken.
        if (this.assistantMessageApiModelsDao != null) {
            return this.assistantMessageApiModelsDao;
        }
        // The second null check under the lock keeps two threads that both saw null from each
        // building a DAO. The one built first is returned to both.
        synchronized (this) {
            if (this.assistantMessageApiModelsDao == null) {
                this.assistantMessageApiModelsDao = new AssistantMessageApiModelsDao_Impl(this);
            }
            dao = this.assistantMessageApiModelsDao;
        }
        return dao;
    }

    @Override
    public AssistantAllCommandsModelDao getAssistantAllCommandsDao() {
        AssistantAllCommandsModelDao dao;
        if (this.assistantAllCommandsModelDao != null) {
            return this.assistantAllCommandsModelDao;
        }
        // Same double-checked construction as getAssistantMessageDao, with the lock on this
        // database instance.
        synchronized (this) {
            if (this.assistantAllCommandsModelDao == null) {
                this.assistantAllCommandsModelDao = new AssistantAllCommandsModelDao_Impl(this);
            }
            dao = this.assistantAllCommandsModelDao;
        }
        return dao;
    }

    @Override
    public FeedsDao getFeedsDao() {
        FeedsDao dao;
        if (this.feedsDao != null) {
            return this.feedsDao;
        }
        // Same double-checked construction. Here the implementation class is the one built for
        // this database, so it is bound to this instance.
        synchronized (this) {
            if (this.feedsDao == null) {
                this.feedsDao = new FeedsDao_CacheApplicationDataBase_Impl(this);
            }
            dao = this.feedsDao;
        }
        return dao;
    }
}
