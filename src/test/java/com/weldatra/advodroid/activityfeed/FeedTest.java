/*
 * Drives the activity feed end to end against the stub server and checks what each card shows and
 * what the server records. The static helpers turn an adapter position into a bound, laid-out view
 * and flatten its text so assertions can match card content as plain strings. allLoaded polls
 * until the pager and every filter page exist and returns the current first page, so tests call it
 * again after anything that reloads the feed instead of keeping an old reference. browseFeed edits
 * the stub feed before sign-in, then covers paging, pull-to-refresh, unread badges and the state
 * shown once the server is gone. answerOnboardingCards fills in and submits the onboarding, video
 * and question cards and checks the stored answers.
 */
package com.weldatra.advodroid.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;

import com.weldatra.cjgc.android.googleplay.R;

import java.time.Duration;

import org.junit.Test;

import stubserver.StubServer;

public class FeedTest extends JobTest {

    /**
     * Each TextView adds its text plus "|". A RecyclerView adds only its item count in brackets
     * and is not descended into. Other groups concatenate their children in order, and any other
     * view adds "". Example: a layout holding TextViews "A" and "" flattens to "A||".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        if (v instanceof RecyclerView) return "[" + ((RecyclerView) v).getAdapter().getItemCount() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Binds the page's card at i into a view shown on the page's screen. */
    static View card(FilteredFeedsFragment page, int i) {
        // The holder is created with the item's own view type and parented on the page's list so
        // it gets matching layout params. It is then bound directly, and the RecyclerView never
        // attaches it.
        DataBoundViewHolder h = page.mFeedAdapter.createViewHolder(page.getRecyclerView(), page.mFeedAdapter.getItemViewType(i));
        page.mFeedAdapter.bindViewHolder(h, i);
        // The adapter's rebind callback is removed from this standalone binding, whose holder is
        // not part of the list.
        h.binding.removeOnRebindCallback(page.mFeedAdapter.rebindCallback);
        // A fixed 1080 px width with wrap height makes the card measure and lay out like a
        // full-width row; each call adds one more view to the activity.
        page.requireActivity().addContentView(h.itemView, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The main looper is idled twice, 100 ms each, so work posted by binding and by the first
        // layout pass both run before the text is read.
        return settle(settle(h.itemView));
    }

    /**
     * Advancing the paused main looper's clock runs every task that falls due. The same view is
     * returned so calls can be chained.
     */
    static View settle(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return v;
    }

    /**
     * Produces one line per adapter item: the model's simple class name, ": ", then the flattened
     * text of a freshly bound copy, for example "NoteCardModel: |Reminder...|". Assertions match
     * fragments with contains, so card order is not checked.
     */
    static String cards(FilteredFeedsFragment page) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < page.mFeedAdapter.getItemCount(); i++)
            b.append(page.mFeedAdapter.getCurrentList().get(i).getClass().getSimpleName()).append(": ").append(texts(card(page, i))).append('\n');
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first position whose model is an instance of type. Tests wait for -1 to prove
     * that a card was removed.
     */
    static int at(FilteredFeedsFragment page, Class<?> type) {
        for (int i = 0; i < page.mFeedAdapter.getItemCount(); i++) if (type.isInstance(page.mFeedAdapter.getCurrentList().get(i))) return i;
        return -1;
    }

    /** Every filter page loaded, and the first (All) holds its cards: its state turns before the adapter's differ hands a new list on. */
    static FilteredFeedsFragment allLoaded(FeedsFragment feeds) {
        // Page 0 must also have items, because the view-state check alone can pass while its list
        // is still empty.
        waitFor(() -> feeds.pagerAdapter != null && feeds.pagerAdapter.fragments.stream().allMatch(f -> f.isAdded() && f.mFeedAdapter != null && f.getMultiStateView().getViewState() != 3)
                && feeds.pagerAdapter.getItem(0).mFeedAdapter.getItemCount() > 0);
        return feeds.pagerAdapter.getItem(0);
    }

