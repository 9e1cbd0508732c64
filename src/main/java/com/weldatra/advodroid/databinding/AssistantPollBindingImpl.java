package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.SelectionOptions;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class AssistantPollBindingImpl extends AssistantPollBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.poll_left_lt, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to submitButton on the
     * invalidate-all pass; it calls back into _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback12;

    public AssistantPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11, are filled from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AssistantPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.attribution.setTag(null);
        this.attributionSecond.setTag(null);
        this.attributionSeparator.setTag(null);
        this.avatar.setTag(null);
        this.dataList.setTag(null);
        this.labelPoll.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no field in the base class, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedPollText.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Made before invalidateAll so the first binding pass has a listener to attach.
        mCallback12 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, since 0x100 alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (50 == variableId) {
                setData((com.weldatra.advodroid.assistantredux.models.TodoPollCardModel) variable);
            }
            else if (1 == variableId) {
                setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * No updateRegistration here; the nested observables of the new model are registered during
     * executeBindings, where bit 0x40 makes each group reread them.
     */
    public void setData(com.weldatra.advodroid.assistantredux.models.TodoPollCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * The handler is read only by the option rows binding (mask 0x1c4) and at click time, so it
     * needs no observable slot.
     */
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters for this layout; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCurrentSelectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCurrentlySelected((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsProcessing(androidx.databinding.ObservableBoolean IsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsCount(androidx.databinding.ObservableInt ItemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The options object reports several property ids: 0 marks the whole object, 47 raises the
     * same bit as a currentSelectedText change, and 49 the same bit as a currentlySelected change,
     * so each redraws only its own views.
     */
    public final boolean onChangeOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions Options, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentSelectedText(androidx.databinding.ObservableField<java.lang.String> CurrentSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentlySelected(androidx.databinding.ObservableInt CurrentlySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes that arrive during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoPollCardModel data = mData;
        AssistantUserActionsHandler actionHandler = mActionHandler;
        String dataImageUrl = null;
        String dataText = null;
        String dataTimeLeft = null;
        String dataAttribution = null;
        boolean showAttributionSeparator = false;
        int submitButtonVisibility = 0;
        boolean dataPollAnsweredNot = false;
        int dataItemsCountGet = 0;
        boolean dataUpdateViewBinderInPlace = false;
        String titleGet = null;
        String dataOptionsCurrentSelectedText = null;
        boolean dataOptionsCurrentlySelectedGt0 = false;

        // 0x1ff is every base bit; when none is set, the values computed inside stay at their
        // defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x140 is data or invalidate-all: a new model rereads its plain fields, which have no
            // listener and change here only through setData.
            if ((dirtyFlags & 0x140L) != 0) {
                boolean dataPollAnswered = false;
                if (data != null) {
                    dataImageUrl = data.imageUrl;
                    dataText = data.text;
                    dataTimeLeft = data.timeLeft;
                    dataAttribution = data.attribution;
                    dataPollAnswered = data.pollAnswered;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    // The extra bits above 0x1ff record which branch a condition took so later
                    // steps can test them; 0x1000 marks an answered poll and 0x800 an open one.
                    if (dataPollAnswered) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // isNotBlank treats null, empty and whitespace-only text as blank, so the
                // separator shows only when a time-left text will appear beside the attribution.
                showAttributionSeparator = StringUtils.isNotBlank(dataTimeLeft);
                // 8 hides the submit button, 0 shows it
                submitButtonVisibility = dataPollAnswered ? 8 : 0;
                dataPollAnsweredNot = !dataPollAnswered;
                // 0x400 (not answered) later gates the selectionType lookup; 0x200 marks the
                // answered case.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (dataPollAnsweredNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1c4 is itemsCount, data, actionHandler or invalidate-all: any of them rebuilds the
            // option rows.
            if ((dirtyFlags & 0x1c4L) != 0) {
                ObservableInt dataItemsCount = null;
                if (data != null) {
                    dataItemsCount = data.itemsCount;
                    dataUpdateViewBinderInPlace = data.updateViewBinderInPlace;
                }
                // Passing null detaches the old itemsCount listener when the model or its count is
                // missing; the count then binds as 0.
                updateRegistration(2, dataItemsCount);
                if (dataItemsCount != null) {
                    dataItemsCountGet = dataItemsCount.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> title = null;
                if (data != null) {
                    title = data.title;
                }
                // Title observable in slot 3; a null model or title sets labelPoll to null text.
                updateRegistration(3, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
            // 0x173 joins the masks of the two nested options values below, so the options object
            // is re-registered whenever either one needs rereading.
            if ((dirtyFlags & 0x173L) != 0) {
                SelectionOptions dataOptions = null;
                if (data != null) {
                    dataOptions = data.options;
                }
                updateRegistration(5, dataOptions);
                if ((dirtyFlags & 0x162L) != 0) {
                    ObservableField<String> optionsCurrentSelectedText = null;
                    if (dataOptions != null) {
                        optionsCurrentSelectedText = dataOptions.currentSelectedText;
                    }
                    updateRegistration(1, optionsCurrentSelectedText);
                    if (optionsCurrentSelectedText != null) {
                        dataOptionsCurrentSelectedText = optionsCurrentSelectedText.get();
                    }
                }
                if ((dirtyFlags & 0x171L) != 0) {
                    ObservableInt optionsCurrentlySelected = null;
                    if (dataOptions != null) {
                        optionsCurrentlySelected = dataOptions.currentlySelected;
                    }
                    updateRegistration(4, optionsCurrentlySelected);
                    // A missing model, options object or observable counts as 0, which means
                    // nothing is selected; for example currentlySelected 2 gives true and sets
                    // 0x10000, while 0 gives false and sets 0x8000.
                    dataOptionsCurrentlySelectedGt0 = (optionsCurrentlySelected != null ? optionsCurrentlySelected.get() : 0) > 0;
                    if ((dirtyFlags & 0x171L) != 0) {
                        if (dataOptionsCurrentlySelectedGt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
        }
        boolean dataSelectionTypeNotText = false;
        // Read only for an unanswered poll (0x400); a null selectionType is not equal to "text",
        // so the selected text can still show.
        if ((dirtyFlags & 0x400L) != 0) {
            String dataSelectionType = null;
            if (data != null) {
                dataSelectionType = data.selectionType;
            }
            dataSelectionTypeNotText = !StringUtils.equals(dataSelectionType, "text");
        }
        boolean submitEnabled = false;
        boolean dataIsProcessingNot = false;
        // isProcessing is read, and its listener registered, only when an option is selected
        // (0x10000); otherwise submitEnabled stays false without it.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean dataIsProcessing = null;
            if (data != null) {
                dataIsProcessing = data.isProcessing;
            }
            updateRegistration(0, dataIsProcessing);
            dataIsProcessingNot = !(dataIsProcessing != null ? dataIsProcessing.get() : false);
        }
        // Computed for the 0x140 pass, the only pass that applies it: true just when the poll is
        // unanswered and selectionType is not "text"; for example unanswered with "image" gives
        // true, and answered gives false whatever the type.
        boolean showSelectedPollText = (dirtyFlags & 0x140L) != 0 ? (dataPollAnsweredNot ? dataSelectionTypeNotText : false) : false;
        int submitButtonTextColor = 0;
        if ((dirtyFlags & 0x171L) != 0) {
            // submitting needs a selected option and no request in progress
            if (dataOptionsCurrentlySelectedGt0) {
                submitEnabled = dataIsProcessingNot;
            }
            if ((dirtyFlags & 0x171L) != 0) {
                if (submitEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Worked case: currentlySelected 1 with isProcessing false gives submitEnabled true
            // and assistant_blue_color; isProcessing true, or nothing selected, gives false and
            // black_30_fade.
            submitButtonTextColor = getColorFromResource(submitButton, submitEnabled ? R.color.assistant_blue_color : R.color.black_30_fade);
        }
        // Every view fed from the model's plain fields is written together here, including the
        // avatar image load and the selected text's visibility.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.attribution, dataAttribution);
            TextViewBindingAdapter.setText(this.attributionSecond, dataTimeLeft);
            BindingAdapters.setViewVisible(this.attributionSeparator, showAttributionSeparator);
            BindingAdapters.loadImage(this.avatar, dataImageUrl);
            BindingAdapters.setViewVisible(this.selectedPollText, showSelectedPollText);
            ScBottomActionBar.animateVisibility(this.submitButton, submitButtonVisibility);
            TextViewBindingAdapter.setText(this.title, dataText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on the invalidate-all pass, since the listener object never changes.
            this.submitButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Gets the current model, item count, handler and update flag; a null model passes
            // null with count 0 and flag false.
            AssistantBinderAdapters.bindCardItemsWithOrientation(this.dataList, data, dataItemsCountGet, actionHandler, dataUpdateViewBinderInPlace);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.labelPoll, titleGet);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            TextViewBindingAdapter.setText(this.selectedPollText, dataOptionsCurrentSelectedText);
        }
        // Color and enabled state both come from submitEnabled, so a disabled button always shows
        // black_30_fade.
        if ((dirtyFlags & 0x171L) != 0) {
            this.submitButton.setTextColor(submitButtonTextColor);
            this.submitButton.setEnabled(submitEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Model and handler are read when the click happens, not when the view was bound, so the
        // latest setData and setActionHandler values are used; with no handler the click is
        // ignored, while a null model is still passed on.
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        boolean actionHandlerJavaLangObjectNull = false;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.submitPoll(callbackArg_0, data);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this starting value with the invalidate-all bit
     * alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProcessing
        flag 1 (0x2L): currentSelectedText
        flag 2 (0x4L): itemsCount
        flag 3 (0x8L): title
        flag 4 (0x10L): currentlySelected
        flag 5 (0x20L): options
        flag 6 (0x40L): data
        flag 7 (0x80L): actionHandler
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
