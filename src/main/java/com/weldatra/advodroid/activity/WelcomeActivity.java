/*
 * Hosts a web login step for one program and watches the page's navigations for a session id.
 * onCreate rebuilds the program from JSON, titles the toolbar with its name and loads the endpoint
 * url with version headers. Each url the page navigates to passes through onSessionUrl. The first
 * one carrying a non-blank session_id applies the program, stores the session as sso, starts
 * AuthorizationActivity and closes this screen.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Web page of an external login step (SSO, locked account). When the page redirects with a
 * session_id parameter the SSO session is kept and the authorization continues.
 */
@AndroidEntryPoint
public class WelcomeActivity extends Hilt_WelcomeActivity {

    @Inject
    public AdminService mAdminService;

    /**
     * Parsed once in onCreate from program_payload. When it comes back null, the toolbar title is
     * null.
     */
    public Program program;

    public static Intent createIntent(Context context, String endPoint, Program program) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("extra_url", endPoint);
        intent.putExtra("program_payload", JsonUtil.toJson(program));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        program = JsonUtil.fromJson(getIntent().getStringExtra("program_payload"), Program.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(program != null ? program.getName() : null);
        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Returning true only for the session url stops the web view from loading it. Every other
        // url loads in the web view as usual.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onSessionUrl(url);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("extra_url"), NetworkUtil.buildVersionHeaders(this));
    }

    public final boolean onSessionUrl(String url) {
        // Example: a redirect whose query holds session_id=abc yields abc and ends this screen. A
        // url without the parameter, or with an empty value, returns false.
        String sessionId = Uri.parse(url).getQueryParameter("session_id");
        if (StringUtils.isBlank(sessionId)) {
            return false;
        }
        // The program is applied and the session id and type are stored before
        // AuthorizationActivity is started.
        AccountUtils.applyProgram(getApplication(), program);
        StateManager.setSessionId(getApplication(), sessionId);
        StateManager.setSessionType(getApplication(), "sso");
        startActivity(AuthorizationActivity.newIntent(this));
        finish();
        return true;
    }
}
