/*
 * Static helpers that turn assistant, search, notification, resource and service interactions into
 * BehaviorAnalytics events. Carousel taps and views first branch on the screen name ("assistant"
 * or "search", case-insensitive), then map the item type to an event name. A type with no mapping
 * sends nothing. Impressions are not sent here: they are passed to an OnImpressionListener as a
 * TrackEvent for the visibility tracker to report.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.view.View;

import com.segment.analytics.Properties;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.ViewVisibilityTracker;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AssistantAnalytics {

    /**
     * The location is always "search" whatever the event, so trackLoad's assistant event also
     * carries location=search.
     */
    public static void trackSearch(String eventName){
        BehaviorAnalytics.builder().put("location", "search")
                .send(eventName);
    }

    public static void trackLocation(String location, String eventName){
        BehaviorAnalytics.builder().put("location", location)
                .send(eventName);
    }

    /**
     * Location is compared case-sensitively, and any other location, null included, sends nothing.
     */
    public static void trackCommandTap(ApiButtonModel button, String location) {
        String eventName = null;
        if (StringUtils.equals(location, "search")) {
            eventName = "ADV:Search:Category:tap";
        } else if (StringUtils.equals(location, "assistant")) {
            eventName = "ADV:Assistant:CommandCarousel:tap";
        }

        if (eventName != null) {
            BehaviorAnalytics.builder().putAll(button.getTrackingContext()).send(eventName);
        }
    }

    public static void trackCarouselTap(AssistantItemModel item, String ccmScreen, int position){
        // Returns early because the type-specific methods below read item.content.trackingContext
        // without a null check.
        if (item.content == null)
            return;
        if("assistant".equalsIgnoreCase(ccmScreen)){
            trackAssistantCarouselTap(item, position);
        } else if("search".equalsIgnoreCase(ccmScreen)){
            trackSearchCarouselTap(item);
        }
    }

    public static void trackAssistantCarouselTap(AssistantItemModel item, int position){
        // Position goes in first, then the tracking context, so a "position" key in the context
        // replaces the argument.
        Map<String, Object> properties = new Properties();
        properties.put("position", position);

        Map<String, String> trackingContext = item.content.trackingContext;
        if (trackingContext != null) {
            properties.putAll(trackingContext);
        }

        String eventName = null;
        // Types not listed, such as PROFILE or VIEW_ALL, leave eventName null and nothing is sent.
        // CONTENT maps to the same event name the search carousel uses.
        switch (item.type) {
            case CONTENT:
                eventName = "ADV:Search:ContentCarousel:tap";
                break;
            case SUMMARY:
                eventName = "ADV:Assisant:SummaryCarousel:tap";
                break;
            case LINK:
                eventName = "ADV:Assistant:CommandLinkResponse:click";
                break;
            case CHANNEL:
                eventName = "ADV:Assistant:ChannelCard:tap";
                break;
        }

        if(StringUtils.isNotBlank(eventName)){
            BehaviorAnalytics.builder().putAll(properties).send(eventName);
        }
    }

    public static void trackSearchCarouselTap(AssistantItemModel item){
        String eventName = null;
        // CONTENT, SUMMARY and LINK share one event. Unlike the assistant variant, no position is
        // sent.
        switch (item.type){
            case CONTENT:
            case SUMMARY:
            case LINK:
                eventName = "ADV:Search:ContentCarousel:tap";
                break;
            case PROFILE:
                eventName = "ADV:Search:ProfileCarousel:tap";
                break;
            case CHANNEL:
                eventName = "ADV:Search:ChannelCarousel:tap";
                break;
            case VIEW_ALL:
                eventName = "ADV:Search:ContentCarousel:ViewAll:tap";
                break;
        }

        if(StringUtils.isNotBlank(eventName)) {
            Map<String, Object> properties = new Properties();

            Map<String, String> trackingContext = item.content.trackingContext;
            if (trackingContext != null) {
                properties.putAll(trackingContext);
            }

            BehaviorAnalytics.builder().putAll(properties).send(eventName);
        }
    }

    public static void trackButtonTap(ApiButtonModel button, int position, String eventName) {
        // The tracking context is added after position, so a "position" entry in it overrides the
        // argument. A null context is skipped by putAll.
        BehaviorAnalytics.builder().put("position", position).putAll(button.getTrackingContext()).send(eventName);
    }

    public static void trackCommandView(ApiButtonModel button, String location) {

        // Views are tracked only for the assistant location and only when the button has a
        // tracking context, while taps also cover search.
        if ("assistant".equals(location) && button.getTrackingContext() != null) {
            BehaviorAnalytics.builder().putAll(button.getTrackingContext())
                    .send("ADV:Assistant:CommandCarousel:view");
        }
    }

    public static void trackCarouselView(AssistantItemModel item, String ccmScreen, int position) {
        if (item.content == null)
            return;
        if("assistant".equalsIgnoreCase(ccmScreen)){
            trackAssistantCarouselView(item, position);
        } else if("search".equalsIgnoreCase(ccmScreen)){
            trackSearchCarouselView(item);
        }
    }

    public static void trackAssistantCarouselView(AssistantItemModel item, int position){
        String eventName = null;
        switch (item.type) {
            case CONTENT:
                eventName = "ADV:Search:ContentCarousel:view";
                break;
            case SUMMARY:
                eventName = "ADV:Assisant:SummaryCarousel:view";
                break;
            case LINK:
                eventName = "ADV:Assisant:CommandLinkResponse:view";
                break;
            case CHANNEL:
                eventName = "ADV:Assistant:ChannelCard:view";
                break;
        }

        // Properties are built only after an event name is found, so unmapped types cost nothing.
        if(StringUtils.isNotBlank(eventName)) {

            Map<String, Object> properties = new Properties();
            properties.put("position", position);

            Map<String, String> trackingContext = item.content.trackingContext;
            if (trackingContext != null) {
                properties.putAll(trackingContext);
            }

            BehaviorAnalytics.builder().putAll(properties).send(eventName);
        }
    }

    public static void trackSearchCarouselView(AssistantItemModel item){
        String eventName = null;
        switch (item.type){
            case CONTENT:
            case SUMMARY:
            case LINK:
                eventName = "ADV:Search:ContentCarousel:view";
                break;
            case PROFILE:
                eventName = "ADV:Search:ProfileCarousel:view";
                break;
            case CHANNEL:
                eventName = "ADV:Search:ChannelCarousel:view";
                break;
            case VIEW_ALL:
                eventName = "ADV:Search:ContentCarousel:ViewAll:view";
                break;
        }

        if(StringUtils.isNotBlank(eventName)) {
            Map<String, Object> properties = new Properties();

            Map<String, String> trackingContext = item.content.trackingContext;
            if (trackingContext != null) {
                properties.putAll(trackingContext);
            }

            BehaviorAnalytics.builder().putAll(properties).send(eventName);
        }
    }

    /**
     * Only NOTIFICATION and RESOURCES cards produce an impression. Other types, a null item or
     * type, or a missing listener do nothing.
     */
    public static <T extends BaseAssistantCardModel> void trackImpression(T assistantModelItem,
                                                                          View view,
                                                                          String element,
                                                                          int position,
                                                                          ViewVisibilityTracker.OnImpressionListener onImpressionListener){
        if (assistantModelItem != null
                && assistantModelItem.type != null) {
            String trackEvent = null;
            String eventKey = null;
            switch (assistantModelItem.type) {
                case NOTIFICATION:
                    trackEvent = "ADV:NotificationsHistory:Item:view";
                    eventKey = "notification_id";
                    break;
                case RESOURCES:
                    trackEvent = "ADV:Resources:Item:view";
                    eventKey = "content_id";
                    break;
            }

            if (trackEvent != null && onImpressionListener != null) {
                Map<String, Object> trackingContext = new HashMap<>();
                trackingContext.put("position", position);
                // eventKey is set together with trackEvent in the switch, so it is non-null
                // whenever this runs. The item id goes under notification_id or content_id.
                trackingContext.put(eventKey, assistantModelItem.id);

                ViewVisibilityTracker.TrackEvent<BaseAssistantCardModel> trackEventData = new ViewVisibilityTracker.TrackEvent<>(element, trackingContext, trackEvent);
                // The item id also serves as the impression's identity passed to the listener,
                // alongside the built event data and the item itself.
                onImpressionListener.onImpression(view, 100, assistantModelItem.id, trackEventData, assistantModelItem);
            }
        }
    }

    public static void trackNotificationTap(NotificationFullListCardItem model, int position) {

        // A blank notification id is dropped by put, and the event is still sent with position
        // only.
        BehaviorAnalytics.builder().put("position", position).put("notification_id", model.id)
                .send("ADV:NotificationsHistory:Item:tap");
    }

    public static void trackQuickActionTap(ButtonItemModel model) {
        BehaviorAnalytics.builder().put("position", model.position)
                .send("ADV:AssistantExplore:QuickAction:tap");
    }

    public static void trackResourceTap(ResourcesCardItemModel modelData) {
        BehaviorAnalytics.builder().put("position", modelData.cardPosition).put("content_id", modelData.id)
                .send("ADV:Resources:Item:Tap");
    }

    public static void trackCommandRun(ButtonItemModel model) {
        // Delegates so the command's tracking context is added after its position, as for any
        // button tap.
        trackButtonTap(model.buttonModel, model.position, "ADV:Assistant:Command:run");
    }

    public static void trackLoad(String ccmScreen){
        // Both branches go through trackSearch, so either load event carries location=search.
        // Other screen names send nothing.
        if("assistant".equalsIgnoreCase(ccmScreen)){
            trackSearch("ADV:Assistant:load");
        } else if("search".equalsIgnoreCase(ccmScreen)){
            trackSearch("ADV:Search:load");
        }
    }

    public static void trackServiceTap(ServicesCardItemModel model, String eventName) {
        BehaviorAnalytics.builder().put("position", model.cardPosition).put("service_id", model.id)
                .send(eventName);
    }

    public static void trackInboxItemTap(AssistantInboxItem item, String eventName) {
        // A null tracking context on the item is skipped by putAll.
        BehaviorAnalytics.builder().put("position", item.position).putAll(item.trackingContext).send(eventName);
    }

    public static void trackWidgetSize(String widgetSize, String event){
        BehaviorAnalytics.builder().put("widget_size", widgetSize).send(event);
    }
}
