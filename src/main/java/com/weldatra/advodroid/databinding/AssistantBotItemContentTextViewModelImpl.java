/*
 * Binds one assistant item model to a card that shows a title, a description, a data table and a
 * background colour, and passes card taps to an item click handler. The setters and the content
 * change callback only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose mask overlaps them. On
 * each data-related pass the item's content object is registered again as observed slot 0, so its
 * change notifications come back through onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import java.util.List;

public class AssistantBotItemContentTextViewModelImpl extends AssistantBotItemContentTextViewModel implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	public static final SparseIntArray viewsWithIds = null;

	public final CardView cardView        ;

	public final ConstraintLayout itemLayout        ;

	public final View.OnClickListener clickListener        ;

    /**
     * Bits of pending work: 0x1 content changed as a whole, 0x2 click handler set, 0x4 data set,
     * 0x8 content field 51 changed, 0x10 full invalidation. Every write happens under
     * synchronized(this), and the constructor's invalidateAll replaces the -1 start value with
     * 0x10.
     */
    public long dirtyFlags = -1L;
    
    
    public AssistantBotItemContentTextViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    /**
     * bindings[0] is the card and bindings[1] the item layout, while indexes 3, 2 and 4 go to the
     * base class. The local field count of 1 matches the single observed object, the content in
     * slot 0, and setTag(null) clears the tag that mapBindings used to find each view.
     */
    public AssistantBotItemContentTextViewModelImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4]);
        this.cardDescription.setTag(null);
        this.cardText.setTag(null);
        this.dataContainer.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and calls back into _internalCallbackOnClick, which
        // reads the handler and the data at tap time.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, so earlier partial bits are dropped. 0x10 on
        // its own overlaps every mask in executeBindings (0x10, 0x14, 0x15, 0x1d), so everything
        // is rebound and the listener is attached.
        synchronized(this) {
                dirtyFlags = 0x10L;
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
     * 0x2 appears in no mask in executeBindings, so a new handler updates no view. The click
     * callback picks up mClickHandler when the card is tapped.
     */
    public void setClickHandler(ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * 0x4 lies in every data mask, so the colour, the texts and the table are all rebound, for
     * example 0x4 & 0x14 = 0x4.
     */
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((AssistantResultModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole content object changed. It sets 0x1, which rebinds the texts and
     * the table but not the colour, because the colour is read from the item model. Field 51 sets
     * 0x8, which only the 0x1d mask covers, so just the data table is rebuilt. Any other id
     * returns false and triggers nothing.
     */
    public final boolean onChangeContent(AssistantResultModel Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataDesc = null;
        String dataTableBackgroundColor = null;
        List dataDataTable = null;
        String dataTitle = null;
        AssistantResultModel dataContent = null;
        AssistantItemModel data = mData;
        // 0x1d is the union of all data-dependent bits (0x10, 0x8, 0x4, 0x1). Whenever any of them
        // is pending, the content is read and registered again, so a replaced content object takes
        // the place of the observed one.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    if (data != null) {
                        dataTableBackgroundColor = data.backgroundColor;
                    }
            }
            if (data != null) {
                dataContent = data.content;
            }
            // Registering null drops the previous observation, so data without content leaves
            // nothing observed in slot 0.
            updateRegistration(0, dataContent);


            if ((dirtyFlags & 0x15L) != 0) {
                    if (dataContent != null) {
                        dataDesc = dataContent.getDescription();
                        dataTitle = dataContent.getTitle();
                    }
            }

            if (dataContent != null) {
                dataDataTable = dataContent.dataTable;
            }
        }
        // Only a full invalidation attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // The colour depends only on the item model, so it is skipped when only the content or
        // field 51 changed.
        if ((dirtyFlags & 0x14L) != 0) {
            AssistantBinderAdapters.setOuterColor(this.itemLayout, dataTableBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.cardDescription, dataDesc);
            TextViewBindingAdapter.setText(this.cardText, dataTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            AssistantBinderAdapters.bindDataTable(this.dataContainer, dataDataTable, true);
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
