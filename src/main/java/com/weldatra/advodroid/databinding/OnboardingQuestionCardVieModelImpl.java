/*
 * Binds an onboarding question card to an OnboardingQuestionsCardDataModel: error text and icon,
 * the submitting state of the join button and loading bar, and the list of question views. It
 * watches two observables, the model on local field 1 and its question list on local field 0, and
 * turns their changes into bits of mDirtyFlags; executeBindings takes and clears those bits and
 * updates only the views they select. Bit 0x10, set by invalidateAll, is in every mask and also
 * attaches the two click listeners. questionCardModels keeps the list bound in the last pass so
 * the list helper can compare old and new.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class OnboardingQuestionCardVieModelImpl extends OnboardingQuestionCardVieModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 5 to 8 of the 9-slot bindings array; slots 0 to 4 are the views
     * the constructor un-tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_image, 5);
        sViewsWithIds.put(R.id.onboarding_question_title, 6);
        sViewsWithIds.put(R.id.onboarding_question_desc, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
    }
    // listeners
    public final View.OnClickListener mCallback12;
    /**
     * mCallback12 has source id 1 and goes on the card container; mCallback11 has id 2 and goes on
     * joinNow.
     */
    public final View.OnClickListener mCallback11;
    // question list bound in the previous pass
    public ObservableArrayList<QuestionModel> questionCardModels;
    /**
     * Bits: 0x1 question list changed, 0x2 model replaced or all its properties, 0x4 error
     * message, 0x8 submitting, 0x10 full pass. The initial -1 reports pending bindings until the
     * constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1;

    public OnboardingQuestionCardVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    public OnboardingQuestionCardVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the question list, 1 for the model.
        super(bindingComponent, root,
                2, (AutoDecodeTextView) bindings[2],
                (LinearLayout) bindings[8],
                (AutoDecodeButton) bindings[3],
                (ProgressBar) bindings[4],
                (AutoDecodeTextView) bindings[7],
                (AutoDecodeTextView) bindings[6],
                (CardView) bindings[0],
                (LinearLayout) bindings[1],
                (ImageView) bindings[5]
        );
        this.errorMessage.setTag(null);
        this.joinNow.setTag(null);
        this.loading.setTag(null);
        this.questionContainer.setTag(null);
        this.questionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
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
            // 0x10 alone selects every update in executeBindings, so assigning it replaces any
            // finer bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestionCards((ObservableArrayList<QuestionModel>) variable, fieldId);
            case 1:
                return onChangeQuestionsCardData((OnboardingQuestionsCardDataModel) variable, fieldId);
        }
        return false;
    }


    public final boolean onChangeQuestionCards(ObservableArrayList<QuestionModel> questionCardModels, int fieldId) {
        // Only property id 0 from the list sets a bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Maps a changed property id of the card data to its dirty flag
    public final boolean onChangeQuestionsCardData(OnboardingQuestionsCardDataModel questionsCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 41) {
            // error message
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 156) {
            // submitting
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //QuestionCardModels
        ObservableArrayList<QuestionModel> dataQuestionCardModels = null;
        int errorMessageInt = 0;
        //data.errorMessage
        String errorMessageJavaLangStringMData = null;
        //data.submitting
        boolean submittingBoolean = false;
        OnboardingQuestionsCardDataModel mData = this.mData;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 fires on a list change, a model change or a full pass; re-registering local
            // field 0 moves observation to the current list, or drops it when the model or its
            // list is null.
            if ((dirtyFlags & 0x13L) != 0) {

                // read data.QuestionCardModels
                dataQuestionCardModels = ((mData != null) ? mData.mQuestionCardModels : null);
                updateRegistration(0, dataQuestionCardModels);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read data.errorMessage
                errorMessageJavaLangStringMData = ((mData != null) ? mData.getErrorMessage() : null);


                // Blank or null text hides the error view with View.GONE; e.g. "Try again" shows
                // it.
                boolean errorMessageResult = StringUtils.isNotBlank(errorMessageJavaLangStringMData);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (errorMessageResult) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                errorMessageInt = errorMessageResult ? View.VISIBLE : View.GONE;
            }
            // Without a model, submitting counts as false, which enables joinNow and hides the
            // loading bar.
            if ((dirtyFlags & 0x1aL) != 0) {


                // read data.submitting
                submittingBoolean = ((mData != null) ? mData.isSubmitting() : false);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.errorMessage.setVisibility(errorMessageInt);

            TextViewBindingAdapter.setText(this.errorMessage, errorMessageJavaLangStringMData);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The error icon is redone only on a model change or full pass (0x12), not when only
            // the message text changes.
            OnboardingQuestionsCardDataModel.applyErrorIcon(this.errorMessage, mData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // While the model reports submitting, joinNow is disabled and the loading bar is
            // shown.
            this.joinNow.setEnabled(!submittingBoolean);
            BindingAdapters.setViewVisible(this.loading, submittingBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.joinNow.setOnClickListener(mCallback11);
            this.questionContainer.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The helper gets the list from the previous pass and the new one, and the field is
            // updated only afterwards; swapping these two lines would hand it the same list twice.
            OnboardingQuestionsCardDataModel.bindQuestionList(this.questionLayout, this.questionCardModels, dataQuestionCardModels);
            this.questionCardModels = dataQuestionCardModels;
        }
    }

    public void setData(OnboardingQuestionsCardDataModel Data) {
        // Observes the new model on local field 1 and stops observing the old one; bit 0x2 then
        // rereads every model-driven value.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false and sets nothing.
        if (50 == variableId) {
            setData((OnboardingQuestionsCardDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model serves as a BaseCardModel here: a container click clears focus, and
                // clicks before a model is set are ignored.
                BaseCardModel baseHandler = mData;
                if (baseHandler != null) {
                    baseHandler.clearFocus(callbackArg_0);
                }
                break;
            }
            case 2: {
                OnboardingQuestionsCardDataModel data = mData;
                if (data != null) {
                    // A joinNow click starts the model's submit with the clicked view.
                    data.onSubmit(callbackArg_0);
                }
                break;
            }
        }
    }
}
