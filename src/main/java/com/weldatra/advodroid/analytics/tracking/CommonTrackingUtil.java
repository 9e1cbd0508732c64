/*
 * Turns feed, article, bookmark, reaction, channel-follow, menu, privacy and error interactions
 * into behavior analytics events, each built on a fresh BehaviorAnalytics builder. Many methods
 * read their values from a FeedTrackEvent and first call resolveChannelName, which changes the
 * caller's event object in place. shouldTrackProfileId is the shared rule for whether a profile id
 * is attached. buildErrorParams and applyApiError reduce an ApiErrorResponse to an error title and
 * a status text. Program membership, brand, home channel and current profile ids are read from
 * StateManager through the application instance each time a method runs.
 */
package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.cache.CacheManager;

import org.apache.commons.lang3.StringUtils;

public class CommonTrackingUtil {

    /**
     * Reduces an error response to a two-element array: the title is at index 0 and the status
     * text at index 1, which is how trackApiError reads them. The title is the first error's code
     * when the response has errors; otherwise it is errorCode converted with String.valueOf. The
     * status text is, in order of priority, the first detail's formatted error if not blank, then
     * the localized message, then the message, and "Server Error" when all are missing. For
     * example, no error list, errorCode 404, a null localized message and message "Not found"
     * gives {"404", "Not found"}.
     */
    public static String[] buildErrorParams(ApiErrorResponse errorResponse) {
        String errorTitle = errorResponse.hasErrors() ? errorResponse.getErrors().get(0).getCode() : String.valueOf(errorResponse.errorCode);
        String statusCode = "Server Error";
        // The details list is checked for null and emptiness before get(0), so a first error
        // without details falls through to the message fallbacks instead of failing.
        if (errorResponse.hasErrors() && errorResponse.getErrors().get(0).getDetails() != null && !errorResponse.getErrors().get(0).getDetails().isEmpty()
                && StringUtils.isNotBlank(errorResponse.getErrors().get(0).getDetails().get(0).getFormattedError())) {
            statusCode = (errorResponse.getErrors().get(0).getDetails().get(0).getFormattedError());
        } else if (errorResponse.getLocalizedMessage() != null) {
            statusCode = errorResponse.getLocalizedMessage();
        } else if (errorResponse.getMessage() != null) {
            statusCode = errorResponse.getMessage();
        }
        return new String[]{errorTitle, statusCode};
    }

    /**
     * Returns true when the profile id is not blank and either the location is one of the nine
     * listed channel, bookmark, activity and profile locations, or the id differs from the current
     * profile id stored by StateManager. For example, "personalized_feed" with the user's own id
     * gives false, and the same location with another user's id gives true.
     */
    public static boolean shouldTrackProfileId(String location, String profileId) {
        boolean omitProfileId = (StringUtils.equals(location, "channel")
                || StringUtils.equals(location, "channel_explore") || StringUtils.equals(location,
                "bookmarks") || StringUtils.equals(location, "personal_profile_bookmark") || StringUtils
                .equals(location, "public_profile_recent_activity")
                || StringUtils.equals(location, "personal_profile_recent_activity") || StringUtils.equals(
                location, "recent_activity")
                || StringUtils.equals(location, "public_profile") || StringUtils.equals(location,
                "personal_profile") || !StringUtils.equals(profileId,
                StateManager.getProfileId(WeldaTraApplication.getInstance())));
        // The blank check applies to every branch, so a null, empty or whitespace id is never kept
        // through this rule, even for a listed location.
        return omitProfileId && StringUtils.isNotBlank(profileId);
    }

    /**
     * Sends a generic feed event; content fields, position, profile id and error fields are each
     * added only under their own condition.
     */
    public static void trackFeedEvent(FeedTrackEvent feedTrackEvent) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        // Content id, feed item id and the featured flag go in only as a set, when both ids are
        // non-blank; otherwise the featured flag is dropped too.
        if (StringUtils.isNotBlank(feedTrackEvent.getContentId()) && StringUtils.isNotBlank(feedTrackEvent.getFeedItemId())) {
            builder.put("content_id", feedTrackEvent.getContentId());
            builder.put("feed_item_id", feedTrackEvent.getFeedItemId());
            builder.put("featured", feedTrackEvent.isFeatured());
        }

