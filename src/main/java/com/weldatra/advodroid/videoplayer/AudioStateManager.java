package com.weldatra.advodroid.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import timber.log.Timber;

/**
 * Routes audio focus changes to at most one AudioStateListener. Each instance owns one focus
 * listener and one noisy receiver.
 */
public class AudioStateManager {

    public AudioBecomingNoisyReceiver noisyReceiver;

    public AudioFocusChangeListener focusListener;

    public AudioStateListener listener;

    public AudioManager audioManager;

    public Context context;


    public AudioStateManager(Context context) {
        this.context = context;
        // The context must be non-null because the audio service is read from it here.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioFocusChangeListener();
        noisyReceiver = new AudioBecomingNoisyReceiver();
    }

    /**
     * Registers a BroadcastReceiver to execute when
     * headphones are disconnected.
     */
    public void registerNoisyReceiver() {
        IntentFilter noisyIntentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Only senders holding the named permission can deliver this broadcast. Each call must be
        // paired with unregisterNoisyReceiver.
        context.registerReceiver(noisyReceiver, noisyIntentFilter, "permission.ALLOW_BROADCAST", null);
    }

    /**
     *
     * @return true if focus gained else false
     */
    public boolean requestFocus() {
        // This same focusListener instance must be passed to abandonFocus, or the request is not
        // released.
        int result = audioManager.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        // Any result other than granted, including a failed request, returns false.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result;
    }

    public void unregisterNoisyReceiver() {
        // Android throws IllegalArgumentException if the receiver is not currently registered.
        context.unregisterReceiver(noisyReceiver);
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * Listener invoked when another app requests audio focus.
     */
    public class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

        /**
         * The private constructor means only the outer class creates it, so each listener stays
         * bound to one manager.
         */
        private AudioFocusChangeListener() {}

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Permanent and transient loss both pause. Focus codes not listed here are ignored.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    resumeOnFocusGain(AudioStateManager.this);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Lost focus for an unbounded amount of time: pause playback
                    pauseOnFocusLoss(AudioStateManager.this);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Lost focus for a short time, but we have to stop
                    // playback
                    pauseOnFocusLoss(AudioStateManager.this);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lost focus for a short time, but it's ok to keep playing
                    // at an attenuated level
                    duckOnFocusLoss(AudioStateManager.this);
                    break;
            }

        }
    }

    public class AudioBecomingNoisyReceiver extends BroadcastReceiver {

        private AudioBecomingNoisyReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.i("Audio became noisy - Pause Music");
        }
    }

    public static void pauseOnFocusLoss(AudioStateManager stateManager) {
        stateManager.notifyPause();
    }

    public static void duckOnFocusLoss(AudioStateManager stateManager) {
        stateManager.notifyDuck();
    }

    public static void resumeOnFocusGain(AudioStateManager stateManager) {
        stateManager.notifyResume();
    }

    /**
     * When no listener is set, each notify method does nothing.
     */
    public final void notifyDuck() {
        if(listener != null)
            listener.onDuck();
    }

    public final void notifyPause() {
        if(listener != null)
            listener.onPause();
    }

    public final void notifyResume() {
        if(listener != null)
            listener.onResume();
    }

    /**
     * This replaces any earlier listener, and passing null stops all callbacks.
     */
    public void setListener(AudioStateListener listener) {
        this.listener = listener;
    }

    public interface AudioStateListener {
        /**
         * Called for temporary loss of audio focus when ducking (allows
         * an app to still "talk")
         */
        void onDuck();

        /**
         * Called when permanent or [temporary without ducking] lost audio focus
         */
        void onPause();

        /**
         * Called when the GAIN case is hit - resume should resume app to
         * a fully active state that it was in when audio focus was lost
         */
        void onResume();
    }
}
