/*
 * Binds an AssistantItemModel to a carousel card. The model's content is rendered into the card
 * through AssistantBinderAdapters.bindResultCard, and a click on the card forwards that content to
 * an ItemClickHandler. Setters OR bits into mDirtyFlags (0x2 for the click handler, 0x4 for data),
 * content change notifications set 0x1, and invalidateAll sets 0x8; executeBindings consumes them.
 * The content object, not the item model, is what gets observed, and the observer follows whatever
 * content the current model holds.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class ItemAssistantCarouselFeedBindingImpl extends ItemAssistantCarouselFeedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is index 0 and the three views found by id take indices 1 to 3, so mapBindings
        // allocates four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.cardText, 2);
        sViewsWithIds.put(R.id.cardDescription, 3);
    }
    // views
    public final CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;

    public ItemAssistantCarouselFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ItemAssistantCarouselFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AutoDecodeTextView) bindings[3]
            , (ImageView) bindings[1]
            , (AutoDecodeTextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks in executeBindings, so a full invalidate re-renders the
                // content and attaches the click listener.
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
     * The item model itself is not observed, so changes made inside it show only after setData or
     * invalidateAll.
     */
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and no mask in executeBindings contains it; the handler is read when a
     * click happens, so no view work is needed.
     */
    public void setClickHandler(ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataContent((AssistantResultModel) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the registered content object reports field id 0, and marks the card content
     * dirty with 0x1.
     */
    public final boolean onDataContent(AssistantResultModel DataContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        AssistantResultModel dataContent = null;
        AssistantItemModel data = mData;

        // 0xd covers a content change (0x1), new data (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
            // Re-registers slot 0 on the current content, replacing the previous subscription; a
            // null model or null content leaves nothing observed.
            updateRegistration(0, dataContent);
        }
        // The listener object never changes, so it is attached only on a full invalidate, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a content change sets 0x1: 0x1 & 0xd is non-zero, so the card is
            // re-rendered, while 0x1 & 0x8 is zero, so the listener is not touched.
            AssistantBinderAdapters.bindResultCard(this.mboundView0, dataContent, this.cardImage, this.cardText, this.cardDescription);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickHandler = mClickHandler;
        // Handler and model are read at click time; with either one missing the click is ignored,
        // and a null content is still passed to onItemClick.
        AssistantItemModel data = mData;

        if (clickHandler != null && data != null) {
            clickHandler.onItemClick(data.content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
