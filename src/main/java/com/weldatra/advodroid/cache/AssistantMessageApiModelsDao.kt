/*
 * Room DAO for assistant_message. It replaces the cached messages, deletes all of them or one by
 * identifier, and exposes them newest first by displayDate as a PositionalDataSource for paging.
 */
package com.weldatra.advodroid.cache

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel
import com.weldatra.advodroid.dataprovider.dao.BaseDao

@Dao
abstract class AssistantMessageApiModelsDao: BaseDao<AssistantMessageApiModelCached> {
    /**
     * With deleteAll true, the table is emptied and refilled in one transaction. With false, the
     * new rows are added to the ones already there.
     */
    @Transaction
    open fun replaceAll(
        list: List<AssistantMessageApiModelCached?>,
        deleteAll: Boolean
    ) {
        if (deleteAll) {
            deleteAll()
        }
        insertAll(list)
    }

    @Query( "SELECT nickname, objectIdentifier , messageBody,  displayDate, displayDateTime,  facility,  time, time,  timePeriod, seen, user_id, user_type FROM assistant_message ORDER BY displayDate DESC" )
    abstract fun getMessagesDataSource(): PositionalDataSource<AssistantMessageApiModel>

    @Query("DELETE FROM assistant_message;")
    abstract fun deleteAll()

    /**
     * Removes only the row whose objectIdentifier matches. An unknown identifier deletes nothing.
     */
    @Query("DELETE FROM assistant_message WHERE objectIdentifier= :objectIdentifier")
    abstract fun deleteByIdentifier(objectIdentifier: String)

}
