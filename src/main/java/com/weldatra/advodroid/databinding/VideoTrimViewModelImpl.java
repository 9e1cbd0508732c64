/*
 * Binds the video trimming screen, which has no variables: it captures the CoordinatorLayout root,
 * the trimmer view and a progress bar for the superclass, and tracks only a single invalidate-all
 * bit. setVariable accepts any id without storing it, and executeBindings only clears the flags.
 * As a result, hasPendingBindings turns false after the first bind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.cjgc.android.googleplay.R;

public class VideoTrimViewModelImpl extends VideoTrimViewModel  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The trimmer goes to slot 1 and the progress bar to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.video_trimmer, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    public VideoTrimViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoTrimViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root, progress bar and trimmer in that order, which is why slots 0,
        // 2 and 1 are passed rather than 0, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.weldatra.advodroid.videotrimmer.K4LVideoTrimmer) bindings[1]
            );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the bit is all a bind does.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
