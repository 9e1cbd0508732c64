/*
 * Binds a free-text question card to a QuestionTextAnswerCardModel. It shows the title, a hint
 * from the question text, the answer text with two-way sync, a failure message and icon, a busy
 * indicator, an error or normal background and the dismiss visibility. Assigning a model or
 * changing one of its properties sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only views whose mask matches, and 0x40 from
 * invalidateAll forces a full pass that also attaches the button listeners. Clicks come back
 * through _internalCallbackOnClick by source id, and typing reaches the model through
 * OnTextChangedImpl and the inverse text listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class QuestionsTextInputVieModelImpl extends QuestionsTextInputVieModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextInputEditTextNoAutofill mboundView4;
    /**
     * Container whose background switches between the error and normal gradients under mask 0x51.
     */
    public final RelativeLayout mboundView3;
    /**
     * Root card. While no submission runs, a click on it reaches the model's clearFocus.
     */
    public final CardView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener answerInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the input's current text into model.answerText through the text watcher attached
        // in the 0x41 pass; with no model bound the text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.answerText
            //         is model.setAnswerText(TextViewBindingAdapter.getTextString(mboundView4))
            String answerInputGetTextString = TextViewBindingAdapter.getTextString(mboundView4);
            // model
            QuestionTextAnswerCardModel model = mData;
            if (model != null) {
                model.setAnswerText(answerInputGetTextString);
            }
        }
    };
    /**
     * Cached text-change wrapper. It is created on the first pass that has a model and is then
     * pointed at each new model by setValue.
     */
    public QuestionsTextInputVieModelImpl.OnTextChangedImpl mModelOnTextChangedAndroidxDatab;
    /**
     * Starts at -1 so bindings count as pending until invalidateAll sets 0x40. Bit 0x2 is never
     * set by this class; 0x1 marks the model, 0x4 to 0x20 its properties and 0x40 a full pass.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback3;
    /**
     * Source ids: mCallback3 is 3 (dismiss button), mCallback2 is 2 (save button) and mCallback1
     * is 1 (card root); _internalCallbackOnClick switches on these ids.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    /**
     * Maps the 8 views of the inflated root into an array and then delegates to the array
     * constructor.
     */
    public QuestionsTextInputVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public QuestionsTextInputVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, for the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView4 = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the three callbacks exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Overwrites all bits with 0x40, which every mask contains, so the next pass
                // rebinds everything and reattaches the listeners.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 26 sets the button handler and id 50 the model; any other id returns false.
        if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setModel((QuestionTextAnswerCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((QuestionTextAnswerCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * The mapping of ids to bits differs from the drop-down card. 173 sets 0x4 (busy state, mask
     * 0x45), 72 sets 0x8 (failure text, 0x49), 172 sets 0x10 (background, 0x51) and 5 sets 0x20
     * (answer text, 0x61). Title, hint, required state and error icon are read only under 0x41, so
     * they refresh on a new model, id 0 or a full pass.
     */
    public final boolean onChangeModel(QuestionTextAnswerCardModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only stores the handler: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setButtonHandler(BaseArticleCardClickHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
    }
    public void setModel(QuestionTextAnswerCardModel Model) {
        // Moves observer registration to this model, so its property changes reach onFieldChange
        // as local field 0.
        updateRegistration(0, Model);
        this.mData = Model;
        synchronized(this) {
            // 0x1 is in every data mask, so all model-driven views refresh; the button listeners
            // are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // this pass schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        QuestionTextAnswerCardModel model = mData;
        // model.title
        String modelTitle = null;
        // text change listener bound to the model
        QuestionsTextInputVieModelImpl.OnTextChangedImpl modelOnTextChanged = null;
        // inline if (submissionError) then (R.drawable.gradient_editor_error) else (R.drawable.gradient_spinner)
        Drawable submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner = null;
        // inline if (StringUtils.isNotBlank(model.failureText)) then (View.VISIBLE) else (View.GONE)
        int stringUtilsTModelFailureTextViewVISIBLEViewGONE = 0;
        // inline if (requiredQuestion) then (View.GONE) else (View.VISIBLE)
        int requiredQuestionViewGONEViewVISIBLE = 0;
        // model.questionText
        String modelQuestionText = null;
        // inline if (submissionInProcess) then (View.VISIBLE) else (View.INVISIBLE)
        int submissionInProcessViewVISIBLEViewINVISIBLE = 0;
        // model.failureText
        String modelFailureText = null;
        // model.answerText
        String modelAnswerText = null;
        // !submissionInProcess
        boolean submissionInProcessN = false;

        // 0x7d covers every bit this class sets: 0x1 and 0x4 through 0x40. With a null model the
        // title, hint and answer are null, the controls are enabled, the error text is GONE and
        // the background is normal. modelOnTextChanged also stays null, so no text-change callback
        // is installed.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // model.requiredQuestion
                boolean modelRequiredQuestion = false;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // The wrapper is reused across passes, so a new model does not allocate a new
                    // one.
                    if (mModelOnTextChangedAndroidxDatab == null) {
                        mModelOnTextChangedAndroidxDatab = new QuestionsTextInputVieModelImpl.OnTextChangedImpl();
                    }
                    // Inside this branch the model is non-null, so setValue returns the wrapper
                    // itself.
                    modelOnTextChanged = mModelOnTextChangedAndroidxDatab.setValue(model);
                    // read model.questionText
                    modelQuestionText = model.getQuestionText();
                    // read model.requiredQuestion
                    modelRequiredQuestion = model.isRequiredQuestion();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelRequiredQuestion) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read model.requiredQuestion ? View.GONE : View.VISIBLE
                requiredQuestionViewGONEViewVISIBLE = ((modelRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x45. The busy state enables or disables both buttons, the input and the
            // card-root click, and shows the progress bar only while submitting.
            if ((dirtyFlags & 0x45L) != 0) {
                // submissionInProcess
                boolean submissionInProcess = false;
                if (model != null) {
                    // read model.submissionInProcess
                    submissionInProcess = model.isSubmissionInProcess();
                }
                if((dirtyFlags & 0x45L) != 0) {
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
            // Mask 0x49. A blank or null failureText, such as "  ", hides the error text with
            // GONE.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.failureText
                    modelFailureText = model.getFailureText();
                }
                // read StringUtils.isNotBlank(model.failureText)
                boolean stringUtilsTModelFailureText = StringUtils.isNotBlank(modelFailureText);
                if((dirtyFlags & 0x49L) != 0) {
                    if(stringUtilsTModelFailureText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read StringUtils.isNotBlank(model.failureText) ? View.VISIBLE : View.GONE
                stringUtilsTModelFailureTextViewVISIBLEViewGONE = ((stringUtilsTModelFailureText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x61; answerText stays null with no model.
            if ((dirtyFlags & 0x61L) != 0 && model != null) {
                // read model.answerText
                modelAnswerText = model.getAnswerText();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // model.submissionError
                boolean modelSubmissionError = false;
                if (model != null) {
                    // read model.submissionError
                    modelSubmissionError = model.isSubmissionError();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelSubmissionError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read modelSubmissionError ? R.drawable.gradient_editor_error : R.drawable.gradient_spinner
                int submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner1 = (modelSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner);
                // The drawable is resolved with the container's context; submissionError true
                // picks gradient_editor_error and false picks gradient_spinner.
                submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner = AppCompatResources.getDrawable(mboundView3.getContext(), submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner1);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.buttonDismiss.setEnabled(submissionInProcessN);
            this.buttonSave.setEnabled(submissionInProcessN);
            this.loading.setVisibility(submissionInProcessViewVISIBLEViewINVISIBLE);
            // Sets mCallback1 on the card root and makes it clickable only when
            // !submissionInProcess, so a tap clears focus only while nothing is being submitted.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, submissionInProcessN);
            this.mboundView4.setEnabled(submissionInProcessN);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.buttonDismiss.setVisibility(requiredQuestionViewGONEViewVISIBLE);
            // Gets the model itself, which may be null, and runs only under 0x41, so a change to
            // failure text alone (0x8) does not rerun it.
            OnboardingQuestionsCardDataModel.applyErrorIcon(this.errorMessage, model);
            AutoDecodeBinders.setDecodedHint(this.mboundView4, modelQuestionText);
            // Only the on-change wrapper and the inverse listener are installed, so each edit
            // calls model.onTextChanged and then updates answerText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, modelOnTextChanged, null, answerInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.ratingCardBody1, modelTitle);
        }
        // The button click listeners are attached only on a full pass (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonDismiss.setOnClickListener(mCallback3);
            this.buttonSave.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.errorMessage.setVisibility(stringUtilsTModelFailureTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorMessage, modelFailureText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, submissionErrorREdrawableGradientEditorErrorRDrawableGradientSpinner);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Writes answerText into the input when 0x61 is dirty; with no model the value written
            // is null.
            TextViewBindingAdapter.setText(this.mboundView4, modelAnswerText);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Model that receives the forwarded text changes; it is replaced on every setValue call.
         */
        public QuestionTextAnswerCardModel value;
        /**
         * Returns this wrapper for a non-null model and null for a null one, so a null model
         * leaves the input with no text-change callback.
         */
        public OnTextChangedImpl setValue(QuestionTextAnswerCardModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards the four TextWatcher arguments unchanged to the current model.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId selects the action: 3 dismisses, 2 submits and 1 clears focus from the card
        // root. Each action is skipped while no model is bound.
        switch(sourceId) {
            case 3: {
                // model
                BaseQuestionCardModel model = mData;
                if (model != null) {
                    model.onDismiss(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model
                BaseQuestionCardModel model = mData;
                if (model != null) {
                    model.onSubmit(callbackArg_0);
                }
                break;
            }
            case 1: {
                // model
                BaseCardModel model = mData;
                if (model != null) {
                    model.clearFocus(callbackArg_0);
                }
                break;
            }
        }
    }
}
