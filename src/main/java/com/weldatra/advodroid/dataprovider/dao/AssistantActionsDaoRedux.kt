/*
 * Stores assistant actions in Room per program. insertActions stamps each action with the program
 * id and a composite primary key, then batch-inserts them. The other members read or clear rows:
 * all of them as LiveData, one by action and program as a Single, or all of one program's rows.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.assistant.AssistantActions
import io.reactivex.Single

@Dao
abstract class AssistantActionsDaoRedux : BaseDao<AssistantActions> {

    @Query("Select * from AssistantActionsRedux")
    abstract fun observeActions(): LiveData<List<AssistantActions>>

    @Query("DELETE FROM AssistantActionsRedux Where program_id = :programId")
    abstract fun deleteByProgramId(programId: String)


    open fun insertActions(actionsBootStrapResponse: List<AssistantActions>, programId: String?) {
        actionsBootStrapResponse.forEach {
            it.programId = programId
            // The key joins action and program id with an underscore, so action "share" in program
            // "p1" gives "share_p1". A null programId formats as "null", giving "share_null".
            it.setPrimaryKey(String.format("%s_%s", it.action, programId))
        }
        insertAll(actionsBootStrapResponse)
    }

    @Query("Select * from AssistantActionsRedux " +
            "where action = :action and program_id = :programId")
    /**
     * Room's Single emits an error rather than a value when no row matches the pair.
     */
    abstract fun findByActionAndProgram(action: String, programId: String): Single<AssistantActions>
}
