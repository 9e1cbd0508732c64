/*
 * Screen that shows one content list, chosen by a type read from the launching intent. The static
 * createIntent overloads fill the same extras and leave unset ones null, and createStartIntent
 * also adds an endpoint. onCreate binds the toolbar and resolves the type, falling back to
 * BOOKMARK. It then shows either a two-tab pager for bookmarks or, in the root container, a likes
 * list or a filtered feed. While alive it listens on the default EventBus for list updates and
 * copies a non-blank total into the subtitle.
 */
package com.weldatra.advodroid.contentlists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.databinding.ContentListActivityViewBinding;
import com.weldatra.advodroid.events.ContentListUpdateEvent;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Content lists: bookmarks (all / unread tabs), recent activity, submissions, search results and likes
 */
@AndroidEntryPoint
public class ContentListActivity extends Hilt_ContentListActivity {

    public ContentListActivityViewBinding binding;
    /**
     * Holds title, subtitle and a visible flag for the layout. It exists from construction so that
     * onCreate can bind it at once.
     */
    public final ContentListActivityDataModel dataModel = new ContentListActivityDataModel();
    /**
     * Set in onCreate. getTitleRes switches on it, so calling that method while this is still null
     * throws.
     */
    public ApplicationConstants.ContentListType contentListType;

    public static Intent createIntent(Context context, ApplicationConstants.ContentListType type, String profileId) {
        return createIntent(context, null, null, type, "", profileId, null);
    }

    public static Intent createIntent(Context context, String feedId, String contentId,
                                      ApplicationConstants.ContentListType type, String subtitle, String profileId) {
        return createIntent(context, feedId, contentId, type, subtitle, profileId, null);
    }

    public static Intent createIntent(Context context, String feedId, String contentId,
                                      ApplicationConstants.ContentListType type, String subtitle, String profileId,
                                      ApplicationConstants.ShortListType shortListType) {
        // These keys must match the ones read in onCreate. Null values are stored as null extras.
        return new Intent(context, ContentListActivity.class)
                .putExtra("feed_id", feedId)
                .putExtra("content_id", contentId)
                .putExtra("content_list_type", type)
                .putExtra("title", subtitle)
                .putExtra("user_id", profileId)
                .putExtra("short_list_type", shortListType);
    }

    public static Intent createStartIntent(Context context, String feedId, String contentId,
                                           ApplicationConstants.ContentListType type, String subtitle, String profileId,
                                           String endpoint) {
        return createIntent(context, feedId, contentId, type, subtitle, profileId, null)
                .putExtra("endpoint", endpoint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_list);
        binding.setData(dataModel);
        setSupportActionBar(binding.toolbarContentList);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String profileId = intent.getStringExtra("user_id");
        // Read as a plain Object because the value may be the enum or a String.
        Object type = intent.getSerializableExtra("content_list_type");
        if (type instanceof String) {
            // deep links carry the list type as its ordinal
            type = ApplicationConstants.ContentListType.values()[Integer.parseInt((String) type)];
        }
        // A missing extra falls back to BOOKMARK.
        contentListType = type != null ? (ApplicationConstants.ContentListType) type : ApplicationConstants.ContentListType.BOOKMARK;

        // getTitleRes reads contentListType, so this call must come after that field is set.
        dataModel.setTitle(getString(getTitleRes()));
        dataModel.setSubtitle(intent.getStringExtra("title"));
        // The flag is true only for bookmarks, the one type that gets tabs below.
        dataModel.setVisible(contentListType == ApplicationConstants.ContentListType.BOOKMARK);

        if (contentListType == ApplicationConstants.ContentListType.BOOKMARK) {
            // The pager is rebuilt on every create, with or without saved state, and its tabs use
            // the all and unread strings in that order.
            binding.viewPager.setAdapter(new FilterPagerAdapter(getSupportFragmentManager(),
                    Arrays.asList(getString(R.string.content_list_all), getString(R.string.unread)),
                    binding.viewPager, contentListType, profileId));
            binding.tabs.setupWithViewPager(binding.viewPager);
        } else if (savedInstanceState == null) {
            // This branch runs only on the first create. After recreation the fragment manager
            // restores the fragment already in root_container, and replacing it again would
            // discard the restored one.
            Bundle args = new Bundle();
            args.putString("feed_id", intent.getStringExtra("feed_id"));
            args.putString("content_id", intent.getStringExtra("content_id"));
            args.putSerializable("content_list_type", contentListType);
            args.putString("user_id", profileId);
            Fragment fragment;
            if (contentListType == ApplicationConstants.ContentListType.LIKE) {
                fragment = new LikesListFragment();
                fragment.setArguments(args);
            } else {
                ApplicationConstants.ShortListType shortListType = (ApplicationConstants.ShortListType) intent.getSerializableExtra("short_list_type");
                args.putSerializable("feed_type", ApplicationConstants.FeedType.CONTENT_LIST);
                // RECENT maps to "recent_activity", and every other type uses its lower-cased
                // name; for example, SUBMISSION_SUMMARY becomes "submission_summary". Locale.US
                // keeps the lower-casing free of locale-specific letter rules.
                args.putString("feed_card", contentListType == ApplicationConstants.ContentListType.RECENT
                        ? "recent_activity" : contentListType.name().toLowerCase(Locale.US));
                args.putString("endpoint", intent.getStringExtra("endpoint"));
                // submission_state stays null when no short-list type was passed.
                args.putString("submission_state", shortListType != null ? shortListType.name().toLowerCase(Locale.US) : null);
                fragment = FilteredFeedsFragment.newInstance(args);
            }
            // commit is asynchronous, so the fragment attaches after this method returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.root_container, fragment).commit();
        }
        // Paired with the unregister in onDestroy, so events arrive for the whole life of the
        // activity.
        EventBus.getDefault().register(this);
    }

    public final int getTitleRes() {
        // Unlisted types, BOOKMARK among them, fall through to the bookmarks title.
        switch (contentListType) {
            case LIKE:
                return R.string.content_list_likes;
            case RECENT:
                return R.string.content_list_recent;
            case SUBMISSION_SUMMARY:
                return R.string.content_list_submissions;
            case SEARCH_VIEW_ALL:
                return R.string.content_list_results;
            default:
                return R.string.content_list_bookmarks;
        }
    }

    /**
     * MAIN delivers events on the UI thread, so the data model can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentListUpdateEvent event) {
        // A blank or null total keeps the current subtitle.
        if (StringUtils.isNotBlank(event.getTotal())) {
            dataModel.setSubtitle(event.getTotal());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back instead of opening a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
