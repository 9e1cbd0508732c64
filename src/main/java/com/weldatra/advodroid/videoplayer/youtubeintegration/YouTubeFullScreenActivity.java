/*
 * Shows a YouTube video full screen in the YouTube player view, initialised with a key from
 * resources. The intent is built like the feed web view's and only retargeted, so if
 * initialisation fails the same extras can open the video's page in FeedWebViewActivity instead.
 */
package com.weldatra.advodroid.videoplayer.youtubeintegration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.databinding.YouTubeViewModel;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Plays a YouTube video full screen; when no player can be had the video page opens in the feed web view
 */
public class YouTubeFullScreenActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    public YouTubeViewModel binding;

    public static Intent createIntent(Context context, String videoId, String feedId, String channelId, String profileId,
                                      String position, String location, String html, String title, String url) {
        // All feed extras come from FeedWebViewActivity.createIntent; only the target class
        // changes and video_id is added.
        return FeedWebViewActivity.createIntent(context, feedId, channelId, profileId, position, location, html, title, url)
                .setClass(context, YouTubeFullScreenActivity.class)
                .putExtra("video_id", videoId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.youtube_full_screen_activity);
        binding.player.initialize(getString(R.string.youtube_developer_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player resumes its own video, so the video is loaded only on a fresh
        // initialisation.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("video_id"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Copies the incoming intent with its extras, sends it to the web view, then finishes so
        // that back does not return to the empty player.
        startActivity(new Intent(getIntent()).setClass(this, FeedWebViewActivity.class));
        finish();
    }
}
