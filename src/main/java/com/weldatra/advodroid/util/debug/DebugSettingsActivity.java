package com.weldatra.advodroid.util.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.weldatra.advodroid.StateManager;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Hidden debug settings: recording of the log and crashes to a file, read at the next app start.
 */
public class DebugSettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The switch alone is the whole layout.
        SwitchCompat logRecording = new SwitchCompat(this);
        logRecording.setText(R.string.log_recording);
        logRecording.setChecked(StateManager.getBooleanPreference("log_recording_enabled"));
        // Saved on every toggle. Per the class note, the new value only takes effect at the next
        // app start.
        logRecording.setOnCheckedChangeListener((view, checked) -> StateManager.setBooleanPreference("log_recording_enabled", checked));
        setContentView(logRecording);
    }
}
