package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantPollStarsBindingImpl extends AssistantPollStarsBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the three views that carry no binding expression to slots 10 to 12, so
     * mapBindings can find them by id. Slot 0 holds the root and slots 1 to 9 hold the views that
     * executeBindings writes to.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.poll_left_lt, 11);
        sViewsWithIds.put(R.id.dataList, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The rating bar in slot 8 has no field in the base class. executeBindings hands it the whole
     * model through bindRatingBar.
     */
    public final androidx.appcompat.widget.AppCompatRatingBar mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback0;

    public AssistantPollStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 13-slot array, matching the slot indexes 0 to 12 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AssistantPollStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, ids 0 to 4, that updateRegistration
        // and onFieldChange use below.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its tag cleared after lookup. The three views found only by id
        // through sViewsWithIds keep theirs.
        this.attribution.setTag(null);
        this.attributionSecond.setTag(null);
        this.attributionSeparator.setTag(null);
        this.avatar.setTag(null);
        this.labelPoll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.selectedPollText.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even before any variable is set. The click listener is also attached in that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone stands for a full rebind, and every
                // mask in executeBindings that decides what to read includes it, so other bits
                // would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 50 goes to setData and 1 to setActionHandler. Any other id
        // returns false, so the caller learns this layout has no such variable.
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
     * The model itself is not registered as an observable here. Its plain fields, such as text,
     * imageUrl, timeLeft and pollAnswered, are re-read only when setData or invalidateAll sets bit
     * 0x20 or 0x80.
     */
    public void setData(com.weldatra.advodroid.assistantredux.models.TodoPollCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property listeners are told about the same id 50 that setVariable routes, before the
        // rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is left out of every mask in executeBindings, so a new handler changes no view. It
     * is read only when the submit button is clicked.
     */
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // isProcessing, 2 currentSelectedText, 3 currentlySelected, 4 options. Returning true
        // tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCurrentSelectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCurrentlySelected((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is accepted here. It sets bit 0x1, which the 0xa1 mask turns into a new
     * labelPoll text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the 0xba block, so a processing change re-evaluates the submit button's
     * enabled state and colour.
     */
    private boolean onChangeIsProcessing(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the 0xb4 block and so refreshes selectedPollText only.
     */
    private boolean onChangeCurrentSelectedText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-evaluates the selected count in the 0xba block, and with it the submit button
     * state.
     */
    private boolean onChangeCurrentlySelected(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of options as a whole (fieldId 0) sets 0x10, which re-reads both the selected text
     * and the count. fieldIds 47 and 49 reuse bits 0x4 and 0x8, so they refresh only the text side
     * or only the count side.
     */
    private boolean onChangeOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. Changes that arrive while views are
        // being updated then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataTitleGet = null;
        int submitButtonTextColor = 0;
        java.lang.String dataTimeLeft = null;
        boolean postpostCondition0 = false;
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        java.lang.String dataImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> optionsCurrentSelectedText = null;
        com.weldatra.advodroid.assistantredux.models.SelectionOptions options = null;
        androidx.databinding.ObservableBoolean dataIsProcessing = null;
        java.lang.String optionsCurrentSelectedTextGet = null;
        int optionsCurrentlySelected = 0;
        boolean optionsCurrentlySelectedGtInt0 = false;
        int pollAnswered1submitButtonInt1 = 0;
        androidx.databinding.ObservableInt optionsCurrentlySelected1 = null;
        boolean dataIsProcessingGet = false;
        java.lang.String dataText = null;
        java.lang.String dataAttribution = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle1 = null;
        boolean dataTimeLeftEmpty = false;
        boolean pollAnswered = false;

        // 0xbf covers every bit except the handler's 0x40. When only the handler changed, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle1 = data.title;
                    }
                    // Moves the slot 0 listener onto the current title observable, so a new
                    // model's title, not the old one's, drives labelPoll.
                    updateRegistration(0, dataTitle1);


                    if (dataTitle1 != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle1.get();
                    }
                dataTitle = dataTitleGet;
            }
            // Plain model fields are re-read only when the model was set (0x20) or everything was
            // invalidated (0x80). With a null model they stay null and false, so the submit button
            // ends up visible.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (data != null) {
                        // read data.imageUrl
                        dataImageUrl = data.imageUrl;
                        // read data.text
                        dataText = data.text;
                        // read data.timeLeft
                        dataTimeLeft = data.timeLeft;
                        // read data.attribution
                        dataAttribution = data.attribution;
                        // read data.pollAnswered
                        pollAnswered = data.pollAnswered;
                    }
                // The separator visibility comes from StringUtils.isNotBlank(timeLeft), which is
                // false for null, empty or whitespace-only text. For example, "2 days" shows the
                // separator and "  " hides it. The submit button gets GONE when pollAnswered is
                // true and VISIBLE otherwise.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(pollAnswered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read StringUtils.isNotBlank(data.timeLeft)
                dataTimeLeftEmpty = org.apache.commons.lang3.StringUtils.isNotBlank(dataTimeLeft);


                // read data.pollAnswered ? View.GONE : View.VISIBLE
                pollAnswered1submitButtonInt1 = ((pollAnswered) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xbe covers everything except the title and handler bits. options is re-registered
            // in slot 4 so that its later change events reach onChangeOptions.
            if ((dirtyFlags & 0xbeL) != 0) {

                    if (data != null) {
                        // read data.options
                        options = data.options;
                    }
                updateRegistration(4, options);

                // The selected text is re-read when it, options, the model or everything changed.
                // A null options or a null observable leaves the text null.
                if ((dirtyFlags & 0xb4L) != 0) {

                        if (options != null) {
                            // read options.currentSelectedText
                            optionsCurrentSelectedText = options.currentSelectedText;
                        }
                    updateRegistration(2, optionsCurrentSelectedText);

                    if (optionsCurrentSelectedText != null) {
                        // read options.currentSelectedText.get()
                        optionsCurrentSelectedTextGet = optionsCurrentSelectedText.get();
                    }
                }
                // 0xba includes isProcessing's 0x2 even though this block reads only the count.
                // The submit button state combines both values and must be recomputed when either
                // changes.
                if ((dirtyFlags & 0xbaL) != 0) {

                        if (options != null) {
                            // read options.currentlySelected
                            optionsCurrentlySelected1 = options.currentlySelected;
                        }
                    updateRegistration(3, optionsCurrentlySelected1);

                    if (optionsCurrentlySelected1 != null) {
                        // read options.currentlySelected.get()
                        optionsCurrentlySelected = optionsCurrentlySelected1.get();
                    }

                        // read options.currentlySelected.get() > 0
                        optionsCurrentlySelectedGtInt0 = (optionsCurrentlySelected) > (0);
                        // Local bit 0x2000 records a count above zero, so the isProcessing block
                        // below runs only then. With a count of 0 or less, isProcessing is neither
                        // read nor registered on that pass.
                        if((dirtyFlags & 0xbaL) != 0) {
                            if(optionsCurrentlySelectedGtInt0) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
            }
        }
        // With count 2, isProcessing false gives postpostCondition0 true and isProcessing true
        // gives false. A null isProcessing reads as false, so the condition becomes true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.isProcessing
                    dataIsProcessing = data.isProcessing;
                }
            updateRegistration(1, dataIsProcessing);

            if (dataIsProcessing != null) {
                // read data.isProcessing.get()
                dataIsProcessingGet = dataIsProcessing.get();
            }
                // read !data.isProcessing.get()
                postpostCondition0 = !(dataIsProcessingGet);
        }
        // Combines the two reads: a count of 0 forces false whatever isProcessing holds, so the
        // button stays disabled until an option is picked.
        if ((dirtyFlags & 0xbaL) != 0) {

                // read options.currentlySelected.get() > 0 ? !data.isProcessing.get() : false
                if (!optionsCurrentlySelectedGtInt0) {
                    postpostCondition0 = false;
                }
            if((dirtyFlags & 0xbaL) != 0) {
                if(postpostCondition0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The colour follows the same condition as the enabled state: the blue resource
                // when enabled, the faded black resource otherwise. The colour is resolved against
                // submitButton.
                submitButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(submitButton, postpostCondition0 ? R.color.assistant_blue_color : R.color.black_30_fade);
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // attribution and attributionSecond show the attribution and timeLeft strings. The
            // title view gets data.text, while labelPoll gets the observable data.title further
            // down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, dataAttribution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributionSecond, dataTimeLeft);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.attributionSeparator, dataTimeLeftEmpty);
            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.avatar, dataImageUrl);
            // The rating bar receives the whole model, which may be null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindRatingBar(this.mboundView8, data);
            // Submit button visibility goes through animateVisibility with GONE or VISIBLE rather
            // than a direct setVisibility.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.animateVisibility(this.submitButton, pollAnswered1submitButtonInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPoll, dataTitle);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedPollText, optionsCurrentSelectedTextGet);
        }
        if ((dirtyFlags & 0xbaL) != 0) {

            // The text colour and the enabled state are always written together, from the same
            // condition.
            this.submitButton.setTextColor(submitButtonTextColor);
            this.submitButton.setEnabled(postpostCondition0);
        }
        // The listener is attached only on a full invalidation, because mCallback0 never changes.
        // Setting variables does not reattach it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data is passed as it stands, so the handler may receive null when no model was set. A
        // null handler makes the click do nothing.
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            // sourceId is not checked because mCallback0, created with id 1, is the only callback
            // in this class.
            actionHandler.submitPoll(callbackArg_0, data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.isProcessing
        flag 2 (0x4L): data.options.currentSelectedText
        flag 3 (0x8L): data.options.currentlySelected
        flag 4 (0x10L): data.options
        flag 5 (0x20L): data
        flag 6 (0x40L): actionHandler
        flag 7 (0x80L): null
        flag 8 (0x100L): data.pollAnswered ? View.GONE : View.VISIBLE
        flag 9 (0x200L): data.pollAnswered ? View.GONE : View.VISIBLE
        flag 10 (0x400L): submit button enabled
        flag 11 (0x800L): submit button enabled
        flag 12 (0x1000L): options.currentlySelected.get() > 0
        flag 13 (0x2000L): options.currentlySelected.get() > 0
    flag mapping end*/
}
