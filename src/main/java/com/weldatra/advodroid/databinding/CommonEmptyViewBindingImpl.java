/*
 * Shows an empty or error state from an EmptyListDataModel. A title, a subtitle, a promo text and
 * a button are each hidden when their text is blank, and an error image and an icon are drawn
 * through the model's static image helpers. The model is observed in slot 0, and each of its five
 * observable properties maps to one dirty bit, so a property change refreshes only the view that
 * depends on it. Clicks on the promo text and the button go through one callback, which hands them
 * back to the current model.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class CommonEmptyViewBindingImpl extends CommonEmptyViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the seven slots are 0 root, 1 icon, 2 error image, 3 title,
        // 4 subtitle, 5 promo and 6 button.
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout rootLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    // listeners
    public final View.OnClickListener promoClickListener;
    public final View.OnClickListener buttonClickListener;

    public CommonEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommonEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.button.setTag(null);
        this.errorImage.setTag(null);
        this.errorTitle.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.promo.setTag(null);
        setRootTag(root);
        // listeners
        promoClickListener = new OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell promo clicks from button clicks.
        buttonClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every mask in executeBindings includes it, so a full
                // invalidation rebinds all views and attaches both click listeners.
                mDirtyFlags = 0x40L;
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
        if (50 == variableId) {
            setData((EmptyListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(EmptyListDataModel Data) {
        // Registering before storing routes the new model's property changes to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((EmptyListDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property 89 sets 0x2 and re-reads isShowButton, 134 sets 0x4 for getPrimaryText, 158 sets
     * 0x8 for getTitle, 143 sets 0x10 for getDescription and 27 sets 0x20 for getButtonText; bit
     * 0x1 re-reads all of them.
     */
    public final boolean onChangeData(EmptyListDataModel Data, int fieldId) {
        // 0 marks a change of the whole model, the other ids are its observable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes arriving during the pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyListDataModel data = mData;
        String dataButtonText = null;
        String dataPromoText;
        int promoVisibility;
        int errorImageVisibility;
        String dataSubtitle;
        int subtitleVisibility;
        String dataTitle;
        int errorTitleVisibility;
        int buttonVisibility;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    dataPromoText = data.getDescription();
                } else {
                    dataPromoText = null;
                }
                // isNotBlank treats null, empty and whitespace-only text alike: a description of "
                // " hides the promo with GONE, while "See more" shows it.
                boolean promoTextShown = StringUtils.isNotBlank(dataPromoText);
                dirtyFlags |= promoTextShown ? 0x1000L : 0x800L;
                promoVisibility = promoTextShown ? View.VISIBLE : View.GONE;
            } else {
                dataPromoText = null;
                // The 0 placeholders in untaken branches equal View.VISIBLE but are never applied,
                // because each setter below is gated by the same mask as its computation.
                promoVisibility = 0;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // The subtitle view shows getTitle, while the title view below shows
                    // getPrimaryText.
                    dataSubtitle = data.getTitle();
                } else {
                    dataSubtitle = null;
                }
                boolean subtitleShown = StringUtils.isNotBlank(dataSubtitle);
                dirtyFlags |= subtitleShown ? 0x100L : 0x80L;
                subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
            } else {
                dataSubtitle = null;
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    dataTitle = data.getPrimaryText();
                } else {
                    dataTitle = null;
                }
                boolean titleShown = StringUtils.isNotBlank(dataTitle);
                dirtyFlags |= titleShown ? 0x4000L : 0x2000L;
                errorTitleVisibility = titleShown ? View.VISIBLE : View.GONE;
            } else {
                dataTitle = null;
                errorTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    dataButtonText = data.getButtonText();
                }
                // Button visibility depends only on the button text, not on isShowButton.
                boolean buttonTextShown = StringUtils.isNotBlank(dataButtonText);
                dirtyFlags |= buttonTextShown ? 0x10000L : 0x8000L;
                buttonVisibility = buttonTextShown ? View.VISIBLE : View.GONE;
            } else {
                buttonVisibility = 0;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                boolean dataShowButton;
                if (data != null) {
                    dataShowButton = data.isShowButton();
                } else {
                    dataShowButton = false;
                }
                dirtyFlags |= dataShowButton ? 0x400L : 0x200L;
                // The error image is the inverse of isShowButton: true hides it, while false or a
                // null model shows it.
                errorImageVisibility = dataShowButton ? View.GONE : View.VISIBLE;
            } else {
                errorImageVisibility = 0;
            }
        } else {
            dataTitle = null;
            dataSubtitle = null;
            dataPromoText = null;
            buttonVisibility = 0;
            errorImageVisibility = 0;
            errorTitleVisibility = 0;
            subtitleVisibility = 0;
            promoVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.button, dataButtonText);
            this.button.setVisibility(buttonVisibility);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
            this.promo.setOnClickListener(promoClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.errorImage.setVisibility(errorImageVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The image helpers run only when the whole model changes or on a full rebind, not on
            // single property changes, and they receive the model even when it is null.
            EmptyListDataModel.resetImage(this.errorImage, data);
            EmptyListDataModel.bindImage(this.iconView, data);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.errorTitle, dataTitle);
            this.errorTitle.setVisibility(errorTitleVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dataSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.promo, dataPromoText);
            this.promo.setVisibility(promoVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mData at click time and ignores the click when no model is set; the
        // clicked view and the model are both passed to the model's handler.
        switch(sourceId) {
            case 1: {
                EmptyListDataModel data = mData;
                if (data != null) {
                    data.onExploreClick(promo, data);
                }
                break;
            }
            case 2: {
                EmptyListDataModel data = mData;
                if (data != null) {
                    data.handleButtonClick(button, data);
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 data, 0x2 to 0x20 data properties, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
