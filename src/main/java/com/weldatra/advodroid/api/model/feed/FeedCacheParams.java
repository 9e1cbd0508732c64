/*
 * Holds a video resume position and a list of watched segments. The list starts empty rather than
 * null, and setViewedVideoSegments replaces the list reference rather than adding to it.
 */
package com.weldatra.advodroid.api.model.feed;

import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import java.util.ArrayList;

public class FeedCacheParams {

    private long resumeVideoPosition;
    /**
     * Initialized so getViewedVideoSegments never returns null unless a caller passes null in.
     */
    private ArrayList<VideoPlayerActivity.WatchedSegment> watchedSegments = new ArrayList<>();


    public long getResumeVideoPosition() {
        return resumeVideoPosition;
    }

    public ArrayList<VideoPlayerActivity.WatchedSegment>getViewedVideoSegments() {
        return watchedSegments;
    }

    public void setResumeVideoPosition(long position) {
        resumeVideoPosition = position;
    }

    public void setViewedVideoSegments(ArrayList<VideoPlayerActivity.WatchedSegment> segments) {
        watchedSegments = segments;
    }
}
