/*
 * Keeps assistant deeplink routes in Room per program. insertDeeplinks tags each route with the
 * program id and a key built from type and program, then inserts the whole list in one call.
 * observeDeeplinks streams every stored route regardless of program.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute

@Dao
abstract class AssistantDeeplinksDaoRedux : BaseDao<AssistantDeeplinkRoute> {

    @Query("Select * from AssistantDeeplinksRedux")
    abstract fun observeDeeplinks(): LiveData<List<AssistantDeeplinkRoute>>

    @Query("DELETE FROM AssistantDeeplinksRedux Where program_id = :programId")
    abstract fun deleteByProgramId(programId: String)

    open fun insertDeeplinks(actionsBootStrapResponse: List<AssistantDeeplinkRoute>, programId: String?) {
        actionsBootStrapResponse.forEach {
            it.programId = programId
            // Route type "inbox" in program "p1" gives key "inbox_p1".
            it.setPrimaryKey(String.format("%s_%s", it.type, programId))
        }
        insertAll(actionsBootStrapResponse)
    }
}
