/*
 * Room interface for profile rows. Both queries match profileId against the user_id column. One
 * returns LiveData that updates as the row changes; the other returns a one-shot Single.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.userprofile.data.ProfileData
import io.reactivex.Single

@Dao
interface ProfileDao : BaseDao<ProfileData> {

    @Query("Select * from ProfileEntity where user_id = :profileId")
    fun observeProfile(profileId: String) : LiveData<ProfileData?>

    @Query("Select * from ProfileEntity where user_id = :profileId")
    fun fetchProfile(profileId: String) : Single<ProfileData?>
}
