/*
 * Binds a channel card from an AssistantItemModel: its content object goes, with the card, image
 * and two text views, to bindResultCard, and a click on the card passes that content to the
 * ItemClickHandler. The item itself is not observed, but its content is: each binding pass
 * re-registers data.content as local field 0, so change notifications from it set bit 0x1 and
 * trigger another pass. The click handler is read only at click time, so its dirty bit feeds no
 * binding expression.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantBotItemChannelViewModelImpl extends AssistantBotItemChannelViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids place the image, name and description at slots 1 to 3; the CardView root is
        // slot 0, giving 4 slots in total.
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.channelName, 2);
        sViewsWithIds.put(R.id.channelDescription, 3);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public AssistantBotItemChannelViewModelImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    public AssistantBotItemChannelViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setClickHandler((com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler) variable);
            }
            else if (50 == variableId) {
                setData((com.weldatra.advodroid.assistant.datamodel.AssistantItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickHandler(com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantItemModel Data) {
        // The item model is not registered for observation; swapping in another item needs this
        // setter, which sets bit 0x4.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultModel((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResultModel(com.weldatra.advodroid.api.model.assistant.AssistantResultModel ResultModel, int fieldId) {
        // Only fieldId 0 on the observed content marks it dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.weldatra.advodroid.api.model.assistant.AssistantResultModel dataContent = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;

        // Mask 0xd covers content changed (0x1), data set (0x4) and full refresh (0x8); setting
        // only a new click handler (0x2) causes no view work.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // Re-registering on each pass moves observation to whatever content the current
                // item holds; with null data, null is registered and bindResultCard receives null
                // content.
                updateRegistration(0, dataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindResultCard(this.mboundView0, dataContent, this.cardImage, this.channelName, this.channelDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantItemModel data = mData;
        // clickHandler
        com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // A click with a null item does nothing; otherwise the handler receives data.content,
            // which may itself be null.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                clickHandler.onItemClick(data.content);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
