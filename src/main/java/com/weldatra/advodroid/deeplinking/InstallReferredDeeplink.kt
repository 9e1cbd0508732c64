/*
 * Reads the Play Store install referrer once the client connects. A referrer that is a non-empty
 * HTTPS URL accepted by WebUtils is handed to the CacheManager as user data.
 * startReferrerConnection builds a new client with this object as listener.
 * onInstallReferrerSetupFinished reads and logs the details, closes the connection, and schedules
 * another attempt for transient failures. Retries run on one Timer, 2.5 seconds after being
 * scheduled, and share retryCount with the disconnect callback, so at most six are ever scheduled.
 */
package com.weldatra.advodroid.deeplinking

import android.content.Context
import android.webkit.URLUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.util.network.WebUtils
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class InstallReferredDeeplink(private val mContext: Context,
                              private val cacheManager: CacheManager?) : InstallReferrerStateListener {


    companion object

    /**
     * A single Timer, so scheduled retries run one after another on its background thread.
     */
    private val retryTimer: Timer
    /**
     * Reassigned on every startReferrerConnection call, so the callbacks and
     * closeReferrerConnection act on the newest client. Reading it before the first start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mReferrerClient: InstallReferrerClient

    /**
     * Counts retries scheduled from either callback; it only ever increases.
     */
    private var retryCount = 0;

    init {
        retryTimer = Timer()
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Cleared for responses that were handled or cannot succeed on a retry
        var shouldRetry = true
        when (responseCode) {
            // If reading the details throws, shouldRetry stays true, so a failed read is retried
            // like a service outage.
            InstallReferrerClient.InstallReferrerResponse.OK -> try {
                val response = mReferrerClient.installReferrer
                val referrer = response.installReferrer

                if (StringUtils.isNotEmpty(referrer) && URLUtil.isHttpsUrl(referrer) &&
                        WebUtils.isAllowedUrl(mContext, referrer)) {

                    // With no CacheManager the referrer is only logged.
                    cacheManager?.let {
                        cacheManager.updateUserData(referrer)
                        Timber.d("Install referrer setting cached deeplink: " +
                                referrer)
                    }
                }

                // These timestamps are in seconds and are only logged.
                val referrerClickTime = response.referrerClickTimestampSeconds
                val appInstallTime = response.installBeginTimestampSeconds
                val instantExperienceLaunched = response.googlePlayInstantParam

                Timber.d("Install referrer: " + referrer)
                Timber.d("Install referrerClickTime: " + referrerClickTime)
                Timber.d("Install appInstallTime: " + appInstallTime)
                Timber.d("Install instantExperienceLaunched: " +
                        instantExperienceLaunched)
                shouldRetry = false
            } catch (e: Exception) {
                Timber.d("There was an error fetching your referrer details. " + e)
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Timber.d( "API not available on the current Play Store app.")
                shouldRetry = false
            }

            // This case and SERVICE_DISCONNECTED leave shouldRetry true, which makes them the only
            // responses that lead to a retry.
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> Timber.d("Service is currently unavailable.")

            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> Timber.d("Service was disconnected unexpectedly.")

            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                Timber.d("Unexpected error.")
                shouldRetry = false
            }

            else -> shouldRetry = false
        }

        // Every response closes the connection before any retry, so each retry starts from a newly
        // built client.
        closeReferrerConnection()
        if (shouldRetry) {
            scheduleRetry()
        }
    }

    /**
     * Retries without closing first, and counts toward the same limit as failed setups.
     */
    override fun onInstallReferrerServiceDisconnected() {
        Timber.d("Install Referrer Service Disconnected.")
        scheduleRetry()
    }

    fun startReferrerConnection() {
        // A SecurityException is only logged and schedules no retry.
        try {
            mReferrerClient = InstallReferrerClient.newBuilder(mContext).build()
            mReferrerClient.startConnection(this)
        } catch (e: SecurityException) {
            Timber.e("Install referrer client could not start connection " + e)
        }
    }

    private fun closeReferrerConnection() {
        // isReady skips clients that never connected or were already ended.
        if (mReferrerClient.isReady) {
            try {
                mReferrerClient.endConnection()
            } catch (e: Exception) {
                Timber.e("Error closing referrer connection " + e)
            }
        }
    }

    private fun scheduleRetry() {
        // Counts 0 through 5 each schedule one attempt; once the count reaches 6, this branch only
        // closes the connection.
        if (retryCount > 5) {
            Timber.d("Already retried 5 times. Disconnecting...")
            closeReferrerConnection()
        }
        else {
            // The task runs 2500 ms later on the timer's thread and rebuilds the client through
            // startReferrerConnection.
            retryTimer.schedule(object : TimerTask() {
                override fun run() {
                        startReferrerConnection()
                    }
                }, 2500)
            retryCount++
        }
    }
}
