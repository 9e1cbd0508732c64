/*
 * Stores stickers per program and serves them to paging through a DataSource.Factory ordered by
 * position. insertStickers forwards to insertAll, and rows can be cleared per program or all at
 * once.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.stickers.Sticker

@Dao
abstract class StickersDao : BaseDao<Sticker> {

    @Query("Select * from Stickers Where program_id = :programId ORDER BY position")
    abstract fun getStickersFactory(programId: String): DataSource.Factory<Int, Sticker>

    @Query("DELETE FROM Stickers Where program_id = :programId")
    abstract fun deleteByProgramId(programId: String)

    @Query("DELETE FROM Stickers")
    abstract fun deleteAll()

    fun insertStickers(feedItems: List<Sticker>) {
        insertAll(feedItems)
    }
}
