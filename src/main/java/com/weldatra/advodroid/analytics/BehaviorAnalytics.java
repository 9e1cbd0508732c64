/*
 * Sends Segment analytics events. A Builder gathers properties, dropping null keys, null values
 * and blank strings. build wraps them with the application context, and sendEvent adds the default
 * program, advocate and tracking ids before calling Analytics.track. The static helpers cover
 * common cases: a bare event, or an event carrying membership and brand ids.
 */
package com.weldatra.advodroid.analytics;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class BehaviorAnalytics {

    public Context context;
    public Properties properties;

    public BehaviorAnalytics(Context context, Builder builder) {
        this.context = context;
        // Keeps the builder's Properties object itself, so later puts on the same builder also
        // change this event's properties.
        this.properties = builder.properties;
    }

    public static Builder builder() {
        return new Builder(WeldaTraApplication.getInstance());
    }

    public static String getProfileType(String advocateId){
        // Case-insensitive match against the stored profile id: an equal id gives
        // "personal_profile", any other id gives "public_profile".
        return StringUtils.equalsIgnoreCase(StateManager.getProfileId(WeldaTraApplication.getInstance()), advocateId)? "personal_profile" : "public_profile";
    }

    public static String getRecentActivityType(String advocateId){
        return StringUtils.equalsIgnoreCase(StateManager.getProfileId(WeldaTraApplication.getInstance()), advocateId)? "personal_profile_recent_activity" : "public_profile_recent_activity";
    }

    public static void trackWithMembership(String eventName){
        Context context = WeldaTraApplication.getInstance();
        String programMembershipId = StateManager.getProgramMembershipId(context);
        String brandId = StateManager.getBrandId(context);
        // Blank membership or brand ids are dropped by put, so the event is still sent without
        // them.
        builder().put("program_membership_id", programMembershipId).put("brand_id", brandId).send(eventName);
    }

    public static void track(String eventName) {
        builder().build().sendEvent(eventName);
    }

    /**
     * tracking_id is added only when the cache exists and the action type is not blank, and it
     * replaces any value the caller gave. program_id and advocate_id are added only if absent, so
     * caller values win.
     */
    public final void addDefaultProperties() {
        CacheManager cacheManager = CacheManager.instance;
        if (cacheManager != null) {
            String trackingId = cacheManager.getUserDataCacheManager().getActionType();

            if (StringUtils.isNotBlank(trackingId)) {
                properties.putValue("tracking_id", trackingId);
            }
        }

        if (!properties.containsKey("program_id")) {
            properties.putValue("program_id", StateManager.getAppStateId(context));
        }

        if (!properties.containsKey("advocate_id")) {
            properties.putValue("advocate_id", StateManager.getProfileId(context));
        }
    }

    public void sendEvent(String eventName) {
        addDefaultProperties();
        try {
            Analytics.with(context).track(eventName, properties);
        } catch(IllegalArgumentException ex) {
            Timber.d("Analytics track error: " + ex.getMessage());
        }
    }

    public static class Builder {
        public Context context;
        public Properties properties;

        public Builder(Context context) {
            this.context = context;
            this.properties = new Properties();
        }

        /**
         * Only String values are tested for blankness: "  " is skipped, while 0 or false are kept.
         */
        public Builder put(String key, Object value) {
            boolean isEmpty = false;
            if (value instanceof String){
                isEmpty = StringUtils.isBlank((String) value);
            }

            if (key != null && value != null && !isEmpty) {
                properties.putValue(key, value);
            }

            return this;
        }

        /**
         * Unlike put, this copies entries unfiltered, so null or blank values in the map pass
         * through. A null map is ignored.
         */
        public Builder putAll(Map<String, ?> properties) {
            if (properties != null) {
                this.properties.putAll(properties);
            }

            return this;
        }

        public void send(String eventName) {
            build().sendEvent(eventName);
        }

        public BehaviorAnalytics build() {
            return new BehaviorAnalytics(context, this);
        }
    }
}
