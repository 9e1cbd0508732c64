/*
 * Shows one feed item, taken from the shared LRU cache, in a web view, and adds a bottom action
 * bar that can carry an acknowledgement button. onCreate reads the ids from saved state or the
 * intent, loads the feed and binds the bar, then observes the repository so later feed updates
 * replace the feed field. loadContent picks what to load: welcome video HTML, a hosted or embedded
 * video, an authenticated internal URL, or a link or image URL. For article feeds, a NestedWebView
 * scroll callback fills scrollEventCount and maxScrollY, and onStop turns them into a scroll
 * percentage and a view time.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.customviews.NestedWebView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.FeedWebViewViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FeedWebViewActivity extends WebViewActivity {

    /**
     * Set from R.layout.activity_feed_webview in onCreate; showCustomView and hideCustomView swap
     * its contentView and appBar against a full-screen view.
     */
    public FeedWebViewViewModel binding;
    /**
     * Stays null until loadFeedFromCache finds feedId in the cache, and most getters below return
     * null in that case.
     */
    public Feed feed = null;
    /**
     * getFeedType returns emptyString when there is no feed. position stays a string here and is
     * parsed only in onCreate.
     */
    public String feedId, emptyString = "", channelId, position;
    public String profileId;
    public String location;

    public View customView;
    /**
     * Counts only mostly vertical scroll steps, where x moves under 5 and y moves over 10 pixels.
     * For example, (0,100) to (2,130) counts, while (0,100) to (0,105) does not.
     */
    public int scrollEventCount = 0;
    /**
     * The deepest vertical offset reached. onStop uses it to choose how it measures scroll depth.
     */
    public int maxScrollY;
    /**
     * Set at the end of onCreate; onStop subtracts it to report whole seconds viewed.
     */
    public long startTimeMillis;

    /**
     * Set by loadContent and cleared at the end of onResume, so onResume reloads the welcome video
     * only when loadContent has not run since the last resume.
     */
    public boolean loadStarted;
    /**
     * True when loadContent called Util.startSpecialContent, so onStop can pair it with
     * Util.stopSpecialContent.
     */
    public boolean loadedSpecialContent;

    /**
     * Filled by the injection call at the top of onCreate, before observeFeed uses it.
     */
    @Inject
    public FeedDataRepository mFeedRepository;

    @Override
    public int getLayoutId() {
        return 1100;
    }

    @Override
    public int getCloseIconRes() {
        return R.drawable.close;
    }

    /**
     * onCreate reads back only feed_id, channel_id, profile_id, position and location; this class
     * does not read the extra_html, extra_title or extra_url extras.
     */
    public static Intent createIntent(Context context, String feedId, String channelId, String profileId,
                                      String position, String location, String html, String title, String uri) {
        Intent intent = new Intent(context, FeedWebViewActivity.class);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("extra_html", html);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", uri);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("position", position);
        intent.putExtra("location", location);
        return intent;
    }

    @Override
    public int getWebViewId() {
        // Depends on feed already being loaded. When feed is null, isWelcomeVideo is false and the
        // superclass id is used.
        if (isWelcomeVideo(getInternalContent())) {
            return R.id.specialWebView;
        }
        return super.getWebViewId();
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // canScrollVertically with a positive direction checks whether the page can scroll
                // down. A page too short to scroll never over-scrolls, so the button is enabled
                // here as soon as the page finishes loading.
                if (feed.enableAcknowledgeButton() && webView instanceof NestedWebView && !webView.canScrollVertically(10)) {
                    setupAcknowledgeButton();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // onLoadError has an empty body, so each error callback in this client leads to
                // the default WebViewClient handling and nothing more.
                onLoadError();
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                onLoadError();
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = WebUtils.handleExternalUrl(FeedWebViewActivity.this, url);
                boolean loadingInternalContent = StringUtils.startsWith(
                        StringUtils.replacePattern(url, "\\?.*$", ""),
                        StringUtils.replacePattern(getInternalContentUrl(), "\\?.*$", ""));
                // A link that WebUtils did not handle and that lies outside the internal content
                // is opened as an external navigation Action instead.
                if (!handled && !loadingInternalContent) {
                    Action action = new Action("navigation",
                            new Navigation(url, "external", ""), null);
                    IActionNavigator.navigate(FeedWebViewActivity.this, action, "");
                    // With no internal content URL there is nothing left to show after the link
                    // leaves, so the activity closes.
                    if (getInternalContentUrl() == null) {
                        finish();
                    }
                    // Returning true keeps the web view from loading the URL itself.
                    handled = true;
                }
                return handled;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                onLoadError();
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedError(WebView webView, int errCode, String description, String failingUrl) {
                onLoadError();
                super.onReceivedError(webView, errCode, description, failingUrl);
            }
        };
    }


    @Override
    public void hideCustomView() {
        binding.contentView.setVisibility(View.VISIBLE);
        binding.appBar.setVisibility(View.VISIBLE);
        // Reverses showCustomView: shows the content and app bar again and drops the full-screen
        // view.
        binding.mainContent.removeView(customView);
        customView = null;
    }

    @Override
    public void loadContent() {
        loadStarted = true;
        loadedSpecialContent = false;
        final String url = getInternalContentUrl();
        final String content = getInternalContent();
        final String html = getLinkOrImageUrl();
        final String token = getSessionToken();
        // The branches are tried in order: welcome video, content_video with a non-empty internal
        // URL, URL plus session token, link or image URL. If none applies, the activity finishes.
        if (isWelcomeVideo(content)) {
            //Start Special Content
            Util.startSpecialContent();
            loadedSpecialContent = true;
            binding.webview.setVisibility(View.GONE);
            binding.specialWebView.setVisibility(View.VISIBLE);
            // The welcome HTML is loaded inline, into the view returned by getWebViewId.
            webView.loadData(content, "text/html", "utf-8");
            //End Special Content
        } else if (StringUtils.equals(getFeedType(), "content_video") &&
                !TextUtils.isEmpty(url)) {
            // The source type is matched by a case-insensitive substring. Vimeo and Kaltura videos
            // load by URL with version headers, and any other source loads its embed HTML.
            if (StringUtils.containsIgnoreCase(feed.getAttributes().getVideo().getSource_type(), "vimeo")
                    || StringUtils.containsIgnoreCase(feed.getAttributes().getVideo().getSource_type(), "kaltura")) {
                webView.loadUrl(feed.getAttributes().getVideo().getUrl(), NetworkUtil.buildVersionHeaders(this));
            } else {
                webView.loadData(feed.getAttributes().getVideo().getEmbed_html(), "text/html", "utf-8");
            }
            loadedSpecialContent = true;
            Util.startSpecialContent();
            //End Special Content
        } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(token)) {
            // Auth headers are sent only in this branch, where a session token exists.
            String webviewUrl = WebUtils.addProgramParam(url);
            webView.loadUrl(webviewUrl, NetworkUtil.buildAuthHeaders(this, token));
        } else if (!TextUtils.isEmpty(html)) {
            // getLinkOrImageUrl prefers the link URL and falls back to the background image.
            webView.loadUrl(html, NetworkUtil.buildVersionHeaders(this));
        } else {
            finish();
        }
        toolbar.setSubtitleTextAppearance(this,
                R.style.WebViewToolbarSubtitleTextAppearance);
        toolbar.setTitleTextAppearance(this,
                R.style.WebViewToolbarTextAppearance);

        /* Enabling acknowledgement button */
        if (webView instanceof NestedWebView && feed != null) {
            // Only article feeds get the scroll callback, which matches the tracking done in
            // onStop.
            if (feed.getAttributes().getContentType() == SubmitContentType.ARTICLE) {
                ((NestedWebView) webView).setNestedOverScrollCallback(new NestedWebView.NestedOverScrollCallback() {
                    @Override
                    public void onScrollChanged(int newX, int newY, int oldX, int oldY) {
                        // Every step raises maxScrollY when it goes deeper, but scrollEventCount
                        // counts only mostly vertical steps.
                        if (Math.abs(newX - oldX) < 5 && Math.abs(newY - oldY) > 10) {
                            scrollEventCount++;
                        }
                        maxScrollY = Math.max(newY, maxScrollY);
                    }

                    @Override
                    public void onOverScroll() {
                        if (feed != null
                                && feed.showAcknowledgeButton()
                                && feed.enableAcknowledgeButton()) {
                            // Enables the button, then clears the callback so this runs only once
                            // per load.
                            setupAcknowledgeButton();
                            ((NestedWebView) webView).setNestedOverScrollCallback(null);
                        }
                    }


                });
            }
            // Registers for AssistantEvent posts only when the button is shown; onEvent handles
            // the acknowledgement result.
            if (feed.showAcknowledgeButton()) {
                EventBus.getDefault().register(this);
                binding.webBottomExtra.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The full-screen view fills mainContent, and the regular content and app bar are hidden
        // until hideCustomView.
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        customView = view;
        customView.setLayoutParams(layout);
        binding.mainContent.addView(customView);
        binding.contentView.setVisibility(View.GONE);
        binding.appBar.setVisibility(View.GONE);
    }

    public final void loadFeedFromCache() {
        // Fills the feed only when none is set and an id is known. onDestroy clears the cache only
        // when the activity is not changing configuration, so after a rotation the feed is still
        // found here.
        if (feed == null) {
            if (feedId != null) {
                feed = (Feed) Cache.getInstance().getLruCache().get(feedId);
            }
        }
    }

    public final String getFeedType() {
        return feed != null ? feed.getType() : emptyString;
    }

    public String getInternalContent() {
        return feed == null ? null : feed.getInternalContent();
    }

    public String getInternalContentUrl() {
        return feed == null ? null : feed.getInternalContentUrl();
    }

    @Override
    public String getContentHost() {
        return feed == null ? null : feed.getContentHost();
    }

    public String getLinkOrImageUrl() {
        return feed == null ? null
                : !TextUtils.isEmpty(feed.getLinkUrl())
                ? feed.getLinkUrl()
                : feed.getBackgroundImageUri();
    }

    public final boolean isWelcomeVideo(String content) {
        // The type check ignores case, and content that is only whitespace does not count as a
        // welcome video.
        return  StringUtils.equalsIgnoreCase(getFeedType(), "welcome_video")
                && StringUtils.isNotBlank(content);
    }

    @Override
    public String getFeedTitle() {
        return feed == null ? null
                : feed.getTitle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items to the menu and returns true.
        return true;
    }

    public final void onLoadError() {
        // Load errors are not handled.
    }

    public final void setupAcknowledgeButton() {
        // The background is tinted by multiplying it with the app's primary color. The label comes
        // from the feed's acknowledgement. This runs after page load, on over-scroll, and after a
        // failed acknowledgement event.
        Drawable background = binding.bottomactionbar.acknowledgeButton.getBackground();
        if (background != null) {
            int primary = AssetManager.getPrimaryColor(this);
            background.setColorFilter(new PorterDuffColorFilter(primary, PorterDuff.Mode.MULTIPLY));
            binding.bottomactionbar.acknowledgeButton.setBackground(background);
        }
        binding.bottomactionbar.acknowledgeButton.setTextColor(getResources().getColor(R.color.white));
        binding.bottomactionbar.acknowledgeButton.setText(feed.getAttributes().getAcknowledgement().getLabel());
        binding.bottomactionbar.acknowledgeButton.setClickable(true);
        binding.bottomactionbar.acknowledgeButton.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first so mFeedRepository is set before observeFeed.
        WeldaTraApplication.getAppInjectionComponent().injectFeedWebViewActivity(this);
        // Saved state takes precedence over the intent, using the same keys that
        // onSaveInstanceState writes.
        feedId = savedInstanceState == null ? getIntent().getStringExtra("feed_id") :
                savedInstanceState.getString("feed_id");
        channelId = savedInstanceState == null ? getIntent().getStringExtra("channel_id") :
                savedInstanceState.getString("channel_id");
        profileId = savedInstanceState == null ? getIntent().getStringExtra("profile_id") :
                savedInstanceState.getString("profile_id");
        position = savedInstanceState == null ? getIntent().getStringExtra("position") :
                savedInstanceState.getString("position");
        location = savedInstanceState == null ? getIntent().getStringExtra("location") :
                savedInstanceState.getString("location");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_webview);
        loadFeedFromCache();

        ScBottomActionBar bottomBarMock = new ScBottomActionBar();
        // For a welcome video the bar gets no feed, and no repository observer is set up below.
        bottomBarMock.setFeed(isWelcomeVideo(getInternalContent()) ? null : feed);
        bottomBarMock.setLiked(true);
        int feedPosition = 0;
        // A null or non-numeric position throws NumberFormatException, which is logged; the
        // position then stays 0.
        try {
            feedPosition = Integer.valueOf(position);
        } catch (NumberFormatException ex) {
            Timber.e("onCreate: position error");
        }
        bottomBarMock.setPosition(feedPosition);
        bottomBarMock.setLikeCount(FeedDataUtil.likeCount(feed));
        bottomBarMock.setCommentTint(R.color.black);
        bottomBarMock.setReactionTint(R.color.black_10_fade);
        bottomBarMock.setAcknowledgeVisible(feed != null && feed.showAcknowledgeButton());

        SCActionClickHandler buttonHandler = new SCActionClickHandler(channelId, location, profileId, true, mCompositeDisposable);
        binding.setBottomBarData(bottomBarMock);
        binding.setBottomBarButtonHandler(buttonHandler);

        if (!isWelcomeVideo(getInternalContent()) && feed != null) {
            // Each update from the repository goes through bindFeed and replaces the feed field
            // and the bar data.
            mFeedRepository.observeFeed(feed.getFeedItemId()).observe(this, feed -> bindFeed(bottomBarMock, feed));
        }

        startTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    private void bindFeed(ScBottomActionBar bottomBar, Feed feed) {
        if (feed != null) {
            // Replacing the field means the later getters, onEvent and onStop all read the latest
            // feed.
            FeedWebViewActivity.this.feed = feed;
            bottomBar.setFeed(feed);
            binding.setBottomBarData(bottomBar);
        }
    }

    @Override
    public void onDestroy() {
        if (!isChangingConfigurations()) {
            // evictAll empties the whole cache, not only this feed.
            Cache.getInstance().getLruCache().evictAll();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<String> event) {
        // A blank payload means the acknowledgement failed: a toast is shown and the button is
        // enabled again for a retry. Otherwise the payload is stored as the acknowledged-at value.
        if (event.getType() == AssistantEvent.EventType.TODO) {
            if (StringUtils.isBlank(event.getPayload())) {
                ToastUtil.showShortToast(R.string.api_404_error);
                setupAcknowledgeButton();
            } else {
                feed.getAttributes().getAcknowledgement().setAcknowledgedAt(event.getPayload());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity resumes without a fresh loadContent, the welcome HTML is loaded again.
        if (!loadStarted) {
            String content = getInternalContent();
            if (isWelcomeVideo(content)) {
                webView.loadData(content, "text/html", "utf-8");
            }
        }
        loadStarted = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the same keys that onCreate reads back when it restores.
        outState.putString("feed_id", feedId);
        outState.putString("channel_id", channelId);
        outState.putString("position", position);
        outState.putString("profile_id", profileId);
        outState.putString("location", location);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (loadedSpecialContent) {
            Util.stopSpecialContent();
        }
        if (feed.getAttributes().getContentType() == SubmitContentType.ARTICLE) {
            // The content height goes from CSS pixels to screen pixels. For example, 1000 at
            // density 2 and scale 1 gives 2000. After scrolling, the denominator becomes the
            // scrollable range, 2000 - 800 view height - 2 = 1198, and a maxScrollY of 599 gives
            // 0.5, reported as "0-50".
            float contentHeight = webView.getContentHeight() * getResources().getDisplayMetrics().density * webView.getScaleY();
            float webViewHeight;
            if (maxScrollY > 0) {
                webViewHeight = Math.max(webView.getScrollY(), maxScrollY);
                contentHeight = contentHeight - webView.getHeight() - getResources().getDisplayMetrics().density;
            } else {
                // If the view was never scrolled, the visible share is used instead: 800 / 2000 =
                // 0.4, reported as "0-40". The percentage is capped at 100.
                webViewHeight = webView.getHeight();
            }
            float per = webViewHeight / contentHeight;
            CommonTrackingUtil.trackArticleScroll(feedId, "0-"+(int) Math.round((Math.min(per, 1.0f) * 100.0f)), scrollEventCount);
            // Integer division by 1000 drops the partial second.
            CommonTrackingUtil.trackArticleView(feedId, (System.currentTimeMillis() - startTimeMillis) / 1000);
        }
        super.onStop();
    }
}
