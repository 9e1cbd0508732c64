/*
 * Counts clicks on a preference and, on exactly the tenth one, checks whether the music stream is
 * silent and if so starts a shake detector. A shake then opens the debug screen at most once, and
 * stops the detector. The click counter, detector reference and opened flag live in this one
 * instance, so each call to install starts the sequence over with fresh state.
 */
package com.weldatra.advodroid.util.debug

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.media.AudioManager

import androidx.preference.Preference

import com.squareup.seismic.ShakeDetector

import timber.log.Timber

/**
 * Class which opens [DebugSettingsActivity] when the click target [Preference] is clicked 10 times
 * while media volume is muted, and the device is shaken afterwards.
 */
class DebugActionsTracker( val context: Context, clickTarget: Preference ) {

    companion object {

        /**
         * The instance is not stored here; the click listener set in init captures it, so the
         * preference keeps it alive.
         */
        fun install(context: Context, clickTarget: Preference) {
            DebugActionsTracker(context, clickTarget)
        }
    }

    /**
     * Never reset, so only the tenth click in the tracker's lifetime can start detection.
     */
    private var clickCount = 0;
    private var shakeDetector: ShakeDetector? = null
    private var settingsOpened = false



    init {
        clickTarget.setOnPreferenceClickListener {
            countClick()
        }
    }

    private fun countClick(): Boolean {
        clickCount++
        if (clickCount == 10) {
            // If media is not muted at that moment, detection never starts, because later clicks
            // already exceed 10.
            if (isMediaMuted()) {
                Timber.d("Click target reached, waiting for shake event...")
                startShakeDetection()
            }
        }
        // Any click after the tenth cancels a waiting detector, so the shake has to come before
        // another click.
        if (clickCount > 10 && shakeDetector != null) {
            Timber.d("Too many clicks, don't do anything further")
            stopShakeDetection()
        }

        return true
    }

    private fun startShakeDetection() {
        shakeDetector = ShakeDetector {
            openDebugSettings()
        }

        shakeDetector?.let { shakeDetectorSure ->
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeDetectorSure.start( sensorManager )
        }
    }

    private fun stopShakeDetection() {
        shakeDetector?.stop();
        shakeDetector = null
    }

    private fun openDebugSettings() {
        if (settingsOpened) {
            return
        }

        // Never cleared, so a second shake, or a later detector, cannot open the screen again.
        settingsOpened = true // tiny debouncing
        stopShakeDetection()

        val intent = Intent(context, DebugSettingsActivity::class.java)
        context.startActivity(intent)
    }

    private fun isMediaMuted(): Boolean {

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only a volume of exactly 0 counts as muted.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }
}
