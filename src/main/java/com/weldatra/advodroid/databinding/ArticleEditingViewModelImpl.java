/*
 * Binds the article editing layout, which has no bound variables of its own. It maps the root
 * constraint layout, the rich editor and the included actions section. On each pass it only clears
 * its dirty flags and runs the actions binding. Bit 0x1 marks a change reported by the actions
 * section and 0x2 a full invalidate; neither drives a view update here.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.even.mricheditor.RichEditorView;
import com.weldatra.cjgc.android.googleplay.R;

public class ArticleEditingViewModelImpl extends ArticleEditingViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 0 is the root, whose include places the actions section in slot 1, and
        // slot 2 is the editor, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_article_actions"},
                new int[]{1},
                new int[]{R.layout.view_article_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ArticleEditingViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ArticleEditingViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, used for the contained actions binding in onFieldChange.
        super(bindingComponent, root, 1
                , (RichEditorView) bindings[2]
                , (ViewArticleActionsBinding) bindings[1]
                );
        setContainedBinding(this.articleActions);
        // The root layout is kept here rather than in the base class and has its mapping tag
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        articleActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (articleActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are dispatched, and the method stores nothing before returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleActions((ViewArticleActionsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeArticleActions(ViewArticleActionsBinding ArticleActionsObj, int fieldId) {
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
        // No view update depends on the flags, so they are simply cleared before the actions
        // section rebinds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.articleActions);
    }
}
