/*
 * Date helpers built on one UTC parser. parseUtcDate turns server timestamps into Date objects and
 * returns null for null or unparsable text. The formatting and relative-time methods call it and
 * turn a null result into an empty string. Parsing is fixed to Locale.US, while output uses the
 * device locale.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, because that class keeps mutable state and
        // is not thread-safe.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    // A server time ("yyyy-MM-dd'T'HH:mm:ss", UTC; the rest of the text is ignored).
    public static Date parseUtcDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // A null string makes parse throw NullPointerException, which is caught below, so null
            // input returns null just like unparsable text.
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDateString(String date, String pattern) {
        return formatDate(parseUtcDate(date), pattern);
    }

    public static String getRelativeTime(Context context, String date) {
        Date time = parseUtcDate(date);
        // Resolution is in minutes, and a future time gives future-tense text.
        return time == null ? "" : DateUtils.getRelativeTimeSpanString(time.getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // Blank once the time has passed.
    public static String getTimeLeft(String expiresAt) {
        Date time = parseUtcDate(expiresAt);
        // A time equal to now also counts as passed.
        if (time == null || time.getTime() <= System.currentTimeMillis()) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time.getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
