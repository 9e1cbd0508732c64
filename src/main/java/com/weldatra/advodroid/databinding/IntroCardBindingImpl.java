/*
 * Fills an intro card from a HeaderCardModel: title text from an ObservableField, description
 * text, a header image and a rounded icon. setData stores the model and marks 0x2. executeBindings
 * re-registers slot 0 on the model's current title field, so a later set on that field marks 0x1
 * and refreshes only the title. The model itself is not registered, so changes to its plain fields
 * appear only after setData or invalidateAll.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.util.BindingAdapters;

public class IntroCardBindingImpl extends IntroCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is a changed title field, 0x2 a replaced model and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public IntroCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then header image, icon, title and description at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntroCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (AspectRatioImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.description.setTag(null);
        this.headerImage.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (50 == variableId) {
            setData((HeaderCardModel) variable);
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
                return onChangeTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField Title, int fieldId) {
        // Field id 0 from the title field marks the title for refresh. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable HeaderCardModel Data) {
        // Unlike the title field, the model gets no updateRegistration call.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object titleGet = null;
        String imageUrl = null;
        HeaderCardModel data = mData;
        String descriptionData = null;
        ObservableField title = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Slot 0 follows whichever title field the current model holds. With null data the
                // registration is dropped and the title becomes null.
                title = (data != null) ? data.title : null;
                updateRegistration(0, title);


                if (title != null) {
                    titleGet = title.get();
                }


                // 0x6 leaves out 0x1, so a title change alone does not reload the images or the
                // description.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            imageUrl = data.imageUrl;
                            descriptionData = data.description;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, descriptionData);
            // Receives the whole model, which may be null.
            AssistantBinderAdapters.loadHeaderImage(this.headerImage, data);
            // Uses a 10f corner radius on all corners. imageUrl is null when data is null.
            BindingAdapters.loadRoundedImage(this.icon, imageUrl, 10f, RoundCornerType.ALL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // titleGet is cast to CharSequence, so the field must hold a CharSequence or null, or
            // a ClassCastException is thrown.
            TextViewBindingAdapter.setText(this.title, (CharSequence) titleGet);
        }
    }
}
