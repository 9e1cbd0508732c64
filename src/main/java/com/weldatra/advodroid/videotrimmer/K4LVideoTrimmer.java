/*
 * A frame holding a looping VideoView, two seek bars for the start and end of the kept part in
 * milliseconds, and Cancel and Save buttons. Once the video is prepared, both bars span its
 * duration, and the end bar starts at the duration or the maximum, whichever is smaller. Save
 * checks the span against the maximum, hands back the source uri untouched when the whole video is
 * kept, and otherwise trims it with Transcoder into a new mp4 in the destination folder. Results
 * go to the OnTrimVideoListener, which must be set before a button is pressed.
 */
package com.weldatra.advodroid.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.source.TrimDataSource;
import com.otaliastudios.transcoder.source.UriDataSource;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;

/**
 * Plays a video and lets the user pick the part to keep with a start and an end bar; Save writes
 * that part to the destination folder.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final Button saveButton;
    private Uri videoUri;
    private String destinationPath;
    /**
     * Integer.MAX_VALUE means no limit until setMaxDuration is called.
     */
    private int maxDurationMs = Integer.MAX_VALUE;
    /**
     * Stays 0 until the video is prepared.
     */
    private int durationMs;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(context);
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        startBar = addBar(column);
        endBar = addBar(column);
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(v -> listener.onTrimCancelled());
        saveButton = new Button(context);
        saveButton.setText(R.string.save);
        saveButton.setOnClickListener(v -> trim());
        buttons.addView(cancelButton);
        buttons.addView(saveButton);
        column.addView(buttons);
        addView(column);
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            durationMs = player.getDuration();
            startBar.setMax(durationMs);
            endBar.setMax(durationMs);
            // The end bar starts at the duration, or at the limit when the video is longer, e.g. a
            // 90000 ms video with a 60 s limit starts at 60000.
            endBar.setProgress(Math.min(durationMs, maxDurationMs));
            videoView.start();
        });
    }

    private SeekBar addBar(LinearLayout column) {
        SeekBar bar = new SeekBar(getContext());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags seek the video; setProgress from code does not.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        column.addView(bar);
        return bar;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        videoView.setVideoURI(uri);
    }

    public void setMaxDuration(int seconds) {
        // Seconds are stored as milliseconds to match the bars.
        maxDurationMs = seconds * 1000;
    }

    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Re-enables the Save button that trim disabled and restarts playback from the start bar.
     */
    public void returnToPreview() {
        saveButton.setEnabled(true);
        videoView.seekTo(startBar.getProgress());
        videoView.start();
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    private void trim() {
        int start = startBar.getProgress();
        // An end bar left before the start counts as an empty span at the start.
        int end = Math.max(endBar.getProgress(), start);
        // E.g. start 5000 and end 70000 with a 60000 ms limit gives a span of 65000, so the
        // listener gets 60 seconds and nothing is written.
        if (end - start > maxDurationMs) {
            listener.onDurationExceeded(maxDurationMs / 1000);
            return;
        }
        listener.onTrimStarted();
        // When the whole video is kept, the source uri is returned without transcoding;
        // onTrimStarted has already been sent.
        if (start == 0 && end >= durationMs) {
            listener.onTrimSuccess(videoUri);
            return;
        }
        // Save stays disabled until returnToPreview, so a second press can't start another
        // transcode.
        saveButton.setEnabled(false);
        videoView.pause();
        new File(destinationPath).mkdirs();
        // The time in the name gives each output its own file.
        final File trimmed = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        // TrimDataSource takes the microseconds to cut from each end, e.g. a 30000 ms video kept
        // from 2000 to 20000 ms drops 2000000 µs at the start and 10000000 µs at the end.
        Transcoder.into(trimmed.getPath())
                .addDataSource(new TrimDataSource(new UriDataSource(getContext(), videoUri), start * 1000L, (durationMs - end) * 1000L))
                .setListener(new TranscoderListener() {
                    @Override
                    public void onTranscodeProgress(double progress) {
                    }

                    @Override
                    public void onTranscodeCompleted(int successCode) {
                        listener.onTrimSuccess(Uri.fromFile(trimmed));
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        listener.onTrimCancelled();
                    }

                    @Override
                    public void onTranscodeFailed(Throwable exception) {
                        // Failures are passed on with a null message and the exception.
                        listener.onTrimError(null, exception);
                    }
                })
                .transcode();
    }
}
