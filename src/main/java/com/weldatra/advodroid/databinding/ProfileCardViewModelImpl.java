/*
 * Binds a profile carousel card layout to a UserProfileCarouselCardModel and two click handlers,
 * and turns model and handler changes into view updates. Setters and onModelChanged only record
 * dirty bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and, per mask, reads the model and calls static helpers for the card list,
 * empty state, title and loading state. The see-all view gets one shared listener whose clicks
 * arrive in _internalCallbackOnClick, which forwards them to whatever profile click handler is set
 * at that moment. Dirty-bit updates take the object's lock.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class ProfileCardViewModelImpl extends ProfileCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag in the layout to their slot in the bindings array,
     * here titleicon to slot 6; mapBindings fills slots 0 to 5 from the views the layout tags for
     * binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleicon, 6);
    }
    /**
     * Title text view from slot 2, held here rather than in the superclass; it is passed with
     * titleicon to bindTitle.
     */
    public final android.widget.TextView title;
    /**
     * Single listener with source id 1 that routes see-all clicks into _internalCallbackOnClick;
     * it is attached only on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback;

    // one bit per variable or observed property that still has to be bound
    public long mDirtyFlags = -1L;

    public ProfileCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves 7 views, one per slot of the bindings array, then hands them to the constructor
        // that casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the card model, registered in
        // setData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.dataList.setTag(null);
        this.imageLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.multistate.setTag(null);
        this.root.setTag(null);
        this.seeall.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // The constructor ends by forcing a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit, and every mask tested in executeBindings
                // includes it, so the first pass sets every view. The other bits are 0x1 for a
                // replaced or wholly changed model, 0x2 for the button handler, 0x4 for the
                // profile click handler, and 0x8, 0x10, 0x20 and 0x40 for model fields 163, 170,
                // 30 and 138.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change was recorded after executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 26, 50 and 136 select the button handler, the model and the profile click handler.
        // Any other id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) variable);
        }
        else if (136 == variableId) {
            setProfileClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xe3, so a new handler re-runs bindCardList with it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel Data) {
        // Registers the new model as observed local field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setProfileClickHandler(com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new handler causes no view
            // work; _internalCallbackOnClick reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel ProfileModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setData, so everything
        // that depends on the model rebinds. Each known property id sets one narrower bit. Unknown
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a change recorded while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or false when the model is null or their part is not being
        // rebound, and the helpers receive those defaults.
        java.lang.String profileDataId = null;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel profileData = mData;
        java.util.List<com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard> profileDataCards = null;
        com.weldatra.advodroid.ApplicationConstants.ShortListType profileDataShortListType = null;
        boolean profileDataStopLoadingAnimation = false;
        boolean profileDataShowEmptyState = false;
        boolean profileDataShowContent = false;

        // 0xfb is every bit except 0x4, so the model is not read when only the profile click
        // handler changed.
        if ((dirtyFlags & 0xfbL) != 0) {
            // 0xe3 covers full rebind, field 138, field 30, button handler and model; any of these
            // rebinds the card list, so all three list inputs are read.
            if ((dirtyFlags & 0xe3L) != 0) {

                    if (profileData != null) {
                        // read profileData.shortListType
                        profileDataShortListType = profileData.getShortListType();
                        // read profileData.id
                        profileDataId = profileData.getProfileId();
                        // read profileData.cards
                        profileDataCards = profileData.getCards();
                    }
            }
            // 0x89 covers full rebind, field 163 and model. For example, a field-163 change sets
            // 0x8, which passes this test but not 0xe3 or 0x91, so only the empty state and the
            // image visibility are refreshed.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (profileData != null) {
                        // read profileData.showEmptyState
                        profileDataShowEmptyState = profileData.getShowEmptyState();
                    }


                    // read !profileData.showEmptyState
                    profileDataShowContent = !profileDataShowEmptyState;
            }
            // 0x91 covers full rebind, field 170 and model.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (profileData != null) {
                        // read profileData.stopLoadingAnimation
                        profileDataStopLoadingAnimation = profileData.getStopLoadingAnimation();
                    }
            }
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // bindCardList also receives the button handler, which is why the handler bit is part
            // of this mask.
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.bindCardList(this.dataList, profileDataCards, profileDataShortListType, profileDataId, buttonHandler);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // imageLayout is visible exactly when the empty state is not, because both calls use
            // the same flag.
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.imageLayout, profileDataShowContent);
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.bindEmptyState(this.multistate, profileDataShowEmptyState, profileData);
        }
        // 0x81 means the title is rebound only on a full rebind or a new or wholly changed model,
        // never on a single property change.
        if ((dirtyFlags & 0x81L) != 0) {
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.bindTitle(this.title, this.titleicon, profileData);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The loading state is set on the same multistate view as the empty state, after it
            // within one pass.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.bindLoadingState(this.multistate, profileDataStopLoadingAnimation);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.seeall.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, so a later setProfileClickHandler takes effect
        // without a rebind. With no handler the click is dropped, and sourceId is not consulted.
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
        // profileClickHandler != null
        boolean profileClickHandlerJavaLangObjectNull = false;



        profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
        if (profileClickHandlerJavaLangObjectNull) {
            profileClickHandler.onExploreClick(callbackArg_0);
        }
    }
}
