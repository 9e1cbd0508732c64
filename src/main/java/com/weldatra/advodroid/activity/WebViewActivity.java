/*
 * Shows a page from a url, or else from an html string, in a WebView with JavaScript and DOM
 * storage on. onCreate wires the web view, its chrome client and the toolbar, then calls
 * loadContent. Subclasses change behavior through hooks: the web view id, close icon, web view
 * client, custom-view handling and loadContent itself. Back steps through the page history before
 * leaving, and finish can add a slide transition.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * In-app web view for a page given by url or html (privacy policy, terms, e-mail preferences,
 * fallback of custom tabs).
 */
public class WebViewActivity extends SuperActivity {

    /**
     * Set in onCreate from getWebViewId. It is null before then, which onBackPressed checks.
     */
    public WebView webView;

    /**
     * loadContent prefers a non-blank url over html, and closes the screen when both are blank.
     */
    public static Intent createIntent(Context context, String title, String html, String url, boolean slideAnimation) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_html", html);
        intent.putExtra("extra_url", url);
        intent.putExtra("use_slide_animations", slideAnimation);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    public String getToolbarTitle() {
        return getFeedTitle();
    }

    @Override
    public String getToolbarSubtitle() {
        // The subtitle is the host of extra_url. It is null for html content or a blank url.
        return getContentHost();
    }

    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    public String getFeedTitle() {
        return getIntent().getStringExtra("extra_title");
    }

    public String getContentHost() {
        String url = getIntent().getStringExtra("extra_url");
        return StringUtils.isBlank(url) ? null : Uri.parse(url).getHost();
    }

    public int getWebViewId() {
        return R.id.webview;
    }

    public int getCloseIconRes() {
        return R.drawable.abc_ic_ab_back_material;
    }

    public WebViewClient createWebViewClient() {
        return new WebViewClient();
    }

    /**
     * Empty by default. The chrome client forwards onShowCustomView and onHideCustomView here, so
     * full-screen requests do nothing unless a subclass overrides these.
     */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    public void hideCustomView() {
    }

    public void loadContent() {
        String url = getIntent().getStringExtra("extra_url");
        String html = getIntent().getStringExtra("extra_html");
        if (StringUtils.isNotBlank(url)) {
            // A url is requested with the version headers from NetworkUtil. Html content makes no
            // request, so no headers are sent.
            webView.loadUrl(url, NetworkUtil.buildVersionHeaders(this));
        } else if (StringUtils.isNotBlank(html)) {
            // A null base url gives the page about:blank as its base, so relative links in the
            // html do not resolve to any site.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(getWebViewId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                View progressBar = findViewById(R.id.progressBar);
                if (progressBar != null) {
                    // The bar shows while progress is below 100 and hides at 100. The null check
                    // allows layouts without R.id.progressBar.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        // The inherited toolbar may be null. When present, its navigation icon closes the screen
        // at once instead of stepping back through web history.
        if (toolbar != null) {
            toolbar.setNavigationIcon(getCloseIconRes());
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        // Called last, after the web view client and chrome client are set, so the first load
        // already uses them.
        loadContent();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition right after super.finish sets the closing animation.
        // Without the flag, the default animation is used.
        if (getIntent().getBooleanExtra("use_slide_animations", false)) {
            overridePendingTransition(R.anim.hold, R.anim.slide_down);
        }
    }
}
