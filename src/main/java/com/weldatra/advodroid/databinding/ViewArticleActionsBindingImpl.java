/*
 * Wires seven image buttons of an article-editing toolbar to one handler object. Each button gets
 * a listener carrying its own integer id, and every id is routed through _internalCallbackOnClick
 * to the handler's onArticleAction with the clicked view. The handler is stored by
 * setActionHandler or setVariable and is read only at click time. So the listeners are attached
 * once, when executeBindings sees the invalidate bit the constructor sets, and they need no
 * rebinding when the handler changes. A dirty mask guarded by the instance lock records what
 * changed between requestRebind and executeBindings.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.cjgc.android.googleplay.R;

public class ViewArticleActionsBindingImpl extends ViewArticleActionsBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The divider gets fixed slot 8, and the constructor's casts
     * show slot 0 holds the root and slots 1 to 7 hold the buttons.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;

    public ViewArticleActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots, one for each index from 0 to 8 that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewArticleActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because nothing here is observed. The buttons reach the
        // parent in its parameter order, not index order (slot 5 comes first, slot 1 seventh), so
        // reordering either side mixes up the fields.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (View) bindings[8]
            );
        // Clears each bound view's tag after lookup, so the views carry no leftover tag values.
        this.actionAdd.setTag(null);
        this.actionDone.setTag(null);
        this.actionInsertImage.setTag(null);
        this.actionLink.setTag(null);
        this.actionListUnordered.setTag(null);
        this.actionQuote.setTag(null);
        this.actionTextSize.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setActionHandler((ActivityEditArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and asks for a rebind, but executeBindings acts only on 0x2. The new handler
     * still takes effect because each click reads mActionHandler afresh. A null handler makes
     * later clicks do nothing.
     */
    public void setActionHandler(ActivityEditArticle ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionAdd.setOnClickListener(mCallback3);
            this.actionDone.setOnClickListener(mCallback7);
            this.actionInsertImage.setOnClickListener(mCallback2);
            this.actionLink.setOnClickListener(mCallback5);
            this.actionListUnordered.setOnClickListener(mCallback6);
            this.actionQuote.setOnClickListener(mCallback1);
            this.actionTextSize.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor, and all seven cases act
        // alike. Each copies the handler to a local first, so the null check and the call see the
        // same reference. Unknown ids fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 6: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            case 7: {
                ActivityEditArticle actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onArticleAction(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
