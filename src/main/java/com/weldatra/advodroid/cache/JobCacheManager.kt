/*
 * Holds app-wide job ids and a syncing flag as plain mutable state with no locking.
 */
package com.weldatra.advodroid.cache

import com.weldatra.advodroid.datarepository.jobs.JobRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobCacheManager @Inject constructor(
    private val jobRepository: JobRepository
) {

    val jobIds: MutableSet<String> = HashSet()

    var syncing: Boolean = false

}
