/*
 * Shows the comments of a content item in the inherited web view, with auth headers built from the
 * session token. The page url is either the extra_url extra or is built from the comments root url
 * and the content, comment and reply ids. onDestroy queues FetchFeedItemJob only when a feed item
 * id was given.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Web comments (and replies) of a content item; the feed item is fetched again on leaving so
 * its comment count is current.
 */
@AndroidEntryPoint
public class CommentsWebViewActivity extends Hilt_CommentsWebViewActivity {

    /**
     * Supplies the job manager that onDestroy adds FetchFeedItemJob to.
     */
    @Inject
    public ApiJobManagerHandler apiJobManagerHandler;

    public static Intent createIntent(Context context, String contentId, String feedItemId, String commentId,
                                      String replyId, String title, String url) {
        Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("feed_item_id", feedItemId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("reply_id", replyId);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        return intent;
    }

    @Override
    public String getFeedTitle() {
        // Uses the title from the parent class when it is not blank, and the generic comments
        // title otherwise.
        return StringUtils.defaultIfBlank(super.getFeedTitle(), getString(R.string.comments_title));
    }

    public final String getCommentsUrl() {
        String url = getIntent().getStringExtra("extra_url");
        // An explicit extra_url is returned as is, so WebUtils.addProgramParam is not applied to
        // it.
        if (StringUtils.isNotBlank(url)) {
            return url;
        }
        // Example: root R/ with content_id c1, comment_id k2 and reply_id r3 gives
        // R/contents/c1/comments/k2/replies/r3 before the program parameter is added. The trailing
        // slash of the root is removed, so no double slash appears. A blank content_id falls back
        // to feed_item_id.
        url = StringUtils.removeEnd(StateManager.getCommentsRootUrl(this), "/") + "/contents/"
                + StringUtils.defaultIfBlank(getIntent().getStringExtra("content_id"), getIntent().getStringExtra("feed_item_id"))
                + "/comments";
        String commentId = getIntent().getStringExtra("comment_id");
        if (StringUtils.isNotBlank(commentId)) {
            // A reply id is only used under a comment id. A reply id without a comment id is
            // ignored.
            url += "/" + commentId;
            String replyId = getIntent().getStringExtra("reply_id");
            if (StringUtils.isNotBlank(replyId)) {
                url += "/replies/" + replyId;
            }
        }
        return WebUtils.addProgramParam(url);
    }

    @Override
    public void loadContent() {
        webView.loadUrl(getCommentsUrl(), NetworkUtil.buildAuthHeaders(this, getSessionToken()));
    }

    @Override
    public void onDestroy() {
        String feedItemId = getIntent().getStringExtra("feed_item_id");
        if (StringUtils.isNotBlank(feedItemId)) {
            // The job is added in the background instead of being run here. The step is skipped
            // when the screen was opened without a feed item id.
            apiJobManagerHandler.getJobManager().addJobInBackground(new FetchFeedItemJob(feedItemId));
        }
        super.onDestroy();
    }
}
