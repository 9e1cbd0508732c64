/*
 * Keeps the stats cards from a submission stats response and renders them into a view group as
 * user or program stats. updateFromResponse refills mStatsListCardModels in place. bindStatsList,
 * given the previous and current list and model, keeps an EntryChangeListener on the observable
 * list, rebuilds the rows through populateStatsList and sets the multi-state view's state from
 * dataType. populateStatsList inflates one data-bound row per card, animating the main icon when
 * the first count changes; applyCountSpan styles a count-and-description text separately.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.StatsListMainRowBinding;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.common.TitledTextView;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.text.RatioCharacterSpan;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SubmissionStatsDataModel extends BaseObservable {

    public enum SubmissionStatsDataType {
        USER,
        PROGRAM,
    }

    /**
     * Cleared and refilled in place rather than replaced, so callbacks attached to this list in
     * bindStatsList stay attached.
     */
    public ObservableArrayList<SubmissionStatsCardDataModel> mStatsListCardModels;

    public String statsText;

    public SubmissionStatsDataType dataType;

    public SubmissionStatsDataModel() {
        this.mStatsListCardModels = new ObservableArrayList<>();
    }

    public String getStatsText() {
        return statsText;
    }

    public void setStatsText(String statsText) {
        this.statsText = statsText;
        notifyPropertyChanged(39);
    }

    /**
     * User stats take precedence when both are present; if neither is, dataType and the card list
     * keep their previous values.
     */
    public void updateFromResponse(SubmissionStatsResponse submissionStatsResponse) {
        if (submissionStatsResponse.getUser() != null) {
            dataType = SubmissionStatsDataType.USER;
            replaceStatsCards(submissionStatsResponse.getUser());
        } else if (submissionStatsResponse.getProgram() != null) {
            dataType = SubmissionStatsDataType.PROGRAM;
            replaceStatsCards(submissionStatsResponse.getProgram());
        }
    }

    public final void replaceStatsCards(List<? extends SubmissionStatsCardDataModel> statsCards) {
        // Clearing first means a response with an empty list leaves no cards, which bindStatsList
        // renders as an empty group.
        mStatsListCardModels.clear();
        mStatsListCardModels.addAll(statsCards);
    }

    public static void refreshStatsList(SubmissionStatsDataModel model, ViewGroup group, List list) {
        model.populateStatsList(group, list);
    }

    /**
     * Only a whole-list change rebuilds the rows; the range callbacks do nothing, and the model is
     * fixed when the listener is created.
     */
    public static class EntryChangeListener extends ObservableList.OnListChangedCallback {

        public final ViewGroup group;
        public SubmissionStatsDataModel model;

        public EntryChangeListener(ViewGroup group, SubmissionStatsDataModel model) {
            this.group = group;
            this.model = model;
        }

        @Override
        public void onChanged(ObservableList sender) {
            refreshStatsList(model, group, sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int
                itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        }
    }


    /**
     * The old list and old model let it compare with the previous binding: a null or empty list
     * just clears the rows. The view must be an SCMultiStateView containing statsDataList.
     */
    public static void bindStatsList(ViewGroup view,
        List<SubmissionStatsCardDataModel> oldList, SubmissionStatsDataModel oldModel,
        List<SubmissionStatsCardDataModel> statsListCardDataModels,
        SubmissionStatsDataModel model) {

        ViewGroup statsDataList = (ViewGroup)view.findViewById(R.id.statsDataList);
        if (statsListCardDataModels == null || statsListCardDataModels.isEmpty()) {
            statsDataList.removeAllViews();
        } else {
            EntryChangeListener listener = (EntryChangeListener)ListenerUtil.getListener(statsDataList, R
                 .id.entryListener);

            // One listener per row container is stored under R.id.entryListener; it leaves the old
            // list only when the list changed and joins the new list only when it differs, so
            // rebinding the same list never registers it twice.
            if (oldList != statsListCardDataModels && listener != null && oldList instanceof
                 ObservableList) {
                ((ObservableList) oldList).removeOnListChangedCallback(listener);
             }
            if (statsListCardDataModels instanceof ObservableList) {
                 if (listener == null) {
                   listener = new EntryChangeListener(statsDataList, model);
                   ListenerUtil.trackListener(statsDataList, listener, R.id.entryListener);
                 }
                 if (statsListCardDataModels != oldList) {
                   ((ObservableList) statsListCardDataModels).addOnListChangedCallback(listener);
                 }
            }

            // Rebuild the stats list views from the current entries
            model.populateStatsList(statsDataList, statsListCardDataModels);

            // Only USER data shows state 0; anything else, including a null dataType, shows state
            // 2 with a summary from the first card, so count 12 and description posts give 12
            // posts.
            if (model.dataType == SubmissionStatsDataType.USER) {
                ((SCMultiStateView)view).setViewState(0);
            } else {
                ((SCMultiStateView)view).setViewState(2);

                model.setStatsText(String.format("%d %s", statsListCardDataModels.get(0)
                     .getCount(), statsListCardDataModels.get(0).getDescription()));
                                }
        }
    }

    public final void populateStatsList(ViewGroup statsDataList, List statsListCardDataModels) {

        boolean isAnimationRequired = false;

        TitledTextView statsIcon = (TitledTextView)statsDataList.findViewById(R.id.submissin_stats_icon);
        if(statsIcon != null) {
            // The icon's title holds the count shown before this rebuild, so the slide-in runs
            // only when the first count changes, say from 5 to 6; on the first build the icon is
            // absent and nothing animates. The list must not be empty once the icon exists.
            isAnimationRequired = !StringUtils.equals(statsIcon.getTitleText(), String.valueOf(((SubmissionStatsCardDataModel) statsListCardDataModels.get(0)).getCount()));
        }

        statsDataList.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) statsDataList.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < statsListCardDataModels.size(); i++) {

            Object statsCardDataModel = statsListCardDataModels.get(i);

            // Row 0 uses the main layout and the rest the additional one, which the casts to
            // StatsListMainRowBinding below depend on.
            int layoutRes = (i > 0) ? R.layout.stats_list_additional_row : R
                    .layout.stats_list_main_row;

            ViewDataBinding binding = bindLayout(inflater, statsDataList, layoutRes, statsCardDataModel, i);

            // First counts of four digits or more, such as 1000, get the small title size from
            // resources.
            if(i == 0 && statsCardDataModel instanceof SubmissionStatsCardDataModel && ((SubmissionStatsCardDataModel)statsCardDataModel).getCount() > 999){
                ((StatsListMainRowBinding) binding).submissinStatsIcon.setTitleTextSize(statsDataList.getContext().getResources().getDimension(R.dimen.submission_stats_info_text_posts_count_small_size));
            }

            if( isAnimationRequired && binding instanceof StatsListMainRowBinding){
                Animation animationSlideIn = AnimationUtils.loadAnimation(statsDataList.getContext(),
                        R.anim.slide_in_top);

                ((StatsListMainRowBinding) binding).submissinStatsIcon.startAnimation(animationSlideIn);
            }
            statsDataList.addView(binding.getRoot());
        }
    }

    public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup container, int layoutId, Object data, int index) {
        // Inflated without attaching; populateStatsList adds the root itself once the row is set
        // up. A missing position variable is ignored without a warning.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        if (!binding.setVariable(BR.data, data)) {
            Timber.w("There is no variable 'data' in layout %s",
                    container.getResources().getResourceEntryName(layoutId));
        }
        binding.setVariable(BR.position, index);
        return binding;
    }

    public static void applyCountSpan(TextView counter, SubmissionStatsCardDataModel statsListCardDataModel, int countTextDp) {

        // The count comes first and a space follows it, so indexOf of a space ends the count
        // range; 42 comments gives the range 0 to 2.
        String counterString = statsListCardDataModel.getCount() + " " + UrlUtil.decodeUrl(statsListCardDataModel.getDescription(), SubmissionStatsDataModel.class.getSimpleName());

        Spannable spannable = new SpannableString(counterString);

        float originCounterTextSize = (int) counter.getTextSize();
        int counterTextSizeInPX = UIUtil.dpToPx(countTextDp, counter.getContext());

        // The count is set to countTextDp converted to pixels, while the description keeps the
        // TextView's own size.
        spannable.setSpan(new AbsoluteSizeSpan(counterTextSizeInPX), 0, counterString.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ratio is half the relative growth of the count: a 48 px count over a 16 px original
        // gives ((48 - 16) / 48) / 2, about 0.33, with the original size first truncated to whole
        // pixels.
        spannable.setSpan(new RatioCharacterSpan(((counterTextSizeInPX - originCounterTextSize)/ (float)counterTextSizeInPX)/2), 0, counterString.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        counter.setText(spannable);
    }

}
