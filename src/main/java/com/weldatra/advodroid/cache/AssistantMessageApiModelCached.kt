/*
 * Room entity for assistant_message that stores one AssistantMessageApiModel per row. Its fields
 * are embedded, and the row is keyed by the message's objectIdentifier in a column named id.
 */
package com.weldatra.advodroid.cache

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel

@Entity(tableName = "assistant_message")
class AssistantMessageApiModelCached(cachedData: AssistantMessageApiModel) {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private val objectIdentifier: String

    /**
     * Assigned in init together with the key, so every constructed object has both values.
     */
    @Embedded private lateinit var message: AssistantMessageApiModel

    @NonNull
    fun getMessage(): AssistantMessageApiModel {
        return message
    }

    @NonNull
    fun getObjectIdentifier(): String{
        return this.objectIdentifier
    }

    init {
        objectIdentifier = cachedData.objectIdentifier
        message = cachedData
    }
}
