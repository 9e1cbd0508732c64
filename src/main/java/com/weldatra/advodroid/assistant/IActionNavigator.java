/*
 * Static helper that turns an Action's navigation into an activity launch. navigate does nothing
 * unless the action, its navigation and a non-blank url are all present. It then picks one of
 * three routes by navigation.type: a deeplink intent, the in-app WebViewActivity, or a Custom Tab
 * with WebviewFallback for every other type.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.activityfeed.WebviewFallback;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.apache.commons.lang3.StringUtils;

/*
Opens the target of a server-driven navigation action
*/
public final class IActionNavigator {

    private IActionNavigator() {
    }

    public static void navigate(Context context, Action action, String title) {
        if (action == null || action.navigation == null || StringUtils.isBlank(action.navigation.url)) {
            return;
        }
        Navigation navigation = action.navigation;
        // StringUtils.equals accepts null, so a missing type matches neither constant and takes
        // the Custom Tab branch.
        if (StringUtils.equals(Navigation.TYPE_DEEPLINK, navigation.type)) {
            context.startActivity(DeeplinkHandler.createIntentWithUri(context, Uri.parse(navigation.url)));
        } else if (StringUtils.equals(Navigation.TYPE_INTERNAL, navigation.type)) {
            // A non-blank caller title wins; for a null or blank one, such as "  ", the
            // navigation's own title is shown.
            context.startActivity(WebViewActivity.createIntent(context,
                    StringUtils.isNotBlank(title) ? title : navigation.title, null, navigation.url, true));
        } else {
            // When the helper returns no builder, null is passed in place of a built intent.
            CustomTabsIntent.Builder builder = DisplayFeedItemHelper.createCustomTabsBuilder(context);
            CustomTabActivityHelper.openCustomTabFromContext(context, builder != null ? builder.build() : null,
                    navigation.url, new WebviewFallback());
        }
    }
}