        // Must run before the channel name is read below, because it replaces whatever name the
        // caller set with the cached name for the channel id.
        resolveChannelName(feedTrackEvent);

        builder.put("location", feedTrackEvent.getLocation());
        builder.put("content_channel_id", feedTrackEvent.getChannelId());
        builder.put("content_channel_name", feedTrackEvent.getChannelName());

        // This is a case-insensitive substring match, so "personal_profile",
        // "public_profile_recent_activity" and "personal_profile_bookmark" all drop the position.
        if (!StringUtils.containsIgnoreCase(feedTrackEvent.getLocation(), "profile")) {
            builder.put("position", feedTrackEvent.getPosition());
        }

        if (shouldTrackProfileId(feedTrackEvent.getLocation(), feedTrackEvent.getProfileId())) {
            builder.put("profile_id", feedTrackEvent.getProfileId());
        }

        // Error fields are added only when set, as the privacy error helpers and applyApiError do.
        if (feedTrackEvent.getErrorTitle() != null) {
            builder.put("error_title", feedTrackEvent.getErrorTitle());
        }

        if (feedTrackEvent.getStatusCode() != null) {
            builder.put("status_code", feedTrackEvent.getStatusCode());
        }

        // With a null event name nothing is sent, and the built parameters are discarded.
        if (feedTrackEvent.getEventName() != null)
            builder.build().sendEvent(feedTrackEvent.getEventName());
    }

    /**
     * Null, empty or whitespace-only values leave the builder unchanged, so the key is absent
     * rather than present with an empty value.
     */
    public static void putIfPresent(String key, String value, BehaviorAnalytics.Builder builder) {
        if (!StringUtils.isBlank(value)) {
            builder.put(key, value);
        }
    }

    /**
     * Records an article open with its view duration, tagged with the program membership and brand
     * ids read from StateManager at call time.
     */
    public static void trackArticleView(String contentId, float duration) {
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        BehaviorAnalytics.builder()
                .put("program_membership_id", StateManager.getProgramMembershipId(context))
                .put("brand_id", StateManager.getBrandId(context))
                .put("content_id", contentId)
                .put("article_view_duration", duration)
                .build()
                .sendEvent("ADV:post:open");
    }

    /**
     * Records an article scroll; startStopString and scrollSteps pass through unchanged, alongside
     * the same membership and brand ids as trackArticleView.
     */
    public static void trackArticleScroll(String contentId, String startStopString, int scrollSteps) {
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        BehaviorAnalytics.builder()
                .put("program_membership_id", StateManager.getProgramMembershipId(context))
                .put("brand_id", StateManager.getBrandId(context))
                .put("content_id", contentId)
                .put("article_scroll_start_stop", startStopString)
                .put("article_scroll_numbers", scrollSteps)
                .build()
                .sendEvent("ADV:post:scroll");
    }

    /**
     * Sends the bookmark event when isAdd is true and the unbookmark event otherwise.
     * channelIdToName serves only as a fallback channel name, used when channelName is null or
     * empty.
     */
    public static void trackBookmarkTap(boolean isAdd, String location, String channelId,
                                        String channelName, String contentId, String feedItemId,
                                        String position, String profileId, boolean featured,
                                        String channelIdToName) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("location", location);
        // Channel fields are sent only for the channel location and the two profile locations;
        // anywhere else, even a given channel id is left out.
        if (StringUtils.equals(location, "channel") || StringUtils.equals(location, "personal_profile") || StringUtils.equals(location, "public_profile")) {
            builder.put("content_channel_id", channelId);
            // The channel id is put even when blank, but a name is added only for a non-blank id.
            if (StringUtils.isNotBlank(channelId))
                builder.put("content_channel_name", !StringUtils.isEmpty(channelName) ? channelName
                        : channelIdToName);
        }

        builder.put("content_id", contentId);
        builder.put("feed_item_id", feedItemId);
        builder.put("featured", featured);

        // For the locations listed in shouldTrackProfileId, any non-blank profile id is kept,
        // including the user's own.
        if (shouldTrackProfileId(location, profileId)) {
            builder.put("profile_id", profileId);
        }

        builder.build().sendEvent(isAdd ? "ADV:Bookmark:tap" : "ADV:Unbookmark:tap");
    }

    /**
     * Sends a content card tap under the event's own name. Unlike trackFeedEvent, which needs both
     * ids, content id, feed item id and the featured flag are put unconditionally.
     */
    public static void trackContentCardTap(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("content_id", event.getContentId());
        builder.put("feed_item_id", event.getFeedItemId());
        builder.put("featured", event.isFeatured());
        resolveChannelName(event);
        builder.put("location", event.getLocation());
        // The two likes events leave out channel fields entirely; other events add each channel
        // field only when it is non-blank.
        if (!StringUtils.equals(event.getEventName(), "ADV:ContentCard:Likes:seeall") && !StringUtils.equals(event.getEventName(), "ADV:ContentCard:Likes:Profile:tap")) {
            putIfPresent("content_channel_id", event.getChannelId(), builder);
            putIfPresent("content_channel_name", event.getChannelName(), builder);
        }

        // A position of exactly "-1" means no position and is left out; the comparison is on the
        // text, so only that exact string is skipped.
        if (!StringUtils.equals(event.getPosition(), String.valueOf(-1))) {
            builder.put("position", event.getPosition());
        }

        if (shouldTrackProfileId(event.getLocation(), event.getProfileId())) {
            builder.put("profile_id", event.getProfileId());
        }

        builder.build().sendEvent(event.getEventName());
    }

    /**
     * Sends a feed item tap. Unlike the card tap, the position is put unconditionally and the
     * profile id follows its own location rule.
     */
    public static void trackFeedItemTap(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("content_id", event.getContentId());
        builder.put("feed_item_id", event.getFeedItemId());
        builder.put("featured", event.isFeatured());
        resolveChannelName(event);
        builder.put("location", event.getLocation());
        putIfPresent("content_channel_id", event.getChannelId(), builder);
        putIfPresent("content_channel_name", event.getChannelName(), builder);

        builder.put("position", event.getPosition());

        // For these three locations the profile id is put whatever its value, including blank or
        // the user's own, and it is not sent for any other location; shouldTrackProfileId is not
        // consulted here.
        if (StringUtils.equals(event.getLocation(), "bookmarks")
                || StringUtils.equals(event.getLocation(), "recent_activity")
                || StringUtils.equals(event.getLocation(), "channel")) {
            builder.put("profile_id", event.getProfileId());
        }
        builder.build().sendEvent(event.getEventName());
    }

    /**
     * Adapts a FeedTrackEvent to trackFeedItemView, narrowing the channel id and filling in a
     * missing profile id.
     */
    public static void trackAlreadyViewedFeedItem(FeedTrackEvent event, boolean alreadyViewed) {
        // Only a location equal to "channel", ignoring case, carries its channel id forward; for
        // other locations no channel fields are sent.
        String channelId = StringUtils.equalsIgnoreCase(event.getLocation(), "channel")
                ? event.getChannelId()
                : null;
        // Only a null profile id is replaced with the current user's; an empty string passes
        // through and is later dropped as blank. When the current id is used, shouldTrackProfileId
        // keeps it only for its listed locations.
        String profileId = (event.getProfileId() == null)
                ? StateManager.getProfileId(WeldaTraApplication.getInstance())
                : event.getProfileId();
        trackFeedItemView(alreadyViewed, event.getLocation(), event.getContentId(), event.getFeedItemId(),
                event.getPosition(), channelId, profileId, event.getEventName(), event.isFeatured());
    }

    /**
     * Sends a feed item view with an already_viewed flag; the channel name is looked up from the
     * cache rather than taken from the caller.
     */
    public static void trackFeedItemView(boolean alreadyViewed, String location, String contentId,
                                         String feedItemId, String position, String channelId, String profileId, String eventName,
                                         boolean featured) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        // The flag is sent as the number 1 or 0, not as a boolean.
        builder.put("already_viewed", alreadyViewed ? 1 : 0);
        builder.put("location", location);
        builder.put("content_id", contentId);
        // Channel fields are skipped for a blank id and for the home channel id from StateManager,
        // so a view in the home channel carries no channel id or name.
        if (StringUtils.isNotBlank(channelId) && !StringUtils.equals(channelId,
                StateManager.getHomeChannelId(WeldaTraApplication.getInstance()))) {
            builder.put("content_channel_id", channelId);
            builder.put("content_channel_name", CacheManager.instance.getChannelName(channelId));
        }
        builder.put("feed_item_id", feedItemId);
        builder.put("position", position);
        builder.put("featured", featured);
        if (shouldTrackProfileId(location, profileId)) {
            builder.put("profile_id", profileId);
        }
        builder.build().sendEvent(eventName);
    }

    /**
     * Sends a reaction event. Reaction type, count, error title and status code are put even when
     * null, unlike trackFeedEvent, which checks the error fields first.
     */
    public static void trackReaction(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        if (StringUtils.isNotBlank(event.getContentId()) && StringUtils.isNotBlank(event.getFeedItemId())) {
            builder.put("feed_item_id", event.getFeedItemId());
            builder.put("content_id", event.getContentId());
            builder.put("featured", event.isFeatured());
        }

        if (shouldTrackProfileId(event.getLocation(), event.getProfileId())) {
            builder.put("profile_id", StringUtils.isEmpty(event.getProfileId()) ? StateManager.getProfileId(WeldaTraApplication.getInstance()) : event.getProfileId());
        }

        resolveChannelName(event);
        // Channel fields are sent only for the exact "channel" location; the name is the one
        // resolveChannelName has just set, with a second cache lookup when that is empty.
        if (StringUtils.equals(event.getLocation(), "channel")) {
            builder.put("content_channel_id", event.getChannelId());
            if (!StringUtils.isBlank(event.getChannelId())) {
                builder.put("content_channel_name", StringUtils.isEmpty(event.getChannelName()) ? CacheManager.instance.getChannelName(event.getChannelId()) : event.getChannelName());
            }
        }
        builder.put("location", event.getLocation());

        if (!StringUtils.equals(event.getPosition(), String.valueOf(-1))) {
            builder.put("position", event.getPosition());
        }
        builder.put("reaction_type", event.getReactionType());
        builder.put("reaction_count", event.getReactionCount());
        builder.put("error_title", event.getErrorTitle());
        builder.put("status_code", event.getStatusCode());
        builder.build().sendEvent(event.getEventName());
    }

    /**
     * Sends a follow or unfollow event chosen by isFollowing; the channel name and id are used as
     * given rather than taken from the cache.
     */
    public static void trackChannelFollow(String channelId, String channelName, boolean isFollowing, String location, String position, String profileId) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("content_channel_name", channelName);
        builder.put("content_channel_id", channelId);
        builder.put("location", location);
        builder.put("position", position);
        if (shouldTrackProfileId(location, profileId)) {
            builder.put("profile_id", profileId);
        }
        builder.build().sendEvent(isFollowing ? "ADV:Channel:follow" : "ADV:Channel:unfollow");
    }

    /**
     * Sends a menu tap with a fixed "organization_menu" location, whatever location the event
     * holds; error fields are added only when set.
     */
    public static void trackOrganizationMenuTap(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("location", "organization_menu");
        builder.put("destination", event.getDestination());
        builder.put("trackable_url", event.getTrackableUrl());
        if (event.getErrorTitle() != null) {
            builder.put("error_title", event.getErrorTitle());
        }
        if (event.getStatusCode() != null) {
            builder.put("status_code", event.getStatusCode());
        }
        builder.build().sendEvent(event.getEventName());
    }
    /**
     * Sends a profile tap from a likes list with a fixed "likes" location and a fixed event name;
     * profile id and position are put without the checks the other methods apply.
     */
    public static void trackLikesProfileTap(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("content_id", event.getContentId());
        builder.put("feed_item_id", event.getFeedItemId());
        builder.put("featured", event.isFeatured());
        builder.put("position", event.getPosition());
        builder.put("profile_id", event.getProfileId());
        builder.put("location", "likes");
        builder.build().sendEvent("ADV:Likes:Profile:tap");
    }

    /**
     * Builds a personal_profile event for the current profile id and hands it to trackFeedEvent.
     * Because that location contains "profile", no position is sent, and because both content ids
     * are unset, no content fields are sent either. The three privacy helpers below follow the
     * same path.
     */
    public static void trackPrivacyOptOutError(String errorTitle, String errorStatusCode) {
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:PrivacyOptOut:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        feedTrackEvent.setStatusCode(errorStatusCode);
        feedTrackEvent.setErrorTitle(errorTitle);
        trackFeedEvent(feedTrackEvent);
    }

    public static void trackPrivacyOptOutSuccess() {
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:PrivacyOptOut:success", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        trackFeedEvent(feedTrackEvent);
    }

    public static void trackPrivacyOptInError(String errorTitle, String errorStatusCode) {
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:PrivacyOptIn:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        feedTrackEvent.setStatusCode(errorStatusCode);
        feedTrackEvent.setErrorTitle(errorTitle);
        trackFeedEvent(feedTrackEvent);
    }

    public static void trackPrivacyOptInSuccess() {
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:PrivacyOptIn:success", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        trackFeedEvent(feedTrackEvent);
    }

    /**
     * Records a feed item position; the channel id is put as given, even when null, while the name
     * comes from the cache through resolveChannelName.
     */
    public static void trackFeedItemPosition(FeedTrackEvent event) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("location", event.getLocation());
        builder.put("content_channel_id", event.getChannelId());
        resolveChannelName(event);
        builder.put("content_channel_name", event.getChannelName());
        builder.put("position", event.getPosition());
        if (shouldTrackProfileId(event.getLocation(), event.getProfileId())) {
            builder.put("profile_id", event.getProfileId());
        }
        builder.build().sendEvent(event.getEventName());
    }

    /**
     * Shortcut for an organization menu event that carries no error fields.
     */
    public static void trackOrganizationMenuEvent(String event) {
        trackLocationEvent(event, "organization_menu");
    }

    /**
     * Delegates with a null error title and status, so the event carries only the location plus
     * the membership and brand ids.
     */
    public static void trackLocationEvent(String event, String location) {
        trackErrorEvent(event, location, null, null);
    }

    /**
     * Unpacks buildErrorParams: index 0 is the error title and index 1 the status text.
     */
    public static void trackApiError(String event, String location, ApiErrorResponse errorResponse) {
        String[] parsedApiError = buildErrorParams(errorResponse);
        trackErrorEvent(event, location, parsedApiError[0], parsedApiError[1]);
    }

    /**
     * Shared sender for location and error events; the program membership and brand ids are read
     * from StateManager on each call.
     */
    public static void trackErrorEvent(String event, String location, String errorTitle, String errorStatusCode) {
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        BehaviorAnalytics.builder()
                .put("program_membership_id", StateManager.getProgramMembershipId(context))
                .put("brand_id", StateManager.getBrandId(context))
                .put("location", location)
                .put("error_title", errorTitle)
                .put("status_code", errorStatusCode)
                .build()
                .sendEvent(event);
    }

    // Replaces the event's channel name with the cached name of its channel
    public static void resolveChannelName(FeedTrackEvent eventObject) {
        eventObject.setChannelName(CacheManager.instance.getChannelName(eventObject.getChannelId()));
    }

    /**
     * Derives the title and status text by the same rules as buildErrorParams, but writes them
     * onto the event instead of returning an array. It returns the same event instance so the call
     * can be chained, for example straight into trackFeedEvent, which adds each error field when
     * it is non-null.
     */
    public static FeedTrackEvent applyApiError(FeedTrackEvent event, ApiErrorResponse errorResponse) {
        String errorTitle = errorResponse.hasErrors() ? errorResponse.getErrors().get(0).getCode() : String.valueOf(errorResponse.errorCode);
        String statusCode = "Server Error";
        if (errorResponse.hasErrors() && errorResponse.getErrors().get(0).getDetails() != null && !errorResponse.getErrors().get(0).getDetails().isEmpty()
                && StringUtils.isNotBlank(errorResponse.getErrors().get(0).getDetails().get(0).getFormattedError())) {
            statusCode = (errorResponse.getErrors().get(0).getDetails().get(0).getFormattedError());
        } else if (errorResponse.getLocalizedMessage() != null) {
            statusCode = errorResponse.getLocalizedMessage();
        } else if (errorResponse.getMessage() != null) {
            statusCode = errorResponse.getMessage();
        }
        event.setErrorTitle(errorTitle);
        event.setStatusCode(statusCode);
        return event;
    }
}
