/*
 * Fills a carousel article card from a CarouselArticleCardModel, bottom bar data and two click
 * handlers, and passes the model and handlers on to three nested section bindings. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. Observed objects report
 * changes through onFieldChange, which sets the same kind of bits. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks match. The 0x400 bit, set
 * by invalidateAll, is part of every mask, so a full invalidation redoes every step once.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.customviews.MeasuredViewPager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

public class CarouselArticlesCardsViewModelImpl extends CarouselArticlesCardsViewModel {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {

        // Eleven binding slots; every index from 0 to 10 is read back in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        // The attribution section is included inside bound view 1 and its binding is stored at
        // slot 8, which the constructor casts to attribution.
        sIncludes.setIncludes(1, new String[] {"article_attribution_section"}, new int[] {8}, new int[] { R.layout.article_attribution_section});

        // The action layout is included inside bound view 2, with its binding stored at slot 10 to
        // become bottomactionbar.
        sIncludes.setIncludes(2, new String[] {"sc_action_layout"}, new int[] {10}, new int[] { R.layout.sc_action_layout});

        // The bubble text section is included inside view 7, which is cardText, with its binding
        // stored at slot 9.
        sIncludes.setIncludes(7, new String[] {"article_bubble_text_section"}, new int[] {9}, new int[] { R.layout.article_bubble_text_section});

        sViewsWithIds = null;

    }

    @NonNull

    public final LinearLayout mboundView1;

    @NonNull

    public final ConstraintLayout mboundView2;

    @NonNull

    public final LinearLayout mboundView5;

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public CarouselArticlesCardsViewModelImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks the inflated root and fills an 11-element array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    public CarouselArticlesCardsViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 6

            , (ArticleAttributionSectionBinding) bindings[8]
            , (ScActionLayoutBinding) bindings[10]
            , (ArticleBubbleTextSectionBinding) bindings[9]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TabLayout) bindings[4]
            , (MeasuredViewPager) bindings[3]

        );

        // Makes this binding the parent of each nested binding, so the nested bindings route their
        // rebind requests through this one.
        this.setContainedBinding(this.attribution);

        this.setContainedBinding(this.bottomactionbar);

        this.setContainedBinding(this.bubbletextlayout);

        // Clears the tags used to locate these views, now that the views are held in fields.
        this.cardBase.setTag(null);

        this.cardText.setTag(null);

        this.itemsCounter.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView2 = (ConstraintLayout) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView5 = (LinearLayout) bindings[5];

        this.mboundView5.setTag(null);

        this.sliderIndicator.setTag(null);

        this.viewPager.setTag(null);

        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);

        // Schedules the first full binding pass.
        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        // Own dirty bits are checked under the lock first; the nested bindings are asked only when
        // this one has nothing pending.
        synchronized(this) {

            if(mDirtyFlags != 0) {

                return true;

            }

        }

        if(this.attribution.hasPendingBindings()) {

            return true;

        }

        if(this.bubbletextlayout.hasPendingBindings()) {

            return true;

        }

        if(this.bottomactionbar.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // 0x400 appears in every mask in executeBindings, so this value alone makes the next
            // pass run every step, including the one-time ripple foreground.
            mDirtyFlags = 1024L;

        }

        // The nested bindings are invalidated too, because executeBindings ends by running their
        // pending passes.
        this.attribution.invalidateAll();

        this.bubbletextlayout.invalidateAll();

        this.bottomactionbar.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateRegistration: 2 is currentPage, 3 the bottom bar
        // data and 4 the card model, while 0, 1 and 5 are typed as the nested bindings. Returning
        // false for any other slot requests no rebind.
        switch (localFieldId) {

            case 0 :

                return onBubbleTextChanged((ArticleBubbleTextSectionBinding) object, fieldId);

            case 1 :

                return onBottomActionChanged((ScActionLayoutBinding) object, fieldId);

            case 2 :

                return onCurrentPageChanged((ObservableInt) object, fieldId);

            case 3 :

                return onBottomBarChanged((ScBottomActionBar) object, fieldId);

            case 4 :

                return onDataChanged((CarouselArticleCardModel) object, fieldId);

            case 5 :

                return onAttributionChanged((ArticleAttributionSectionBinding) object, fieldId);

        }

        return false;

    }

    public final boolean onAttributionChanged(ArticleAttributionSectionBinding object, int fieldId) {

        switch (fieldId) {

            // Field id 0 is the data binding id for a change to the whole object; other field ids
            // are ignored.
            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x20L;

                }

                return true;

            }

        }

        return false;

    }

    public final boolean onBottomBarChanged(ScBottomActionBar object, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    // Reuses setBottomBarData's bit, so a notification from the bar data reruns
                    // the bottom bar binding (mask 0x408) and the pager setup (mask 0x498).
                    mDirtyFlags |= 0x8L;

                }

                return true;

            }

        }

        return false;

    }

    public final boolean onBottomActionChanged(ScActionLayoutBinding object, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x2L;

                }

                return true;

            }

        }

        return false;

    }

    public final boolean onBubbleTextChanged(ArticleBubbleTextSectionBinding object, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    public final boolean onDataChanged(CarouselArticleCardModel object, int fieldId) {

        // field ids come from the generated BR class
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    // Same bit as setData, so a change to the whole model recomputes everything
                    // that depends on the data.
                    mDirtyFlags |= 0x10L;

                }

                return true;

            }

            case 184: {

                synchronized (this) {

                    // 0x200 appears only in mask 0x610, so this field change refreshes just the
                    // title used as the content description.
                    mDirtyFlags |= 0x200L;

                }

                return true;

            }

            case 45: {

                synchronized (this) {

                    // Shares the currentPage bit, so this field change only rebuilds the counter
                    // text under mask 0x414.
                    mDirtyFlags |= 0x4L;

                }

                return true;

            }

        }

        return false;

    }

    public final boolean onCurrentPageChanged(ObservableInt object, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    // A set() on the observed currentPage lands here and refreshes the
                    // "page/count" counter text.
                    mDirtyFlags |= 0x4L;

                }

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable)  {

        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;

        // variable ids come from the generated BR class
        if (18 == variableId) {

            setBottomBarButtonHandler((SCActionClickHandler) variable);

        }

        else if (26 == variableId) {

            setButtonHandler((BaseArticleCardClickHandler) variable);

        }

        else if (133 == variableId) {

            setPosition((Integer) variable);

        }

        else if (19 == variableId) {

            setBottomBarData((ScBottomActionBar) variable);

        }

        else if (50 == variableId) {

            setData((CarouselArticleCardModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setBottomBarButtonHandler(@Nullable SCActionClickHandler bottomBarButtonHandler) {

        this.mBottomBarButtonHandler = bottomBarButtonHandler;

        synchronized(this) {

            // The handler is not observed, so no registration is needed; only mask 0x500, which
            // rebinds the bottom bar's handler, uses this bit.
            mDirtyFlags |= 0x100L;

        }

        notifyPropertyChanged(18);

        super.requestRebind();

    }

    public void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler) {

        this.mButtonHandler = buttonHandler;

        synchronized(this) {

            // 0x80 feeds mask 0x480, which rebinds the bubble section's handler, and mask 0x498,
            // which reruns the pager setup.
            mDirtyFlags |= 0x80L;

        }

        notifyPropertyChanged(26);

        super.requestRebind();

    }

    public void setPosition(int position) {

        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mPosition = position;

    }

    public void setBottomBarData(@Nullable ScBottomActionBar bottomBarData) {

        // Moves observation from the previous bar data to this object in slot 3, so its later
        // notifications reach onBottomBarChanged.
        updateRegistration(3, bottomBarData);


        this.mBottomBarData = bottomBarData;

        synchronized(this) {

            mDirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(19);

        super.requestRebind();

    }

    public void setData(@Nullable CarouselArticleCardModel data) {

        // Observes the new model in slot 4, so its property changes reach onDataChanged with the
        // field ids handled there.
        updateRegistration(4, data);


        this.mData = data;

        synchronized(this) {

            mDirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(50);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        // The bits are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BaseArticleCardClickHandler buttonHandler = mButtonHandler;

        ScBottomActionBar bottomBarData = mBottomBarData;

        String androidXDatabindingViewDataBindingSafeUnboxDataGetTitleText = null;

        CarouselArticleCardModel data = mData;

        int androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetInt = 0;

        String javaLangStringDataCurrentPageGetBackgroundImageCount = null;

        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        boolean androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetBackgroundImageCount1 = false;

        int dataGetBackgroundImageCount = 0;

        int androidXDatabindingViewDataBindingSafeUnboxDataGetBackgroundImageCount2CInt = 0;

        ObservableInt currentPage = null;

        // 0x69c is the union of all masks that need a value computed from the data.
        if ((dirtyFlags & 0x69cL) != 0) {

            // Data or full-invalidation bits: visibility follows the image count, for example 3
            // images gives VISIBLE, while 1 image or null data (count 0) gives GONE.
            if ((dirtyFlags & 0x410L) != 0) {

                // read data != null ? data.getBackgroundImageCount() : 0
                dataGetBackgroundImageCount = ((data) != (null)) ? data.getBackgroundImageCount() : 0;

                // read (data != null ? data.getBackgroundImageCount() : 0) > 1
                androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetBackgroundImageCount1 = dataGetBackgroundImageCount > 1;

                if ((dirtyFlags & 0x410L) != 0) {

                    if (androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetBackgroundImageCount1) {

                            dirtyFlags |= 0x1000L;

                    }

                    else {

                            dirtyFlags |= 0x800L;

                    }

                }

                // read (data != null ? data.getBackgroundImageCount() : 0) > 1 ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxDataGetBackgroundImageCount2CInt = ((androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetBackgroundImageCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }

            // Runs on data, currentPage or full invalidation. currentPage is registered again in
            // slot 2 so the counter tracks the current model's page; null data passes null.
            // Example: page 2 of 5 formats as "2/5", and null data gives "0/0".
            if ((dirtyFlags & 0x414L) != 0) {

                if (data != null) {

                    // read data.currentPage
                    currentPage = data.currentPage;

                }

                updateRegistration(2, currentPage);

                if (data != null) {

                    // read data.getBackgroundImageCount()
                    dataGetBackgroundImageCount = data.getBackgroundImageCount();

                }

                // read data.currentPage.get()
                androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetInt = (currentPage != null) ? currentPage.get() : 0;

                // read String.format("%d/%d", data.currentPage.get(), data.getBackgroundImageCount())
                javaLangStringDataCurrentPageGetBackgroundImageCount = String.format("%d/%d", androidXDatabindingViewDataBindingSafeUnboxDataCurrentPageGetInt, dataGetBackgroundImageCount);

            }

            // 0x610 covers the model bit, the 0x200 field-change bit and full invalidation; the
            // title stays null when data is null.
            if ((dirtyFlags & 0x610L) != 0) {

                if (data != null) {

                    // read data.getTitleText()
                    androidXDatabindingViewDataBindingSafeUnboxDataGetTitleText = data.getTitleText();

                }

            }

        }

        // The model is passed to both nested sections, and the dots container and the slider
        // indicator share one visibility value.
        if ((dirtyFlags & 0x410L) != 0) {

            this.attribution.setData(data);

            this.bubbletextlayout.setData(data);

            this.mboundView5.setVisibility(androidXDatabindingViewDataBindingSafeUnboxDataGetBackgroundImageCount2CInt);

            this.sliderIndicator.setVisibility(androidXDatabindingViewDataBindingSafeUnboxDataGetBackgroundImageCount2CInt);

        }

        if ((dirtyFlags & 0x408L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);

        }

        if ((dirtyFlags & 0x500L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);

        }

        if ((dirtyFlags & 0x480L) != 0) {

            this.bubbletextlayout.setButtonHandler(buttonHandler);

        }

        // Only a full invalidation sets 0x400 alone, so the ripple foreground is applied once per
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            ScBottomActionBar.bindRippleForeground(this.cardBase, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.cardBase, R.color.black_10_fade)));

        }

        if ((dirtyFlags & 0x610L) != 0) {

            // The content description is set only when the build SDK value reported by
            // ViewDataBinding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.cardBase.setContentDescription(androidXDatabindingViewDataBindingSafeUnboxDataGetTitleText);

            }

        }

        if ((dirtyFlags & 0x414L) != 0) {

            TextViewBindingAdapter.setText(this.itemsCounter, javaLangStringDataCurrentPageGetBackgroundImageCount);

        }

        // The pager is rebuilt when the data, the card handler or the bar data changes, or on full
        // invalidation; currentPage changes (0x4) alone do not rebuild it.
        if ((dirtyFlags & 0x498L) != 0) {

            CarouselArticleCardModel.setupCarouselPager(this.viewPager, data, buttonHandler, this.sliderIndicator, bottomBarData);

        }

        // Each nested binding runs its own pass after its variables were set above, so it reads
        // the values from this pass.
        ViewDataBinding.executeBindingsOn(this.attribution);

        ViewDataBinding.executeBindingsOn(this.bubbletextlayout);

        ViewDataBinding.executeBindingsOn(this.bottomactionbar);

    }

}
