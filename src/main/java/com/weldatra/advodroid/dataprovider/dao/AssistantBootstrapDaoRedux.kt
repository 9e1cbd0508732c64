/*
 * Persists assistant bootstrap items as Room entities tied to a program. insertBootstrapItems
 * wraps each incoming item with its type value, its list index and the program id, labels it, and
 * inserts it. Both read queries sort by position ascending: observeBootstrapEntities covers every
 * program as LiveData, and findBootstrapByProgram returns one program's rows as a Single.
 * deleteByProgramId clears one program before fresh items are written.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapTypesEnum
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux
import io.reactivex.Single

@Dao
abstract class AssistantBootstrapDaoRedux : BaseDao<AssistantBootstrapEntityRedux> {

    @Query("Select * from AssistantBootstrapRedux Order by position ASC")
    abstract fun observeBootstrapEntities(): LiveData<List<AssistantBootstrapEntityRedux>>

    @Query("Select * from AssistantBootstrapRedux " +
            "where program_id = :programId Order by position ASC")
    abstract fun findBootstrapByProgram(programId: String): Single<List<AssistantBootstrapEntityRedux>>

    @Query("DELETE FROM AssistantBootstrapRedux Where program_id = :programId")
    abstract fun deleteByProgramId(programId: String)

    open fun insertBootstrapItems(bootStrapResponse: List<AssistantBootStrapItem>, programId: String?) {
        bootStrapResponse.forEachIndexed { index, item ->
            val bootstrapEntityRedux = AssistantBootstrapEntityRedux(BootstrapTypesEnum.fromString(item.type).value, item, index, programId)
            // The label joins the entity's key and the program id, so key "k" in program "p1"
            // gives "k_p1".
            bootstrapEntityRedux.setLabel(String.format("%s_%s", bootstrapEntityRedux.key, programId))
            // Each entity is inserted in its own call rather than as one batch.
            insert(bootstrapEntityRedux)
        }
    }
}
