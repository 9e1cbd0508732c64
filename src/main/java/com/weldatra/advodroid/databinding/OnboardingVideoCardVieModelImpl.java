/*
 * Binds an OnboardingVideoCardDataModel to a card layout. It fills the background, overlay, play
 * and loading views through bindVideoCard, shows the title, description and button text, and
 * forwards two clicks to the model or to a BaseArticleCardClickHandler. Setters and model field
 * changes only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. Position and
 * handler are stored without touching any view, because they are read only when a click arrives.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements OnClickListener.Listener so both click listeners route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class OnboardingVideoCardVieModelImpl extends OnboardingVideoCardVieModel implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These three views are found by resource id instead of by binding tag, each at its slot
        // in the eight-entry bindings array. They go to the superclass but get no setTag(null)
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final View.OnClickListener saveClickListener;

    @NonNull
    public final View.OnClickListener cardClickListener;

    /**
     * Bit set of pending work: 0x1 means the data was replaced or wholly changed, 0x2 position,
     * 0x4 button handler, 0x8 and 0x10 single model fields, and 0x20 everything. It starts at -1,
     * so hasPendingBindings is true even before the constructor's invalidateAll narrows it to
     * 0x20.
     */
    public long dirtyFlags = -1;

    public OnboardingVideoCardVieModelImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at eight, slots 0 through 7, which the other constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OnboardingVideoCardVieModelImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields: only the data model, registered in slot 0
        // by setData. Slot order here must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (AutoDecodeButton) bindings[4], (AutoDecodeTextView) bindings[3], (ProgressBar) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (AutoDecodeTextView) bindings[2]);
        this.background.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on. The listeners are
        // built once and attached only during a full rebind (bit 0x20).
        saveClickListener = new OnClickListener(this, 2);
        cardClickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to set every text, visibility and listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is in every mask tested in executeBindings, so this
            // bit alone rebinds everything.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        switch (p0) {
        case 0: 
            return onDataChanged((OnboardingVideoCardDataModel) p1, p2);
        }
        return false;
    }

    /**
     * Maps the changed field id to a dirty bit and returns true so a rebind is scheduled. Field 0
     * marks the whole model (same bit as setData), 184 only the title (0x8, inside mask 0x29) and
     * 22 only the button text (0x10, inside mask 0x31). Any other id returns false and is ignored.
     */
    public final boolean onDataChanged(OnboardingVideoCardDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable OnboardingVideoCardDataModel Data) {
        // Registers the new model for change callbacks in slot 0 before storing it, replacing the
        // registration of any previous model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // Sets bit 0x2, which no mask in executeBindings tests, so no view changes; the value is
        // used at the next card click.
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler) {
        // Bit 0x4 likewise triggers no view update; the handler is read only when the card is
        // clicked.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setPosition((int) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((OnboardingVideoCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during binding set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataErrorMessageVisible = 0;
        java.lang.String dataButtonText = null;
        int dataTitleTextVisibility = 0;
        java.lang.String dataTitleText = null;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;

        // 0x39 is the union of the three data-derived masks, so model getters run only when one of
        // them is dirty. With data null, texts stay null and both visibilities become GONE.
        if ((dirtyFlags & 0x39L) != 0) {



                if ((dirtyFlags & 0x31L) != 0 && data != null) {
                    // read data.getButtonText()
                    dataButtonText = data.getButtonText();
                }

            // Example: field 184 changes, so dirtyFlags is 0x8. 0x8 & 0x29 is nonzero but 0x8 &
            // 0x31 and 0x8 & 0x21 are zero, so only the title text and its visibility are
            // recomputed and set.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.getTitleText()
                        dataTitleText = data.getTitleText();
                    }



                // read StringUtils.isNotBlank(data.getTitleText())
                boolean dataTitleTextPresent = StringUtils.isNotBlank(dataTitleText);

                if((dirtyFlags & 0x29L) != 0) {
                    if(dataTitleTextPresent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isNotBlank(data.getTitleText()) ? View.VISIBLE : View.GONE
                    dataTitleTextVisibility = ((dataTitleTextPresent) ? (View.VISIBLE) : (View.GONE));
            }
            // The description drives errorMessage: a null, empty or whitespace-only description
            // hides it with GONE.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.getDescription()
                        dataDescription = data.getDescription();
                    }


                // read StringUtils.isNotBlank(data.getDescription())
                boolean dataDescriptionPresent = StringUtils.isNotBlank(dataDescription);

                if((dirtyFlags & 0x21L) != 0) {
                    if(dataDescriptionPresent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isNotBlank(data.getDescription()) ? View.VISIBLE : View.GONE
                    dataErrorMessageVisible = ((dataDescriptionPresent) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // bindVideoCard reruns only on bit 0x1 or 0x20 (a new model, a whole-model change or a
        // full rebind), not on the single-field bits 0x8 and 0x10.
        if ((dirtyFlags & 0x21L) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.bindVideoCard(this.background, this.overlay, this.loading, data, this.play);
            this.errorMessage.setVisibility(dataErrorMessageVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, dataButtonText);
        }
        // Only a full rebind attaches both listeners and the ripple foreground built from the
        // black_10_fade color.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSave.setOnClickListener(saveClickListener);
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.bindRippleForeground(this.rootFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.rootFrame, R.color.black_10_fade)));
                this.rootFrame.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.ratingCardBody1.setVisibility(dataTitleTextVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Source 2 is the save button: it passes the clicked view to the current model's
            // dismissOnboarding, and does nothing while no model is set.
            case 2: {
                // mData
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel androidDataDismissOnboardingAndroidViewViewCallbackArg0 = mData;


                boolean androidDataDismissOnboardingAndroidViewViewJavaLangObjectNull = false;




                androidDataDismissOnboardingAndroidViewViewJavaLangObjectNull = (androidDataDismissOnboardingAndroidViewViewCallbackArg0) != (null);
                if (androidDataDismissOnboardingAndroidViewViewJavaLangObjectNull) {



                    androidDataDismissOnboardingAndroidViewViewCallbackArg0.dismissOnboarding(callbackArg_0);
                }
                break;
            }
            // Source 1 is the whole card. It reads handler, model and position as they are at
            // click time and reports the background view, the model's mFeedItem and the position.
            // If either the handler or the model is null, the click is dropped.
            case 1: {
                // mPosition
                int mPosition = this.mPosition;
                // mButtonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler = this.mButtonHandler;
                // mButtonHandler != null
                boolean mButtonHandlerJavaLangObjectNull = false;
                // mData != null
                boolean mDataJavaLangObjectNull = false;
                // mData
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel mData = this.mData;



                mButtonHandlerJavaLangObjectNull = (mButtonHandler) != (null);
                mDataJavaLangObjectNull = (mData) != (null);
                if (mButtonHandlerJavaLangObjectNull && mDataJavaLangObjectNull) {


                    // mButtonHandler.onCardClick(background, mData.mFeedItem, mPosition)
                    mButtonHandler.onCardClick(background, mData.mFeedItem, mPosition);
                }
                break;
            }
        }
    }
}
