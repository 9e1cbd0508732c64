/*
 * Renders an assistant error message and lets the user send its search again. The message model
 * supplies the error reason shown in the text view, the avatar data and whether the avatar is
 * visible; the avatar resource is forwarded to the included avatar binding; a click on the image
 * button hands the model's searchError to the search delegate. Each setter ORs its own dirty bit
 * and schedules a rebind, and executeBindings tests those bits to update only the affected views
 * before flushing the avatar binding in the same pass.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantBotErrorMessageViewModelImpl extends AssistantBotErrorMessageViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) contains the included view_assistant_avatar layout, whose binding
        // lands in slot 3 of the 4-slot array built by mapBindings.
        sIncludes.setIncludes(0, new String[]{"view_assistant_avatar"},
                        new int[]{3},
                        new int[]{R.layout.view_assistant_avatar});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    // listeners
    public final View.OnClickListener mCallback2;

    public AssistantBotErrorMessageViewModelImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    public AssistantBotErrorMessageViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) bindings[3]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        // Marks the avatar binding as contained in this one, so rebinds of the avatar are driven
        // from here.
        setContainedBinding(this.assistantAvatar);
        this.assistantText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included avatar is invalidated too, since this binding feeds it data and executes
        // its bindings at the end of each pass.
        assistantAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the avatar binding has unexecuted
        // changes.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 13, 50 and 157 route to the avatar resource, data and search delegate
            // setters; any other id is refused with false.
            if (13 == variableId) {
                setAvatarResource((java.lang.Integer) variable);
            }
            else if (50 == variableId) {
                setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
            }
            else if (157 == variableId) {
                setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAvatarResource(java.lang.Integer AvatarResource) {
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Only the message model is observed (local field 1); the avatar resource and delegate are
        // plain values picked up when their setters run.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSearchDelegate(com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            // No binding expression tests bit 0x8: the delegate is read from mSearchDelegate when
            // the button is clicked, so a replacement takes effect on the next click without
            // waiting for a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarBinding((com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAvatarBinding(com.weldatra.advodroid.databinding.ViewAssistantAvatarBinding AvatarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Integer avatarResource = mAvatarResource;
        java.lang.String dataSearchErrorReason = null;
        boolean dataDisplayAvatar = false;
        com.weldatra.advodroid.assistantredux.search.SearchError dataSearchError = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        int dataAvatarVisibleInvisible = 0;

        // Mask 0x12 is data (0x2) or full refresh (0x10). Example: with displayAvatar false and a
        // searchError carrying a reason, the avatar root becomes INVISIBLE, still holding its
        // layout space, and the reason fills the text; with null data the text is set to null and
        // the avatar is likewise hidden.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.searchError
                    dataSearchError = data.searchError;
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataDisplayAvatar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (dataSearchError != null) {
                    // read data.searchError.reason
                    dataSearchErrorReason = dataSearchError.reason;
                }

                dataAvatarVisibleInvisible = ((dataDisplayAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.assistantAvatar.setData(data);
            this.assistantAvatar.getRoot().setVisibility(dataAvatarVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataSearchErrorReason);
        }
        // Mask 0x14 is avatar resource (0x4) or full refresh. Setting only the resource runs this
        // block alone and leaves the text and avatar visibility untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.assistantAvatar.setAvatarResource(avatarResource);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Runs the avatar binding's pending work now, so it shows the data and resource just
        // handed to it within this same pass.
        executeBindingsOn(assistantAvatar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.searchError != null
        boolean dataSearchErrorJavaLangObjectNull = false;
        // searchDelegate
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        // searchDelegate != null
        boolean searchDelegateJavaLangObjectNull = false;


        // Nothing is sent unless the delegate, the data and its searchError are all non-null;
        // sourceId is not consulted, as this layout has a single click callback.
        searchDelegateJavaLangObjectNull = (searchDelegate) != (null);
        if (searchDelegateJavaLangObjectNull) {



            if (data != null) {
                // read data.searchError != null
                dataSearchErrorJavaLangObjectNull = (data.searchError) != (null);
                if (dataSearchErrorJavaLangObjectNull) {

                    // read data.searchError
                    com.weldatra.advodroid.assistantredux.search.SearchError dataSearchError = data.searchError;

                    // Passes the error's query, endpoint, apiVerb and payloadString to the
                    // delegate unchanged.
                    searchDelegate.sendRequest(dataSearchError.query, dataSearchError.endpoint, dataSearchError.apiVerb, dataSearchError.payloadString);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistantAvatar
        flag 1 (0x2L): data
        flag 2 (0x4L): avatarResource
        flag 3 (0x8L): searchDelegate
        flag 4 (0x10L): null
        flag 5 (0x20L): !data.displayAvatar
        flag 6 (0x40L): data.displayAvatar
    flag mapping end*/
}
