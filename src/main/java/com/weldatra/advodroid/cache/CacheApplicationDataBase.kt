/*
 * Room database that holds the assistant message and assistant action tables plus the feeds DAO,
 * with custom type converters. clearDatabaseAsync wipes every table off the main thread.
 */
package com.weldatra.advodroid.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.weldatra.advodroid.dataprovider.dao.FeedsDao
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

@Database(
        entities = [AssistantMessageApiModelCached::class, AssistantAllCommandsCached::class],
        version = 31)
@TypeConverters(DbRoomConverters::class, JsonStringConverter::class)
abstract class CacheApplicationDataBase : RoomDatabase() {
    abstract fun getAssistantMessageDao(): AssistantMessageApiModelsDao

    abstract fun getAssistantAllCommandsDao(): AssistantAllCommandsModelDao

    abstract val feedsDao: FeedsDao

    /**
     * Returns immediately. clearAllTables runs on the IO scheduler because Room does not allow it
     * on the main thread.
     */
    fun clearDatabaseAsync() {
        Completable.fromAction {this.clearAllTables()}.subscribeOn(Schedulers.io()).subscribe()
    }
}
