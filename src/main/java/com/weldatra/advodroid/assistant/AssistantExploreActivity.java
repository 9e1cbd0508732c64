/*
 * Shows the full list of assistant commands in an activity started through createIntent. onCreate
 * sets up the toolbar with the explore title and, only on first creation, adds an
 * AllCommandsFragment as the first back stack entry; on recreation the fragment manager restores
 * that fragment.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AssistantExploreActivity extends Hilt_AssistantExploreActivity {

  public static Intent createIntent(Context context) {
    return new Intent(context, AssistantExploreActivity.class);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_assistant_explore;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();
    setToolbarTitle(R.string.tab_explore);

    if (savedInstanceState == null) {
      addAllCommandsFragment();
    }
  }

  public final void addAllCommandsFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
    transaction.add(R.id.root_container, new AllCommandsFragment()).commit();
  }

  @Override
  public void onBackPressed() {
    // The root fragment is itself a back stack entry, so a count of one means the list is showing.
    // Back then records a cancel event and finishes instead of popping to an empty container.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      BehaviorAnalytics.track("ADV:AssistantSearch:AllCommands:cancel");
      finish();
    } else {
      super.onBackPressed();
    }
  }
}
