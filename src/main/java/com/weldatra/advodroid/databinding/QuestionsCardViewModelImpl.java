/*
 * Binds a free-text question card. The model's title, help text, answer text and failure text flow
 * into a title view, an error view and an input field, and text typed into the field flows back
 * into the model. mDirtyFlags holds one bit per tracked property, plus 0x1 for the model itself
 * and 0x20 for a full invalidate. setData and model notifications set bits and request a rebind,
 * and executeBindings snapshots and clears them and writes only the views whose mask overlaps. The
 * input field's text watcher forwards each change to the model and then stores the new text as the
 * answer.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;

import org.apache.commons.lang3.StringUtils;

/**
 * Unlike the date-picker and drop-down cards it has no focus callback, and the input field is held
 * in its own field here.
 */
public class QuestionsCardViewModelImpl extends QuestionsCardViewModel  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The watcher installed in executeBindings calls this after each edit. It stores the field's
     * current text with setAnswerText, and drops the edit when no model is bound.
     */
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into model.answerText
            String modelAnswerTextGet = TextViewBindingAdapter.getTextString(inputField);
            QuestionModel model = mData;
            if (model != null) {
                model.setAnswerText(modelAnswerTextGet);
            }
        }
    };
    /**
     * Created on the first rebind that has a model, then reused and pointed at the current model
     * on each rebind.
     */
    public QuestionsCardViewModelImpl.OnTextChangedImpl textChangedListener;
    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * Assigned from bindings[3] in the constructor, since the superclass constructor receives only
     * the other three views.
     */
    @NonNull
    public final TextInputEditTextNoAutofill inputField;

    public QuestionsCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four bound views into an array that the next constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public QuestionsCardViewModelImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the model registered by setData.
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[1]
        );
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        // This must be assigned before its tag is cleared and before invalidateAll's rebind reads
        // it.
        this.inputField = (TextInputEditTextNoAutofill) bindings[3];
        this.inputField.setTag(null);
        this.questionTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is in every mask, so this one bit writes all views and installs the
                // watcher. It also overwrites the initial -1.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; other ids return false.
        if (50 == variableId) {
            setData((QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((QuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * 182 sets 0x2 (title), 72 sets 0x4 (failure text), 87 sets 0x8 (help text), 5 sets 0x10
     * (answer text), and 0 sets 0x1. A match returns true to schedule a rebind; other ids return
     * false.
     */
    public final boolean onModelFieldChanged(QuestionModel ModelSetterdata/* model */, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable QuestionModel ModelSetterdata) {
        // Moves the change registration to the new model, so the previous model's notifications
        // stop setting bits.
        updateRegistration(0, ModelSetterdata);
        this.mData = ModelSetterdata;
        synchronized(this) {
            // 0x1 is in every mask, so a new model re-reads every property and rebuilds the
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so notifications arriving mid-pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        QuestionModel model = mData;
        int errorMessageVisibility = 0;
        java.lang.String modelTitle;
        java.lang.String modelFailureText;
        QuestionsCardViewModelImpl.OnTextChangedImpl modelOnTextChanged;
        java.lang.String modelHelpText;
        java.lang.String modelAnswerText;

        // 0x3f is the union of all masks below; without one of those bits the model is not read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a model swap sets only 0x1, and 0x1 overlaps each of 0x23, 0x25, 0x29, 0x31
            // and 0x21. Every property is therefore re-read and the watcher is rebuilt.
            modelTitle = ((dirtyFlags & 0x23L) != 0 && model != null) ? model.getTitle() : null;
            long failureTextFlags = dirtyFlags & 0x25L;
            if (failureTextFlags != 0) {
                if (model != null) {
                    modelFailureText = model.getFailureText();
                } else {
                    modelFailureText = null;
                }
                // Null, empty or whitespace-only failure text hides the error view.
                boolean hasFailureText = StringUtils.isNotBlank(modelFailureText);
                if (failureTextFlags != 0) {
                    if (hasFailureText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the error message is only shown while there is a failure text
                if (!hasFailureText) {
                    errorMessageVisibility = android.view.View.GONE;
                }
            } else {
                modelFailureText = null;
            }
            // With no model, modelOnTextChanged stays null and the watcher carries only the
            // inverse listener.
            if ((dirtyFlags & 0x21L) != 0 && model != null) {
                QuestionsCardViewModelImpl.OnTextChangedImpl textChangedImpl = textChangedListener;
                if (textChangedImpl == null) {
                    textChangedImpl = new QuestionsCardViewModelImpl.OnTextChangedImpl();
                    textChangedListener = textChangedImpl;
                }
                modelOnTextChanged = textChangedImpl.setModel(model);
            } else {
                modelOnTextChanged = null;
            }
            if ((dirtyFlags & 0x29L) != 0 && model != null) {
                modelHelpText = model.getHelpText();
            } else {
                modelHelpText = null;
            }
            if ((dirtyFlags & 0x31L) != 0 && model != null) {
                modelAnswerText = model.getAnswerText();
            } else {
                modelAnswerText = null;
            }
        } else {
            modelTitle = null;
            modelOnTextChanged = null;
            modelAnswerText = null;
            modelFailureText = null;
            errorMessageVisibility = 0;
            modelHelpText = null;
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // Visibility and text share one mask, so the error view's text and its visibility
            // always change together.
            this.errorMessage.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, modelFailureText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The help text goes through AutoDecodeBinders rather than a plain setHint.
            AutoDecodeBinders.setDecodedHint(this.inputField, modelHelpText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText skips text equal to what is shown, so the answer the inverse listener just
            // stored is not written back into the field.
            TextViewBindingAdapter.setText(this.inputField, modelAnswerText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both calls run only on a model change or a full invalidate, and the model may be
            // null here. The watcher is replaced so that it calls the current model.
            QuestionModel.applyImeOptions(this.inputField, model);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, modelTitle);
        }
    }
    /**
     * A single instance that forwards text-change callbacks to whichever model setModel last
     * stored.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        public QuestionModel model;

        public QuestionsCardViewModelImpl.OnTextChangedImpl setModel(QuestionModel value) {
            this.model = value;
            // Returning null for a null model means no forwarding callback is installed.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // Only reachable after setModel returned this, so the model was non-null when the
            // callback was installed.
            this.model.onTextChanged(s, start, before, count);
        }
    }
}
