// Stands in for the YouTube Android Player API, which no registry serves:
// why a player could not be initialized.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING
}
