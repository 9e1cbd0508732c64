package com.weldatra.advodroid.util.network;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;

import timber.log.Timber;

public class WebUtils {

    /**
     * Keys and values are appended as given, without URL encoding, in the map's iteration order.
     * An empty map adds a ? or & that is then deleted, so the URL comes back with its fragment
     * restored.
     */
    public static String appendParams(String url, Map<String,String> params){
        if(params == null){
            return url;
        }
        int queryIndex = StringUtils.indexOf(url, '?');
        int hashIndex = StringUtils.indexOf(url, '#');
        String[] parts = null;
        // If there is an anchor in the url and the index of ? is less than the index of #
        if(queryIndex < hashIndex){
            parts = StringUtils.split(url, "#");
            url = parts[0];
        }
        StringBuilder builder = new StringBuilder(url);
        if(StringUtils.contains(url, "?")){
            builder.append("&");
        }else{
            builder.append("?");
        }

        for(String key :  params.keySet()){
            builder.append(key)
                    .append("=")
                    .append(params.get(key))
                    .append("&");
        }
        // Remove last &
        builder.deleteCharAt(builder.length()-1);

        if(parts != null){
            if(parts.length>1){
                builder.append("#")
                        .append(parts[1]);
            }
        }
        return builder.toString();
    }

    /**
     * Any occurrence of programs/ followed by digits counts as already scoped. Otherwise,
     * program=<current app state id> is appended through appendParams, which keeps any fragment at
     * the end.
     */
    public static String addProgramParam(String url) {
        // Check to see if this URL is already program scoped.
        Pattern p = Pattern.compile("(?:programs\\/)([\\d]+)");
        Matcher m = p.matcher(url);
        if (!m.find()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("program", StateManager.getAppStateId(WeldaTraApplication.getInstance()));
            url = appendParams(url, params);
        }
        return url;
    }

    public static boolean isInAppRoute(Context context, String url) {
        if (isBlankOrOnboardingUrl(url)) return false;
        if (url.startsWith("sc://")) return true;

        // Other URLs count as in-app only when an activity in this app's own package resolves the
        // VIEW intent and RouteHelper parses the URL into a non-error route.
        List<ResolveInfo> activities = context.getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0);
        for (ResolveInfo info : activities) {
            // check to see if it's an in app routing by comparing the package name
            if (StringUtils.equals(info.activityInfo.packageName, context.getPackageName())) {
                Route route = RouteHelper.parseDeepLink(url);
                if (route == null || route.getType() == Route.RouteType.ERROR){
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    // An install referrer url is kept only when the app routes it.
    public static boolean isAllowedUrl(Context context, String url) {
        return isInAppRoute(context, url);
    }

    /**
     * Closes the content stream only for streaming entities; a null or non-streaming entity is
     * left untouched.
     */
    public static void consumeEntity(HttpEntity entity) throws IOException {
        if (entity == null) {
            return;
        }

        if (entity.isStreaming()) {
            final InputStream instream = entity.getContent();
            if (instream != null){
                instream.close();
            }
        }
    }

    /**
     * IOException from the close is ignored, so this method never throws a checked exception.
     */
    public static void consumeEntitySilently(final HttpEntity entity) {
        try { consumeEntity(entity); } catch (IOException ignored) {}
    }

    /**
     * Returns an empty string when url or param is blank or the URL has no query.
     * getQueryParameter returns null when the query lacks that name, so callers can receive either
     * value.
     */
    public static String getQueryParam(String url, String param){
        String response = "";
        if(StringUtils.isNotBlank(url) && StringUtils.isNotBlank(param)){
            Uri uri = Uri.parse(url);
            if(uri!=null && StringUtils.isNotBlank(uri.getQuery())){
                response = uri.getQueryParameter(param);
            }
        }
        return response;
    }

    /**
     * Puts the URL as data on the intent that DeeplinkHandler.createIntent builds, then starts it
     * from the given activity.
     */
    public static void openDeeplink(Activity activity, String url) {
        Intent intent = DeeplinkHandler.createIntent(activity);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    public static boolean handleExternalUrl(final Activity activity, String url) {

        if (url.startsWith("intent://")) {

            Intent intent = null;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }

            // Adding BROWSABLE and clearing the component, on both the intent and its selector,
            // means the parsed link can only reach activities that accept browsable links, not a
            // component it names.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);

            Intent fallbackIntent = intent.getSelector();
            if (fallbackIntent != null) {
                fallbackIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                fallbackIntent.setComponent(null);
            }

            // setFlags replaces every flag the parsed URI carried with NEW_TASK alone.
            intent.putExtra("com.android.browser.application_id", activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // If nothing handles the intent, the store details page for the package named in
                // the link is opened instead. If that also fails, the result is false.
                try {
                    Intent marketIntent = Intent.parseUri("market://details?id=" + intent.getPackage(),
                            0);
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    activity.startActivity(marketIntent);
                    return true;
                } catch (Exception e1) {
                    return false;
                }
            }
        }

        // These schemes are always reported as handled. If an app resolves the link it is opened;
        // otherwise a short toast says the application is not installed, and true is returned
        // either way.
        if (url.startsWith("mailto:")
                || url.startsWith("tel:")
                || url.startsWith("geo:0,0?q=")
                || url.startsWith("market://details?id=")
                || url.startsWith("sms:")
                || url.startsWith("whatsapp://")
                || url.startsWith("dailypay://")
                || url.startsWith("wbx://")
                ) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(WeldaTraApplication.getInstance().getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(WeldaTraApplication.getInstance(),
                        WeldaTraApplication.getInstance().getString(R.string.application_not_installed),
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Only URLs that pass every in-app route check reach the deep link handler.
        if (isInAppRoute(activity, url)) {
            openDeeplink(activity, url);
            return true;
        }
        return false;
    }

    public static boolean isBlankOrOnboardingUrl(String url) {
        boolean result = false;
        try {
            URL extureUrl = new URL(url);
            result =
                    StringUtils.isBlank(extureUrl.getPath())
                            || extureUrl.getPath().endsWith("/onboarding");
        } catch (MalformedURLException ex) {
            Timber.e("Malformed Url :%s" , url);
        }
        return result;
    }

    public static String loadHtmlTemplate(Context context, String title, String body){
        String html = "";
        try {
            InputStream is = context.getAssets().open("generic_html_template.html");

            // available() is taken as the full asset length, and a single read is used to fill the
            // buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            html = new String(buffer);

            // The title is replaced first, so a title that itself contains __EMBEDDED_BODY__ is
            // then replaced by the body too. Both values are inserted as raw HTML, and an
            // IOException leaves an empty string.
            html = html.replace("__EMBEDDED_TITLE__", title);
            html = html.replace("__EMBEDDED_BODY__", body);
        } catch (IOException ex) {
            // IO problems.
        }
        return html;
    }
}
