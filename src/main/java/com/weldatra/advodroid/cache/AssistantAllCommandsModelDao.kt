/*
 * Room DAO for assistant_actions that reads rows back as ApiButtonModel, either as observed
 * LiveData or as a single lookup by id, and replaces the cached set.
 */
package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.dataprovider.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class AssistantAllCommandsModelDao: BaseDao<AssistantAllCommandsCached> {


    @Query("SELECT * FROM assistant_actions")
    abstract fun observeAllButtons(): LiveData<List<ApiButtonModel>>

    /**
     * The delete and the insert happen in one transaction, so observers never see an empty table
     * in between. When deleteAll is false, the rows are added to the existing ones.
     */
    @Transaction
    open fun replaceAll(list: List<AssistantAllCommandsCached?>, deleteAll: Boolean) {
        if (deleteAll) {
            deleteAll()
        }
        insertAll(list)
    }

    @Query("DELETE FROM assistant_actions;")
    abstract fun deleteAll()


    @Query("SELECT * from assistant_actions WHERE buttonId= :buttonId")
    abstract fun findButtonById(buttonId: String):Single<ApiButtonModel>


}
