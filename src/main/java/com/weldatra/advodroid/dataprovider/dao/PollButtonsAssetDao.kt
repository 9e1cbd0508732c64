/*
 * Holds the table of poll button assets. The table is read synchronously with getAllButtons or as
 * a Single with fetchButtons, and replaceAll rewrites it wholesale.
 */
package com.weldatra.advodroid.dataprovider.dao

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.PollButtonAsset
import io.reactivex.Single

@Dao
abstract class PollButtonsAssetDao : BaseDao<PollButtonAsset> {

    @Query("DELETE FROM PollButtonsAsset")
    abstract fun deleteAll()

    @Query("SELECT * FROM PollButtonsAsset")
    abstract fun getAllButtons(): List<PollButtonAsset>

    @Query("SELECT * FROM PollButtonsAsset")
    abstract fun fetchButtons(): Single<List<PollButtonAsset>>

    @SuppressLint("CheckResult")
    open fun replaceAll(list: List<PollButtonAsset>?) {
        getAllButtons()
        // The delete runs before the insert, so only the new list remains afterwards.
        deleteAll()
        insertAll(list)
    }
}