    /**
     * The refresh is fired through the listener stored in SwipeRefreshLayout's private mListener
     * field, so the page's own refresh path runs without a touch gesture. It throws if that field
     * is not present.
     */
    static void pull(FilteredFeedsFragment page) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(page.getSwipeRefreshLayout())).onRefresh();
    }

    @Test
    public void browseFeed() throws Exception {
        // This is the stub server's live state, so edits here change what later requests return.
        JsonArray feed = StubServer.state().getAsJsonArray("feed");
        // i runs 0 to 10. Ten copies of item 14 are appended with ids 400 to 409 and titles "Old
        // news 0" to "Old news 9". The eleventh, with id 4010 ("40" + 10) and a later publish
        // time, is parked under item 14's "_fresh" key instead.
        for (int i = 0; i < 11; i++) {
            // deepCopy keeps each copy's attributes separate from item 14's and from each other's.
            JsonObject old = feed.get(14).getAsJsonObject().deepCopy(), at = old.getAsJsonObject("attributes");
            at.addProperty("id", "40" + i);
            at.addProperty("title", "Old news " + i);
            at.addProperty("published_at", i == 10 ? "2024-06-01T09:00:00Z" : "2024-04-0" + i + "T09:00:00Z");
            if (i < 10) feed.add(old); else feed.get(14).getAsJsonObject().add("_fresh", old);
        }
        feed.get(0).getAsJsonObject().getAsJsonObject("attributes").remove("is_currently_featured");
        FeedsFragment feeds = (FeedsFragment) signIn("ada@acme.test", "ada-secret-1").getSupportFragmentManager().getFragments().get(0);
        FilteredFeedsFragment all = allLoaded(feeds);
        String tabs = "";
        for (int i = 0; i < feeds.binding.tabLayout.getTabCount(); i++) tabs += feeds.binding.tabLayout.getTabAt(i).getText() + " ";
        assertEquals("All Featured Unread Resources ", tabs);
        // The first load holds 20 items.
        assertEquals(20, all.mFeedAdapter.getItemCount());
        String cards = cards(all);
        for (String card : new String[]{"OnboardingVideoCardDataModel: Welcome to Acme Advocates|", "ArticleCardModel: |Forty engineers, one river view.|Acme Newsroom|May 20, 2024|Acme opens a lab in Lisbon|",
                "ArticleCardPortraitModel: Meet the night shift|Acme Stories|", "CarouselArticleCardModel: Photo of the week||1/1|", "ArticleMessageModel: Town hall on Friday|Bring your questions",
                "|1/3|||0||Hackathon in pictures|", "CtaPromotedChannelCardModel: Follow Culture|1 follower|Join|", "CarouselCardModel: |[3]",
                "NoteCardModel: |Reminder: the bike shed moves to level -1 on Monday.|Ben Okafor|", "VideoCardModel: 5:02||Five minutes with our CEO|",
                "QuestionTextAnswerCardModel: What should we write about next?|", "QuestionDropDownCardModel: How do you get to work?|", "Old news 4|"})
            assertTrue(card, cards.contains(card));

        // Scrolling to the last loaded position, 19, should page in more items, and the wait
        // expects exactly 24.
        all.scrollToPosition(19);
        waitFor(() -> all.mFeedAdapter.getItemCount() == 24);
        // JsonObject.remove returns the parked copy, so item 4010 becomes visible to requests only
        // from now on.
        feed.add(feed.get(14).getAsJsonObject().remove("_fresh"));
        pull(all);
        // After the pull, the fresh item has to end up at the top of the list.
        waitFor(() -> all.mFeedAdapter.getPositionById("4010") == 0);

        // The third filter, Unread, counts 19 unviewed items before it is opened.
        assertEquals(19, feeds.pagerAdapter.getFilters().get(2).unviewedCount);
        feeds.binding.tabLayout.getTabAt(2).select();
        assertNull(feeds.binding.tabLayout.getTabAt(2).getBadge());
        JsonArray seen = StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("_seen");
        // Opening Unread has to make the server list item 404 in the user's "_seen" array.
        waitFor(() -> seen.contains(new com.google.gson.JsonPrimitive("404")));

        FilteredFeedsFragment featured = feeds.pagerAdapter.getItem(1);
        // The Featured page first reaches view state 2. With the stub server stopped, a pull has
        // to move it to state 1.
        waitFor(() -> featured.getMultiStateView().getViewState() == 2);
        StubServer.stop();
        pull(featured);
        waitFor(() -> featured.getMultiStateView().getViewState() == 1);
    }

    @Test
    public void answerOnboardingCards() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        FeedsFragment feeds = (FeedsFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The first card on All holds the onboarding questions, one child row per question in
        // question_layout.
        ViewGroup questions = card(allLoaded(feeds), 0).findViewById(R.id.question_layout);
        find(questions.getChildAt(0), EditText.class).setText("Payments");
        // The second row is a spinner, set to its option at index 2.
        find(questions.getChildAt(1), Spinner.class).setSelection(2);
        settle(questions);
        // Clicking the third row's focus_receiver opens the date picker fragment tagged
        // "datePicker", which appears only after the looper runs.
        questions.getChildAt(2).findViewById(R.id.focus_receiver).performClick();
        settle(questions);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // DatePicker months are zero-based, so month 2 shows as "-03-" in the row's text.
        picker.updateDate(2021, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(questions);
        assertTrue(texts(questions), texts(questions).contains("2021-03-15"));
        // The card's submit button sits two parents above question_layout.
        TextView send = ((View) questions.getParent().getParent()).findViewById(R.id.join_now);
        assertEquals("Submit", send.getText().toString());
        send.performClick();
        JsonObject ada = StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject();
        waitFor(() -> ada.has("_onboarding"));
        String answers = ada.getAsJsonObject("_onboarding").getAsJsonArray("responses").toString();
        // The stored responses must contain the typed text, "Lisbon" from the spinner choice, and
        // the date value.
        assertTrue(answers, answers.contains("\"Payments\"") && answers.contains("\"Lisbon\"") && answers.contains("\"16157664"));
        waitFor(() -> at(allLoaded(feeds), OnboardingQuestionsCardDataModel.class) == -1);

        FilteredFeedsFragment all = allLoaded(feeds);
        // button_save on the video card marks it watched: the server records "_watched" and the
        // card leaves the list.
        card(all, at(all, OnboardingVideoCardDataModel.class)).findViewById(R.id.button_save).performClick();
        waitFor(() -> ada.has("_watched") && at(allLoaded(feeds), OnboardingVideoCardDataModel.class) == -1);
        FilteredFeedsFragment after = allLoaded(feeds);
        View question = card(after, at(after, QuestionTextAnswerCardModel.class));
        find(question, EditText.class).setText("More on the lab");
        // After text is entered, the question card's button reads "Save".
        assertEquals("Save", ((TextView) question.findViewById(R.id.button_save)).getText().toString());
        question.findViewById(R.id.button_save).performClick();
        waitFor(() -> at(allLoaded(feeds), QuestionTextAnswerCardModel.class) == -1);
        // The answer is stored on the stub feed's item 11, under "_responses".
        assertTrue(StubServer.state().getAsJsonArray("feed").get(11).getAsJsonObject().getAsJsonObject("_responses").toString().contains("More on the lab"));
    }
}
