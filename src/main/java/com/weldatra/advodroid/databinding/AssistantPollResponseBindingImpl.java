/*
 * Shows a poll result's question text and percentage from a PollResultItemModel. setData and the
 * change callbacks set bits in mDirtyFlags. executeBindings then takes and clears those bits under
 * the lock, re-registers an observer on the model's pollResult, and rewrites only the text views
 * whose values may have changed. No click handling is bound.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantPollResponseBindingImpl extends AssistantPollResponseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding expression, so it is found by id and stored at
        // slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    // bit set of pending bindings, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public AssistantPollResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three tagged views from 0 to 2, plus the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantPollResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is pollResult and slot 1 is data.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 pollResult, 0x2 data, 0x4 questionText, 0x8 percentResult, 0x10
                // full rebind; both view masks include 0x10.
                mDirtyFlags = 0x10L;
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
        // Only id 50 (data) exists here; any other id returns false.
        if (50 == variableId) { // data
            setData((com.weldatra.advodroid.assistantredux.models.PollResultItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistantredux.models.PollResultItemModel Data) {
        // Moves the slot 1 observer to the new model; a null model leaves both texts null on the
        // next pass.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 1 :
                return onChangeDataModel((com.weldatra.advodroid.assistantredux.models.PollResultItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult PollResult, int fieldId) {
        // Only a whole-object change and the two properties shown here set bits; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) { // questionText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) { // percentResult
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataModel(com.weldatra.advodroid.assistantredux.models.PollResultItemModel DataModel, int fieldId) {
        // Per-property ids of the model return false, so only whole-object changes rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pollResultQuestionText = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult pollResult = null;
        java.lang.String pollResultPercentResult = null;

        // 0x1f is every bit, so any change re-reads pollResult and re-registers slot 0 on it,
        // detaching the old object when the model's pollResult was replaced.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (data != null) {
                    // read data.pollResult
                    pollResult = data.pollResult;
                }
                updateRegistration(0, pollResult);


                // Example: a questionText change sets 0x4, which fails 0x1b, so only
                // getQuestionText is called and only mboundView1 is rewritten.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (pollResult != null) {
                            // read data.pollResult.percentResult
                            pollResultPercentResult = pollResult.getPercentResult();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (pollResult != null) {
                            // read data.pollResult.questionText
                            pollResultQuestionText = pollResult.getQuestionText();
                        }
                }
        }
            // A null pollResult sets both text views to null.
            if ((dirtyFlags & 0x17L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pollResultQuestionText);
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pollResultPercentResult);
            }
    }

}
