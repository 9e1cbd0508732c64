/*
 * Binds the assistant landing fragment. Setters for registration state, prompt text, title and
 * avatar each store their value, set one dirty bit and request a rebind. executeBindings copies
 * and clears the bits, then shows or hides the app bar and toolbar icon, forwards the prompt to
 * the included run-command binding, loads the avatar and sets the title. It ends by flushing the
 * run-command binding's own pass.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingFragmentBindingImpl extends AssistantLandingFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The run-command layout is included into the root at slot 4 of the ten-slot array, and
        // the id-mapped views take slots 5 to 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_assistant_run_command"},
            new int[] {4},
            new int[] {R.layout.view_assistant_run_command});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.container, 6);
        sViewsWithIds.put(R.id.multi_state, 7);
        sViewsWithIds.put(R.id.assistant_landing_viewpager, 8);
        sViewsWithIds.put(R.id.assistant_landing_slider_indicator, 9);
    }
    public long mDirtyFlags = -1L;

    public AssistantLandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AssistantLandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved, and onFieldChange uses it for the included run-command
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.weldatra.advodroid.assistant.SwipeLayoutViewPager) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[7]
            , (com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.feedCoordinator.setTag(null);
        // Marking runCommand as contained routes its rebind requests through this binding.
        setContainedBinding(this.runCommand);
        this.toolbarIcon.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(root);
        // marks all bindings dirty and requests a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-pass bit and appears in every mask below. 0x2 to 0x10 belong to the
            // four setters in declaration order, and 0x1 to the included binding.
            mDirtyFlags = 0x20L;
        }
        // The included binding has its own flags and is invalidated along with this one.
        runCommand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (runCommand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id selects the setter, and a value of the wrong type fails the cast. An
        // unknown id returns false and changes nothing.
        if (151 == variableId) {
            setRegistrationComplete((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setCommandPromptText((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationComplete(Boolean RegistrationComplete) {
        this.mRegistrationComplete = RegistrationComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCommandPromptText(String CommandPromptText) {
        this.mCommandPromptText = CommandPromptText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setAvatar(String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunCommand((com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRunCommand(com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding RunCommand, int fieldId) {
        // Only fieldId 0 counts, and the 0x1 bit it sets keeps hasPendingBindings true until the
        // next pass clears it.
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
        // Flags are swapped out under the lock, so setters that run during the pass leave their
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean registrationComplete = mRegistrationComplete;
        java.lang.String commandPromptText = mCommandPromptText;
        java.lang.String title = mTitle;
        java.lang.String avatar = mAvatar;
        boolean registrationCompleteViewVisibility = false;

        if ((dirtyFlags & 0x22L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset registration state hides
                // the app bar and the icon.
                registrationCompleteViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(registrationComplete);
        }
        // For example, setRegistrationComplete sets 0x2, and 0x2 & 0x22 is nonzero, so visibility
        // updates while the 0x24, 0x30 and 0x28 branches are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.appBarLayout, registrationCompleteViewVisibility);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.toolbarIcon, registrationCompleteViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.runCommand.setCommandPromptText(commandPromptText);
        }
        // setAvatar sets 0x10, and 0x10 & 0x30 is nonzero, so the icon reloads without a change to
        // its visibility.
        if ((dirtyFlags & 0x30L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.loadImageNoAnimation(this.toolbarIcon, avatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarText, title);
        }
        // Runs last, so the prompt text just passed to runCommand is applied in this same pass.
        executeBindingsOn(runCommand);
    }
}
