/*
 * Binds a drop-down question card. The model's title, failure text and selected index flow into a
 * title view, an error view and a spinner, and the spinner's chosen position flows back into the
 * model. Dirty bits in mDirtyFlags record what changed: setData and model property notifications
 * set bits and request a rebind. executeBindings snapshots and clears those bits and refreshes
 * only the views whose mask overlaps them. invalidateAll sets 0x10, which every mask includes, so
 * the first pass also attaches the spinner's selection listener and a focus listener on the date
 * display view. Focus events are forwarded to the model's focus listener.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the focus callback interface so the one listener built in the constructor lands in
 * onFocusChange.
 */
public class QuestionsCardDropDownVieModelImpl extends QuestionsCardDropDownVieModel implements OnFocusChangeListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Attached to the spinner on a full invalidate. On each selection it writes the spinner's
     * position into the model through setSelectedIndex, and does nothing when no model is bound.
     */
    public InverseBindingListener ratingCardUserRating1androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectedIndex
            int modelSelectedIndexGet = ratingCardUserRating1.getSelectedItemPosition();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            DropDownQuestionModel model = mData;

            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setSelectedIndex(modelSelectedIndexGet);
            }
        }
    };
    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * Attached to dateDisplay, not to the spinner, and only when bit 0x10 is set.
     */
    public final android.view.View.OnFocusChangeListener focusChangeListener;

    public QuestionsCardDropDownVieModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views into an array that the next constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public QuestionsCardDropDownVieModelImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the model. The array is read as
        // indices 1, 0, 3, 2, 4 to match the superclass parameter order.
        super(bindingComponent, root, 1
              , (android.widget.TextView) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        );
        this.dateDisplay.setTag(null);
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.questionTitle.setTag(null);
        // The views were located through their binding tags, so the tags are cleared once the
        // views are held in fields.
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // listeners
        focusChangeListener = new OnFocusChangeListener(this, 1);
        // This runs last because the first rebind reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // views and attaches both listeners. It also overwrites the initial -1.
                mDirtyFlags = 0x10L;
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
        // Only the model variable is accepted; any other id returns false.
        if (50 == variableId) {
            setData((DropDownQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered by setData, is observed.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((DropDownQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 182 sets 0x2 (title), 72 sets 0x4 (failure text), 133 sets 0x8
     * (selected index), and 0 sets 0x1. A match returns true so the base class schedules a rebind;
     * other ids return false.
     */
    public final boolean onModelFieldChanged(DropDownQuestionModel ModelSetterdata/* model */, int fieldId) {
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
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable DropDownQuestionModel ModelSetterdata) {
        // Moves the change registration from the old model to this one, so only the current
        // model's notifications set bits.
        updateRegistration(0, ModelSetterdata);
        this.mData = ModelSetterdata;
        synchronized(this) {
            // 0x1 lies in every mask, so a new model refreshes the title, error, selection and
            // spinner setup. The listeners attached under bit 0x10 stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        DropDownQuestionModel model = mData;
        // 0 is View.VISIBLE, which stays unless the failure text is blank.
        int errorMessageVisibility = 0;
        int modelSelectedIndex;
        java.lang.String modelTitle;
        java.lang.String modelFailureText;

        // 0x1f covers every bit the masks test. Without one of them, the model is not read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a 133 notification sets 0x8. 0x8 & 0x19 is nonzero, so the index is read,
            // while the masks 0x13 and 0x15 miss that bit, leaving title and error untouched. With
            // no model the index defaults to 0.
            modelSelectedIndex = ((dirtyFlags & 0x19L) != 0 && model != null) ? model.getSelectedIndex() : 0;
            modelTitle = ((dirtyFlags & 0x13L) != 0 && model != null) ? model.getTitle() : null;
            long failureTextFlags = dirtyFlags & 0x15L;
            if (failureTextFlags != 0) {
                if (model != null) {
                    modelFailureText = model.getFailureText();
                } else {
                    modelFailureText = null;
                }
                // Null, empty and whitespace-only failure text all count as no failure, which
                // hides the error view.
                boolean hasFailureText = StringUtils.isNotBlank(modelFailureText);
                if (failureTextFlags != 0) {
                    if (hasFailureText) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the error message is only shown while there is a failure text
                if (!hasFailureText) {
                    errorMessageVisibility = android.view.View.GONE;
                }
            } else {
                modelFailureText = null;
            }
        } else {
            modelTitle = null;
            modelFailureText = null;
            modelSelectedIndex = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.dateDisplay.setOnFocusChangeListener(focusChangeListener);
            // Only the inverse listener is passed, so the selection listener the adapter installs
            // just reports the new position back to the model.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , (androidx.databinding.InverseBindingListener)ratingCardUserRating1androidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility and text share one mask, so the error view's text and its visibility
            // always change together.
            this.errorMessage.setVisibility(errorMessageVisibility);
            TextViewBindingAdapter.setText(this.errorMessage, modelFailureText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, modelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips setSelection when the spinner already shows that position, so
            // writing back from the inverse listener does not loop.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, modelSelectedIndex);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on every model change, after the selection has been applied; the model may be
            // null here.
            DropDownQuestionModel.bindSpinner(this.ratingCardUserRating1, model);
        }
    }
    @Override
    public final void onFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {

            final DropDownQuestionModel model = mData;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                FocusChangeListenerDataBinding focusListener = model.getFocusListener();
                boolean focusListenerNotNull = (focusListener) != (null);
                if (focusListenerNotNull) {
                    focusListener.onFocusChange(callbackArg_0, callbackArg_1);
                }
            }
    }
}
