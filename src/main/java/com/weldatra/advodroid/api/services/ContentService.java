/*
 * Fetches content feeds, stats and summaries from the versioned main server and obtains upload
 * URLs for images and video. Each method fills a map with the program id and optional paging
 * values for setHeaders, builds a path from profile, content or submission ids, and sends a
 * request whose ApiRequest is returned, so the caller keeps a handle on it. Session, profile and
 * program ids are either passed in or read from StateManager at call time. Cursor feeds page with
 * page_size and older_than_id, while getPagedFeed pages by page number.
 */
package com.weldatra.advodroid.api.services;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.stats.model.StatsResponse;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ContentService extends BaseService {

    public ContentService(final ServiceInfoManager serviceInfoManager){
        setServiceInfoManager(serviceInfoManager);
    }

    /**
     * Bookmarked feed for a profile; width is always put, even when null, while page_size and
     * older_than_id are added only when non-blank.
     */
    public ApiRequest<FeedResponse> getBookmarkedFeed(String sessionId, String profileId, String appStateId, String olderThan,
                                                      String pageSize, String width, String filter, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThan)) {
            params.put("older_than_id", olderThan);
        }
        // Only the UNREAD filter name changes the request, adding viewed=false; a null or any
        // other filter leaves the feed unfiltered by view state.
        if (filter != null && filter.equals(ApplicationConstants.ContentListFilterType.UNREAD.name())) {
            params.put("viewed", "false");
        }

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "profiles/" + profileId + "/contents/bookmarked";
        // Tags join the URL with the program id here, or with a profile or content id further
        // down, so one path is tagged separately per program or id.
        String tag = url + appStateId;

        return new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET).setHeaders(params)
                .setResponseClass(FeedResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    /**
     * Following feed with no paging and no width; only the program is sent.
     */
    public ApiRequest<FeedResponse> getFollowingFeed(String sessionId, String profileId, String appStateId,Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "profiles/" + profileId + "/contents/following";
        String tag = url + appStateId;

        return new ApiRequest.Builder<FeedResponse>(url , Request.Method.GET).setHeaders(params)
                .setResponseClass(FeedResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<ImageUploadUrlResponse> getImageUploadUrls(List<String> fileNames, Response.Listener<ImageUploadUrlResponse> listener, ApiErrorListener errorListener) {

        // 60 s first timeout with one retry; with multiplier 1 Volley adds another 60 s, so the
        // retry waits 120 s.
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60000, 1, 1.0F);

        String sessionId = StateManager.getSessionId();
        String profileId = StateManager.getProfileId();
        String appStateId = StateManager.getAppStateId();

        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);

        // The file names become a JSON array under "urls"; names a.jpg and b.jpg give a urls array
        // holding "a.jpg" and "b.jpg".
        JsonElement keyUrls = JsonUtil.toJsonArray(fileNames);

        JsonObject requestJson = new JsonObject();
        requestJson.add("urls", keyUrls);
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "submissions/multi_image_upload_urls";
        // Tagged by profile rather than by program.
        String tag = url+ profileId;

        return new ApiRequest.Builder<ImageUploadUrlResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(requestJson)).setHeaders(params)
                .setResponseClass(ImageUploadUrlResponse.class)
                .setRetryPolicy(retryPolicy)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<ReactionsResponse> getReactions(String sessionId, String contentId, String appStateId, String reaction, String olderThan, String pageSize,
                                           Response.Listener<ReactionsResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThan)) {
            params.put("older_than_id", olderThan);
        }

        // The reaction type is the last path segment: content 42 with reaction like gives a URL
        // ending in contents/42/reactions/like.
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "contents/" + contentId + "/reactions" + "/" + reaction;
        String tag = url + contentId;

        return new ApiRequest.Builder<ReactionsResponse>(url, Request.Method.GET).setHeaders(params)
                .setResponseClass(ReactionsResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    /**
     * Follows the same paging rules as the bookmarked feed, but without the unread filter.
     */
    public ApiRequest<FeedResponse> getSubmittedFeed(String sessionId ,String profileId, String appStateId,String olderThan ,String pageSize ,String width,Response.Listener<FeedResponse> listener , ApiErrorListener errorListener) {

        Map<String , String> params = new HashMap<>();
        params.put("program" , appStateId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThan)) {
            params.put("older_than_id", olderThan);
        }

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "profiles/" +  profileId + "/contents/submitted";
        String tag = url + appStateId;


        return new ApiRequest.Builder<FeedResponse>(url , Request.Method.GET).setHeaders(params)
                .setResponseClass(FeedResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<StatsResponse> getFeedStats(String sessionId, String profileId, String appStateId ,Response.Listener<StatsResponse> listener , ApiErrorListener errorListener) {

        // Program and profile ids both sit in the path, and no header map is sent.
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "programs/" + appStateId + "/" + "feed" + "/" + profileId + "/stats";
        String tag = url + profileId;

        return new ApiRequest.Builder<StatsResponse>(url , Request.Method.GET)
                .setResponseClass(StatsResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<SubmissionStatsResponse> getSubmissionStats(String sessionId, String profileId, String appStateId,Response.Listener<SubmissionStatsResponse> listener , ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program" , appStateId);

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "profiles/" + profileId + "/submission_stats";
        // Tagged by profile, so stats for different profiles carry different tags.
        String tag = url + profileId;


        return new ApiRequest.Builder<SubmissionStatsResponse>(url,Request.Method.GET).setHeaders(params)
                .setResponseClass(SubmissionStatsResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<SubmitSummaryResponse> getSubmitSummary(String sessionId, String appStateId, Response.Listener<SubmitSummaryResponse> listener, ApiErrorListener errorListener ) {
        Map<String , String> params = new HashMap<>();
        params.put("program" , appStateId);

        // Uses the program-specific versioned base, unlike the other v2 calls in this class.
        String url = mServiceInfoManager.getVersionedServerUrl("v2" , appStateId) + "submissions/summary";
        String tag = url + appStateId;

        return new ApiRequest.Builder<SubmitSummaryResponse>(url , Request.Method.GET).setHeaders(params)
                .setResponseClass(SubmitSummaryResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    /**
     * Feed for one submission summary, paged with the same optional page_size and older_than_id as
     * the other feeds.
     */
    public ApiRequest<FeedResponse> getSubmissionSummaryFeed(String sessionId, String appStateId, String submissionSummaryId, String olderThan, String pageSize, String width, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Map<String , String> params = new HashMap<>();
        params.put("program" , appStateId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThan)) {
            params.put("older_than_id", olderThan);
        }

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "submissions/summary/"  + submissionSummaryId;
        String tag = url + appStateId;

        return new ApiRequest.Builder<FeedResponse>(url , Request.Method.GET).setHeaders(params)
                .setResponseClass(FeedResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public ApiRequest<VideoUploadUrlResponse> getVideoUploadUrl(String fileName, Response.Listener<VideoUploadUrlResponse> listener, ApiErrorListener errorListener) {

        String sessionId = StateManager.getSessionId();
        String profileId = StateManager.getProfileId();
        String appStateId = StateManager.getAppStateId();

        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);

        // A single video is requested by GET with the file name in the path, whereas images are
        // requested in one batch by POST with the names in the body.
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "submissions/video_upload_url/" + fileName ;
        String tag = url + profileId;

        return new ApiRequest.Builder<VideoUploadUrlResponse>(url,  Request.Method.GET).setHeaders(params)
                .setResponseClass(VideoUploadUrlResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    /**
     * Pages by page number against an endpoint relative to the API base; page and width go into
     * the map as given, even when null.
     */
    public ApiRequest<FeedResponse> getPagedFeed(String endpoint, String page, String width, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        WeldaTraApplication application = WeldaTraApplication.getInstance();
        // Reads session and program through the application instance, while the upload methods use
        // the no-argument StateManager calls.
        String sessionId = StateManager.getSessionId(application);
        String appStateId = StateManager.getAppStateId(application);
        String url = mServiceInfoManager.getServerApiUrl() + endpoint;
        String tag = url + appStateId;
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);
        params.put("page", page);
        params.put("width", width);

        return new ApiRequest.Builder<FeedResponse>(url, Request.Method.GET)
                .setResponseClass(FeedResponse.class)
                .setSessionId(sessionId)
                .setHeaders(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }
}
