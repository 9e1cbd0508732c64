/*
 * Builds ACTION_SEND intents that share a feed item with one chosen app. Text builders join the
 * feed's text, URLs and hashtag in an order set per target and pin the intent to the target
 * package through buildTextIntent. Image builders either download the background image to a file
 * or parse a stored image URI, then attach it as a stream. A null result means no share could be
 * prepared, and SocialApp passes that null on.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SetIntent {

    /**
     * True only for a non-empty package that is neither the Facebook nor the Gmail package named
     * in resources, nor the device's default SMS app; buildImageShareIntent attaches the image
     * stream only for such packages.
     */
    public static boolean isThirdPartyPackage(String packageName) {
        return !StringUtils.isEmpty(packageName)
                && !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.facebook_package_name))
                && !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.gmail_package_name))
                && !StringUtils.equals(packageName, Telephony.Sms.getDefaultSmsPackage(WeldaTraApplication.getInstance()
        ));
    }

    public static String getHashtagSuffix(Feed feed){
        // Example: hashtag "news" gives " #news", while a null or empty hashtag gives "", so
        // callers can append the result without checking.
        return TextUtils.isEmpty(feed.getDefaultHashtag()) ? "" : " #" + feed.getDefaultHashtag();
    }

    /**
     * Builds the rich e-mail share; the body is a SpannableStringBuilder so the HTML link in the
     * "shared via" line keeps its span.
     */
    public static Intent buildTextShareIntent(Context context, String packageName, Feed feed) {
        String programName = StateManager.getProgramName(context);
        String programURL = StateManager.getProgramUrl(context);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The program name is wrapped in an anchor to the program URL, then parsed to a Spanned
        // and passed as the share_via argument.
        Spanned from = Html.fromHtml(context.getString(R.string.share_via,  "<a href=\"" + programURL + "\">" + programName + "</a>"));

        // Stays null, with an empty body, when the feed has neither text nor a valid background
        // image URL.
        String subject = null;
        Intent gmailIntent = new Intent(Intent.ACTION_SEND, null);
        // Text (or image URL), optional hashtag and short URL, followed by the "shared via" link
        gmailIntent.setType("text/plain");

        // Example: text "Hi", hashtag "news" and short URL "u" give "Hi, #news", then "u" and the
        // shared-via line on new lines. Text takes precedence over the image branch.
        if(feed.getTextToShare() != null){

            subject = feed.getTextToShare();
            stringBuilder.append(feed.getTextToShare());
            if (!TextUtils.isEmpty(feed.getDefaultHashtag())){
                stringBuilder.append(", ").append("#").append(feed.getDefaultHashtag());
            }
            if(!TextUtils.isEmpty(feed.getShortUrl())){
                stringBuilder.append("\n").append(feed.getShortUrl());
            }
            stringBuilder.append("\n").append(from);

        } else if(feed.getBackgroundImageUrl() != null && Util.isValidUrl(feed.getBackgroundImageUrl())){

            // The image branch puts the source name in the subject, separates the hashtag with a
            // space instead of a comma, and adds no short URL.
            subject = context.getString(R.string.image_subject, feed.getSourceName());
            stringBuilder.append(feed.getBackgroundImageUrl());
            if (!TextUtils.isEmpty(feed.getDefaultHashtag())){
                stringBuilder.append(" ").append("#").append(feed.getDefaultHashtag());
            }
            stringBuilder.append("\n").append(from);

        }
        gmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        gmailIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder);
        // Restricting to the caller's package skips the chooser and sends straight to that app.
        gmailIntent.setPackage(packageName);

        return gmailIntent;
    }

    /**
     * Downloads the background image at screen size, saves it as a PNG under a random UUID name,
     * and shares its file URI; any failure, including the download, returns null.
     */
    public static Intent buildImageShareIntent(PackageInfo resolveInfo, Feed feed) {
        try {
            File imageToShare = UIUtil.getShareImageFile(WeldaTraApplication.getInstance(), UUID.randomUUID().toString());
            // get() on the Glide future waits for the load to finish, blocking the calling thread.
            UIUtil.saveBitmapAsPng((Bitmap) GlideLoader.bitmapFromUrl(WeldaTraApplication.getInstance(), feed.getBackgroundImageUrl())
                    .submit((int) UIUtil.getScreenWidth(WeldaTraApplication.getInstance()),
                            (int) UIUtil.getScreenHeight(WeldaTraApplication.getInstance())).get(),
                    imageToShare);
            // A missing file after saving means the write did not happen, so no intent is
            // returned.
            if (!imageToShare.exists()) {
                return null;
            }
            Uri uri = Util.getFileUri(imageToShare);
            Intent intent = new Intent(Intent.ACTION_SEND, null);
            // For Facebook, Gmail and the default SMS app no type or stream is set, so only the
            // hashtag text, if any, and the package reach the target.
            if (isThirdPartyPackage(resolveInfo.packageName)) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiving app temporary read access to the file URI.
                intent.addFlags(Intent. FLAG_GRANT_READ_URI_PERMISSION );
            }
            if(!TextUtils.isEmpty(feed.getDefaultHashtag())){
                intent.putExtra(Intent.EXTRA_TEXT, "#" + feed.getDefaultHashtag());
            }
            intent.setPackage(resolveInfo.packageName);
            return intent;
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent buildTextShortUrlHashtagIntent(PackageInfo resolveInfo, Feed feed) {
        // Order here is text, hashtag, short URL: text "Hi", hashtag "x" and short URL "u" give
        // "Hi #x u".
        return buildTextIntent(resolveInfo, feed.getTextToShare() + getHashtagSuffix(feed) + " " + feed.getShortUrl());
    }

    public static Intent buildTextSourceUrlIntent(PackageInfo resolveInfo, Feed feed) {
        // Example: text "Hi", source URL "s" and hashtag "x" give "Hi s #x".
        return buildTextIntent(resolveInfo, feed.getTextToShare() + " " + feed.getSourceUrl() + getHashtagSuffix(feed));
    }

    public static Intent buildImageWithTextIntent(PackageInfo resolveInfo, Feed feed) {
        // Built before the image check, though it is used only when an image URI exists.
        String shareText = feed.getTextToShare() + " " + feed.getShortUrl() + getHashtagSuffix(feed);

        // Uses the stored image URI rather than the background image URL; it is parsed and
        // attached directly, with no download and no read-permission flag.
        String imageUrl = feed.getBackgroundImageUri();
        if(TextUtils.isEmpty(imageUrl)){
            return null;
        }
        Uri uri = Uri.parse(imageUrl);
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setPackage(resolveInfo.packageName);
        return intent;
    }

    public static Intent buildTextShortUrlIntent(PackageInfo resolveInfo, Feed feed) {
        // Example: text "Hi", short URL "u" and hashtag "x" give "Hi u #x", the same order as
        // buildImageWithTextIntent.
        String shareText = feed.getTextToShare() + " " + feed.getShortUrl() + getHashtagSuffix(feed);

        return buildTextIntent(resolveInfo, shareText);
    }

    /**
     * Shared tail of every text builder: plain text in one extra, pinned to the target package.
     */
    public static Intent buildTextIntent(PackageInfo resolveInfo, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(resolveInfo.packageName);
        return intent;
    }

    public static Intent buildShortUrlIntent(PackageInfo resolveInfo, Feed feed) {
        return buildTextIntent(resolveInfo, feed.getShortUrl());
    }

    /**
     * Prefers a downloaded image plus the tweet text. If the download path returns null, it
     * attaches the local file named by the stored image URI instead; with no URI it shares text
     * only.
     */
    public static Intent buildTwitterIntent(PackageInfo resolveInfo, Feed feed) {
        String imageUrl = feed.getBackgroundImageUri();
        // Tweet text comes from TwitterFeedHelper, and the short URL is always appended after a
        // space.
        String shareText = TwitterFeedHelper.getTweetText(feed) + " " + feed.getShortUrl();

        if (!StringUtils.isEmpty(imageUrl)) {
            Intent intent = buildImageShareIntent(resolveInfo, feed);

            if (intent != null) {
                // Replaces any hashtag text set by buildImageShareIntent with the tweet text.
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                return intent;
            } else {
                Uri uri = Util.getFileUri(new File(imageUrl.replace("file://", "")));
                intent = new Intent(Intent.ACTION_SEND, null);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage(resolveInfo.packageName);
                return intent;
            }
        } else {
            return buildTextIntent(resolveInfo, shareText);
        }
    }


    public static Intent buildUniqueUrlIntent(PackageInfo resolveInfo, Feed feed) {
         // Shares the uniquified original URL alone.
         return buildTextIntent(resolveInfo, feed.getUniquifiedOriginalUrl());
    }
}
