/*
 * Turns taps on assistant cards, buttons, polls, notifications, resources, services and inbox
 * items into navigation, background jobs and analytics for one host Activity. Many entry points
 * first check the shared EventQueue click gate. They then either start a screen through
 * IActionNavigator or a deeplink intent, or queue an AssistantActionJob or
 * AcknowledgeNotificationJob on the job manager, and then record analytics. The injected fields
 * are filled during construction, so every method may use them once the constructor returns. An
 * optional ContentAction callback lets the owner learn when a to-do button's server action was
 * queued.
 */
package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.Dismissable;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;


public class AssistantUserActionsHandler {

    /**
     * Host Activity used as the Context for navigation and intents; handleButtonClick also
     * finishes it.
     */
    public Activity activity;
    /**
     * Optional listener that may be null, as with the one-argument constructor, in which case
     * handleCardAction reports nothing.
     */
    public ContentAction contentAction;

    public AssistantUserActionsHandler(Activity activity) {

        this(activity, null);
    }

    public AssistantUserActionsHandler(Activity activity, ContentAction contentAction) {
        // Injection runs before the fields are assigned, so the three @Inject fields are ready as
        // soon as the constructor returns.
        WeldaTraApplication.getAppInjectionComponent().injectAssistantUserActionsHandler(this);

        this.activity = activity;
        this.contentAction = contentAction;
    }

    @Inject
    public CacheManager mCacheManager;

    /**
     * Click gate used by most tap handlers: when shouldFire(EventQueue.CLICK) returns false the
     * handler returns without navigating, queuing or tracking.
     */
    @Inject
    public EventQueue mEventQueue;

    /**
     * Supplies the job manager; every server call in this class is queued with addJobInBackground
     * rather than run inline.
     */
    @Inject
    public ApiJobManagerHandler mJobManagerHandler;



    public void handleCardAction(BaseAssistantCardModel baseModel, int position) {
        boolean trackAction = false;

        if (baseModel instanceof ToDoCardFullModel) {
            ToDoCardFullModel<?> cardModel = (ToDoCardFullModel<?>) baseModel;
            ButtonItemModel buttonModel = cardModel.buttons.get(position);

            mJobManagerHandler.getJobManager().addJobInBackground(
                new AssistantActionJob(buttonModel.buttonModel.getEndpoint(),
                    buttonModel.buttonModel.getMethod()));

            trackAction = true;
        } else if (baseModel instanceof ToDoAcknowledgeCardModel) {
            ToDoAcknowledgeCardModel cardModel = (ToDoAcknowledgeCardModel) baseModel;
            Action action = cardModel.getAction();

            if (action != null && action.isNavigationAction()) {
                IActionNavigator.navigate(activity, action, null);
            }
        }

        // ContentAction hears only about queued to-do buttons, identified by card id; for example,
        // tapping button 1 of a full to-do card queues its job and then reports that card's id.
        if (trackAction && contentAction != null) {
            contentAction.onContentAction(baseModel.getId());
        }
    }

    /**
     * Callback to the owner after a card button's server action is queued; id is the card's
     * getId().
     */
    public interface ContentAction {
        void onContentAction(String id);
    }

    public void showStubToast() {
        ToastUtil.showShortText("STUB");
    }

    /**
     * Queues an acknowledgement of the component's dismiss request as an INBOX_NOTIFICATION event,
     * tracks its analytics key if not blank, then calls onDismiss. A null component is ignored; a
     * null dismiss request skips the job, but onDismiss still runs.
     */
    public void dismiss(Dismissable component) {
        if (component != null) {
            acknowledgeRequest(component.getDismissRequest(),
                component.getAnalyticsKey(),
                AssistantEvent.EventType.INBOX_NOTIFICATION);

            component.onDismiss();
        }
    }

