/*
 * Binds an assistant bot message row: an HTML text view, a rounded card image and a data table,
 * all fed from one AssistantMessageModel. Setting the data variable marks it dirty and requests a
 * rebind. Changes reported by the observed message model, its nested API message model or that
 * model's subject do the same. executeBindings then takes and clears those bits under the lock,
 * re-reads the model chain and re-registers listeners on the nested objects. It refreshes only the
 * views whose masks overlap the bits it took.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AssistantBotMessageViewModelImpl extends AssistantBotMessageViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression; slot 4 of the bindings array is where
        // mapBindings places it.
        sViewsWithIds.put(R.id.imageGuideLine, 4);
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayout tableLayout;

    public AssistantBotMessageViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 HTML text, 2 table, 3 card image, 4 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantBotMessageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 API message model, 1 message model, 2 subject, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
                , (HtmlTextView) bindings[1]
                , (Guideline) bindings[4]
                );
        // Clears the tags mapBindings used to locate these views.
        this.cardImage.setTag(null);
        this.htmlText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableLayout = (LinearLayout) bindings[2];
        this.tableLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone means a full refresh, because it is inside every mask used in
            // executeBindings (0x3f, 0x2f, 0x37, 0x22).
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 50 is the id of the data variable
        if (50 == variableId) {
            setData((AssistantMessageModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(AssistantMessageModel mData) {
        // Moves the slot 1 listener from the previous model to this one, so changes on a replaced
        // model no longer mark this row dirty.
        updateRegistration(1, mData);
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageApiModel((AssistantMessageApiModel) variable, fieldId);
            case 1 :
                return onChangeMessageModel((AssistantMessageModel) variable, fieldId);
            case 2 :
                return onChangeSubject((AssistantSubjectModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 API model or message model field 118, 0x2 new data, 0x4 API model field 171 or
     * subject replaced, 0x8 subject field 51, 0x10 subject field 98. Unmatched field ids return
     * false, meaning no rebind.
     */
    public final boolean onChangeMessageApiModel(AssistantMessageApiModel MessageApiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageModel(AssistantMessageModel MessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubject(AssistantSubjectModel Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List dataTableGet = null;
        AssistantMessageModel messageModelGet = mData;
        AssistantSubjectModel subjectGet = null;
        String subjectImageGet = null;
        AssistantMessageApiModel messageModelGetMessageModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if (messageModelGet != null) {
                messageModelGetMessageModel = messageModelGet.getMessageModel();
            }
        // Registration runs even when the result is null, which drops the listener left on an
        // earlier API model.
        updateRegistration(0, messageModelGetMessageModel);

            if (messageModelGetMessageModel != null) {
                subjectGet = messageModelGetMessageModel.subject;
            }
        updateRegistration(2, subjectGet);

            // 0x2f leaves out 0x10, so a subject field 51 change (0x8) rebuilds the table while a
            // field 98 change alone does not.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (subjectGet != null) {
                        dataTableGet = subjectGet.dataTable;
                    }
            }
            // 0x37 leaves out 0x8, so field 98 (0x10) reloads the image but field 51 does not; for
            // example, taken bits 0x8 give 0x8 & 0x37 = 0.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (subjectGet != null) {
                        subjectImageGet = subjectGet.imageUrl;
                    }
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            AssistantBinderAdapters.loadRoundedImage(this.cardImage, subjectImageGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The HTML binder gets the whole message model and runs only on new data or a full
            // refresh (0x22), not on nested changes.
            AssistantBinderAdapters.bindHtmlMessage(this.htmlText, messageModelGet);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // When the subject is null the binder receives a null list.
            AssistantBinderAdapters.bindDataTable(this.tableLayout, dataTableGet, false);
        }
    }
    // bit mask of bindings waiting to be executed; all bits set at start
    public long mDirtyFlags = 0xffffffffffffffffL;
}
