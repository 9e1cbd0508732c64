/*
 * Sends user actions to the server: profile fetch and edit, org-chart pages, avatar upload,
 * content reactions and engagements, invite links, channel membership requests, trackable links,
 * response submission, and generic assistant-server requests. Most methods build their URL from
 * the ServiceInfoManager passed to the constructor, add a "program" entry for program-scoped
 * endpoints and send through ApiRequest.Builder.sendDefault; the avatar upload is the exception
 * and uses a multipart request. Session tokens come either from a caller argument or from
 * StateManager. The methods that return the ApiRequest give callers a handle on the request they
 * sent.
 */
package com.weldatra.advodroid.api.services;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.base.VolleyMultipartRequest;
import com.weldatra.advodroid.api.model.ContentChannelMembership;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.TrackableLinksResponse;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartResponse;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class UserActionService extends BaseService {
    public UserActionService(ServiceInfoManager serviceInfoManager) {
        setServiceInfoManager(serviceInfoManager);
    }

    /**
     * The headers map stays empty, so the URL alone carries program and user:
     * programs/{appId}/profiles/{userId}/edit on the v3 base. The tag "program_memberships" is the
     * same tag getProfile uses.
     */
    public ApiRequest fetchProfileForEdit(String token, String userId, String appId, Response.Listener<ProfileDataResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<>();

        String url = mServiceInfoManager.getVersionedServerUrl("v3", appId) + "programs/" + appId + "/profiles/" + userId + "/edit";
        return new ApiRequest.Builder<ProfileDataResponse>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.GET).setHeaders(headers).setResponseClass(ProfileDataResponse.class)
                        .setSessionId(token).setListener(listener).setErrorListener(errorListener)
                        .setTag("program_memberships").sendDefault();
    }

    /**
     * The caller supplies the whole URL and a method name, which ApiServiceUtil maps to a method
     * code. The session comes from StateManager, and the URL itself serves as the tag.
     */
    public void fetchFeedByUrl(String url, String method, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        String apiToken = StateManager.getSessionId();
        url = "" + url;

        new ApiRequest.Builder<FeedResponse>(url, ApiServiceUtil.getHttpMethodCode(method))
                .setResponseClass(FeedResponse.class).setSessionId(apiToken).setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url).sendDefault();
    }

    /**
     * Uses the same profile path as fetchProfileForEdit without the /edit suffix and adds a
     * program entry. It returns the request produced by sendDefault.
     */
    public ApiRequest getProfile(String apiToken, String userId, String appId,
                           Response.Listener<ProfileDataResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("program", appId);

        String url = mServiceInfoManager.getVersionedServerUrl("v3", appId) + "programs/" + appId + "/profiles/" + userId;
        ApiRequest<ProfileDataResponse> request = new ApiRequest.Builder<ProfileDataResponse>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.GET).setHeaders(headers).setResponseClass(ProfileDataResponse.class)
                        .setSessionId(apiToken).setListener(listener).setErrorListener(errorListener)
                        .setTag("program_memberships").sendDefault();
        return request;
    }

    /**
     * page and pageSize arrive as strings and are passed unchanged. maxLevel becomes
     * subordinate_level, so 3 is sent as "3". The program and session come from StateManager.
     */
    public ApiRequest getOrgChart(String page, String pageSize, String profileId, int maxLevel,
                            Response.Listener<OrgChartResponse> listener, ApiErrorListener errorListener) {
        String appId = StateManager.getAppStateId();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("page", page);
        headers.put("page_size", pageSize);
        headers.put("subordinate_level", String.valueOf(maxLevel));
        String url = mServiceInfoManager.getVersionedServerUrl("v3", appId) + "programs/" + appId + "/profiles/" + profileId + "/organization";
        // This request alone sets its own retry policy: an initial timeout of 10 * 1000 = 10000
        // ms, at most 2 retries and a backoff multiplier of 1.
        ApiRequest apiRequest = new ApiRequest.Builder<OrgChartResponse>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.GET).setHeaders(headers).setResponseClass(OrgChartResponse.class)
                        .setSessionId(StateManager.getSessionId(WeldaTraApplication.getInstance())).setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f)).setListener(listener)
                        .setErrorListener(errorListener).setTag(url)
                        .sendDefault();
        return apiRequest;
    }

    /**
     * Sends a generic request to the assistant server. path is appended to that server's base URL
     * and the reply is parsed into responseClass. Headers and body are attached only when
     * non-null, so a null map or body leaves the builder's defaults in place.
     */
    public <T> void performRequest(String path,
                               Response.Listener<T> listener, ApiErrorListener errorListener, String m, Class<T> responseClass, Map<String, String> headers, String body) {

        String apiToken = StateManager.getSessionId(WeldaTraApplication.getInstance());
        // The method defaults to GET. A null or blank m keeps GET; any other name is mapped by
        // ApiServiceUtil, so "POST" overrides the default.
        int method = com.weldatra.advodroid.api.model.iaction.Request.Method.GET;

        String url = mServiceInfoManager.getAssistantServerUrl() + path;
        if (StringUtils.isNotBlank(m)) {
            method = ApiServiceUtil.getHttpMethodCode(m);
        }

        // The builder is a raw type, so listener and responseClass for any T are set without
        // generic checks.
        ApiRequest.Builder builder = new ApiRequest.Builder<>(url, method);

        if (headers != null) {
            builder.setHeaders(headers);
        }

        if (body != null) {
            builder.setBody(body);
        }

        builder.setResponseClass(responseClass).setSessionId(apiToken).setListener(listener)
                .setErrorListener(errorListener).setTag(url).sendDefault();

    }

    /**
     * When the Request's endpoint and method are non-blank, they replace the default v3 profile
     * URL and the PUT method. Both request and data are dereferenced, so neither may be null.
     */
    public ApiRequest<ProfileDataResponse> updateProfileData(String apiToken, Request request, String userId, String appId, Map<String, String> data,
                                                             Response.Listener<ProfileDataResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<>();

        headers.put("program", appId);

        String url = mServiceInfoManager.getVersionedServerUrl("v3") + "programs/" + appId + "/profiles/" + userId;
        if (StringUtils.isNotBlank(request.endpoint)) {
            url = request.endpoint;
        }

        int method = com.weldatra.advodroid.api.model.iaction.Request.Method.PUT;
        if (StringUtils.isNotBlank(request.method)) {
            method = ApiServiceUtil.getHttpMethodCode(request.method);
        }

        // The tag joins the final URL, "profiles" and userId, so an overridden endpoint also
        // changes the tag.
        String tag = url + "profiles" + userId;
        JsonObject user = new JsonObject();

        // Each data entry becomes a string property of a nested user object. For example,
        // {first_name=Ann} is sent as {"user":{"first_name":"Ann"}}.
        Set<String> dataKeys = data.keySet();
        for(String dataKey: dataKeys) {
            user.addProperty(dataKey, data.get(dataKey));
        }
        JsonObject userUpdate = new JsonObject();
        userUpdate.add("user", user);

        ApiRequest.Builder<ProfileDataResponse> apiBuilder = new ApiRequest.Builder<ProfileDataResponse>(url, method);
        apiBuilder.setHeaders(headers).setBody(JsonUtil.toJson(userUpdate)).setResponseClass(ProfileDataResponse.class)
                .setSessionId(apiToken).setListener(listener).setErrorListener(errorListener)
                .setTag(tag);

        ApiRequest<ProfileDataResponse> apiRequest = apiBuilder.sendDefault();
        return apiRequest;
    }

    /**
     * Posts to v2 profiles/{userId}/avatar. It hands the file at the Uri's path, the Uri's last
     * path segment as filename and the label "avatar" to a VolleyMultipartRequest, along with the
     * token, tag and program entry.
     */
    public void uploadAvatar(String apiToken, String userId, String appId, Uri avatarUri,
                             Response.Listener<NetworkResponse> listener, ApiErrorListener errorListener) {

        String url = new StringBuffer().append(mServiceInfoManager.getVersionedServerUrl("v2"))
                .append("profiles").append("/").append(userId).append("/").append("avatar").toString();
        String filename = avatarUri.getLastPathSegment();

        String tag = url + appId;

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("program", appId);

        File file = new File(avatarUri.getPath());
        VolleyMultipartRequest request = new VolleyMultipartRequest(url,
                mServiceInfoManager.getVersionedServerUrl("v2"), filename, "avatar",
                apiToken, tag, file, headers, listener, errorListener);
        // Turns off Volley response caching for this upload before it is sent.
        request.setShouldCache(false);
        request.send();
    }

    // ----------------------------------------------------- //
    // User Reactions
    // ----------------------------------------------------- //

    public void postContentReaction(String apiToken, String feedItemId, String appId, String type,
                                    Response.Listener<String> listener, ApiErrorListener errorListener) {
        // The reaction type is a path segment, contents/{feedItemId}/reactions/{type} on v2. The
        // request is posted with no body and no response class, and its listener is typed for
        // String.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("program", appId);

        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "contents/" +
                feedItemId + "/reactions/" + type;

        String tag = url + appId;
        new ApiRequest.Builder<String>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.POST).setHeaders(headers)
                .setSessionId(apiToken).setListener(listener)
                .setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }

    /**
     * Posts article engagements.
     *
     * @param token the token
     * @param feedItemId the feed item ID
     * @param appId the appId
     * @param data the data
     * @param listener the listener
     * @param errorListener the error listener
     */
    public void postEngagement(String token, String feedItemId, String appId, String data,
                               Response.Listener<EngagementResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("program", appId);

        // The engagement data string is sent unchanged as the body. The tag is the URL followed by
        // "engagements".
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "contents/" +
                feedItemId + "/engagements";
        String tag = url + "engagements";
        new ApiRequest.Builder<EngagementResponse>(url, com.weldatra.advodroid.api.model.iaction.Request
                .Method.POST).setHeaders(headers)
            .setBody(data)
            .setResponseClass(EngagementResponse.class)
            .setSessionId(token)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setTag(tag)
            .sendDefault();
    }

    public void deleteContentReaction(String apiToken, String contentId, String appId,
                                      String reactionType,
                                      Response.Listener<String> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("program", appId);

        // Addresses the same reaction URL as postContentReaction, with DELETE instead of POST, so
        // the type passed here must match the one that was posted.
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "contents/" + contentId + "/reactions/" + reactionType;
        String tag = url + appId;
        new ApiRequest.Builder<String>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.DELETE).setHeaders(headers)
                .setSessionId(apiToken).setListener(listener)
                .setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }


    // ----------------------------------------------------- //
    // Invite Friends
    // ----------------------------------------------------- //

    public void getInviteFriendsLink(String apiToken, String appId,
                                     Response.Listener<InviteFriendsLinkModel> listener, ApiErrorListener errorListener) {
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "invite_links";
        JsonObject jsonObject = new JsonObject();
        // appId is parsed to an int, so program_id is sent as a JSON number. A non-numeric or null
        // appId throws NumberFormatException before any request is built.
        jsonObject.addProperty("program_id", Integer.parseInt(appId));

        String tag = url + "invite_links" + appId;
        new ApiRequest.Builder<InviteFriendsLinkModel>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.POST)
                        .setBody(JsonUtil.toJson(jsonObject))
                        .setResponseClass(InviteFriendsLinkModel.class).setSessionId(apiToken)
                        .setListener(listener).setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }

    // ----------------------------------------------------- //
    // User membership requests
    // ----------------------------------------------------- //

    public void requestProgramMembership(String token, String userId, String contentChannelId, ContentChannelMembership contentChannelMembership,
                                         Response.Listener<ProgramMembershipRequestResponse> listener, ApiErrorListener errorListener) {
        // Sends a PUT to v1 program_memberships/{userId}/content_channels/{contentChannelId} with
        // the ContentChannelMembership serialized by JsonUtil as the body. The tag appends the
        // channel id again.
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "program_memberships/" +
                userId + "/content_channels/" + contentChannelId;

        String tag = url + contentChannelId;
        new ApiRequest.Builder<ProgramMembershipRequestResponse>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.PUT)
                        .setBody(JsonUtil.toJson(contentChannelMembership))
                        .setResponseClass(ProgramMembershipRequestResponse.class)
                        .setSessionId(token).setListener(listener).setErrorListener(errorListener).
                        setTag(tag).sendDefault();
    }

    public void getTrackableLinks(String token, String articleId, String appId,
                                  Response.Listener<TrackableLinksResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("program", appId);

        // Posted with only a program entry and no body; the tag is the URL followed by
        // "trackable_links".
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "contents/" +
                articleId + "/trackable_links";
        String tag = url + "trackable_links";
        new ApiRequest.Builder<TrackableLinksResponse>(url, com.weldatra.advodroid.api.model.iaction.Request
                        .Method.POST).setHeaders(headers)
                .setResponseClass(TrackableLinksResponse.class).setSessionId(token)
                .setListener(listener).setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }

    public void deleteItem(String url, Response.Listener<NetworkResponse> listener, ApiErrorListener errorListener) {
        String apiToken = StateManager.getSessionId();

        // The url argument is a path appended to the assistant server base. It is sent with the
        // PUT method code, no body, and the session from StateManager.
        url = mServiceInfoManager.getAssistantServerUrl() + url;

        new ApiRequest.Builder<NetworkResponse>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.PUT)
                .setSessionId(apiToken)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url)
                .sendDefault();
    }

    public void submitResponse(String apiToken, String response, Response.Listener<String> listener, ApiErrorListener errorListener) {
        // The response string is posted unchanged to v1 responses. The tag is the URL followed by
        // "programs".
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "responses";
        String tag = url + "programs";
        new ApiRequest.Builder<String>(url, com.weldatra.advodroid.api.model.iaction.Request.Method.POST)
                        .setBody(response).setSessionId(apiToken).setListener(listener)
                        .setErrorListener(errorListener).setTag(tag).
                        sendDefault();
    }
}
