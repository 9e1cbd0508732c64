package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public class TwitterFeedHelper {

    // The share text with its hashtag, cut to leave room in a tweet (280) for the link (23) after a space.
    public static String getTweetText(Feed feed) {
        // A null share text counts as empty. 256 = 280 - 23 - 1, and a cut text ends in "..."
        // within that limit.
        return StringUtils.abbreviate(StringUtils.defaultString(feed.getTextToShare()) + SetIntent.getHashtagSuffix(feed), 256);
    }
}
