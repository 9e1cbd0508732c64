/*
 * Binds one full-screen carousel page that loads a shareable image of a Feed into a PhotoView
 * while a progress bar is shown. The position, click handler and feed are plain fields: nothing is
 * observed, so only their setters schedule rebinds. Their bits are 0x1 for position, 0x2 for the
 * handler and 0x4 for the feed, and invalidateAll sets 0x8. executeBindings reloads the image for
 * position, feed or full passes and attaches the click listener once. A click hands the current
 * feed to the current PlainConsumer.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class CarouselFullScreenItemBindingImpl extends CarouselFullScreenItemBinding implements OnClickListener.Listener {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // The progress bar has an id and no binding expression, so it is located by id at slot 2.
        sViewsWithIds.put(R.id.loading, 2);

    }

    @Override

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Handler and feed are read at click time; with a null handler the click does nothing,
        // while a null feed is still passed to the handler.
        final PlainConsumer clickHandler = this.mClickHandler;

        final Feed data = this.mData;

        boolean clickHandlerAndroidXDatabindingViewDataBindingSafeUnboxJavaLangObjectNull = false;

        clickHandlerAndroidXDatabindingViewDataBindingSafeUnboxJavaLangObjectNull = (clickHandler) != (null);

        if (clickHandlerAndroidXDatabindingViewDataBindingSafeUnboxJavaLangObjectNull) {

            clickHandler.accept(data);

        }

    }

    @NonNull

    public final RelativeLayout mboundView0;

    public final android.view.View.OnClickListener mCallback8;

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public CarouselFullScreenItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public CarouselFullScreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero observed slots: none of the variables is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0

            , (PhotoView) bindings[1]

            , (ProgressBar) bindings[2]

        );

        this.image.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // Built before invalidateAll so the first pass can attach it to the image.
        mCallback8 = new OnClickListener(this, 1);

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

            // 8 is the full-invalidation bit; it is part of mask 0xd and is the only bit that
            // attaches the click listener.
            mDirtyFlags = 8;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable)  {

        boolean variableSet = true;

        // variable ids come from the generated BR class
        if (133 == variableId) {

            setPosition((Integer) variable);

        }

        else if (37 == variableId) {

            setClickHandler((PlainConsumer) variable);

        }

        else if (50 == variableId) {

            setData((Feed) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setClickHandler(@Nullable PlainConsumer clickHandler) {

        this.mClickHandler = clickHandler;

        synchronized(this) {

            // 0x2 is not in any mask, so a new handler triggers an empty pass; clicks pick it up
            // because the callback reads mClickHandler lazily.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(37);

        super.requestRebind();

    }

    public void setData(@Nullable Feed data) {

        this.mData = data;

        synchronized(this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(50);

        super.requestRebind();

    }

    /**
     * Unlike some setters, this one takes a boxed Integer, and a null position is turned into 0
     * later by safeUnbox.
     */
    public void setPosition(@Nullable Integer position) {

        this.mPosition = position;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(133);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Integer position = mPosition;

        int androidXDatabindingViewDataBindingSafeUnboxPosition = 0;

        Feed data = mData;

        List<ImageUrl> dataGetAttributesGetShareableImageUrls = null;

        // 0xd is position, data or full invalidation (0x1 | 0x4 | 0x8); a handler-only change
        // skips the image reload.
        if ((dirtyFlags & 0xdL) != 0) {

            // read position.safeUnbox()
            androidXDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);

            // read data != null ? data.getAttributes() : null
            Attributes dataGetAttributes = (data != null) ? data.getAttributes() : null;

            if (dataGetAttributes != null) {

                dataGetAttributesGetShareableImageUrls = dataGetAttributes.getShareableImageUrls();

            }

        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback8);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the image view, the progress bar, the URL list and the index, so every
            // change to position or feed reloads the image.
            CarouselArticleCardModel.loadCarouselBackground(this.image, this.loading, dataGetAttributesGetShareableImageUrls, androidXDatabindingViewDataBindingSafeUnboxPosition);

        }

    }

}
