/*
 * Binds a poll answer shown as an icon to its ButtonItemModel and passes icon clicks to an
 * AssistantUserActionsHandler. Setters and change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears them under the lock, reads only the model values those bits
 * cover, and updates the matching views. Observers are re-registered on the model's isSelected and
 * pollResult objects whenever they are read, so their changes return through onFieldChange. A
 * RESULT model shows the result container, with percent text, progress bar and selection marker,
 * in place of the clickable icon.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantPollButtonWithImageBindingImpl extends AssistantPollButtonWithImageBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * With no id-only views and no included layouts, every view is found through its binding tag.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of pending bindings, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener reporting source id 1, attached only to pollYesnoIcon.
     */
    public final android.view.View.OnClickListener mCallback4;

    public AssistantPollButtonWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one for each tagged view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AssistantPollButtonWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching slots 0 to 2 in onFieldChange: isSelected,
        // pollResult and data.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollResultText.setTag(null);
        this.pollYesnoIcon.setTag(null);
        this.pollYesnoProgress.setTag(null);
        this.pollYesnoResultIcon.setTag(null);
        this.pollYesnoSelectionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 isSelected, 0x2 pollResult, 0x4 data, 0x8 actionHandler, 0x10
                // selected, 0x20 percentResult, 0x40 full rebind. Every view mask includes 0x40,
                // so this one bit refreshes all views and attaches the listener.
                mDirtyFlags = 0x40L;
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
        // Accepts only ids 50 (data) and 1 (actionHandler); other ids return false, and a wrongly
        // typed value fails the cast.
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
        // Moves the slot 2 observer to the new model; with null, every view falls back to its
        // default on the next pass.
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
            // 0x8 lies outside the 0x77 mask, so a new handler changes no view; the click callback
            // reads mActionHandler when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the ones passed to updateRegistration; returning true schedules a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 2 :
                return onChangeDataModel((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult PollResult, int fieldId) {
        // Only a whole-object change, selected and percentResult are tracked here. questionText is
        // not shown by this layout, so its change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) { // selected
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) { // percentResult
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataModel(com.weldatra.advodroid.assistantredux.models.ButtonItemModel DataModel, int fieldId) {
        // Only whole-object changes of the model set a bit; per-property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes made during binding set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pollResultPercentResult = null;
        int dataTypeRESULTViewGONEViewVISIBLE = 0;
        int pollResultSelectedViewVISIBLEViewINVISIBLE = 0;
        int dataTypeRESULTViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult pollResult = null;
        boolean pollResultSelected = false;
        boolean isSelectedGet = false;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        androidx.databinding.ObservableBoolean isSelected = null;
        boolean dataTypeRESULTViewVISIBLEViewGONE1 = false;
        com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum dataType = null;
        boolean enableProgressAnimation = false;

        // 0x77 excludes only the handler bit 0x8.
        if ((dirtyFlags & 0x77L) != 0) {


                if ((dirtyFlags & 0x45L) != 0) {

                        if (data != null) {
                            // read data.isSelected
                            isSelected = data.isSelected;
                        }
                        // Registering even a null isSelected detaches slot 0 from the previous
                        // model's ObservableBoolean.
                        updateRegistration(0, isSelected);


                        if (isSelected != null) {
                            // read data.isSelected.get()
                            isSelectedGet = isSelected.get();
                        }
                }
                // 0x76 covers data, a full rebind, pollResult's bit and its two property bits; any
                // of them re-reads pollResult and re-registers slot 1.
                if ((dirtyFlags & 0x76L) != 0) {

                        if (data != null) {
                            // read data.pollResult
                            pollResult = data.pollResult;
                        }
                        updateRegistration(1, pollResult);


                        // Each property is fetched only when needed. For example, a selected
                        // change (0x10) passes 0x56 but not 0x66, so getPercentResult is skipped.
                        if ((dirtyFlags & 0x66L) != 0) {

                                if (pollResult != null) {
                                    // read data.pollResult.percentResult
                                    pollResultPercentResult = pollResult.getPercentResult();
                                }
                        }
                        // When not selected, the marker uses INVISIBLE rather than GONE, so it
                        // keeps its space in the layout; a null pollResult counts as not selected.
                        if ((dirtyFlags & 0x56L) != 0) {

                                if (pollResult != null) {
                                    // read data.pollResult.selected
                                    pollResultSelected = pollResult.getSelected();
                                }
                            if((dirtyFlags & 0x56L) != 0) {
                                if(pollResultSelected) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }



                                // read data.pollResult.selected ? View.VISIBLE : View.INVISIBLE
                                pollResultSelectedViewVISIBLEViewINVISIBLE = ((pollResultSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                        }
                }
                // Type is a plain field with no observer, so only data or a full rebind (0x44)
                // re-reads it. Any type other than RESULT, including null, shows the icon and
                // hides the result container.
                if ((dirtyFlags & 0x44L) != 0) {

                        if (data != null) {
                            // read data.type
                            dataType = data.type;
                        }


                        // read data.type == ButtonsType.RESULT
                        dataTypeRESULTViewVISIBLEViewGONE1 = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                    if((dirtyFlags & 0x44L) != 0) {
                        if(dataTypeRESULTViewVISIBLEViewGONE1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x44L) != 0) {
                            if(dataTypeRESULTViewVISIBLEViewGONE1) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }


                        // read data.type == ButtonsType.RESULT ? View.GONE : View.VISIBLE
                        dataTypeRESULTViewGONEViewVISIBLE = ((dataTypeRESULTViewVISIBLEViewGONE1) ? (View.GONE) : (View.VISIBLE));
                        // read data.type == ButtonsType.RESULT ? View.VISIBLE : View.GONE
                        dataTypeRESULTViewVISIBLEViewGONE = ((dataTypeRESULTViewVISIBLEViewGONE1) ? (View.VISIBLE) : (View.GONE));
                }
                // animateResultView only feeds setProgressPercent, so it is read under the same
                // 0x66 mask as the percent value.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (data != null) {
                            // read data.animateResultView
                            enableProgressAnimation = data.animateResultView;
                        }
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.animateVisibility(this.container, dataTypeRESULTViewVISIBLEViewGONE);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.animateVisibility(this.pollYesnoIcon, dataTypeRESULTViewGONEViewVISIBLE);
            // The result icon is always loaded with false for the selected state, and it is
            // reloaded only on data changes or a full rebind.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadButtonIcon(this.pollYesnoResultIcon, data, false);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollResultText, pollResultPercentResult);
            com.weldatra.advodroid.util.BindingAdapters.setProgressPercent(this.pollYesnoProgress, pollResultPercentResult, enableProgressAnimation);
        }
        // The listener is attached only on the full rebind that the constructor forces; it reads
        // the current fields at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.pollYesnoIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The clickable icon is also reloaded for selection changes (0x45) with the current
            // isSelected value; a null model or isSelected gives false.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadButtonIcon(this.pollYesnoIcon, data, isSelectedGet);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            // A plain setVisibility, so the marker changes without the animation used for the
            // container and icon.
            this.pollYesnoSelectionIcon.setVisibility(pollResultSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
    }

}
