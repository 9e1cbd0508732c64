package com.weldatra.advodroid.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SwipeLayout;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The assistant tab and the assistant pages against the stub server. */
public class AssistantTest extends JobTest {

    /**
     * Selecting the tab adds the landing fragment; its pager adapter is filled later, so the wait
     * is for all three pages.
     */
    static AssistantLandingFragment landing(MainActivity home) {
        home.bottomNavigationManager.selectTab("assistant");
        AssistantLandingFragment landing = (AssistantLandingFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssistantLandingFragment).findFirst().get();
        waitFor(() -> landing.viewPagerAdapter != null && landing.viewPagerAdapter.getCount() == 3);
        return landing;
    }

    static JsonObject ada() {
        // The first user in the server state is the one these tests sign in as, and the server
        // stores the user's done and dismissed items on it.
        return StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The to-do page from its link, once home has stored the assistant's bootstrap that holds its address (a user's tap comes later too). */
    static AssistantContentActivity todos() {
        waitFor(() -> !CacheManager.instance.getAssistantDataCacheManager().getBootstrapEndpoint("todos").isEmpty());
        return open("sc://todos", AssistantContentActivity.class);
    }

    /** The view of the card with this id, once an assistant page shows it. */
    static View card(AssistantContentActivity screen, String id) {
        // Polls the list: each pass finds the last card with this id, or with id null the last
        // loaded card, scrolls to it if it has no view holder yet, and succeeds once it is bound.
        RecyclerView list = shown(screen, AssistantDetailsFragment.class).viewBinder.contentList;
        int[] at = {-1};
        waitFor(() -> {
            AssistantPagedListAddapter adapter = (AssistantPagedListAddapter) list.getAdapter();
            for (int i = 0; adapter != null && adapter.getCurrentList() != null && i < adapter.getCurrentList().size(); i++) {
                BaseAssistantCardModel c = adapter.getCurrentList().get(i);
                // Null entries are cards the paged list has not loaded yet, so they are skipped.
                if (c != null && (id == null || id.equals(c.id))) at[0] = i;
            }
            if (at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) == null) list.scrollToPosition(at[0]);
            return at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    @Test
    public void landingLoadsInboxExploreNotificationsAndCounter() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        AssistantLandingFragment landing = landing(home);
        AssistantInboxFragment inbox = (AssistantInboxFragment) landing.viewPagerAdapter.getItem(0);
        AssistantExploreFragment explore = (AssistantExploreFragment) landing.viewPagerAdapter.getItem(1);
        AssistantNotificationsFragment notifications = (AssistantNotificationsFragment) landing.viewPagerAdapter.getItem(2);
        // All six inbox items must be bound before the toolbar text and first title are checked.
        waitFor(() -> inbox.binding != null && inbox.binding.cardsList.getChildCount() == 6);
        assertEquals("Hello Ada, 6 things for you", landing.binding.toolbarText.getText().toString());
        assertEquals("Approve Ben's note on the bike shed", ((TextView) inbox.binding.cardsList.getChildAt(0).findViewById(R.id.title)).getText().toString());
        waitFor(() -> explore.viewModel.servicesCard.items.size() == 2 && explore.viewModel.quickActionsCard.items.size() == 3);
        waitFor(() -> notifications.adapter.getItemCount() == 2);
        View tab = ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).getViewAtPosition(1);
        // The tab at position 1 shows the same count of six in its badge.
        waitFor(() -> "6".equals(((TextView) tab.findViewById(R.id.bottom_navigation_notification)).getText().toString()));
    }

    @Test
    public void todoIsDoneAndInboxItemDismissed() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        // Approving to-do 401 marks it done on the server under the user.
        card(todos(), "401").findViewById(R.id.bt_approve).performClick();
        waitFor(() -> ada().has("_done") && ada().getAsJsonArray("_done").toString().contains("401"));

