/*
 * Maps deep link URI templates to the activity classes that handle them, for the DeepLinkDispatch
 * Parser contract. The public constructor builds a fixed, unmodifiable entry list, and parseUri
 * scans that list in order and returns the first entry that matches. Because the first match wins,
 * the order of the list decides which activity receives a URI that could fit more than one
 * template. The registry keeps no other state after construction.
 */
package com.weldatra.advodroid.deeplinking;

import com.airbnb.deeplinkdispatch.Parser;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import java.util.Set;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

// Registry of the deep link URIs and the activities they open.
public final class AppDeepLinkModuleRegistry implements Parser {

    /**
     * Takes no arguments; every entry, host and key set is fixed here, so adding a route means
     * adding an entry to this list.
     */
    public AppDeepLinkModuleRegistry() {
        this(
                Collections.unmodifiableList(
                        Arrays.asList(
                                new DeepLinkEntry(
                                        "sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        CommentsWebViewActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://contents/{feed_item_id}/comments/{comment_id}/replies",
                                        DeepLinkEntry.Type.CLASS,
                                        CommentsWebViewActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        DeepLinkingActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://contents/{feed_item_id}/comments/{comment_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        CommentsWebViewActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://contents/{feed_item_id}/comments",
                                        DeepLinkEntry.Type.CLASS,
                                        CommentsWebViewActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://settings?program={program_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        SCPreferencesFragmentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://update_password?program={program_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        AuthorizationActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://activities",
                                        DeepLinkEntry.Type.CLASS,
                                        ContentListActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://answered_polls",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://bookmarks",
                                        DeepLinkEntry.Type.CLASS,
                                        ContentListActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://channels",
                                        DeepLinkEntry.Type.CLASS,
                                        ExploreActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://discover",
                                        DeepLinkEntry.Type.CLASS,
                                        ExploreActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://explore",
                                        DeepLinkEntry.Type.CLASS,
                                        ExploreActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://login",
                                        DeepLinkEntry.Type.CLASS,
                                        AssetsLoadingActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://notifications",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://profile",
                                        DeepLinkEntry.Type.CLASS,
                                        UserProfileActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://resources",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://search",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://todos",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://account/{location}",
                                        DeepLinkEntry.Type.CLASS,
                                        UserProfileActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://approval/{content_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        DeepLinkingActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://channels/{id}",
                                        DeepLinkEntry.Type.CLASS,
                                        ChannelFeedActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://contents/{content_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        DeepLinkingActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://explore/{id}",
                                        DeepLinkEntry.Type.CLASS,
                                        ChannelFeedActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://org_chart/{user_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        OrgChartActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://polls/{item_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://post/{feed_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        DeepLinkingActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://profile/{user_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        UserProfileActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://profiles/{user_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        UserProfileActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://service/{service_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                ),
                                new DeepLinkEntry(
                                        "sc://todos/{item_id}",
                                        DeepLinkEntry.Type.CLASS,
                                        AssistantContentActivity.class,
                                        null
                                )
                        )
                ),
                Arrays.asList(
                        getDefaultHost()
                ),
                new HashSet<>(
                        Arrays.asList(
                        )
                )
        );
    }

    /**
     * Returns the default host of this module.
     */
    public static String getDefaultHost() {
        // The constructor passes this value as the only element of its hosts list.
        return "";
    }

    /**
     * Holds the entries in construction order; parseUri relies on that order for precedence.
     */
    private final List<DeepLinkEntry> entries;

    /**
     * Reached only from the public no-argument constructor, which supplies the fixed entry list,
     * hosts and key set.
     */
    private AppDeepLinkModuleRegistry(List<DeepLinkEntry> entries, List<String> hosts, Set<String> pathSegmentKeys) {
        // Stores the list reference as given; since the public constructor wraps it as
        // unmodifiable, parseUri cannot change it.
        this.entries = entries;
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : entries) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Reached when no template accepts the URI, including when uri is a string that fits none
        // of the patterns.
        return null;
    }
}