    /**
     * Unlike dismiss, this acknowledges by raw endpoint with a NOTIFICATION_DISMISS event;
     * acknowledgeNotification drops it if either argument is blank.
     */
    public void onNotificationDismiss(String endpoint, String analyticsKey) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) return;
        acknowledgeNotification(endpoint, analyticsKey, AssistantEvent.EventType.NOTIFICATION_DISMISS);
    }

    /**
     * Navigates with an empty title; null actions and gated clicks are neither opened nor tracked.
     */
    public void openAction(Action action) {
        if (mEventQueue.shouldFire(EventQueue.CLICK) && action != null) {
            IActionNavigator.navigate(activity, action, "");

            BehaviorAnalytics.track("ADV:Assistant:Todo:tap");
        }
    }

    /**
     * Request actions are posted on the default EventBus as an ASSISTANT_COMMAND AssistantEvent
     * carrying the button model, and other actions navigate directly. In both branches the host
     * Activity is then finished, and the tap and command run are tracked with the button's
     * position.
     */
    public void handleButtonClick(ButtonItemModel buttonModel) {
        if (mEventQueue.shouldFire(EventQueue.CLICK) && buttonModel != null
                && buttonModel.buttonModel != null && buttonModel.buttonModel.getAction() != null) {
            if (buttonModel.buttonModel.getAction().isRequest()){
                EventBus.getDefault().post(new AssistantEvent<>(AssistantEvent.EventType.ASSISTANT_COMMAND, buttonModel));
            } else {
                IActionNavigator.navigate(activity, buttonModel.buttonModel.getAction(), null);
            }

            // Finishing follows both the post and the navigate branch, so the assistant screen
            // closes whichever path ran.
            activity.finish();

            AssistantAnalytics.trackButtonTap(buttonModel.buttonModel, buttonModel.position,
                    "ADV:AssistantSearch:AllCommands:Item:tap");
            AssistantAnalytics.trackCommandRun(buttonModel);
        }
    }

    /**
     * openAction applies the click gate, but the notification tap is tracked every time, even when
     * openAction returned early; item must not be null.
     */
    public void onNotificationItemClick(NotificationFullListCardItem item, int position) {
        openAction(item.action);
        AssistantAnalytics.trackNotificationTap(item, position);
    }

    /**
     * Handles only buttons whose type equals poll_option, ignoring case, and that carry options;
     * any other button shows the not-selected toast. In multi-selection polls a selected option is
     * cleared, and an unselected one is set only while canSelectMore() allows. Single-selection
     * polls always set the tapped option. buttonModel.buttonModel must not be null.
     */
    public void onPollOptionClick(View v, ButtonItemModel buttonModel) {
        if (buttonModel == null) return;

        boolean pollOptionSelected = false;
        if (StringUtils.equalsIgnoreCase(buttonModel.buttonModel.getType(), "poll_option") && buttonModel.options != null) {
            if (buttonModel.options.isMultiSelection()) {
                if (buttonModel.isSelected.get()) {
                    buttonModel.setSelected(false);
                } else if (buttonModel.options.canSelectMore()) {
                    buttonModel.setSelected(true);
                } else {
                    // Selection limit reached: revert the check and tell the user
                    if (v instanceof RadioButton) {
                        ((RadioButton) v).setChecked(false);
                    }
                    // Example: with maxSelection 2 and two options already chosen, a third tap
                    // lands here; the radio view is unchecked so it matches the unchanged model,
                    // and the toast shows the limit 2.
                    ToastUtil.showShortText(v.getContext().getString(R.string.assistant_poll_selection_error, buttonModel.options.maxSelection));
                }
            } else {
                buttonModel.setSelected(true);
            }
            // Set on every poll_option path, including the limit case, so the error toast below
            // appears only for non-poll buttons or buttons without options.
            pollOptionSelected = true;
        }

        if (!pollOptionSelected) {
            ToastUtil.showShortToast(R.string.assistant_poll_option_not_selected_error);
        }
    }

    /**
     * options.params becomes a JSON array under answers. isProcessing is set to true before an
     * AssistantActionJob posts that body to the submit button's endpoint, together with the model
     * and the analytics key. Empty params send nothing and leave isProcessing unchanged.
     * model.submitButton and its options must be set.
     */
    public void submitPoll(View submitButtonView, TodoPollCardModel model) {
        if(model == null){
            return;
        }
        ButtonItemModel submitButtonModel = model.submitButton;
        if (!submitButtonModel.options.params.isEmpty()) {
            JsonObject params = new JsonObject();
            params.add("answers", JsonUtil.toJsonArray(submitButtonModel.options.params));
            model.isProcessing.set(true);
            mJobManagerHandler.getJobManager().addJobInBackground(new AssistantActionJob(submitButtonModel.buttonModel.getEndpoint(),
                    submitButtonModel.buttonModel.getMethod(),
                    JsonUtil.toJson(params),
                    true, model, "ADV:Assistant:Poll:Option:tap"));
        }
    }

    /**
     * Navigates with the button text as title and tracks a quick-action tap; no click gate is
     * checked and no action context is set.
     */
    public void openButtonAction(ButtonItemModel buttonItemModel) {
        if (buttonItemModel != null && buttonItemModel.buttonModel != null) {
            if (buttonItemModel.buttonModel.getAction() != null) {
                String actionTitle = buttonItemModel.buttonModel.getButtonText();
                Action action = buttonItemModel.buttonModel.getAction();
                IActionNavigator.navigate(activity, action, actionTitle);
                AssistantAnalytics.trackQuickActionTap(buttonItemModel);
            }
        }
    }

    /**
     * Both arguments are required: isAnyBlank treats null or whitespace as blank, and then both
     * the job and the assistant-location tracking are skipped.
     */
    public final void acknowledgeNotification(String endpoint, String analyticsKey,
                                         AssistantEvent.EventType eventType) {
        if (StringUtils.isAnyBlank(endpoint, analyticsKey)) {
            return;
        }

        mJobManagerHandler.getJobManager().addJobInBackground(new AcknowledgeNotificationJob(endpoint, eventType));
        AssistantAnalytics.trackLocation("assistant", analyticsKey);
    }


    /**
     * Only a null request is rejected. The analytics key is optional and is tracked under the
     * notifications location, so openInboxItem can pass null to acknowledge without tracking.
     */
    public final void acknowledgeRequest(Request request, String analyticsKey,
                                    AssistantEvent.EventType eventType) {
        if (request == null) {
            return;
        }

        mJobManagerHandler.getJobManager().addJobInBackground(new AcknowledgeNotificationJob(request, eventType));

        if (StringUtils.isNotBlank(analyticsKey)) {
            AssistantAnalytics.trackLocation("notifications", analyticsKey);
        }
    }

    /**
     * Only NotificationCardModel is handled; any other landing card type throws
     * NotImplementedException naming its type.
     */
    public void onLandingCardClick(BaseAssistantLandingCardModel assistantLandingCardModel) {
        if (assistantLandingCardModel instanceof NotificationCardModel) {
            openNotifications((NotificationCardModel) assistantLandingCardModel);
        } else {
            throw new NotImplementedException("Handling of this type of model not implemented, type: "
                    + assistantLandingCardModel.type);
        }
    }

    /**
     * Opens the notifications list through a NOTIFICATIONS route whose endpoint is the card's data
     * URL, then queues a clear-all acknowledgement as NOTIFICATION_DISMISS. If clearAllEndpoint
     * holds a blank value, the screen still opens but no acknowledgement is sent.
     */
    public void openNotifications(NotificationCardModel model) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK) || model == null) {
            return;
        }
        String routeType = RouteHelper.buildLinkForType(Route.RouteType.NOTIFICATIONS, new HashMap<String, String>() {{
            put("endpoint", model.assistantDataUrl);
        }});
        activity.startActivity(DeeplinkHandler.createIntentWithUri(activity, Uri.parse(routeType)));
        acknowledgeNotification(model.clearAllEndpoint.get(), "ADV:NotificationCard:clearall",
            AssistantEvent.EventType.NOTIFICATION_DISMISS);
    }

    /**
     * Blank URLs and gated clicks are ignored; the URL is parsed as given and turned into an
     * intent by DeeplinkHandler.
     */
    public void openDeeplink(String deeplinkUrl) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK) || StringUtils.isBlank(deeplinkUrl)) {
            return;
        }
        activity.startActivity(DeeplinkHandler.createIntentWithUri(activity, Uri.parse(deeplinkUrl)));
    }

    /**
     * Content messages open in the single feed item deeplink screen. Any other feed type goes
     * through DisplayFeedItemHelper with the current profile id and the resources context, and its
     * last flag is true when the item has no link URL. Items without a feedItem do nothing and are
     * not tracked.
     */
    public void openResource(ResourcesCardItemModel item) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK) || item == null) {
            return;
        }

        Feed feedItem = item.feedItem;

        if (feedItem != null) {
            if (StringUtils.equals("content_message", feedItem.getType())) {
                activity.startActivity(DeepLinkingSingleFeedItemActivity.createIntent(activity, item.feedItem, "resources"));
            } else {
                DisplayFeedItemHelper.openFeedItemWithOptions(activity, "DEEPLINK_VIEW", 0, item.feedItem, "",
                    false, StateManager.getProfileId(WeldaTraApplication.getInstance()), "resources",
                    StringUtils.isBlank(item.feedItem.getLinkUrl()));
            }

            AssistantAnalytics.trackResourceTap(item);
        }
    }

    /**
     * Same as openButtonAction, except that the action is tagged with the assistant context before
     * navigating and the tap is tracked as a command run. setActionContext changes the Action held
     * by the button model, so the tag stays on it afterwards.
     */
    public void openAssistantButtonAction(ButtonItemModel buttonItemModel) {
        if (buttonItemModel != null && buttonItemModel.buttonModel != null) {
            if (buttonItemModel.buttonModel.getAction() != null) {
                String actionTitle = buttonItemModel.buttonModel.getButtonText();
                Action action = buttonItemModel.buttonModel.getAction();
                action.setActionContext("assistant");
                IActionNavigator.navigate(activity, action, actionTitle);
                AssistantAnalytics.trackCommandRun(buttonItemModel);
            }
        }
    }

    /**
     * Adds the card title as a title parameter before opening the service deeplink.
     * item.deeplinkUrl is overwritten in place, so the stored URL keeps the added parameter after
     * the call. item must not be null.
     */
    public void openService(ServicesCardItemModel item, String screenType) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK) || StringUtils.isBlank(item.deeplinkUrl)) {
            return;
        }

        if (StringUtils.isNotBlank(item.title)) {
            item.deeplinkUrl = WebUtils.appendParams(item.deeplinkUrl, new HashMap<String, String>() {{
                put("title", item.title);
            }});
        }
        AssistantAnalytics.trackServiceTap(item, screenType);
        activity.startActivity(DeeplinkHandler.createIntentWithUri(activity, Uri.parse(item.deeplinkUrl)));
    }

    /**
     * Navigates to the item's action, acknowledges its openRequest if present as an
     * INBOX_NOTIFICATION without an analytics key, then tracks the tap. Items without an action
     * are ignored; the item itself must not be null.
     */
    public void openInboxItem(AssistantInboxItem assistantInboxItem) {
        if (assistantInboxItem.action != null && mEventQueue.shouldFire(EventQueue.CLICK)) {
            IActionNavigator.navigate(activity, assistantInboxItem.action, "");

            Request openRequest = assistantInboxItem.openRequest;
            if (openRequest != null) {
                acknowledgeRequest(openRequest, null, AssistantEvent.EventType.INBOX_NOTIFICATION);
            }
            AssistantAnalytics.trackInboxItemTap(assistantInboxItem, "ADV:AssistantInbox:Item:tap");
        }
    }

    public void openTodos() {
        String routeType = RouteHelper.buildLinkForType(Route.RouteType.TODOS, new HashMap<String, String>() {{
            put("title", activity.getString(R.string.todo));
        }});

        Intent intent = DeeplinkHandler.createIntentWithUri(activity, Uri.parse(routeType));
        activity.startActivity(intent);
    }
}
