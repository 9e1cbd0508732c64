/*
 * Binds a "view all" card: the arrow image is set from the item model, and taps on the card go to
 * an item click handler. No object is observed, so only the two setters mark work in dirtyFlags.
 * executeBindings attaches the listener on a full invalidation and refreshes the arrow on a full
 * invalidation or when new data is set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantBotItemViewAllViewModelImpl extends AssistantBotItemViewAllViewModel implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * viewall is found by id at index 2. The image at index 1 is not in this table, and its tag is
	 * cleared in the constructor.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
		viewsWithIds.put(R.id.viewall, 2);
    }

	public final CardView cardView        ;

	public final View.OnClickListener clickListener        ;

    /**
     * Bits: 0x1 click handler set, 0x2 data set, 0x4 full invalidation.
     */
    public long dirtyFlags = -1L;
    
    
    public AssistantBotItemViewAllViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public AssistantBotItemViewAllViewModelImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The local field count is 0: no object is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.viewAllImage.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((AssistantItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 is in no mask, so a new handler causes no view update.
     */
    public void setClickHandler(ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * 0x2 falls in 0x6, so setArrowIcon runs with the new model. Later changes inside the model
     * are not observed and need another setData call.
     */
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AssistantItemModel data = mData;
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole item model is passed, not its content, and it is null when no data has
            // been set.
            AssistantBinderAdapters.setArrowIcon(this.viewAllImage, data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        ItemClickHandler clickHandler = mClickHandler;
        AssistantItemModel data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (clickHandler != null && dataJavaLangObjectNull) {
            clickHandler.onItemClick(data.content);
        }
    }
}
