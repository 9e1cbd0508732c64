/*
 * Decodes and encodes URL strings with UTF-8 form encoding and tests string prefixes, and returns
 * an empty string for blank input. Before decoding, the text is repaired so that URLDecoder
 * neither fails on stray percent signs nor turns plus signs into spaces. Failures are logged under
 * the caller's tag.
 */
package com.weldatra.advodroid.util.network;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UrlUtil {

    public static final Pattern plusPattern = Pattern.compile("\\+");
    /**
     * Matches a percent sign that is not followed by two hex digits. In 50%off the sign matches;
     * in %2F it does not.
     */
    public static final Pattern invalidPercentPattern = Pattern.compile("%(?![0-9a-fA-F]{2})");

    /**
     * Example: a+b%zz becomes a%2Bb%25zz after both replacements and then decodes back to a+b%zz,
     * so the literal plus and percent survive. If decoding throws, the repaired but still encoded
     * string is returned.
     */
    public static String decodeUrl(final String url, final String tag) {
        if (StringUtils.isBlank(url)) return "";

        String decodedUrl = url;
        try {
            // First we replace "%" with "%25" since "%" not followed by 2 digits will crash in decode.
            decodedUrl = invalidPercentPattern.matcher(decodedUrl).replaceAll("%25");

            // Next replace "+" with "%2B" since "+" is not typically decoded appropriately.
            decodedUrl = plusPattern.matcher(decodedUrl).replaceAll("%2B");

            // Finally decode the cleaned URL.
            decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.tag(tag).e("Url decode failed");
        } catch (IllegalArgumentException e) {
            Timber.tag(tag).e("Url illegal argument failed");
        }

        return decodedUrl;
    }

    /**
     * Produces form encoding, where spaces become + and reserved characters become %XX; for
     * example, a b/c gives a+b%2Fc. On any exception it logs and returns an empty string.
     */
    public static String encodeUrl(String url, String tag) {
        if (StringUtils.isBlank(url)){
            return "";
        }

        String encodedUrl ="";
        try {
            encodedUrl = URLEncoder.encode(url ,"UTF-8");
        } catch (Exception e) {
            Timber.tag(tag).e(e, "Url encode failed: %s" , url);
        }
        return encodedUrl;
    }

    /**
     * Both arguments must be non-blank; otherwise the result is false without calling startsWith.
     */
    public static boolean isUrlPrefix(String prefix , String url){
        if( StringUtils.isNotBlank(prefix) &&
            StringUtils.isNotBlank(url)
        ){
            return url.startsWith(prefix);
        }
        return false;
    }
}
