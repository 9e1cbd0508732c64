package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.LoginBootStrapActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * Entry of the app (and its restart target): signed in it goes home, or to the deep link it was
 * started with; otherwise to the bootstrap, which keeps the link for after sign-in.
 */
public class LauncherActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so a restart begins from
        // this screen alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getDataString();
        // Without a session the link, which may be null, goes to the bootstrap, which keeps it for
        // after sign-in.
        if (StringUtils.isBlank(StateManager.getSessionId(this))) {
            startActivity(LoginBootStrapActivity.createIntentWithLink(this, link));
        } else if (StringUtils.isNotBlank(link)) {
            // Forwards the original Uri unchanged, not the string read above.
            startActivity(DeeplinkHandler.createIntent(this).setData(getIntent().getData()));
        } else {
            startActivity(MainActivity.createIntent(this));
        }
        // Always finishes, so back never returns to the launcher.
        finish();
    }
}
