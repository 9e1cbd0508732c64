/*
 * Models the notifications card on the assistant landing screen. The constructor first injects
 * mCacheManager, then applies fixed display settings and resolves the clear-all endpoint from the
 * ACK_ALL_NOTIFICATION action type. Items are NotificationCardItemModel. Equality compares only
 * title, icon, data URL and clear-all endpoint, never the items.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Objects;

import javax.inject.Inject;

/*
Notifications Card
*/
public class NotificationCardModel extends BaseAssistantLandingCardModel<NotificationCardItemModel> {

    @Inject
    public CacheManager mCacheManager;
    public final ObservableField<String> clearAllEndpoint = new ObservableField<>();

    public NotificationCardModel(String assistantDataUrl, String title) {
        // Has to come before the endpoint lookup at the end of the constructor, which uses
        // mCacheManager.
        WeldaTraApplication.getAppInjectionComponent().injectNotificationCardModel(this);
        this.viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        this.assistantDataUrl = assistantDataUrl;
        this.itemsCount.set(3);
        this.title.set(title);
        this.layoutResId = R.layout.assistant_landing_card_notifications;
        this.itemLayoutResId = R.layout.assistant_landing_item_notification;
        this.iconResId.set(R.drawable.ic_assistant_card_notifications_redux);
        this.seeAllResId.set(R.drawable.ic_assistant_card_right_chevron);
        // Resolved once at construction. The endpoint is also part of equals, so two cards built
        // when the cache held different endpoints are not equal.
        this.clearAllEndpoint.set(mCacheManager.getAssistantDataCacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.ACK_ALL_NOTIFICATION.getValue()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NotificationCardModel.class != o.getClass()) {
            return false;
        }
        NotificationCardModel that = (NotificationCardModel) o;

        // Compares the observable values, not the ObservableField objects. The icon ids are
        // primitive ints, so == is used for them.
        return Objects.equals(this.title.get(), that.title.get())
                && iconResId.get() == that.iconResId.get()
                && Objects.equals(this.assistantDataUrl, that.assistantDataUrl)
                && Objects.equals(this.clearAllEndpoint.get(), that.clearAllEndpoint.get());
    }
}
