/*
 * Hosts the assistant screens opened by the deep links listed on the class, picking one root
 * fragment per list type and keeping the toolbar and back stack in step with it. The launch
 * intent's extras are read for a list type given as an enum ordinal in a string. That type decides
 * which fragment is built and what its arguments are. Each load adds a back stack entry, and the
 * activity finishes once that stack empties. New intents reload at once while the app is in the
 * foreground; otherwise the reload is deferred until onStart.
 */
package com.weldatra.advodroid.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.ui.ManageToolbarInterface;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@DeepLink({"sc://answered_polls", "sc://notifications", "sc://resources", "sc://search", "sc://todos", "sc://todos/{item_id}", "sc://polls/{item_id}", "sc://service/{service_id}"})
@AndroidEntryPoint
public class AssistantContentActivity extends Hilt_AssistantContentActivity
    implements AssistantSearchView.PopupDisplayCallback, ManageToolbarInterface {

  // Holds the intent extras on a fresh launch and the saved state after recreation;
  // readListTypeExtra replaces it with the current intent's extras.
  public Bundle extras;
  public ApplicationConstants.AssistantListType listType;
  public View backgroundView;
  // Set by onNewIntent when the app is in the background, so that onStart can run loadContent
  // later.
  public boolean pendingReload;

  @Inject public CacheManager cacheManager;

  @Override
  public int getLayoutResId() {
    return R.layout.assistant_content_activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation, loadContent is skipped because the fragment manager restores the existing
    // fragment and back stack.
    extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
    backgroundView = findViewById(R.id.background_view);
    backgroundView.setOnClickListener(this::onBackgroundClick);
    getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
    if (savedInstanceState == null) {
      loadContent();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The flag is cleared before loading so that a later onStart does not reload the same intent
    // again.
    if (pendingReload) {
      pendingReload = false;
      loadContent();
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    updateToolbar();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent is needed because readListTypeExtra reads getIntent(), which would otherwise still
    // return the first launch intent.
    setIntent(intent);
    if (WeldaTraApplication.getInstance().isAppInForeground) {
      loadContent();
    } else {
      pendingReload = true;
    }
  }

  @Override
  public void setBackgroundVisible(boolean visible) {
    backgroundView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void loadContent() {
    // If the extras do not resolve to a type, listType keeps its earlier value. On a first launch
    // that value is null, so the activity finishes instead of building a fragment.
    resolveListType(extras);

    if (listType == null) {
      finish();
    } else {
      showRootFragment();
    }
  }

  private void onBackgroundClick(View view) {
    UIUtil.hideKeyboard(this);
  }

  private void onBackStackChanged() {
    updateToolbar();
  }

  // The list type from the intent is only applied when the launch came from a deep link.
  public final ApplicationConstants.AssistantListType resolveListType(Bundle savedInstanceState) {
    String listType = readListTypeExtra();

    if (StringUtils.isNotBlank(listType)
        && (savedInstanceState.getBoolean("is_deep_link_flag"))) {
      for (ApplicationConstants.AssistantListType value : ApplicationConstants.AssistantListType.values()) {
        if (value.ordinal() == Integer.parseInt(listType)) {
          this.listType = value;
          break;
        }
      }
    }

    return this.listType;
  }

  public final String readListTypeExtra() {
    if (getIntent() == null || getIntent().getExtras() == null) {
      return null;
    }

    extras = getIntent().getExtras();
    return extras.getString("assistant_list_type");
  }

  public final void showRootFragment() {
    // Every root fragment goes onto the back stack. When that entry is popped the count drops to
    // zero, and updateToolbar then finishes the activity.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
    Fragment fragment = createFragment();
    transaction.replace(R.id.root_container, fragment).commit();
  }

  public final Fragment createFragment() {
    String title = extras.getString("title");
    // Titles arrive URL-encoded in the extras. A blank title is passed through as is, so the cases
    // below can fall back to a string resource.
    String decodeUrl =
        StringUtils.isNotBlank(title)
            ? UrlUtil.decodeUrl(title, this.getClass().getSimpleName())
            : title;

    // Callers must ensure listType is non-null, as loadContent does, because a switch on a null
    // enum throws.
    switch (listType) {
      case RESOURCES:
        BehaviorAnalytics.track("ADV: Resources:load");
        return AssistantDetailsFragment.newInstance(listType, null, null);
      case ANSWERED_POLLS:
        if (!StringUtils.isNotBlank(decodeUrl)) {
          decodeUrl = getString(R.string.answered_polls);
        }
        return AssistantDetailsFragment.newInstance(
                listType,
                decodeUrl,
                null);
      case SEARCH:
        String searchType =
                extras.getString(
                        "assistant_search_type", "");
        AssistantAnalytics.trackLoad(searchType);
        String endpoint = extras.getString("endpoint");
        String verb = extras.getString("api_verb", "");
        String query = extras.getString("payload", "");
        // Both booleans are true when the extra is non-blank, whatever its text, so "false" also
        // counts as true.
        boolean source =
                StringUtils.isNoneBlank(
                        extras.getString(
                                "service_command", ""));
        boolean hideSearchBar =
                StringUtils.isNoneBlank(
                        extras.getString(
                                "hide_search_bar", ""));
        return AssistantSearchFragment.newInstance(
                decodeUrl, searchType, endpoint, verb, query, source, hideSearchBar);
      case POLL:
        // A poll always uses the answered-polls title and ignores any title passed in the intent.
        return AssistantDetailsFragment.newInstance(
                listType,
                getString(R.string.answered_polls),
                extras.getString("item_id", ""));
      case TODO:
        if (!StringUtils.isNotBlank(decodeUrl)) {
          decodeUrl = getString(R.string.todo);
        }
        return AssistantDetailsFragment.newInstance(
                listType,
                decodeUrl,
                extras.getString("item_id",
                        ""));
      case SERVICE:
        String serviceId = extras.getString("service_id", "");
        BehaviorAnalytics.builder().put("service_id", serviceId).send("ADV:AssistantServiceLanding:load");
        if (!StringUtils.isNotBlank(decodeUrl)) {
          decodeUrl = getString(R.string.services);
        }
        return AssistantDetailsFragment.newInstance(
                listType, decodeUrl, serviceId);
      case NOTIFICATIONS:
        return AssistantDetailsFragment.newInstance(
            listType, getString(R.string.notification_title),
            extras.getString("ids", ""));
    }

    throw new IllegalArgumentException("Unknown list type: " + listType);
  }

  public final void updateToolbar() {
    // Runs after every back stack change. The toolbar comes from the current fragment if it
    // implements OnFragmentInteractionInterface; otherwise the existing toolbar is left as it is.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      Fragment host = getSupportFragmentManager().findFragmentById(R.id.root_container);
      if (host instanceof OnFragmentInteractionInterface) {
        OnFragmentInteractionInterface fragmentInteractionInterface =
                (OnFragmentInteractionInterface) host;
        // The title is null here, so any title text must come from the fragment itself.
        configureToolbar(fragmentInteractionInterface.getToolbar(), null, true);
      }
    } else {
      finish();
    }
  }

  @Override
  public void configureToolbar(Toolbar toolbar, String title, boolean showIndicator) {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setHomeButtonEnabled(showIndicator);
      getSupportActionBar().setDisplayHomeAsUpEnabled(showIndicator);
    }
  }

  @Override
  public void onBackPressed() {
    // Finishing directly on the last entry avoids popping the root and leaving the container
    // empty. When this activity is the task root, DeeplinkBackstackManagment.navigateUp runs as
    // well.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
      if (isTaskRoot()) {
        DeeplinkBackstackManagment.navigateUp(this);
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (listType != null) {
      // The keys written here are the same ones resolveListType reads, with the type stored as its
      // ordinal string.
      outState.putBoolean(
          "is_deep_link_flag",
          extras != null && extras
              .getBoolean("is_deep_link_flag"));
      outState.putString(
          "assistant_list_type",
          String.valueOf(listType.ordinal()));
    }
    super.onSaveInstanceState(outState);
  }
}
