/*
 * Lists the supported share targets. For each target it decides whether a feed item is worth
 * offering and which SetIntent builder makes the share intent. For some targets the two methods
 * test different fields: LinkedIn is offered on the sharing URL but needs a short URL, and Twitter
 * is offered on a link or image but needs a valid short URL. A target offered as shareable can
 * therefore still give a null intent, which callers must handle.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public enum SocialApp {
    BUFFER, EVERNOTE, FACEBOOK, GOOGLE_PLUS, LINKED_IN, MESSAGE, PINTEREST, POCKET,
    TWITTER, INSTAGRAM, GMAIL, YAMMER, CHATTER, WHATSAPP;

    /**
     * Answers only whether the target should be offered for this feed; it builds nothing.
     */
    public boolean hasShareableContent(final Feed feed){
        switch (this){
            case FACEBOOK:
                return Util.isValidUrl(feed.getUniquifiedOriginalUrl());
            case PINTEREST:
                return Util.isValidUrl(feed.getBackgroundImageUrl());
            case TWITTER:
                // && binds tighter than ||, so this is true for a non-empty valid link URL or for
                // a valid background image URL.
                return !TextUtils.isEmpty(feed.getLinkUrl()) && Util.isValidUrl(feed.getLinkUrl()) ||
                        Util.isValidUrl(feed.getBackgroundImageUrl());
            case LINKED_IN:
            case WHATSAPP:
                // Both use the sharing URL, which createShareIntent never reads.
                return Util.isValidUrl(feed.getSharingUrl());
            case BUFFER:
            case EVERNOTE:
            case GOOGLE_PLUS:
            case MESSAGE:
                // These targets accept plain text, so only non-empty share text is required.
                return !TextUtils.isEmpty(feed.getTextToShare());
            case CHATTER:
            case YAMMER:
                return Util.isValidUrl(feed.getBackgroundImageUrl());
            case POCKET:
                return !TextUtils.isEmpty(feed.getLinkUrl());
            case INSTAGRAM:
                // Instagram needs a valid image URL and a feed type of exactly "content_image".
                return Util.isValidUrl(feed.getBackgroundImageUrl()) &&
                        StringUtils.equals(feed.getType(), "content_image");
            case GMAIL:
                return !TextUtils.isEmpty(feed.getBackgroundImageUrl()) &&
                        !TextUtils.isEmpty(feed.getTextToShare());
            default:
                // Every constant has its own case, so this default applies only to constants added
                // without one.
                return !TextUtils.isEmpty(feed.getLinkUrl());
        }
    }

    /**
     * Picks a builder per target; each break leaves the switch and reaches the final null return,
     * meaning nothing could be built.
     */
    public Intent createShareIntent(final Context context, final PackageInfo resolveInfo,
            final Feed feed){
        switch (this){
            case TWITTER:
                if(Util.isValidUrl(feed.getShortUrl())) {
                    return SetIntent.buildTwitterIntent(resolveInfo, feed);
                } else  {
                    break;
                }
            case LINKED_IN:
                if(!TextUtils.isEmpty(feed.getShortUrl())) {
                    // The short URL is only checked to be non-empty here, while Twitter and Yammer
                    // require a valid URL.
                    return SetIntent.buildTextShortUrlIntent(resolveInfo, feed);
                }
                break;
            case POCKET:
                if(!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.buildShortUrlIntent(resolveInfo, feed);
                }
                break;
            case INSTAGRAM:
                if(Util.isValidUrl(feed.getBackgroundImageUrl())){
                    return SetIntent.buildImageShareIntent(resolveInfo, feed);
                } else{
                    break;
                }
            case GMAIL:
                if(!TextUtils.isEmpty(feed.getBackgroundImageUrl()) &&
                        !TextUtils.isEmpty(feed.getTextToShare())){
                    // Gmail uses the rich text builder, which takes the package name instead of
                    // PackageInfo.
                    return SetIntent.buildTextShareIntent(context,resolveInfo.packageName, feed);
                } else {
                    break;
                }
            case YAMMER:
                if(Util.isValidUrl(feed.getShortUrl())) {
                    return SetIntent.buildTextShortUrlIntent(resolveInfo, feed);
                } else{
                    break;
                }
            case CHATTER:
                if(Util.isValidUrl(feed.getBackgroundImageUrl())) {
                    return SetIntent.buildImageWithTextIntent(resolveInfo, feed);
                } else {
                    break;
                }
            case FACEBOOK:
                if(Util.isValidUrl(feed.getUniquifiedOriginalUrl())) {
                    if (feed.getUniquifiedOriginalUrl().toLowerCase().contains("facebook.com")) {
                        return SetIntent.buildUniqueUrlIntent(resolveInfo, feed);
                    } else{
                        return SetIntent.buildShortUrlIntent(resolveInfo, feed);
                    }
                }else{
                    break;
                }
            case PINTEREST:
                // A "link" source shares the text with the source URL, or returns null if that URL
                // is empty, without trying the image. Other sources share the downloaded
                // background image.
                if(StringUtils.equals(feed.getSourceType(), "link")) {
                    if(!TextUtils.isEmpty(feed.getSourceUrl())) {
                        return SetIntent.buildTextSourceUrlIntent(resolveInfo, feed);
                    } else{
                        break;
                    }
                } else if(Util.isValidUrl(feed.getBackgroundImageUrl())) {
                    return SetIntent.buildImageShareIntent(resolveInfo, feed);
                } else{
                    break;
                }
            case GOOGLE_PLUS:
            case MESSAGE:
            case EVERNOTE:
            case BUFFER:
                if(!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.buildTextShortUrlIntent(resolveInfo, feed);
                } else{
                    break;
                }
            case WHATSAPP:
                if(!TextUtils.isEmpty(feed.getShortUrl())) {
                    // WhatsApp puts the hashtag before the short URL, unlike the other text
                    // targets.
                    return SetIntent.buildTextShortUrlHashtagIntent(resolveInfo, feed);
                } else {
                    break;
                }
        }
        // Reached after any break, and for any constant that has no case here.
        return null;
    }
}
