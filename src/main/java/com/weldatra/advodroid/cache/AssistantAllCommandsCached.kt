/*
 * Room entity that stores one ApiButtonModel per row of assistant_actions, with the model's id as
 * the primary key and its text in their own columns, and the rest of the model's fields embedded
 * alongside them.
 */
package com.weldatra.advodroid.cache

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldatra.advodroid.api.model.ApiButtonModel

@Entity(tableName = "assistant_actions")
class AssistantAllCommandsCached(cachedData: ApiButtonModel) {
    @PrimaryKey
    @ColumnInfo(name = "buttonId")
    private val buttonId: String = cachedData.getId()

    @ColumnInfo(name = "buttonText")
    private val buttonText: String = cachedData.getButtonText()

    fun getButtonModel(): ApiButtonModel = buttonModel

    @NonNull
    fun getButtonId(): String = buttonId

    @NonNull
    fun getButtonText(): String = buttonText

    /**
     * The embedded model is assigned in init from the constructor argument, so the getter always
     * has a value once the object is built.
     */
    @Embedded
    private lateinit var buttonModel: ApiButtonModel

    init {
        this.buttonModel = cachedData
    }
}