        AssistantInboxFragment inbox = (AssistantInboxFragment) landing(home).viewPagerAdapter.getItem(0);
        // Refreshing reloads the inbox without the done item, leaving 5 rows.
        inbox.onRefresh();
        waitFor(() -> inbox.binding.cardsList.getChildCount() == 5);
        SwipeLayout row = inbox.binding.cardsList.findViewWithTag("402");
        assertEquals(1, row.swipeListeners.size()); // bound again by the refresh, the row dismisses its item once
        // Calls every listener as a swipe would, which asks the server to dismiss 402 and removes
        // the row.
        for (SwipeLayout.SimpleSwipeListener listener : row.swipeListeners) listener.onSwipeDismissed(row);
        waitFor(() -> ada().has("_dismissed") && ada().getAsJsonArray("_dismissed").toString().contains("402"));
        waitFor(() -> inbox.binding.cardsList.getChildCount() == 4);
    }

    @Test
    public void pollIsAnsweredAndListedWithItsAnswer() {
        signIn("ada@acme.test", "ada-secret-1");
        View poll = card(todos(), "501");
        ((LinearLayout) poll.findViewById(R.id.dataList)).getChildAt(1).findViewById(R.id.radiobutton).performClick();
        // Choosing an option turns the button into a Submit button.
        assertEquals("Submit", ((TextView) poll.findViewById(R.id.submit_button)).getText().toString());
        poll.findViewById(R.id.submit_button).performClick();
        // Index 2 of the server's assistant items is poll 501, where answers are stored by user
        // id.
        JsonObject answers = StubServer.state().getAsJsonObject("assistant").getAsJsonArray("items").get(2).getAsJsonObject();
        String uid = ada().get("id").getAsString();
        waitFor(() -> answers.has("_answers") && answers.getAsJsonObject("_answers").has(uid));
        assertEquals("[\"Rooftop\"]", answers.getAsJsonObject("_answers").get(uid).toString());

        // Answered polls list the same poll, marking the option this user chose.
        LinearLayout results = card(open("sc://answered_polls", AssistantContentActivity.class), "501").findViewById(R.id.dataList);
        String chosen = null;
        for (int i = 0; i < results.getChildCount(); i++)
            if (results.getChildAt(i).findViewById(R.id.poll_result_selected).getVisibility() == View.VISIBLE)
                chosen = ((TextView) results.getChildAt(i).findViewById(R.id.poll_result_text)).getText().toString();
        assertEquals("Rooftop", chosen);
    }

    @Test
    public void multipleChoicePollSendsNoMoreThanItsMaximum() {
        signIn("ada@acme.test", "ada-secret-1");
        View poll = card(todos(), "502");
        LinearLayout options = poll.findViewById(R.id.dataList);
        // Taps the first three options of the multiple-choice poll.
        for (int i = 0; i < 3; i++) options.getChildAt(i).findViewById(R.id.radiobutton).performClick();
        poll.findViewById(R.id.submit_button).performClick();
        JsonObject answers = StubServer.state().getAsJsonObject("assistant").getAsJsonArray("items").get(3).getAsJsonObject();
        String uid = ada().get("id").getAsString();
        waitFor(() -> answers.has("_answers") && answers.getAsJsonObject("_answers").has(uid));
        // Only the first two reach the server, so this poll's maximum is two.
        assertEquals("[\"Very\",\"Somewhat\"]", answers.getAsJsonObject("_answers").get(uid).toString());
    }

    @Test
    public void resourcesAndServiceOpen() {
        signIn("ada@acme.test", "ada-secret-1");
        // A null id only waits for the page to bind any card.
        card(open("sc://resources", AssistantContentActivity.class), null);
        AssistantContentActivity service = open("sc://service/701", AssistantContentActivity.class);
        card(service, null);
        // The service page's header takes its title from service 701.
        assertEquals("IT Help", shown(service, AssistantDetailsFragment.class).viewBinder.mHeaderData.title.get());
    }

    @Test
    public void pageStaysOpenThroughTwoRotations() {
        signIn("ada@acme.test", "ada-secret-1");
        // The page is built from the link's intent so the test can recreate it.
        ActivityController<AssistantContentActivity> page = Robolectric.buildActivity(AssistantContentActivity.class, shadowOf(link("sc://resources")).getNextStartedActivity()).setup();
        card(page.get(), null);
        page.recreate();
        page.recreate(); // the second one saves what the first restored
        assertFalse(page.get().isFinishing());
        shown(page.get(), AssistantDetailsFragment.class);
    }

    @Test
    public void searchRunsACommandAndAllCommandsListsThem() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        AssistantLandingFragment landing = landing(home);
        // The command button is hidden until the landing page has loaded.
        waitFor(() -> landing.binding.runCommand.getRoot().getVisibility() == View.VISIBLE);
        landing.binding.runCommand.getRoot().performClick();
        // The tap goes through the deep-link handler before the search page opens.
        AssistantContentActivity search = next(next(home, DeeplinkHandler.class), AssistantContentActivity.class);
        AssistantSearchFragment fragment = shown(search, AssistantSearchFragment.class);
        waitFor(() -> fragment.autoCompleteAdapter != null);
        fragment.binding.assistantSearch.getQueryView().setText("to-dos");
        // Waits until the query leaves one matching suggestion, then picks it.
        waitFor(() -> fragment.autoCompleteAdapter.filteredButtonList.size() == 1);
        fragment.binding.assistantSearch.getQueryView().getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The chosen command opens the to-do page through the deep-link handler as well.
        card(next(next(search, DeeplinkHandler.class), AssistantContentActivity.class), "401");

        fragment.openExplore();
        LinearLayout commands = next(search, AssistantExploreActivity.class).findViewById(R.id.root);
        // The command list shows four entries.
        waitFor(() -> commands.getChildCount() == 4);
    }
}
