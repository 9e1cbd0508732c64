/*
 * Records deep link opens and content reads from a routed link. resolveLocation maps the route's
 * type and id to an analytics location. buildDeeplinkParams adds channel, profile, membership and
 * brand ids that depend on that location. trackDeeplinkOpen combines both with the route's token
 * and id under the open event of the link's source.
 */
package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.router.Route;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DeeplinkAnalytics {

    /**
     * Channel fields are added only for the "channel" location, where the route id is treated as
     * the channel id, and a channel name only when the cache returns one. The profile id is the
     * current user's for personal_profile and the route id for public_profile.
     */
    public static Map<String, String> buildDeeplinkParams(String location, Route route) {
        Map<String, String> paramMap = new HashMap<>();
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        if (StringUtils.equals(location, "channel")) {
            String channelName = CacheManager.instance.getChannelName(route.getId());
            paramMap.put("content_channel_id", route.getId());
            if (channelName != null) {
                paramMap.put("content_channel_name", channelName);
            }
        }

        if (StringUtils.equals(location, "personal_profile")) {
            paramMap.put("profile_id", StateManager.getProfileId(context));
        } else if (StringUtils.equals(location, "public_profile")) {
            paramMap.put("profile_id", route.getId());
        }

        paramMap.put("program_membership_id", StateManager.getProgramMembershipId(context));
        paramMap.put("brand_id", StateManager.getBrandId(context));

        return paramMap;
    }

    /**
     * Blank route ids select personalized_feed, personal_profile or the lowercased type name,
     * while ids select the source's location, public_profile or channel. For example, a POST route
     * with an id from a push notification gives "push_deeplink", and an EXPLORE route with an id
     * gives "channel".
     */
    public static String resolveLocation(Route route, DeeplinkSource source) {
        String location;
        switch (route.getType()) {
            case POST:
                location = StringUtils.isBlank(route.getId())
                        ? "personalized_feed"
                        : source.location;
                break;
            case PROFILE:
                location = StringUtils.isBlank(route.getId())
                        ? "personal_profile"
                        : "public_profile";
                break;
            case MENU:
                location = "organization_menu";
                break;
            case ACTIVITIES:
                location = "recent_activity";
                break;
            case EXPLORE:
                location = StringUtils.isBlank(route.getId())
                        ? route.getType().toString().toLowerCase()
                        : "channel";
                break;
            // Any other route type uses its lowercased string form as the location.
            default:
                location = route.getType().toString().toLowerCase();
                break;
        }
        return location;
    }

    /**
     * The location is resolved once and reused both for the location field and for
     * buildDeeplinkParams, so the channel and profile fields always match it.
     */
    public static void trackDeeplinkOpen(Route route, DeeplinkSource source) {
        String location = resolveLocation(route, source);
        String token = route.getToken();
        BehaviorAnalytics.builder()
                .put("location", location)
                .put("tok", token)
                .put("content_id", route.getId())
                .putAll(buildDeeplinkParams(location, route))
                .send(source.event);
    }

    /**
     * Uses the route's origin as the location rather than resolving one from the route type.
     */
    public static void trackContentRead(Route route, String feedItemId) {
        BehaviorAnalytics.builder()
                .put("location", route.getOrigin())
                .put("content_id", route.getId())
                .put("tok", route.getToken())
                .put("feed_item_id", feedItemId)
                .send("ADV:ContentCard:read");
    }

    /**
     * Pairs each link source with the event name sent on open and the location used for post
     * routes that carry an id.
     */
    public enum DeeplinkSource {
        EMAIL("ADV:DeeplinkEmail:open", "email_deeplink"),
        PUSH_NOTIFICATION("ADV:DeeplinkPush:open", "push_deeplink");


        public final String event;
        public final String location;

        DeeplinkSource(String event, String location) {
            this.event = event;
            this.location = location;
        }
    }
}
