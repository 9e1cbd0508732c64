/*
 * Binds the shortlist card layout to a ShortListCardModel, the observable entry list that model
 * holds, and a card click handler. Setters and change callbacks record dirty bits; executeBindings
 * takes a snapshot of them and, per mask, refreshes the empty state, title, list entries and
 * see-all state through static helpers on ShortListCardModel. Two objects are observed: the model
 * as local field 1 and its entry list as local field 0, which is registered again each time the
 * list is re-read. The list and model passed to setEntries are kept in oldList and oldData, so
 * each call gets both the previous and the current values.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class ProfileShortlistCardBindingImpl extends ProfileShortlistCardBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding tag go to slots 5 and 6; slots 0 to 4 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.titleicon, 5);
        sViewsWithIds.put(R.id.dataList, 6);
    }
    /**
     * Root layout and title from slots 0 and 2, held here rather than in the superclass.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.TextView title;
    /**
     * Single listener with source id 1 that sends see-all clicks to _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback;
    // list and model passed to the previous setEntries call
    public androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> oldList;
    public com.weldatra.advodroid.userprofile.cards.ShortListCardModel oldData;

    // one bit per variable or observed property that still has to be bound
    public long mDirtyFlags = -1L;

    public ProfileShortlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileShortlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the model's entry list and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.imageLayout.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.multistate.setTag(null);
        this.seeall.setTag(null);
        setRootTag(root);
        mCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for list contents, 0x2 for a replaced or wholly changed model,
                // 0x4 for the click handler, 0x8 and 0x10 for model fields 163 and 74, and 0x20
                // for a full rebind, which every mask in executeBindings includes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 29 sets the click handler and id 50 the model; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (29 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardClickHandler(com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings; the handler is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // The model is local field 1; its list is registered as field 0 later, in executeBindings.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel>) object, fieldId);
            case 1 :
                return onModelChanged((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(com.weldatra.advodroid.userprofile.cards.ShortListCardModel ShortListCardModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setData; ids 163 and
        // 74 set narrower bits, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> SlistCardModels, int fieldId) {
        // A list change reported under id 0 sets bit 0x1, which re-runs setEntries without
        // touching the empty state or the title.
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
            // The snapshot and the clear happen under the lock, so changes recorded during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataFeedItemCount = 0;
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        boolean dataShowEmptyState = false;
        boolean dataShowContent = false;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> sListCardModels = null;

        // 0x3b is every bit except 0x4, so a handler change alone reads nothing from the model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x32 covers full rebind, field 74 and model; feedItemCount feeds initSeeAllState.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (data != null) {
                        // read data.feedItemCount
                        dataFeedItemCount = data.getFeedItemCount();
                    }
            }
            // 0x23 covers full rebind, model and list. For example, adding an entry sets 0x1,
            // which passes this test and 0x3b but not 0x2a or 0x32, so only the list is re-read
            // and setEntries runs.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (data != null) {
                        // The list is read from the model's field directly, not through a getter.
                        sListCardModels = data.mShortlistCardModels;
                    }
                    // Registering again points local field 0 at the current model's list, so once
                    // a new model arrives, changes to the old list stop reaching onListChanged.
                    updateRegistration(0, sListCardModels);
            }
            // 0x2a covers full rebind, field 163 and model. With a null model showEmptyState stays
            // false and the content is shown.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (data != null) {
                        // read data.showEmptyState
                        dataShowEmptyState = data.getShowEmptyState();
                    }


                    // read !data.showEmptyState
                    dataShowContent = !dataShowEmptyState;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // imageLayout is visible exactly when the empty state is not.
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.imageLayout, dataShowContent);
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortListEmptyState(this.multistate, dataShowEmptyState, data);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortlistTitleInit(this.title, this.seeall, this.titleicon, data);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Receives the previous list and model along with the current ones; both previous
            // values are null on the first pass.
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.setEntries(this.multistate, oldList, oldData, sListCardModels, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.seeall.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.initSeeAllState(this.seeall, data, dataFeedItemCount);
        }
        // These are updated only after setEntries and under the same mask, so setEntries always
        // sees the values from the last call that actually ran it.
        if ((dirtyFlags & 0x23L) != 0) {
            oldList = sListCardModels;
            oldData = data;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and model are read at click time. The model passed to onSeeAllClick may be null,
        // the click is dropped when there is no handler, and sourceId is not consulted.
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        // cardClickHandler != null
        boolean cardClickHandlerJavaLangObjectNull = false;



        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {




            cardClickHandler.onSeeAllClick(callbackArg_0, data);
        }
    }
}
