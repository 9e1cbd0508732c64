/*
 * Opens one feed item on its own swipe-to-dismiss screen. createIntent turns the Feed into a JSON
 * string and sends it, with a location string, as extras. onCreate passes both strings to a
 * deep-link FilteredFeedsFragment placed in the root container. The toolbar's up arrow and back
 * both end in onBackPressed, which plays a slide-down exit.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Shows one feed item (a message post, a resource) as a single card, dismissed by swiping down
 */
public class DeepLinkingSingleFeedItemActivity extends SwipeDismissActivity {

    /**
     * The feed is sent as a JSON string, not a parcel, and reaches the fragment as that string.
     */
    public static Intent createIntent(Context context, Feed feed, String location) {
        return new Intent(context, DeepLinkingSingleFeedItemActivity.class)
                .putExtra("feed_item", JsonUtil.toJson(feed))
                .putExtra("location", location);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment_container);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // replacing it again would drop its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, FilteredFeedsFragment.newDeepLinkInstance(
                            getIntent().getStringExtra("feed_item"), getIntent().getStringExtra("location")))
                    .commit();
        }
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    @Override
    public DismissDirectionEnum getDismissDirection() {
        return DismissDirectionEnum.DOWN;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation for the screen underneath, and slide_down for this one, matching the
        // DOWN dismiss direction.
        overridePendingTransition(0, R.anim.slide_down);
    }
}
