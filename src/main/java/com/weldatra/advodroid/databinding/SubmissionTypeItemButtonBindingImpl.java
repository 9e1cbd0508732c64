/*
 * Binds one submission-type button layout: a container, an icon and a label, all filled from a
 * SubmissionTypeButton. Setters store the variables and set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits. The icon and text are refreshed only when the
 * button or the whole binding is dirty. Clicks on the icon go through a single callback object
 * into _internalCallbackOnClick. That method reads the current consumer and button when the click
 * happens and passes the button's type to the consumer.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;

public class SubmissionTypeItemButtonBindingImpl extends SubmissionTypeItemButtonBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views; the three
     * view slots are filled from the layout's own binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // core: bit mask of bindings waiting to be rebound
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback8;

    /**
     * Maps exactly three view slots from the root and hands the array to the other constructor.
     */
    public SubmissionTypeItemButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SubmissionTypeItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the text. The count 0
        // means no observable fields are registered, so onFieldChange is never needed here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held in fields.
        this.submissionItemButton.setTag(null);
        this.submissionTypeBtn.setTag(null);
        this.submissionTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full rebind. It replaces any pending bits instead of OR-ing them,
            // and executeBindings uses it both to refresh the content (mask 0xc) and to attach the
            // click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves bit 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. An unknown id leaves the binding
        // unchanged and returns false so the caller can tell it was not accepted.
        if (36 == variableId) {
            setClickConsumer((PlainConsumer<SubmitContentType>) variable);
        }
        else if (37 == variableId) {
            setClickHandler((SubmissionStatsClickHandler) variable);
        }
        else if (21 == variableId) {
            setButton((SubmissionTypeButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickConsumer(PlainConsumer<SubmitContentType> ClickConsumer) {
        this.mClickConsumer = ClickConsumer;
        synchronized(this) {
            // Bit 0x1 is not in any mask tested by executeBindings, so setting only the consumer
            // redraws nothing. The new consumer takes effect because the click handler reads
            // mClickConsumer at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(SubmissionStatsClickHandler ClickHandler) {
        // Only stores the handler, with no dirty bit and no change notification. Nothing in
        // executeBindings reads it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setButton(SubmissionTypeButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rewrites the icon and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter that runs during the
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonText = null;
        int buttonDrawableResId = 0;
        SubmissionTypeButton button = mButton;
        // 0xc is the button bit 0x4 plus the full-rebind bit 0x8. For example, after setButton the
        // flags are 0x4, and 0x4 & 0xc = 4, so the content is rebound. After setClickConsumer
        // alone the flags are 0x1, and 0x1 & 0xc = 0, so the pass does nothing.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null button, the text stays null and the resource id stays 0, and both
                // are still passed to the adapters below.
                if (button != null) {
                    // read button.text
                    buttonText = button.getText();
                    // read button.iconRes
                    buttonDrawableResId = button.getIconRes();
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    AssistantBinderAdapters.setImageResourceId(this.submissionTypeBtn, buttonDrawableResId);
                    TextViewBindingAdapter.setText(this.submissionTypeText, buttonText);
                }
                // The listener object never changes, so it is attached only on a full rebind (0x8)
                // and not on every button change.
                if ((dirtyFlags & 0x8L) != 0) {
                    this.submissionTypeBtn.setOnClickListener(mCallback8);
                }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // localize variables for thread safety
        // clickConsumer
        PlainConsumer<SubmitContentType> clickConsumer = mClickConsumer;
        // button
        SubmissionTypeButton button = mButton;
        // clickConsumer != null
        boolean clickConsumerNotNull = (clickConsumer) != (null);
        // button != null
        boolean buttonNotNull = (button) != (null);
        // Fields are copied into locals and checked when the click happens. A click while either
        // the consumer or the button is null is ignored. Otherwise the consumer receives the
        // button's current type.
        if (clickConsumerNotNull && buttonNotNull) {
            clickConsumer.accept(button.getType());
        }
    }
}
