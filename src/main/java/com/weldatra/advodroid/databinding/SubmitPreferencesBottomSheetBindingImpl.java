/*
 * Keeps the publish-preferences bottom sheet in step with a SubmissionPublishSettingsViewModel, in
 * both directions. Setting the view model, or a change in one of its three ObservableBooleans
 * (allow comments, sharable, translatable), sets bits in mDirtyFlags. executeBindings then applies
 * visibility, enabled state, alpha and switch states. Toggling a switch runs the matching inverse
 * listener, which writes the new state back into the ObservableBoolean. The save, archive and
 * draft clicks share one callback method and call the view model's trigger methods. Observables
 * are registered in slots 0 to 2, and onFieldChange dispatches by those same slot numbers.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel;
import com.weldatra.advodroid.util.BindingAdapters;

public class SubmitPreferencesBottomSheetBindingImpl extends SubmitPreferencesBottomSheetBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener commetableSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.allowComments.get()
            boolean checked = commetableSwitch.isChecked();
            SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
            if (submissionViewModel != null) {
                ObservableBoolean submissionViewModelAllowComments = submissionViewModel.getAllowComments();
                if (submissionViewModelAllowComments != null) {
                    submissionViewModelAllowComments.set(checked);
                }
            }
        }
    };
    /**
     * Works like the comments listener but writes the sharable observable, which comes back as
     * dirty bit 0x2.
     */
    public InverseBindingListener shareableSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.sharable.get()
            boolean checked = shareableSwitch.isChecked();
            SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
            if (submissionViewModel != null) {
                ObservableBoolean submissionViewModelSharable = submissionViewModel.getSharable();
                if (submissionViewModelSharable != null) {
                    submissionViewModelSharable.set(checked);
                }
            }
        }
    };
    /**
     * Works like the comments listener but writes the translatable observable, which comes back as
     * dirty bit 0x4.
     */
    public InverseBindingListener transaltableSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.translatable.get()
            boolean checked = transaltableSwitch.isChecked();
            SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
            if (submissionViewModel != null) {
                ObservableBoolean submissionViewModelTranslatable = submissionViewModel.getTranslatable();
                if (submissionViewModelTranslatable != null) {
                    submissionViewModelTranslatable.set(checked);
                }
            }
        }
    };

    // core: bit mask of bindings waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubmitPreferencesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SubmitPreferencesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot each for allowComments, sharable and translatable,
        // matching the updateRegistration calls in executeBindings. The view arguments are in
        // superclass order, not slot order; for example, archive is slot 9 and the root layout is
        // slot 0.
        super(bindingComponent, root, 3
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (Switch) bindings[2]
                , (View) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (Switch) bindings[6]
                , (TextView) bindings[3]
                , (Switch) bindings[4]
                );
        this.archive.setTag(null);
        this.bottomSheetLayout.setTag(null);
        this.commetable.setTag(null);
        this.commetableSwitch.setTag(null);
        this.divider.setTag(null);
        this.draft.setTag(null);
        this.save.setTag(null);
        this.shareable.setTag(null);
        this.shareableSwitch.setTag(null);
        this.transaltable.setTag(null);
        this.transaltableSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is set alone, replacing any pending bits, and
                // every mask in executeBindings includes it, so the first pass sets all views and
                // attaches all listeners.
                mDirtyFlags = 0x10L;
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
        // Only the view model's id is accepted. Any other id returns false and changes nothing.
        if (175 == variableId) {
            setSubmissionViewModel((SubmissionPublishSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmissionViewModel(SubmissionPublishSettingsViewModel SubmissionViewModel) {
        this.mSubmissionViewModel = SubmissionViewModel;
        synchronized(this) {
            // Bit 0x8 is the view model bit. It appears in every mask, so a new view model
            // refreshes all view state and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is allowComments, 1 is sharable
        // and 2 is translatable. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCommetableChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onShareableChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return setTranslatableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCommetableChanged(ObservableBoolean submissionViewModelAllowComments, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShareableChanged(ObservableBoolean submissionViewModelSharable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean setTranslatableChanged(ObservableBoolean submissionViewModelTranslatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during the
        // pass schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
        // Every value starts false or 0. With a null view model all visibility arguments are
        // false, save and draft are disabled, and their alpha falls to 0.3.
        boolean submissionViewModelSaveEnabled = false;
        boolean submissionViewModelSaveVisible = false;
        boolean submissionViewModelTranslatableAllowed = false;
        boolean submissionViewModelDraftEnabled = false;
        boolean submissionViewModelArchiveVisible = false;
        boolean submissionViewModelSharableAllowed = false;
        boolean submissionViewModelCommentsAllowed = false;
        boolean submissionViewModelDraftVisible = false;
        float saveAlpha = 0f;
        float draftAlpha = 0f;
        boolean submissionViewModelAllowCommentsGet = false;
        boolean submissionViewModelSharableGet = false;
        boolean submissionViewModelTranslatableGet = false;
        boolean sharableOrTranslatableAllowed = false;
        ObservableBoolean submissionViewModelAllowComments = null;
        ObservableBoolean submissionViewModelSharable = null;
        ObservableBoolean submissionViewModelTranslatable = null;

        // 0x1f is the union of all five state bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is the view model bit (0x8) plus the full-rebind bit (0x10). The plain boolean
            // getters are read only then, because a change in one of the observables does not
            // change them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (submissionViewModel != null) {
                        submissionViewModelSaveEnabled = submissionViewModel.getSaveEnabled();
                        submissionViewModelSaveVisible = submissionViewModel.getSaveVisible();
                        submissionViewModelTranslatableAllowed = submissionViewModel.getTranslatableAllowed();
                        submissionViewModelDraftEnabled = submissionViewModel.getDraftEnabled();
                        submissionViewModelArchiveVisible = submissionViewModel.getArchiveVisible();
                        submissionViewModelSharableAllowed = submissionViewModel.getSharableAllowed();
                        submissionViewModelCommentsAllowed = submissionViewModel.getCommentsAllowed();
                        submissionViewModelDraftVisible = submissionViewModel.getDraftVisible();
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    // Records the branch taken for saveEnabled in the local flags. Only this local
                    // copy is changed.
                    if (submissionViewModelSaveEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (submissionViewModelDraftEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (submissionViewModelSharableAllowed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read submissionViewModel.saveEnabled ? 1f : 0.3f
                    saveAlpha = ((submissionViewModelSaveEnabled) ? (1f) : (0.3f));
                    // read submissionViewModel.draftEnabled ? 1f : 0.3f
                    draftAlpha = ((submissionViewModelDraftEnabled) ? (1f) : (0.3f));
            }

                // 0x19 adds the allowComments bit 0x1 to 0x18. The observable is re-registered in
                // slot 0 before it is read, so a replaced or nulled observable stops reporting
                // into this binding.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (submissionViewModel != null) {
                        // read submissionViewModel.allowComments
                        submissionViewModelAllowComments = submissionViewModel.getAllowComments();
                    }
                    updateRegistration(0, submissionViewModelAllowComments);

                    if (submissionViewModelAllowComments != null) {
                        // read submissionViewModel.allowComments.get()
                        submissionViewModelAllowCommentsGet = submissionViewModelAllowComments.get();
                    }
                }
                // 0x1a adds the sharable bit 0x2, re-registering slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (submissionViewModel != null) {
                        // read submissionViewModel.sharable
                        submissionViewModelSharable = submissionViewModel.getSharable();
                    }
                    updateRegistration(1, submissionViewModelSharable);

                    if (submissionViewModelSharable != null) {
                        // read submissionViewModel.sharable.get()
                        submissionViewModelSharableGet = submissionViewModelSharable.get();
                    }
                }
                // 0x1c adds the translatable bit 0x4, re-registering slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (submissionViewModel != null) {
                        // read submissionViewModel.translatable
                        submissionViewModelTranslatable = submissionViewModel.getTranslatable();
                    }
                    updateRegistration(2, submissionViewModelTranslatable);

                    if (submissionViewModelTranslatable != null) {
                        // read submissionViewModel.translatable.get()
                        submissionViewModelTranslatableGet = submissionViewModelTranslatable.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Combines the two values read above. For example, sharableAllowed false and
            // translatableAllowed true gives true, which also makes the divider visible.
            sharableOrTranslatableAllowed = submissionViewModelSharableAllowed || submissionViewModelTranslatableAllowed;
            if ((dirtyFlags & 0x18L) != 0) {
                if (sharableOrTranslatableAllowed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // the divider shows when any of the switches below it is shown
        boolean dividerVisible = (dirtyFlags & 0x18L) != 0 ? (sharableOrTranslatableAllowed || submissionViewModelCommentsAllowed) : false;
        // Each label and its switch get the same flag, so they are shown or hidden together.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setViewVisible(this.archive, submissionViewModelArchiveVisible);
            BindingAdapters.setViewVisible(this.commetable, submissionViewModelCommentsAllowed);
            BindingAdapters.setViewVisible(this.commetableSwitch, submissionViewModelCommentsAllowed);
            BindingAdapters.setViewVisible(this.divider, dividerVisible);
            this.draft.setEnabled(submissionViewModelDraftEnabled);
            BindingAdapters.setViewVisible(this.draft, submissionViewModelDraftVisible);
            this.save.setEnabled(submissionViewModelSaveEnabled);
            BindingAdapters.setViewVisible(this.save, submissionViewModelSaveVisible);
            BindingAdapters.setViewVisible(this.shareable, submissionViewModelSharableAllowed);
            BindingAdapters.setViewVisible(this.shareableSwitch, submissionViewModelSharableAllowed);
            BindingAdapters.setViewVisible(this.transaltable, submissionViewModelTranslatableAllowed);
            BindingAdapters.setViewVisible(this.transaltableSwitch, submissionViewModelTranslatableAllowed);
            // The alpha setters are called only on SDK 11 or later.
            if(getBuildSdkInt() >= 11) {
                this.draft.setAlpha(draftAlpha);
                this.save.setAlpha(saveAlpha);
            }
        }
        // The listener objects never change, so they are attached only on a full rebind. The
        // inverse listeners are passed with a null change listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.archive.setOnClickListener(mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.commetableSwitch, null, commetableSwitchListener);
            this.draft.setOnClickListener(mCallback3);
            this.save.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.shareableSwitch, null, shareableSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.transaltableSwitch, null, transaltableSwitchListener);
        }
        // Sets each switch from its observable's current value. If the observable or the view
        // model is null, the switch is set to unchecked.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.commetableSwitch, submissionViewModelAllowCommentsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shareableSwitch, submissionViewModelSharableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.transaltableSwitch, submissionViewModelTranslatableGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // localize variables for thread safety
        SubmissionPublishSettingsViewModel submissionViewModel;

        // Dispatches on the id each callback was built with: 1 is save, 2 is archive and 3 is
        // draft. The view model is read at click time, and a click while it is null does nothing.
        switch(callbackId) {
            case 1: {
                submissionViewModel = mSubmissionViewModel;
                if (submissionViewModel != null) {
                    submissionViewModel.triggerSave();
                }
                break;
            }
            case 2: {
                submissionViewModel = mSubmissionViewModel;
                if (submissionViewModel != null) {
                    submissionViewModel.triggerArchive();
                }
                break;
            }
            case 3: {
                submissionViewModel = mSubmissionViewModel;
                if (submissionViewModel != null) {
                    submissionViewModel.triggerDraft();
                }
                break;
            }
        }
    }
}
