/*
 * Models one notification row on the landing card. The constructor first asks the app injection
 * component to fill mCacheManager. It then uses it at once to look up the acknowledge endpoint for
 * this item. Equality compares only title, image URL and background, so two rows with different
 * ids, actions or deep links but the same visuals count as equal.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Objects;

import javax.inject.Inject;

/*
A Single notification card item
*/
public class NotificationCardItemModel extends BaseAssistantLandingCardItemModel {

    @Inject
    public CacheManager mCacheManager;
    public final Action action;
    public final ObservableField<String> dismissEndpoint = new ObservableField<>();

    public NotificationCardItemModel(@NonNull String id, Action ackAction, String attribution, String title, String imageUrl, String imageBackground, @NonNull String deeplinkUrl) {
        // Must run before the endpoint lookup below, which dereferences mCacheManager.
        WeldaTraApplication.getAppInjectionComponent().injectNotificationCardItemModel(this);
        this.id = id;
        this.attribution = attribution;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageBackground = imageBackground;
        this.deeplinkUrl = deeplinkUrl;
        this.action = ackAction;
        // The endpoint is looked up once here by the ACK_NOTIFICATION action type and stored in an
        // observable field that bindings can read.
        this.dismissEndpoint.set(mCacheManager.getAssistantDataCacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.ACK_NOTIFICATION.getValue()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NotificationCardItemModel.class != o.getClass()) {
            return false;
        }
        NotificationCardItemModel that = (NotificationCardItemModel) o;

        // Uses the String title of the item base class. Objects.equals treats two nulls as equal,
        // so rows with all three fields null match.
        return Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(imageBackground, that.imageBackground);
    }
}
