/*
 * Binds one poll answer button to its ButtonItemModel and sends clicks on the option row or radio
 * button to an AssistantUserActionsHandler. Setters and change callbacks only record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads just the model values those bits cover, and pushes them into the
 * views. Each pass that reads the nested isSelected, pollResult or options object registers an
 * observer on it, so their later changes come back through onFieldChange as new bits. The model's
 * type decides which of the radio button, option row and result container are shown.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantPollButtonBindingImpl extends AssistantPollButtonBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has an id but no binding expression, so it is located by id and stored at
        // slot 9 of the bindings array; the bound views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_guideline, 9);
    }
    // bit set of pending bindings, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatCheckedTextView mboundView3;
    public final android.widget.ProgressBar mboundView5;
    public final android.widget.TextView mboundView8;
    /**
     * Both are created once in the constructor: mCallback2 reports source id 2 and goes on the
     * radio button, while mCallback3 reports source id 1 and goes on the option row mboundView1.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public AssistantPollButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 hold the tagged views and 9 holds the guideline from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AssistantPollButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange:
        // isSelected, pollResult, data and options.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pollResultSelected.setTag(null);
        this.pollResultText.setTag(null);
        this.radiobutton.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit 0x100, so the first pass
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 isSelected, 0x2 pollResult, 0x4 data, 0x8 options, 0x10
                // actionHandler, 0x20 percentResult, 0x40 questionText, 0x80 selected, 0x100 full
                // rebind. Every view mask in executeBindings includes 0x100, so assigning that bit
                // alone still refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 50 (data) and 1 (actionHandler) belong to this layout; any other id leaves the
        // binding untouched and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (50 == variableId) { // data
            setData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
        }
        else if (1 == variableId) { // actionHandler
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data) {
        // Moves the slot 2 observer to the new model so its whole-object change notifications
        // reach onChangeDataModel; with a null model, every view takes its default on the next
        // pass.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x10 is outside the 0x1ef mask in executeBindings, so a new handler rebinds no view;
            // the click callbacks read mActionHandler when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the binding
        // dirty and schedules a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 2 :
                return onChangeDataModel((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
            case 3 :
                return onChangeOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object, which is how
        // ObservableBoolean reports a new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult PollResult, int fieldId) {
        // Only a whole-object change and the three properties this layout shows set bits; any
        // other property id returns false and triggers no rebind. For example, a percentResult
        // change (131) sets 0x20, which only the 0x126 masks test, so just the progress bar and
        // percent text are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) { // percentResult
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 148) { // questionText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) { // selected
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataModel(com.weldatra.advodroid.assistantredux.models.ButtonItemModel DataModel, int fieldId) {
        // Title, type and the other model fields have no per-property bits here, so a change
        // reported under their own id returns false and rebinds nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions Options, int fieldId) {
        // The options object is watched only for whole-object changes, which set 0x8 and re-read
        // the multi-selection flag.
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
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean isSelectedGet = false;
        java.lang.String pollResultQuestionText = null;
        int dataTypeRESULTViewVISIBLEViewGONE = 0;
        boolean dataPollResultSelected = false;
        com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum dataType = null;
        int dataTypeRESULTViewGONEViewVISIBLE = 0;
        boolean optionsMultiSelect = false;
        boolean enableProgressAnimation = false;
        java.lang.String pollResultPercentResult = null;
        int dataTypeRADIOViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult pollResult = null;
        // Every local starts at a default, so with a null mData the title is null, the selection
        // is false, and the type counts as neither RADIO nor RESULT.
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        androidx.databinding.ObservableBoolean isSelected = null;
        boolean dataTypeRESULTViewVISIBLEViewGONE1 = false;
        boolean dataTypeRADIO = false;
        com.weldatra.advodroid.assistantredux.models.SelectionOptions options = null;

        // 0x1ef is every bit except the handler's 0x10, so a handler change alone reads nothing
        // and updates no view.
        if ((dirtyFlags & 0x1efL) != 0) {

                // 0x105 covers isSelected, data or a full rebind.
                if ((dirtyFlags & 0x105L) != 0) {

                        if (data != null) {
                            // read data.isSelected
                            isSelected = data.isSelected;
                        }
                        // Registering even when isSelected is null moves slot 0 off any
                        // ObservableBoolean that the previous model held.
                        updateRegistration(0, isSelected);


                        if (isSelected != null) {
                            // read data.isSelected.get()
                            isSelectedGet = isSelected.get();
                        }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(isSelectedGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Title and type have no observer of their own, so only the data bit or a full
                // rebind (0x104) re-reads them. A null or other type hides the radio button and
                // the result container and shows the option row. RADIO also shows the radio
                // button, and RESULT swaps the option row for the result container.
                if ((dirtyFlags & 0x104L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.title;
                            // read data.type
                            dataType = data.type;
                        }


                        // read data.type == ButtonsType.RADIO
                        dataTypeRADIO = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RADIO);
                        // read data.type == ButtonsType.RESULT
                        dataTypeRESULTViewVISIBLEViewGONE1 = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                    if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeRADIO) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeRESULTViewVISIBLEViewGONE1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeRESULTViewVISIBLEViewGONE1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read data.type == ButtonsType.RADIO ? View.VISIBLE : View.GONE
                        dataTypeRADIOViewVISIBLEViewGONE = ((dataTypeRADIO) ? (View.VISIBLE) : (View.GONE));
                        // read data.type == ButtonsType.RESULT ? View.VISIBLE : View.GONE
                        dataTypeRESULTViewVISIBLEViewGONE = ((dataTypeRESULTViewVISIBLEViewGONE1) ? (View.VISIBLE) : (View.GONE));
                        // read data.type == ButtonsType.RESULT ? View.GONE : View.VISIBLE
                        dataTypeRESULTViewGONEViewVISIBLE = ((dataTypeRESULTViewVISIBLEViewGONE1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x1e6 is the data and full-rebind bits plus pollResult's own bit and its three
                // property bits, so any of them re-reads pollResult and re-registers slot 1 on it.
                if ((dirtyFlags & 0x1e6L) != 0) {

                        if (data != null) {
                            // read data.pollResult
                            pollResult = data.pollResult;
                        }
                        updateRegistration(1, pollResult);


                        // Each property is fetched only when its own bit, pollResult's bit, data
                        // or a full rebind is set. For example, a questionText change (0x40) fails
                        // both 0x126 and 0x186, so only getQuestionText is called.
                        if ((dirtyFlags & 0x126L) != 0) {

                                if (pollResult != null) {
                                    // read data.pollResult.percentResult
                                    pollResultPercentResult = pollResult.getPercentResult();
                                }
                        }
                        if ((dirtyFlags & 0x186L) != 0) {

                                if (pollResult != null) {
                                    // read data.pollResult.selected
                                    dataPollResultSelected = pollResult.getSelected();
                                }
                        }
                        if ((dirtyFlags & 0x146L) != 0) {

                                if (pollResult != null) {
                                    // read data.pollResult.questionText
                                    pollResultQuestionText = pollResult.getQuestionText();
                                }
                        }
                }
                // 0x10c covers options changes, data or a full rebind; a null options object
                // counts as single selection.
                if ((dirtyFlags & 0x10cL) != 0) {

                        if (data != null) {
                            // read data.options
                            options = data.options;
                        }
                        updateRegistration(3, options);


                        if (options != null) {
                            // read data.options multi-selection flag
                            optionsMultiSelect = options.isMultiSelection();
                        }
                }
                // animateResultView has no observer and only feeds setProgressPercent, so it
                // shares the 0x126 mask with the percent value and is read fresh only on those
                // passes.
                if ((dirtyFlags & 0x126L) != 0) {

                        if (data != null) {
                            // read data.animateResultView
                            enableProgressAnimation = data.animateResultView;
                        }
                }
        }
            // The container shows only for RESULT and the option row only otherwise, so exactly
            // one of the two is visible; visibility goes through animateVisibility rather than a
            // direct set.
            if ((dirtyFlags & 0x104L) != 0) {

                ScBottomActionBar.animateVisibility(this.container, dataTypeRESULTViewVISIBLEViewGONE);
                ScBottomActionBar.animateVisibility(this.mboundView1, dataTypeRESULTViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
                ScBottomActionBar.animateVisibility(this.radiobutton, dataTypeRADIOViewVISIBLEViewGONE);
            }
            // Listeners are set only on a full rebind, which the constructor forces. They need no
            // refresh after that because they read mData and mActionHandler at click time.
            if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView1.setOnClickListener(mCallback3);
                this.radiobutton.setOnClickListener(mCallback2);
            }
            // Selection drives three views together: white text when selected and black otherwise,
            // the checked state of the text view, and the checked state of the radio button.
            if ((dirtyFlags & 0x105L) != 0) {

                this.mboundView3.setTextColor(getColorFromResource(mboundView3, isSelectedGet ? R.color.white : R.color.black));
                com.weldatra.advodroid.ui.CheckedTextViewBindingAdapter.setChecked(this.mboundView3, isSelectedGet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobutton, isSelectedGet);
            }
            if ((dirtyFlags & 0x126L) != 0) {

                // A null pollResult leaves the percent string null for both the progress bar and
                // the percent text.
                com.weldatra.advodroid.util.BindingAdapters.setProgressPercent(this.mboundView5, pollResultPercentResult, enableProgressAnimation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, pollResultPercentResult);
            }
            if ((dirtyFlags & 0x186L) != 0) {

                // Shows the selected marker from pollResult.getSelected(), which is false when
                // pollResult is null.
                com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.pollResultSelected, dataPollResultSelected);
            }
            if ((dirtyFlags & 0x146L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollResultText, pollResultQuestionText);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                // The background follows the multi-selection flag of the options object.
                com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setPollButtonBackground(this.radiobutton, optionsMultiSelect);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onPollOptionClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onPollOptionClick(callbackArg_0, data);
                }
                break;
            }
        }
    }

}
