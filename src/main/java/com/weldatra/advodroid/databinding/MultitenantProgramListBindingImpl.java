/*
 * Binds the program list screen: the title text follows the model's getTitle(), and two buttons
 * forward clicks to the activity, one to showStartOverDialog and one to startLogin. Setters and
 * model callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, then updates only the views whose masks match. The bits are 0x1 for a replaced
 * or fully changed model, 0x2 for a replaced activity, 0x4 for a change to model property 182, and
 * 0x8 for a full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class MultitenantProgramListBindingImpl extends MultitenantProgramListBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 to 7; slots 0 to 3 hold the root, the title and the two
        // buttons, which the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.program_list_logged, 6);
        sViewsWithIds.put(R.id.program_list, 7);
    }
    @NonNull
    public final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    /**
     * Each listener is created once; ids 1 and 2 tell _internalCallbackOnClick which button fired.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public MultitenantProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: four for views mapped by id and four for marked views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MultitenantProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the model is observed, and it is registered under
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.programListLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8, so the first pass attaches both listeners and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of OR-ing into them; 0x8 alone is enough
                // because every update in executeBindings tests a mask that includes 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to the activity and id 119 to the model; any other id returns false.
        if (3 == variableId) {
            setActivity((com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity) variable);
        }
        else if (119 == variableId) {
            setModel((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity Activity) {
        // Sets only bit 0x2, which no mask in executeBindings tests, so the rebind that follows
        // changes no view; clicks still pick up the new activity because the callback reads
        // mActivity itself.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Model) {
        // Observes the model under local field 0 so its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Model, int fieldId) {
        // Property 0 means every property changed and is treated like a model swap; property 182
        // sets its own bit; any other id returns false and triggers nothing.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel model = mModel;

        // 0xd is 0x1 | 0x4 | 0x8, so the title is reread on a model swap, a property 182 change or
        // a full invalidation, but not on an activity change; for example, flags 0x4 give 0x4 &
        // 0xd = 0x4 and the title updates, while flags 0x2 give 0 and it does not.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model leaves modelTitle null, which clears the title text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Listeners are attached only when bit 0x8 is set, as after the constructor's
        // invalidateAll; they depend on no variable, so they never need to be replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // The activity is read at click time; when it is null, the click is dropped for both
        // buttons.
        if (activityJavaLangObjectNull) {
            switch(sourceId) {
                // Source id 1 belongs to mboundView2's listener and id 2 to mboundView3's.
                case 1:
                    activity.showStartOverDialog();
                    break;
                case 2:
                    activity.startLogin();
                    break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
