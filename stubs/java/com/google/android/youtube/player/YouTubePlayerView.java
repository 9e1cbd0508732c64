// Stands in for the YouTube Android Player API, which no registry serves:
// a view whose player hands the video to the installed YouTube app (no network use here).
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (!YouTubeIntents.isYouTubeInstalled(getContext())) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        // developerKey is ignored and wasRestored is always false. The real player needs the key.
        listener.onInitializationSuccess(this, videoId -> getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))), false);
    }
}
