/*
 * Binds a carousel footer whose whole root acts as a button forwarding clicks to
 * CarouselFollowingSLFooterModel.onExploreClick. The error image and promo text are found by id
 * and get no values from this binding. setData observes the model and stores it in mData.
 * executeBindings attaches the single click listener only on a full invalidation. The listener
 * reads mData when the click happens, so a later setData takes effect without rebinding the
 * listener.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class CarouselFooterViewBindingImpl extends CarouselFooterViewBinding implements OnClickListener.Listener {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // These two views carry ids but no binding expressions, so they are located by id at slots
        // 1 and 2.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.error_image, 1);

        sViewsWithIds.put(R.id.promo, 2);

    }

    @Override

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The model is read at click time, so the click goes to whichever model was set last; with
        // no model set, the click is ignored.
        final CarouselFollowingSLFooterModel mData = this.mData;

        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (mData) != (null);

        if (dataJavaLangObjectNull) {

            mData.onExploreClick(callbackArg_0);

        }

    }

    @NonNull

    public final LinearLayout mboundView0;

    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public CarouselFooterViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: 0 the root LinearLayout, plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public CarouselFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1

            , (ImageView) bindings[1]

            , (TextView) bindings[2]

        );

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // The listener is built before invalidateAll, so the first pass can attach it.
        mCallback1 = new OnClickListener(this, 1);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            if(mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // Bit 0x2 marks a full pass; data changes use 0x1.
            mDirtyFlags = 2;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onDataChanged((CarouselFollowingSLFooterModel) object, fieldId);

        }

        return false;

    }

    public final boolean onDataChanged(CarouselFollowingSLFooterModel object, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    // Marks the data bit, but executeBindings reads no views from the model, so
                    // this only schedules an otherwise empty pass.
                    mDirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable)  {

        boolean variableSet = true;

        // variable id comes from the generated BR class
        if (50 == variableId) {

            setData((CarouselFollowingSLFooterModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setData(@Nullable CarouselFollowingSLFooterModel data) {

        // Observes the new model in slot 0, the only slot the super constructor's count of 1
        // allows.
        updateRegistration(0, data);


        this.mData = data;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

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

        // Only a full invalidation attaches the listener; because it reads mData lazily, it never
        // has to be replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);

        }

    }

}
