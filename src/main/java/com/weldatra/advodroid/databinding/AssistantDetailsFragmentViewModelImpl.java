/*
 * Binds the details screen to a header card model and two observable booleans. The header's title,
 * description, image url and the model itself go to the title text, description text, header image
 * and rounded icon; the empty-state flag drives the empty view's visibility and the loading flag
 * the progress view's. Setters and change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind; executeBindings snapshots and clears the bits under the lock and updates each group of
 * views only when its mask is hit. The header's title and the two booleans are observed in local
 * slots 0, 1 and 2; other header fields are read only when the header is set again or everything
 * is invalidated.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantDetailsFragmentViewModelImpl extends AssistantDetailsFragmentViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id at indexes 7 to 12; indexes 0 to 6 are the root MotionLayout
        // and the views tagged in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_details, 7);
        sViewsWithIds.put(R.id.appbar_stub, 8);
        sViewsWithIds.put(R.id.content_list_multistate, 9);
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.content_list, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    public AssistantDetailsFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the total view count, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AssistantDetailsFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for headerData.title, 1 for loadingNewData, 2 for emptyState.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.container.setTag(null);
        this.description.setTag(null);
        this.emptyImageView.setTag(null);
        this.headerImage.setTag(null);
        this.icon.setTag(null);
        this.progressView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all four masks 0x19, 0x18, 0x12 and 0x14, so the first pass sets
                // every bound view.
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
            // Ids 86, 114 and 65 select the header, loading and empty-state setters; any other id
            // returns false.
            if (86 == variableId) {
                setHeaderData((com.weldatra.advodroid.assistantredux.models.HeaderCardModel) variable);
            }
            else if (114 == variableId) {
                setLoadingNewData((androidx.databinding.ObservableBoolean) variable);
            }
            else if (65 == variableId) {
                setEmptyState((androidx.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHeaderData(com.weldatra.advodroid.assistantredux.models.HeaderCardModel HeaderData) {
        // The header itself is not registered as an observable; only its title is, inside
        // executeBindings.
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // 0x8 hits masks 0x19 and 0x18, so a new header refreshes the title, description and
            // both images but not the two visibility views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingNewData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData, int fieldId) {
        // Each callback marks its bit only for field id 0; other ids return false and change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setEmptyState(androidx.databinding.ObservableBoolean EmptyState) {
        // Registering in slot 2 before storing moves the listener from the old flag to the new
        // one, or drops it for null.
        updateRegistration(2, EmptyState);
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData) {
        // Same pattern in slot 1 for the loading flag.
        updateRegistration(1, LoadingNewData);
        this.mLoadingNewData = LoadingNewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.models.HeaderCardModel headerData = mHeaderData;
        androidx.databinding.ObservableBoolean loadingNewData = mLoadingNewData;
        androidx.databinding.ObservableBoolean emptyState = mEmptyState;
        java.lang.String headerDataImageUrl = null;
        java.lang.CharSequence titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        boolean loadingNewDataGet = false;
        java.lang.String headerDataDescription = null;
        boolean emptyStateGet = false;

        // Mask 0x19 covers a title change, a new header or a full refresh; the title is registered
        // again here so slot 0 follows the current header's title, or nothing when the header is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (headerData != null) {
                    // read headerData.title
                    title = headerData.title;
                }
                updateRegistration(0, title);


                if (title != null) {
                    // read headerData.title.get()
                    titleGet = title.get();
                }
        }
        // Mask 0x18 leaves out a title change, so editing the title alone does not reload the
        // images or the description.
        if ((dirtyFlags & 0x18L) != 0) {

                if (headerData != null) {
                    // read headerData.imageUrl
                    headerDataImageUrl = headerData.imageUrl;
                    // read headerData.description
                    headerDataDescription = headerData.description;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null ObservableBoolean leaves the value false, so the progress view is passed
                // false.
                if (loadingNewData != null) {
                    // read loadingNewData.get()
                    loadingNewDataGet = loadingNewData.get();
                }
        }
        // Example: emptyState.set(true) fires slot 2, onChangeEmptyState sets 0x4, and 0x4 passes
        // only mask 0x14, so this pass reads the flag and updates just emptyImageView.
        if ((dirtyFlags & 0x14L) != 0) {



                if (emptyState != null) {
                    // read emptyState.get()
                    emptyStateGet = emptyState.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, headerDataDescription);
            // Gets the whole header, possibly null, rather than one of its fields.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadHeaderImage(this.headerImage, headerData);
            // The icon gets the same image url as the header, with a radius argument of 10 and
            // corner type ALL.
            com.weldatra.advodroid.util.BindingAdapters.loadRoundedImage(this.icon, headerDataImageUrl, (float) 10, com.weldatra.advodroid.imageloading.RoundCornerType.ALL);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.emptyImageView, emptyStateGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.progressView, loadingNewDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData.title
        flag 1 (0x2L): loadingNewData
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): headerData
        flag 4 (0x10L): null
    flag mapping end*/
}
