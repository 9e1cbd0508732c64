/*
 * Binds a NotificationFullListCardItem to one notification card row: its text, title, attribution,
 * avatar, rounded image and content container. It also routes taps on the avatar and on the whole
 * row to an AssistantUserActionsHandler. Each setter stores its variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits, and
 * refreshes only the views that the set bits cover. Position and the handler are read only when a
 * click arrives, so changing them updates no view, and both listeners are built once in the
 * constructor and attached on the first full pass.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ItemAssistantNotificationBindingImpl extends ItemAssistantNotificationBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings maps every view through
     * its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 position, 0x2 data, 0x4 actionHandler, 0x8 full invalidate. Starting at -1
     * marks everything dirty until invalidateAll narrows it to 0x8 at the end of construction.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    // click listeners: mCallback2 for the avatar, mCallback1 for the root layout
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public ItemAssistantNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6: index 0 is the root ConstraintLayout, index 4 is the
        // content container, and the rest go to the base-class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAssistantNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used while mapping the views, then tags the root with this binding so
        // the binding can be found from the view.
        this.assistantText.setTag(null);
        this.attribution.setTag(null);
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // This runs last, so every field above is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already triggers both the data
                // block (mask 0xa) and the listener block in executeBindings.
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

    // variable ids: 133 position, 50 data, 1 actionHandler
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 133, 50 and 1 are the binding ids for position, data and actionHandler. Any other id
        // returns false, so the caller knows the variable does not belong here.
        if (133 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0xa and 0x8 masks, so this rebind changes no view; the
            // new position is only picked up by the row click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside mask 0xa, so the next pass refreshes every data-driven view but
            // leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings; the handler is read fresh inside each click
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running at the same time
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageVisible = false;
        com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataText = null;
        com.weldatra.advodroid.api.model.AvatarInfo dataAvatarInfo = null;
        boolean textVisible = false;
        boolean containerVisible = false;
        java.lang.String dataDisplayTitle = null;
        java.lang.String dataAttribution = null;
        java.lang.Integer dataBackgroundImageColor = null;

        // Mask 0xa means data (0x2) or full invalidate (0x8). Example: setData alone gives flags
        // 0x2; 0x2 & 0xa = 0x2, so this block runs, while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // With null data every value stays null or false, so the texts are set to null and the
            // image, text and container are hidden.
            if (data != null) {
                // read data.avatarInfo
                dataAvatarInfo = data.avatarInfo;
                // read data.imageUrl
                dataImageUrl = data.imageUrl;
                // read data.text
                dataText = data.text;
                // read data.displayTitle
                dataDisplayTitle = data.getDisplayTitle();
                // read data.backgroundImageColor
                dataBackgroundImageColor = data.backgroundImageColor;
                // read data.hasContent()
                containerVisible = data.hasContent();
                // read data.attribution
                dataAttribution = data.attribution;
            }


            // read StringUtils.isNotBlank(data.imageUrl)
            imageVisible = org.apache.commons.lang3.StringUtils.isNotBlank(dataImageUrl);
            // read StringUtils.isNotBlank(data.text)
            textVisible = org.apache.commons.lang3.StringUtils.isNotBlank(dataText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataText);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.assistantText, textVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, dataAttribution);
            // The default avatar drawable is passed to loadAvatar together with the avatar info,
            // which may be null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadAvatar(this.avatar, dataAvatarInfo, R.drawable.assistant_default_avatar);
            com.weldatra.advodroid.util.BindingAdapters.setBackgroundTint(this.image, dataBackgroundImageColor);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.image, imageVisible);
            // The radius comes from the assistant_corner_radius dimension in pixels, read from the
            // image view's resources on each pass.
            com.weldatra.advodroid.util.BindingAdapters.loadRoundedImage(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.assistant_corner_radius), com.weldatra.advodroid.imageloading.RoundCornerType.LEFT);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.containerLayout, containerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataDisplayTitle);
        }
        // Only a full invalidate attaches the listeners; the listener objects are final, so one
        // attach is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each tap reads the current handler and data, so values set after binding are the ones
        // used.
        switch(sourceId) {
            case 2: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // An avatar tap does nothing unless both handler and data are set; otherwise it
                // opens the card's target URL as a deeplink.
                if (actionHandlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {

                        actionHandler.openDeeplink(data.getTargetUrl());
                    }
                }
                break;
            }
            case 1: {
                // Position
                java.lang.Integer Position = mPosition;
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // Only the handler is checked here; data and Position are passed as they stand,
                // and either may be null.
                if (actionHandlerJavaLangObjectNull) {

                    actionHandler.onNotificationItemClick(data, Position);
                }
                break;
            }
        }
    }
}
