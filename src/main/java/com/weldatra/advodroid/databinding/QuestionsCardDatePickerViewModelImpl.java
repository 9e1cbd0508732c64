/*
 * Binds a date-picker question card. The model's title, help text, selected date and failure text
 * flow into four views, and text typed into the date field flows back into the model. Changes are
 * recorded as bits in mDirtyFlags: setData and model property notifications set bits and request a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the views whose
 * mask overlaps them. invalidateAll sets the one bit that every mask includes, so the first pass
 * writes every view and attaches the focus and text listeners. Focus changes on the date field are
 * forwarded to the model's own focus listener.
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
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the focus callback interface so the single listener built in the constructor routes
 * back into onFocusChange.
 */
public class QuestionsCardDatePickerViewModelImpl extends QuestionsCardDatePickerViewModel implements OnFocusChangeListener.Listener {

    /**
     * Both this and sViewsWithIds are null, so mapBindings gets no included layouts and no extra
     * id-mapped views. The bindings array holds only the four bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The text watcher installed in executeBindings calls this after each edit. It writes the date
     * field's current text back through setSelectedDate, and drops the edit when no model is
     * bound.
     */
    public InverseBindingListener focusReceiverandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into model.selectedDate
            String modelSelectedDateGet = TextViewBindingAdapter.getTextString(focusReceiver);
            DatePickerQuestionModel model = mData;
            if (model != null) {
                model.setSelectedDate(modelSelectedDateGet);
            }
        }
    };
    /**
     * Created on the first rebind that has a model and reused after that. Each rebind points it at
     * the current model through setModel.
     */
    public QuestionsCardDatePickerViewModelImpl.OnTextChangedImpl textChangedListener;
    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * The one focus callback, attached to the date field only when bit 0x40 (a full invalidate) is
     * set.
     */
    public final android.view.View.OnFocusChangeListener focusChangeListener;

    /**
     * mapBindings collects the layout's four bound views into an array that the next constructor
     * casts by index.
     */
    public QuestionsCardDatePickerViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public QuestionsCardDatePickerViewModelImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, in which setData registers the model.
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
        );
        // The views were located through their binding tags, so the tags are cleared once the
        // views are held in fields.
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.questionTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        focusChangeListener = new OnFocusChangeListener(this, 1);
        // This runs last because the first rebind reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the flags rather than OR-ing into them, discarding the initial -1.
                // 0x40 is part of every mask in executeBindings, so this one bit refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings clears the flags, and again
            // after any setData call or model notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter. An unknown id returns false, telling the caller this
        // binding has no such variable.
        if (79 == variableId) {
            setFragmentManager((FragmentManager) variable);
        }
        else if (50 == variableId) {
            setData((DatePickerQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered by setData, is observed; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((DatePickerQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to one dirty bit, so only the views that depend on it refresh. 182
     * sets 0x4 (title), 72 sets 0x8 (failure text), 87 sets 0x10 (help text), 56 sets 0x20
     * (selected date), and 0 sets 0x1, which every mask contains. Returning true has the base
     * class schedule a rebind; unknown ids return false.
     */
    public final boolean onModelFieldChanged(DatePickerQuestionModel ModelSetterdata/* model */, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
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
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable DatePickerQuestionModel ModelSetterdata) {
        // Moves the change registration from the previous model to this one, so notifications from
        // the old model no longer reach this binding.
        updateRegistration(0, ModelSetterdata);
        this.mData = ModelSetterdata;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views and rebuilds the text
            // watcher. The focus listener, which depends on bit 0x40, is not re-attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * This only stores the manager. It sets no dirty bit and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
        this.mFm = fragmentManager;
    }

    @Override
    public final void onFocusChange(int sourceId, View view, boolean hasFocus) {
        DatePickerQuestionModel model = mData;
        if (model != null) {
            FocusChangeListenerDataBinding focusListener = model.getFocusListener();
            if (focusListener != null) {
                focusListener.onFocusChange(view, hasFocus);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Changes that arrive while the
        // views are being written set fresh bits and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatePickerQuestionModel model = mData;
        // 0 is View.VISIBLE, which stays unless the failure text is blank.
        int errorMessageVisibility = 0;
        java.lang.String modelSelectedDate;
        java.lang.String modelTitle;
        QuestionsCardDatePickerViewModelImpl.OnTextChangedImpl modelOnTextChanged;
        java.lang.String modelFailureText;
        String modelHelpText;

        // 0x7d is the union of every mask tested below. When none of those bits is set, the model
        // is not read at all.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Example: with only 0x20 set (a selected-date change), 0x20 & 0x61 is nonzero, so the
            // date is read. The title mask 0x45 misses that bit, so the title stays null and is
            // not written.
            modelSelectedDate = ((dirtyFlags & 0x61L) != 0 && model != null) ? model.getSelectedDate() : null;
            modelTitle = ((dirtyFlags & 0x45L) != 0 && model != null) ? model.getTitle() : null;
            long failureTextFlags = dirtyFlags & 0x49L;
            if (failureTextFlags != 0) {
                if (model != null) {
                    modelFailureText = model.getFailureText();
                } else {
                    modelFailureText = null;
                }
                // isNotBlank treats null, empty and whitespace-only text alike, as no failure,
                // which hides the error view.
                boolean hasFailureText = StringUtils.isNotBlank(modelFailureText);
                if (failureTextFlags != 0) {
                    if (hasFailureText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the error message is only shown while there is a failure text
                if (!hasFailureText) {
                    errorMessageVisibility = android.view.View.GONE;
                }
            } else {
                modelFailureText = null;
            }
            // With a null model, modelOnTextChanged stays null, so the watcher installed below
            // carries only the inverse listener.
            if ((dirtyFlags & 0x41L) != 0 && model != null) {
                QuestionsCardDatePickerViewModelImpl.OnTextChangedImpl textChangedImpl = textChangedListener;
                if (textChangedImpl == null) {
                    textChangedImpl = new QuestionsCardDatePickerViewModelImpl.OnTextChangedImpl();
                    textChangedListener = textChangedImpl;
                }
                // setModel returns this for a non-null model, so the forwarding callback is
                // installed.
                modelOnTextChanged = textChangedImpl.setModel(model);
            } else {
                modelOnTextChanged = null;
            }
            if ((dirtyFlags & 0x51L) != 0 && model != null) {
                modelHelpText = model.getHelpText();
            } else {
                modelHelpText = null;
            }
        } else {
            modelSelectedDate = null;
            modelTitle = null;
            modelHelpText = null;
            modelOnTextChanged = null;
            errorMessageVisibility = 0;
            modelFailureText = null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Visibility and text are written under the same mask, so the error view's text and
            // its visibility always change together.
            this.errorMessage.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, modelFailureText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This is set only on a full invalidate, so the listener is attached once rather than
            // on every setData call.
            this.focusReceiver.setOnFocusChangeListener(focusChangeListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.focusReceiver.setHint(modelHelpText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back a
            // value the inverse listener just stored does not fire the watcher again.
            TextViewBindingAdapter.setText(this.focusReceiver, modelSelectedDate);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs whenever the model changes, and the model may be null here. The watcher is
            // replaced each time, so it always calls the current model.
            DatePickerQuestionModel.bindDatePickerClick(this.focusReceiver, model);
            TextViewBindingAdapter.setTextWatcher(focusReceiver, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)focusReceiverandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, modelTitle);
        }
    }
    /**
     * A single instance that forwards text-change callbacks to whichever model setModel last
     * stored.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        public DatePickerQuestionModel model;

        public QuestionsCardDatePickerViewModelImpl.OnTextChangedImpl setModel(DatePickerQuestionModel value) {
            this.model = value;
            // Returning null for a null model means the forwarding callback is not installed at
            // all.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // This is only reachable after setModel returned this, so the model was non-null when
            // the callback was installed.
            this.model.onTextChanged(s, start, before, count);
        }
    }
}
