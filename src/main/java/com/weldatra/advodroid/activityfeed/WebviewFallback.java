/*
 * Opens in-app web view screens when a Custom Tab cannot be used. openFallbackWithFeed caches the
 * feed under its attributes id and then starts FeedWebViewActivity, passing the video's embed HTML
 * and URL when a video is present and nulls otherwise. openFallbackUrl starts WebViewActivity for
 * a bare URL. Both apply the slide-up transition, the second only when given an Activity.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.cjgc.android.googleplay.R;

public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openFallbackWithFeed(Activity activity, Feed feed, String channelId, String profileId, String feedPos, String currentFeatureTab) {
        Cache cacheInstance = Cache.getInstance();
        cacheInstance.getLruCache().put(feed.getAttributes().getId(), feed);

        // Any attached video counts, whatever the feed type; without one, both video arguments are
        // null.
        boolean isWelcomeVideo = feed.getAttributes().getVideo() != null;
        Intent intent = FeedWebViewActivity.createIntent(
                activity,
                feed.getAttributes().getId(),
                channelId,
                profileId,
                feedPos,
                currentFeatureTab,
                isWelcomeVideo ? feed.getAttributes().getVideo().getEmbed_html() : null,
                feed.getTitle(),
                isWelcomeVideo ? feed.getAttributes().getVideo().getUrl() : null);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    @Override
    public void openFallbackUrl(Context context, String url) {
        Intent intent = WebViewActivity.createIntent(context, "", "", url, true);
        context.startActivity(intent);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }
}
