/*
 * Sends the app's feed requests: paged and filtered feed listings, single feed items, their
 * contents with or without translation, a v3 program content item and a program-membership lookup.
 * Each method gathers its parameters into a string map that it passes to ApiRequest.Builder as
 * headers. It builds the URL from the ServiceInfoManager given to the constructor, sends with
 * sendDefault and hands the result to caller listeners. getFeedPage is the exception: it wraps a
 * resources-filtered page fetch in an RxJava Single, and the program id and session are read from
 * StateManager only when it is subscribed.
 */
package com.weldatra.advodroid.api.services;

import com.weldatra.advodroid.api.model.iaction.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Map;

public class FeedActivityService extends BaseService {

    /**
     * Passes the ServiceInfoManager to the base class; every request method below builds its base
     * URL from mServiceInfoManager, so this must be set before any of them runs.
     */
    public FeedActivityService(ServiceInfoManager serviceInfoManager) {
        setServiceInfoManager(serviceInfoManager);
    }

    /**
     * Each optional string is added only when non-null, and each flag only when true, so the
     * server receives just the filters the caller asked for. program and width are always put,
     * even when null, which a HashMap accepts. Example: programId "42", pageSize "20",
     * getFeatureContent true, width "720" and all other values null or false give {program=42,
     * page_size=20, featured=true, width=720}.
     */
    public void getFeed(String token, String programId, String olderThanId, String newerThanId, String contentChannel, String filterType, String pageSize, boolean getFeatureContent,
                        boolean isPersonalizedFeed, String width,
                        Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", programId);

        // Nothing here makes the two cursors exclusive; if both older and newer ids are non-null,
        // both entries are sent together.
        if (olderThanId != null) {
            headers.put("older_than_id", olderThanId);
        }

        if (newerThanId != null) {
            headers.put("newer_than_id", newerThanId);
        }

        if (contentChannel != null) {
            headers.put("content_channel", contentChannel);
        }

        // Set the page size
        if (pageSize != null) {
            headers.put("page_size", pageSize);
        }

        if (getFeatureContent) {
            headers.put("featured", "true");
        }

        // The personalized flag is encoded as "1", while featured above is encoded as "true".
        if (isPersonalizedFeed) {
            headers.put("personalized", "1");
        }

        if (filterType != null) {
            headers.put("filter_type", filterType);
        }

        headers.put("width", width);
        // The feed listing lives at "feed" under the v2 base for this program. The tag is that URL
        // with the program id appended, for example a URL ending in feed with program 42 gives a
        // tag ending in feed42.
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed";
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET).setHeaders(headers)
                .setResponseClass(FeedResponse.class).setSessionId(token).setListener(listener)
                .setErrorListener(errorListener).setTag(tag).sendDefault();
    }

    /**
     * Fetches one item at feed/{feedItemId}. The width is always the UIUtil default phone width
     * rather than a caller value.
     */
    public void getFeedItem(String feedItemId, String token, String programId,
                            Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", programId);

        String width = UIUtil.getDefaultPhoneWidth();
        headers.put("width", width);
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed/" + feedItemId;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
                        .setHeaders(headers).setResponseClass(FeedResponse.class).setSessionId(token)
                        .setListener(listener).setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }

    /**
     * Uses the same URL as getFeedItem, but translate is always "true" and no width entry is
     * added.
     */
    public void getTranslatedFeedItem(String feedItemId, String token,
                                      String programId, Response.Listener<FeedResponse> listener,
                                      ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", programId);
        headers.put("translate", String.valueOf(true));

        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed/" + feedItemId;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
                        .setHeaders(headers).setResponseClass(FeedResponse.class).setSessionId(token)
                        .setListener(listener).setErrorListener(errorListener).setTag(tag).sendDefault();
    }

    /**
     * Loads the item's show_contents resource. String.valueOf turns the flag into "true" or
     * "false", so translate is sent in both cases, unlike getFeedContents, which has no translate
     * entry at all.
     */
    public void getTranslatedFeedContents(String feedItemId, String token,
                                          String programId, boolean translated, Response.Listener<FeedResponse> listener,
                                          ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", programId);
        headers.put("translate", String.valueOf(translated));

        String width = UIUtil.getDefaultPhoneWidth();
        headers.put("width", width);
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed/" + feedItemId + "/show_contents";
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
                        .setHeaders(headers).setResponseClass(FeedResponse.class).setSessionId(token)
                        .setListener(listener).setErrorListener(errorListener).setTag(tag).sendDefault();
    }

    /**
     * Uses the same show_contents URL and default width as the translated variant, without any
     * translate entry.
     */
    public void getFeedContents(String feedItemId, String token,
                                String programId, Response.Listener<FeedResponse> listener,
                                ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", programId);

        String width = UIUtil.getDefaultPhoneWidth();
        headers.put("width", width);
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed/" + feedItemId + "/show_contents";
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
                        .setHeaders(headers).setResponseClass(FeedResponse.class).setSessionId(token)
                        .setListener(listener).setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }

    /**
     * The page size is read from the feed_per_page_size integer resource on every call.
     * Single.create runs the lambda only on subscription, so nothing is sent until then, and each
     * new subscription sends its own request.
     */
    public Single<FeedResponse> getFeedPage(int pageNumber) {
        final int PAGE_SIZE = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        return Single.create(emitter -> fetchResourcePage(PAGE_SIZE, pageNumber,  emitter));
    }

    /**
     * The program id and session id come from StateManager when the Single is subscribed, not from
     * parameters. Example: pageSize 10 and pageNumber 3 give page_size "10" and page "3", with
     * filter_type fixed to resources. A successful FeedResponse goes straight to
     * emitter.onSuccess.
     */
    private void fetchResourcePage(final int pageSize, final int pageNumber, final SingleEmitter emitter) throws Exception {
        String programId = StateManager.getAppStateId((WeldaTraApplication.getInstance()));
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());

        Map<String, String> headers = new HashMap<>();
        headers.put("program", programId);
        headers.put("filter_type", "resources");
        headers.put("page_size", Integer.toString(pageSize));
        headers.put("page", String.valueOf(pageNumber));
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "feed";
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
            .setResponseClass(FeedResponse.class)
            .setSessionId(sessionId)
            .setHeaders(headers)
            .setListener(emitter::onSuccess)
            .setErrorListener(new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The base listener's handling runs first, then the same VolleyError is
                    // forwarded so the Single's subscriber receives it through onError.
                    super.onErrorResponse(error);
                    emitter.onError(error);
                }
            })
            .setTag(tag)
            .sendDefault();
    }

    /**
     * Uses the v3 path programs/{programId}/contents/{contentId} and parses the reply into Feed
     * rather than FeedResponse. Like the paged fetch, it reads the program and session from
     * StateManager instead of taking them as arguments.
     */
    public void getProgramContent(String contentId, Response.Listener<Feed> listener,
                                  ApiErrorListener errorListener) {
        String programId = StateManager.getAppStateId((WeldaTraApplication.getInstance()));
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());

        Map<String, String> headers = new HashMap<>();
        headers.put("program", programId);
        headers.put("width", UIUtil.getDefaultPhoneWidth());
        String url = mServiceInfoManager.getVersionedServerUrl("v3", programId) + "programs/" + programId +
            "/contents/" + contentId;
        String tag = url + programId;
        new ApiRequest.Builder<Feed>(url, Request.Method.GET)
            .setHeaders(headers)
            .setResponseClass(Feed.class)
            .setSessionId(sessionId)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setTag(tag)
            .sendDefault();
    }

    /**
     * The filter travels in a JSON POST body, {"filter_type": ...}, rather than in the map.
     * urlPath is appended to the unversioned server API URL, and no response class or tag is set
     * on this request.
     */
    public void fetchProgramMemberships(String sessionId, String urlPath,
                                        String filterType,
                                        Response.Listener<ProgramMembershipResponse> listener, ApiErrorListener errorListener) {
        JsonObject requestBodyJSON = new JsonObject();
        requestBodyJSON.addProperty("filter_type", filterType);
        String url = mServiceInfoManager.getServerApiUrl() + urlPath;
        new ApiRequest.Builder<ProgramMembershipResponse>(url, Request.Method.POST)
                        .setBody(JsonUtil.toJson(requestBodyJSON))
                        .setSessionId(sessionId).setListener(listener)
                        .setErrorListener(errorListener).
                        sendDefault();
    }
}
