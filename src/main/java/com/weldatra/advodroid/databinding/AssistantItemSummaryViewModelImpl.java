/*
 * Binds an assistant summary card (title, description, rounded image, background colour and a data
 * table) to the nested values data.messageModel.subject, and forwards card clicks to a search
 * delegate. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the chain, and
 * updates only the views whose bit mask overlaps the taken bits. Three observed slots (0
 * messageModel, 1 subject, 2 data) are re-pointed by updateRegistration on each read, so changes
 * deep in the chain also reach onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantItemSummaryViewModelImpl extends AssistantItemSummaryViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here carry no binding expression but still get a slot in the bindings
        // array. The four guidelines sit at indexes 6 to 9, which the second constructor passes to
        // the superclass.
        sViewsWithIds.put(R.id.imageGuideLine, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.guideLineLeft, 8);
        sViewsWithIds.put(R.id.guideLineRight, 9);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.widget.LinearLayout mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AssistantItemSummaryViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 10 slots: indexes 0 to 5 hold tagged views and 6 to 9 hold the
        // id-only guidelines mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AssistantItemSummaryViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Tags are cleared once the views have been captured, so the binding tags do not stay on
        // the views afterwards.
        this.cardDescription.setTag(null);
        this.cardImage.setTag(null);
        this.cardText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 exists, because the first pass with the 0x200 bit installs
        // that listener on the root card.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x200 set by invalidateAll, means executeBindings has work
        // left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x200, so this single bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 messageModel, 1 subject, 2 data.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageApiModel((com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeSubjectModel((com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel) object, fieldId);
            case 2 :
                return onChangeMessageModel((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // searchDelegate != null
        boolean searchDelegateJavaLangObjectNull = false;
        // searchDelegate
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;
        // data
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;

        // The delegate is read at click time, so a delegate set after binding is used without a
        // rebind. With no delegate, the click is dropped.
        searchDelegateJavaLangObjectNull = (searchDelegate) != (null);
        if (searchDelegateJavaLangObjectNull) {
            searchDelegate.onCardClicked(callbackArg_0, data);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 50 (data) or 157 (searchDelegate), so a caller can
        // tell that this layout does not use the variable.
        boolean variableSet = true;
        // data
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        // searchDelegate
        else if (157 == variableId) {
            setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeMessageApiModel(com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel ApiModel, int fieldId) {
        // fieldId 0 means the whole message model changed. 171 (subject) marks the subject as
        // stale, so executeBindings reads it again and re-registers it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // subject
        else if (fieldId == 171) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubjectModel(com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel SubjectModel, int fieldId) {
        // Each subject property sets its own bit, so only the view that uses it is refreshed. For
        // example, a title change (182) sets 0x40: 0x40 & 0x247 is nonzero, so cardText updates,
        // while 0x40 & 0x287 is zero, so the description is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // imageBackgroundColor
        else if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 98) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // title
        else if (fieldId == 182) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // description
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // dataTable
        else if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageModel(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel MessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // messageModel
        else if (fieldId == 118) {
            // A change to data's messageModel property (118) sets the same 0x1 bit as a
            // whole-object change of the message model, because both force the chain to be read
            // again from data.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Registering slot 2 first means later property changes on the new data reach
        // onChangeMessageModel. The old object is no longer watched.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSearchDelegate(com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        // No registration is made, and bit 0x8 is in none of the masks in executeBindings, so a
        // rebind here updates no view. The new delegate only matters on the next click.
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so any change arriving
            // during the view updates sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel messageModel
        com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel messageModel = null;
        // field com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel subject
        com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel subject = null;
        // field com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        // field java.lang.String subjectTitle
        java.lang.String subjectTitle = null;
        // field java.lang.String subjectImageBackgroundColor
        java.lang.String subjectImageBackgroundColor = null;
        // field java.util.List subjectDataTable
        java.util.List subjectDataTable = null;
        // field java.lang.String subjectText
        java.lang.String subjectText = null;
        // field java.lang.String subjectImageUrl
        java.lang.String subjectImageUrl = null;

        // 0x3f7 covers every bit except 0x8, so any change apart from the search delegate walks
        // the chain again. A null data or messageModel leaves subject and all of its properties
        // null.
        if ((dirtyFlags & 0x3f7L) != 0) {

                if (data != null) {
                    // read data.messageModel
                    messageModel = data.getMessageModel();
                }
                // Re-registering on each read moves observation from the previous messageModel or
                // subject to the current one. Passing null stops observing that slot.
                updateRegistration(0, messageModel);

                    // read data.messageModel.subject
                    subject = messageModel != null ? messageModel.subject : null;
                updateRegistration(1, subject);

            // Each property mask is 0x200 plus the three chain bits (0x7) plus that property's own
            // bit. So a new data, messageModel or subject refreshes all properties, while a single
            // property change refreshes only its own.
            if ((dirtyFlags & 0x307L) != 0) {
                    // read data.messageModel.subject.dataTable
                    subjectDataTable = ((dirtyFlags & 0x307L) != 0) ? ((subject) != (null) ? subject.dataTable : null) : null;
            }
            if ((dirtyFlags & 0x287L) != 0) {
                        // read data.messageModel.subject.description
                        subjectText = ((dirtyFlags & 0x287L) != 0) ? ((subject) != (null) ? subject.description : null) : null;
            }
            if ((dirtyFlags & 0x217L) != 0) {
                        // read data.messageModel.subject.imageBackgroundColor
                        subjectImageBackgroundColor = ((dirtyFlags & 0x217L) != 0) ? ((subject) != (null) ? subject.imageBackgroundColor : null) : null;
            }
            if ((dirtyFlags & 0x227L) != 0) {
                        // read data.messageModel.subject.imageUrl
                            subjectImageUrl = ((dirtyFlags & 0x227L) != 0) ? ((subject) != (null) ? subject.imageUrl : null) : null;
            }
            if ((dirtyFlags & 0x247L) != 0) {
                        // read data.messageModel.subject.title
                            subjectTitle = ((dirtyFlags & 0x247L) != 0) ? ((subject) != (null) ? subject.title : null) : null;
            }
        }
        if ((dirtyFlags & 0x287L) != 0) {
            // The constant 2 is passed through to the adapter together with the description. A
            // null description is passed unchanged.
            com.weldatra.advodroid.util.BindingAdapters.setTruncatedText(this.cardDescription, 2, subjectText);
        }
        if ((dirtyFlags & 0x227L) != 0) {
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadRoundedImage(this.cardImage, subjectImageUrl);
        }
        if ((dirtyFlags & 0x247L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, subjectTitle);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is attached only on a full refresh (0x200). The same mCallback1
            // instance serves the life of the binding.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x217L) != 0) {
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setOuterColor(this.mboundView1, subjectImageBackgroundColor);
        }
        if ((dirtyFlags & 0x307L) != 0) {
            // The table is rebound only for 0x307: a dataTable change (0x100), a chain change, or
            // a full refresh. The false flag is passed unchanged to the adapter.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindDataTable(this.mboundView5, subjectDataTable, false);
        }
    }
    // dirty flag bits: 0x1 messageModel, 0x2 subject, 0x4 data, 0x8 searchDelegate,
    // 0x10..0x100 subject properties, 0x200 all bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
