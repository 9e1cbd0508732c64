/*
 * Routes a tapped feed item to the screen that shows it. openFeedItemWithOptions rejects items
 * with nothing to show and caches the feed by its attributes id. It then uses the feed type, a
 * meeting-link match or the note content type to choose among the video path in openContentVideo,
 * the feed web view, the image slider, a plain VIEW intent, the note screen and a Chrome Custom
 * Tab from createCustomTabsBuilder. extractYouTubeVideoId uses stripYouTubeHost and
 * videoIdPatterns to get the id the YouTube screen needs.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.youtube.player.YouTubeIntents;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Video;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.youtubeintegration.YouTubeFullScreenActivity;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class DisplayFeedItemHelper {

    /**
     * Tried in order against the host-stripped URL, and group 1 of the first match is the id: a v
     * or vi query value up to the next &, a v value after watch?, or the path segment after
     * embed/, v/ or vi/.
     */
    public static final String[] videoIdPatterns = {
            "\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)"
    };
    /**
     * Used with find, so the match may sit anywhere in the URL: wbx:/, then a /meeting/ segment
     * followed by two more path parts.
     */
    public static final Pattern meetingUrlPattern = Pattern.compile("(wbx:/.*/meeting/.*/.*)");

    public static void overrideSlideUpTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    public static boolean openFeedItem(Activity activity, String currentTab, int feedPos, Feed feed, String channelId, boolean isFeatured, String profileId, String currentFeatureTab) {
        return openFeedItemWithOptions(activity, currentTab, feedPos, feed, channelId, isFeatured, profileId, currentFeatureTab, true);
    }

    /**
     * Returns false without starting anything when activity or feed is null or the item has
     * nothing to show; otherwise returns true once one of the branches below has run.
     */
    public static boolean openFeedItemWithOptions(Activity activity, String currentTab, int feedPos, Feed feed, String channelId, boolean isFeatured, String profileId, String currentFeatureTab, boolean enableNotification) {
        if (activity != null && feed != null) {
            // An item is rejected only when its background image, link URL and internal content
            // URL are all empty and it is not a note, so a note with no URLs still opens.
            if (TextUtils.isEmpty(feed.getAttributes().getBackgroundImageUri())
                    && TextUtils.isEmpty(feed.getAttributes().getLinkUrl())
                    && TextUtils.isEmpty(feed.getAttributes().getInternalContentUrl())
                    && feed.getAttributes().getContentType() != SubmitContentType.NOTE) {
                ToastUtil.showToastResId(activity,R.string.error_unable_to_show_feed_content, Toast.LENGTH_SHORT);
                return false;
            }

            String internalContent = feed.getInternalContentUrl();
            // When there is no link URL, the background image URI stands in for it, so an
            // image-only item can still open in a Custom Tab.
            String linkUrl = !TextUtils.isEmpty(feed.getLinkUrl()) ? feed.getLinkUrl() : feed.getBackgroundImageUri();

            Cache cache = Cache.getInstance();
            // Stored before dispatch on every path; NoteActivity below receives only this id as
            // its feed_id extra.
            cache.getLruCache().put(feed.getAttributes().getId(), feed);

            // The type checks run before the meeting-link and note tests, so content_video,
            // welcome_video and content_image items never reach those tests.
            if (StringUtils.equals(feed.getType(), "content_video")) {
                DisplayFeedItemHelper.openContentVideo(activity, currentTab, feedPos, feed, channelId, isFeatured, profileId, currentFeatureTab);
            } else if (StringUtils.equals(feed.getType(), "welcome_video")) {
                Video video = feed.getAttributes().getVideo();
                DisplayFeedItemHelper.openFeedWebView(
                        activity,
                        feed,
                        channelId,
                        profileId,
                        String.valueOf(feedPos),
                        video != null ? video.getUrl() : null,
                        feed.getTitle(), currentFeatureTab);
            } else if (StringUtils.equals(feed.getType(), "content_image")) {
                Cache cacheInstance = Cache.getInstance();
                cacheInstance.getLruCache().put(feed.getAttributes().getId(), feed);
                Intent intent = SliderImageView.createIntent(activity, feed, feedPos);
                activity.startActivity(intent);
                DisplayFeedItemHelper.overrideSlideUpTransition(activity);
            } else if (isMeetingLink(feed.getSourceType(), linkUrl)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkUrl));
                activity.startActivity(intent);
            } else if(feed.getAttributes().getContentType() == SubmitContentType.NOTE){
                Cache cacheInstance = Cache.getInstance();
                cacheInstance.getLruCache().put(feed.getAttributes().getId(), feed);
                Intent intent = new Intent(activity, NoteActivity.class);
                intent.putExtra("feed_id", feed.getAttributes().getId());
                activity.startActivity(intent);
            } else {
                // A null builder means no Custom Tabs session could be created, which is handled
                // by the else branch below.
                CustomTabsIntent.Builder builder = createCustomTabsBuilder(activity);
                if (builder != null) {
                    builder.enableUrlBarHiding();

                    // Taps on the secondary toolbar views fire a broadcast pending intent that
                    // carries the feed id, channel, position, location and profile.
                    if (enableNotification) {
                        RemoteViews remoteViews = CustomTabBroadcastReceiver.buildRemoteViews(activity, feed);

                        // On tapping the remoteviews,
                        int[] clickableIDs = CustomTabBroadcastReceiver.getClickableViewIds();

                        // a broadcast will be triggered, which will then invoke the listener and perform an action.
                        PendingIntent pendingIntent = CustomTabBroadcastReceiver.createActionIntent(activity, 1, feed.getId(), channelId, String.valueOf(feedPos), currentFeatureTab, profileId);
                        builder.setSecondaryToolbarViews(remoteViews, clickableIDs, pendingIntent);
                    }

                    CustomTabsIntent mCustomTabsIntent = builder.build();
                    mCustomTabsIntent.intent.putExtra("profile_id", profileId);
                    mCustomTabsIntent.intent.putExtra("location", currentFeatureTab);

                    // Internal content wins over the link URL when both are set; only the internal
                    // path gets the program parameter, the request headers and a WebviewFallback.
                    if (StringUtils.isNotBlank(internalContent)) {
                        internalContent = WebUtils.addProgramParam(internalContent);
                        Uri uri = Uri.parse(internalContent);
                        String headerName = activity.getString(R.string.app_version_header);
                        Bundle headers = new Bundle();
                        headers.putString(headerName, "Android/4.4.1");
                        // Both headers go through Browser.EXTRA_HEADERS: the app version header,
                        // whose name comes from a string resource, and an Authorization header
                        // carrying the current session id in quotes.
                        headers.putString("Authorization", "WeldaTraAuth sessionId=\"" + StateManager.getSessionId(activity) + "\"");
                        mCustomTabsIntent.intent.putExtra(android.provider.Browser.EXTRA_HEADERS, headers);
                        CustomTabActivityHelper.openCustomTab(activity, mCustomTabsIntent, uri, new WebviewFallback(), feed, channelId, profileId, String.valueOf(feedPos), currentFeatureTab, true);
                    } else if (StringUtils.isNotBlank(linkUrl)) {
                        String externalContent;
                        if (!URLUtil.isValidUrl(linkUrl)) {
                            externalContent = linkUrl;
                            // Only the leading "ww." / "w." is completed to "www."
                            if (linkUrl.startsWith("ww.")) {
                                externalContent = "www." + externalContent.substring(3);
                            }
                            // This tests the original linkUrl, and a link starting with ww. fails
                            // it because its second character is w, so at most one rewrite
                            // applies.
                            if (linkUrl.startsWith("w.")) {
                                externalContent = "www." + externalContent.substring(2);
                            }

                            externalContent = URLUtil.guessUrl(externalContent);
                        } else {
                            externalContent = linkUrl;
                        }

                        Uri exUri = Uri.parse(Uri.decode(Util.hasScheme(externalContent) ? externalContent : "https://" + externalContent));
                        CustomTabActivityHelper.openCustomTab(activity, mCustomTabsIntent, exUri, null,  feed, channelId, profileId, String.valueOf(feedPos), currentFeatureTab, false);
                    }
                } else {
                    // Without a session there is no intent or URI, so the helper receives only the
                    // feed details and a WebviewFallback.
                    CustomTabActivityHelper.openCustomTab(activity, null, null, new WebviewFallback(), feed, channelId, profileId, String.valueOf(feedPos), currentFeatureTab, true);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Returns null when CustomTabActivityHelper cannot make a session, and callers must check for
     * that; otherwise the builder has instant apps off, the title shown, and the entry and exit
     * animations set.
     */
    public static CustomTabsIntent.Builder createCustomTabsBuilder(Context context) {
        CustomTabsSession session = CustomTabActivityHelper.getInstance().newSession();
        if (session != null) {
            return new CustomTabsIntent.Builder(session)
                    .setInstantAppsEnabled(false)
                    .setExitAnimations(context, R.anim.fade_in, R.anim.slide_down)
                    .setStartAnimations(context, R.anim.slide_up, R.anim.fade_out)
                    .setShowTitle(true);
        }
        return null;
    }

    /**
     * Chooses a player by source type: the YouTube full-screen screen for youtube when the YouTube
     * app is installed, the in-app player for admin_created, and the feed web view otherwise.
     */
    public static void openContentVideo(Activity activity, String currentTab, int feedPos, Feed feed, String channelId, boolean isFeatured, String profileId, String currentFeatureTab) {
        Video video = feed.getAttributes().getVideo();
        //Error box for when Video's video_url is null
        if (video == null || StringUtils.isEmpty(video.getUrl())) {
            //Error box with verification message
            EventBus.getDefault().post(new SnackBarNotificationEvent(WeldaTraApplication.getInstance().getString(R.string.parameters_verification)));
            return;
        }
        // A youtube video without the YouTube app installed fails both tests and ends up in the
        // web view branch.
        if (StringUtils.equals(video.getSource_type(), "youtube") && YouTubeIntents.isYouTubeInstalled(activity)) {
            //Yay! We can play the video at native YouTube app at full-screen.
            activity.startActivity(YouTubeFullScreenActivity.createIntent(
                    activity,
                    extractYouTubeVideoId(video.getUrl()),
                    feed.getAttributes().getId(),
                    channelId,
                    profileId,
                    String.valueOf(feedPos),
                    currentFeatureTab,
                    feed.getAttributes().getInternalContent(),
                    feed.getTitle(),
                    video.getUrl()));
        } else if (StringUtils.equals(video.getSource_type(), "admin_created")) {

            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            Bundle extras = new Bundle();
            extras.putString("feed_id", feed.getId());
            extras.putString("feed_item_id", feed.getFeedItemId());
            extras.putString("current_tab", currentTab);
            extras.putString("channel_id", channelId);
            extras.putBoolean("feed_featured", isFeatured);
            extras.putInt("feed_position", feedPos);
            intent.putExtra("prefer_extension_decoders", false);
            intent.putExtra("location", currentFeatureTab);
            intent.putExtras(extras);
            // The video URL gets the program parameter appended and is sent with a custom action
            // alongside the explicit VideoPlayerActivity class.
            intent.setData(Uri.parse(appendProgramParameter(video.getUrl(), activity)))
                    .setAction("com.weldatra.advodroid.video.VIEW");
            activity.startActivity(intent);

        } else {
            openFeedWebView(activity, feed, channelId, profileId, String.valueOf(feedPos), video.getUrl(), feed.getTitle(), currentFeatureTab);
        }
        // Skipped by the early return above; in the web view branch, openFeedWebView has already
        // applied the same transition.
        overrideSlideUpTransition(activity);
    }

    /**
     * True only when the source type is exactly link and the meeting pattern occurs somewhere in
     * linkUrl.
     */
    public static boolean isMeetingLink(String sourceType, String linkUrl) {
        return StringUtils.equals("link", sourceType) && meetingUrlPattern.matcher(linkUrl).find();
    }

    /**
     * Adds a program parameter holding the app state id from StateManager, merged into the URL by
     * WebUtils.appendParams.
     */
    public static String appendProgramParameter(String url, Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getAppStateId(activity));
        return WebUtils.appendParams(url, params);
    }

    /**
     * Passes the feed's internal content rather than a URL, along with the given video URL and
     * title; feedPos arrives already turned into a string.
     */
    public static void openFeedWebView(Activity activity, Feed feed, String channelId, String profileId, String feedPos, String videoUrl, String feedTitle, String currentLocation) {
        activity.startActivity(FeedWebViewActivity.createIntent(
                activity,
                feed.getAttributes().getId(),
                channelId,
                profileId,
                feedPos,
                currentLocation,
                feed.getAttributes().getInternalContent(),
                feedTitle,
                videoUrl)
        );
        overrideSlideUpTransition(activity);
    }

    public static String stripYouTubeHost(String url) {
        Matcher youTubeHostMatcher =
                Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
                        .matcher(url);

        if (youTubeHostMatcher.find()) {
            return url.replace(youTubeHostMatcher.group(), "");
        }
        return url;
    }

    public static String extractYouTubeVideoId(String url) {
        String strippedUrl = stripYouTubeHost(url);

        for (String videoIdPattern : videoIdPatterns) {
            Pattern pattern = Pattern.compile(videoIdPattern);
            Matcher matcher = pattern.matcher(strippedUrl);

            if (matcher.find()) {
                return matcher.group(1);
            }
        }

        // With no match, the whole stripped string is returned, including any query part.
        return strippedUrl;
    }

}
