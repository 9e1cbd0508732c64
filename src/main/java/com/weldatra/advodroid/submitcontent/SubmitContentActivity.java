/*
 * Entry screen for writing, editing or sharing a post, handing almost all the work to a
 * BaseSubmissionHandler. onCreate first sends signed-out users to the launcher after saving the
 * intent's extras and MIME type in CacheManager. It then builds the layout and asks
 * SubmissionHandlerFactory for a handler that matches the intent; with no handler it shows a
 * failure toast and closes. Activity results, permission results, back presses and the toolbar
 * home button are all forwarded to that handler.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Composes a post of the type in "submit_content_type", edits one ("submit_action_type_edit"),
 * or takes what another app shares (text, image, video). The work is done by the type's handler.
 */
@AndroidEntryPoint
public class SubmitContentActivity extends Hilt_SubmitContentActivity {

    @Inject
    public CacheManager cacheManager;

    public SubmitContentNewViewModel binding;
    public BaseSubmissionHandler handler;

    public static void startEdit(Context context, Feed feed) {
        // The feed goes into the shared LRU cache under its id, and only that id and the content
        // type travel in the intent.
        Cache.getInstance().getLruCache().put(feed.getAttributes().getId(), feed);
        Intent intent = new Intent(context, SubmitContentActivity.class)
                .putExtra("submit_action_type", "submit_action_type_edit")
                .putExtra("feed_item_id", feed.getAttributes().getId())
                .putExtra("submit_content_type", feed.getAttributes().getContentType());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppStateManger.isLoggedIn()) {
            // not signed in: keep what was shared for after the sign-in (MainActivity resumes it)
            cacheManager.updateUserBundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras(), getIntent().getType());
            AccountUtils.startLauncher(this);
            finish();
            // Returning here leaves binding and handler unset while the activity finishes.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_content);
        setSupportActionBar(binding.toolbarSubmit);
        handler = SubmissionHandlerFactory.Companion.createHandler(this, binding, getIntent());
        if (handler == null) {
            ToastUtil.showToastResId(this, R.string.share_fail, Toast.LENGTH_LONG);
            finish();
            return;
        }
        handler.handleLaunchIntent(getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing is left to onCancelClicked.
        handler.onCancelClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same cancel path as the back button; other items get
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            handler.onCancelClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
