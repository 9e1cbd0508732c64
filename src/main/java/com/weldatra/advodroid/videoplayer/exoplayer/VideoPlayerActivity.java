/*
 * Plays the video at the intent's data uri with ExoPlayer, building a player in onStart and
 * releasing it in onStop. Per-feed FeedCacheParams from the injected FeedsCacheManager carry state
 * from one session to the next: a resume position, read at setup and written at release, and a
 * list of watched segments, each opened when playback starts and closed when it stops or the
 * player is released. Audio focus decides whether playback starts, and the focus listener ducks,
 * pauses or resumes the player.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.FeedCacheParams;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.PlayerActivityViewModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.videoplayer.AudioStateManager;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Plays an uploaded video with ExoPlayer, resumes where the user left it and keeps the
 * segments that were watched
 */
@AndroidEntryPoint
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity implements Player.Listener {

    @Inject
    public FeedsCacheManager mFeedsCacheManager;

    public PlayerActivityViewModel binding;
    public final VideoPlayerModel model = new VideoPlayerModel();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AudioStateManager audioStateManager;
    public SimpleExoPlayer player;
    public String feedId;
    // position the current watched segment started at, -1 while not playing
    public long segmentStart = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.player_activity);
        binding.setData(model);
        feedId = getIntent().getStringExtra("feed_id");

        Feed feed = (Feed) Cache.getInstance().getLruCache().get(feedId);
        ScBottomActionBar bottomBar = new ScBottomActionBar();
        bottomBar.setFeed(feed);
        bottomBar.setPosition(getIntent().getIntExtra("feed_position", 0));
        bottomBar.setLikeCount(FeedDataUtil.likeCount(feed));
        bottomBar.setCommentTint(R.color.white);
        bottomBar.setReactionTint(R.color.white);
        binding.setBottomBarData(bottomBar);
        binding.setBottomBarButtonHandler(new SCActionClickHandler(getIntent().getStringExtra("channel_id"),
                getIntent().getStringExtra("location"), null, true, disposables));

        binding.selectTracksButton.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.GONE);
        // Retry discards the failed player, saving its position, and builds a new one that seeks
        // back to it.
        binding.retryButton.setOnClickListener(v -> {
            releasePlayer();
            initializePlayer();
        });

        audioStateManager = new AudioStateManager(this);
        audioStateManager.setListener(audioStateListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player exists only between onStart and onStop, so a hidden activity holds none and
        // its position is saved each time it stops.
        initializePlayer();
    }

    @Override
    public void onStop() {
        releasePlayer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public final FeedCacheParams getCacheParams() {
        // Creates and stores params for a feed on first use, so writes made through the returned
        // object stay in the manager's map for this feed.
        FeedCacheParams params = mFeedsCacheManager.getCacheParams().get(feedId);
        if (params == null) {
            params = new FeedCacheParams();
            mFeedsCacheManager.getCacheParams().put(feedId, params);
        }
        return params;
    }

    public final void initializePlayer() {
        binding.retryButton.setVisibility(View.GONE);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(this);
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        // Seeks to the saved position before prepare so that loading starts there; the position is
        // 0 once the video has ended.
        player.seekTo(getCacheParams().getResumeVideoPosition());
        player.prepare();
        // Plays as soon as the player is ready only when audio focus was granted; otherwise it
        // stays paused at that position.
        player.setPlayWhenReady(audioStateManager.requestFocus());
    }

    public final void releasePlayer() {
        if (player != null) {
            // The open segment is closed first, while the player can still report its position.
            closeSegment();
            // At the end the position stays as onPlaybackStateChanged reset it, 0, so the next
            // start plays from the beginning.
            if (player.getPlaybackState() != Player.STATE_ENDED) {
                getCacheParams().setResumeVideoPosition(player.getCurrentPosition());
            }
            player.release();
            player = null;
            audioStateManager.abandonFocus();
        }
    }

    public final void closeSegment() {
        if (segmentStart >= 0) {
            // Records start to current position as one segment, e.g. playing from 12000 to 45000
            // ms adds (12000, 45000), then marks no segment open so the same span is not added
            // twice.
            getCacheParams().getViewedVideoSegments().add(new WatchedSegment(segmentStart, player.getCurrentPosition()));
            segmentStart = -1;
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // the model's flag shows the loading indicator while the video buffers
        model.setLoading(state == Player.STATE_BUFFERING);
        if (state == Player.STATE_ENDED) {
            getCacheParams().setResumeVideoPosition(0);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Each start of playback opens a new segment at the current position; a pause,
            // buffering or the end closes it through closeSegment.
            segmentStart = player.getCurrentPosition();
        } else {
            closeSegment();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Clears the loading flag and offers retry; the failed player stays until retry or onStop
        // releases it.
        model.setLoading(false);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    // pauses or lowers the video while another app holds the audio focus
    public final AudioStateManager.AudioStateListener audioStateListener = new AudioStateManager.AudioStateListener() {
        @Override
        public void onDuck() {
            // The null checks cover focus changes that arrive after releasePlayer has cleared the
            // player.
            if (player != null) {
                // Ducking lowers the volume to 20%, and onResume restores full volume.
                player.setVolume(0.2f);
            }
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void onResume() {
            if (player != null) {
                player.setVolume(1f);
                player.play();
            }
        }
    };

    /**
     * A part of the video the user watched, in milliseconds
     */
    public static class WatchedSegment {
        /**
         * Start and end are player positions in milliseconds; end is the position when the segment
         * closes.
         */
        public final long start;
        public final long end;

        public WatchedSegment(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
