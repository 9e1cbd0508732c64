/*
 * Binds a drop-down question card to a QuestionDropDownCardModel. It shows the title, the option
 * list in a spinner, the selected index, a failure message, a busy indicator and a normal or error
 * background, and it sends save clicks, focus changes and spinner selections back to the model.
 * setModel and property changes on the model set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * matches. Bit 0x40, set by invalidateAll and also present in the initial -1, forces a full pass
 * that also attaches the listeners, and every access to mDirtyFlags is guarded by this object's
 * monitor.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements both callback listener interfaces, so the focus and click wrappers built in the
 * constructor call back into onFocusChange and _internalCallbackOnClick with their source ids.
 */
public class QuestionsDropDownVieModelImpl extends QuestionsDropDownVieModel implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index table for this
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout mboundView4;
    /**
     * Root card at binding index 0.
     */
    public final CardView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener ratingCardUserRating1androidSelectionAttrChanged = new InverseBindingListener() {
        // Gives two-way binding of selectedIndex: after each spinner selection change it copies
        // the spinner's position into the model. It is attached once, in the 0x40 pass of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.selectedIndex
            //         is model.setSelectedIndex(ratingCardUserRating1.getSelectedItemPosition())
            int modelSelectedIndex = ratingCardUserRating1.getSelectedItemPosition();
            // model
            QuestionDropDownCardModel model = mData;
            // With no model bound, the new position is dropped and nothing else changes.
            if (model != null) {
                model.setSelectedIndex(modelSelectedIndex);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
     * it to 0x40. Bits 0x1 to 0x20 track the model and its properties, and 0x40 marks a full pass.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnFocusChangeListener mCallback5;
    /**
     * mCallback5 (source id 1) forwards focusReceiver focus changes and mCallback6 (source id 2)
     * forwards save-button clicks; both are built once in the constructor and attached in the 0x40
     * pass.
     */
    public final View.OnClickListener mCallback6;

    /**
     * Maps the 9 views of the inflated root into an array and then delegates to the array
     * constructor.
     */
    public QuestionsDropDownVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public QuestionsDropDownVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setModel fills
        // with the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        // Clears the tag each view carried during mapping; the same is done for every bound view
        // below.
        this.mboundView4.setTag(null);
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCardBody1.setTag(null);
        this.ratingCardUserRating1.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new OnFocusChangeListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Schedules the first full pass. It must come after the callbacks are built, because the
        // 0x40 pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update; the lock keeps this read
        // consistent with the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x40 instead of OR-ing it in. Every mask in
                // executeBindings contains 0x40, so the next pass refreshes every view and
                // reattaches the listeners.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 50 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (50 == variableId) {
            setModel((QuestionDropDownCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by setModel; there are no other slots, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((QuestionDropDownCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to one dirty bit and returns true so a rebind follows; unknown
     * ids return false. For example, id 133 sets 0x10, which only the 0x51 mask picks up, so just
     * the spinner selection is reapplied. Id 0 sets 0x1, which every data mask contains.
     */
    public final boolean onChangeModel(QuestionDropDownCardModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setModel(QuestionDropDownCardModel Model) {
        // Moves observer registration to this model, so its property changes reach onFieldChange
        // as local field 0.
        updateRegistration(0, Model);
        this.mData = Model;
        synchronized(this) {
            // 0x1 is in every data mask, so a new model refreshes all model-driven views but does
            // not reattach the listeners, which need 0x40.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 50 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        QuestionDropDownCardModel model = mData;
        // model.options
        String[] modelOptions = null;
        // model.selectedIndex
        int modelSelectedIndex = 0;
        // inline if (StringUtils.isNotBlank(model.failureText)) then (View.VISIBLE) else (View.GONE)
        int stringUtilsTModelFailureTextViewVISIBLEViewGONE = 0;
        // inline if (submissionError) then (R.drawable.gradient_editor_error) else (R.drawable.gradient_spinner)
        Drawable submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner = null;
        // model.title
        String modelTitle = null;
        // inline if (requiredQuestion) then (View.GONE) else (View.VISIBLE)
        int requiredQuestionViewGONEViewVISIBLE = 0;
        // inline if (submissionInProcess) then (View.VISIBLE) else (View.INVISIBLE)
        int submissionInProcessViewVISIBLEViewINVISIBLE = 0;
        // model.failureText
        String modelFailureText = null;
        // !submissionInProcess
        boolean submissionInProcessN = false;

        // The outer guard covers bits 0x1 to 0x40. With a null model every value keeps its
        // default: null title and options, index 0 and false flags. The views then show the
        // dismiss button, enabled controls, a hidden error text and the normal background.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x51 means the model was replaced (0x1), property 133 changed (0x10) or this is
            // a full pass (0x40).
            if ((dirtyFlags & 0x51L) != 0 && model != null) {
                // read model.selectedIndex
                modelSelectedIndex = model.getSelectedIndex();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // model.requiredQuestion
                boolean modelRequiredQuestion = false;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.requiredQuestion
                    modelRequiredQuestion = model.isRequiredQuestion();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelRequiredQuestion) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read model.requiredQuestion ? View.GONE : View.VISIBLE
                requiredQuestionViewGONEViewVISIBLE = ((modelRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x49. One submission flag drives four views: the buttons and spinner are
            // enabled only when not submitting, and the progress bar is VISIBLE while submitting
            // or INVISIBLE otherwise, so it keeps its space.
            if ((dirtyFlags & 0x49L) != 0) {
                // submissionInProcess
                boolean submissionInProcess = false;
                if (model != null) {
                    // read model.submissionInProcess
                    submissionInProcess = model.isSubmissionInProcess();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(submissionInProcess) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !submissionInProcess
                submissionInProcessN = !submissionInProcess;
                // read submissionInProcess ? View.VISIBLE : View.INVISIBLE
                submissionInProcessViewVISIBLEViewINVISIBLE = ((submissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x43. A failureText of "   " is blank for StringUtils.isNotBlank, so the error
            // text goes GONE; "Required" makes it VISIBLE, and null counts as blank.
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.failureText
                    modelFailureText = model.getFailureText();
                }
                // read StringUtils.isNotBlank(model.failureText)
                boolean stringUtilsTModelFailureText = StringUtils.isNotBlank(modelFailureText);
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringUtilsTModelFailureText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read StringUtils.isNotBlank(model.failureText) ? View.VISIBLE : View.GONE
                stringUtilsTModelFailureTextViewVISIBLEViewGONE = ((stringUtilsTModelFailureText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // model.submissionError
                boolean modelSubmissionError = false;
                if (model != null) {
                    // read model.submissionError
                    modelSubmissionError = model.isSubmissionError();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(modelSubmissionError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read modelSubmissionError ? R.drawable.gradient_editor_error : R.drawable.gradient_spinner
                int submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner1 = (modelSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner);
                // Resolves the chosen resource id to a Drawable through AppCompatResources, using
                // the RelativeLayout's context.
                submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner = AppCompatResources.getDrawable(mboundView4.getContext(), submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner1);
            }
            // Mask 0x61. The options stay null when there is no model, and null is then passed to
            // bindSpinnerItems.
            if ((dirtyFlags & 0x61L) != 0 && model != null) {
                // read model.options
                modelOptions = model.getOptions();
            }
        }
        // View writes run after all reads and use the same masks, so a default value is applied
        // only when its bits are dirty.
        if ((dirtyFlags & 0x49L) != 0) {
            this.buttonDismiss.setEnabled(submissionInProcessN);
            this.buttonSave.setEnabled(submissionInProcessN);
            this.loading.setVisibility(submissionInProcessViewVISIBLEViewINVISIBLE);
            this.ratingCardUserRating1.setEnabled(submissionInProcessN);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.buttonDismiss.setVisibility(requiredQuestionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.ratingCardBody1, modelTitle);
        }
        // Only a full pass attaches listeners. The spinner gets null selected and nothing-selected
        // handlers plus the inverse listener, so a selection change only updates the model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonSave.setOnClickListener(mCallback6);
            this.focusReceiver.setOnFocusChangeListener(mCallback5);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, null, null, ratingCardUserRating1androidSelectionAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.errorMessage.setVisibility(stringUtilsTModelFailureTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorMessage, modelFailureText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, modelSelectedIndex);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // bindSpinnerItems gets the model's option array, or null when no model is bound.
            BindingAdapters.bindSpinnerItems(this.ratingCardUserRating1, modelOptions);
        }
    }
    // callback impls
    @Override
    public final void onFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // model
        QuestionDropDownCardModel model = mData;
        // sourceId is not checked because mCallback5 is the only focus callback. The event goes to
        // the model's focus listener and is dropped if either the model or that listener is null.
        if (model != null) {
            // model.focusChangeListener
            FocusChangeListenerDataBinding modelFocusChangeListener = model.getFocusChangeListener();

            if (modelFocusChangeListener != null) {
                modelFocusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        BaseQuestionCardModel model = mData;
        // Only mCallback6, the save button, routes here, so sourceId is not checked; with no model
        // the click is ignored.
        if (model != null) {
            model.onSubmit(callbackArg_0);
        }
    }
}
