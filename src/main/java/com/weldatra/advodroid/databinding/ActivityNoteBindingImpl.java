/*
 * Binds a feed item, bottom bar data and a button handler to the note screen. Each setter stores
 * its value, raises its own dirty flag and requests a rebind. executeBindings then reads the flags
 * once and updates only the views whose inputs changed. It passes the bar data and handler to the
 * included action layout before running that layout's pending bindings. Only the bottom bar data
 * is observed for inner changes, so a change inside the feed item shows only after setData is
 * called again.
 */
package com.weldatra.advodroid.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.cjgc.android.googleplay.R;

public class ActivityNoteBindingImpl extends ActivityNoteBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // The action layout include sits in slot 0, the root, with its binding in slot 4. Slots 1
        // to 3 are the card, content and title, which carry expressions.
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {4},
            new int[] {R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    public final ConstraintLayout mboundView0;

    public ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the included action layout and 1 for the bottom bar
        // data.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[5]
            , (ScActionLayoutBinding) bindings[4]
            , (View) bindings[6]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Routes the action layout's rebind requests through this binding.
        setContainedBinding(this.bottomactionbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteCard.setTag(null);
        this.noteContent.setTag(null);
        this.noteContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 covers the fixed card background and also matches every mask below, so all
                // views are set on a full refresh.
                mDirtyFlags = 0x10L;
        }
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 19, 50 and 18 select the bar data, feed item and handler. Any other id returns
        // false.
        if (19 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((Feed) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Only this setter registers its value, so later changes inside the bar data call
        // onChangeBottomBarData.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setData(Feed Data) {
        // The feed item is not registered, so changes inside it set no flag.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActionBar((ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomActionBar(ScActionLayoutBinding BottomActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        // A fieldId of 0 means any property changed, so the bar data flag 0x2 is raised just as a
        // setter call would raise it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        ScBottomActionBar bottomBarData = mBottomBarData;
        Spanned dataDescriptionAndroidTextHtml = null;
        Feed data = mData;
        Attributes dataAttributes = null;
        int dataAttributesIntBorderColor = 0;
        String dataTitle = null;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        String dataDescription = null;

        // Mask 0x14 is the data flag 0x4 plus a full refresh. A null feed leaves the title and
        // description null and the border color 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataAttributes = data.getAttributes();
                    dataDescription = data.getDescription();
                }
                if (dataAttributes != null) {
                    dataAttributesIntBorderColor = dataAttributes.getIntBorderColor();
                }
                if (dataDescription != null) {
                    // Only a non-null description is parsed as HTML. Otherwise the content text is
                    // set to null.
                    dataDescriptionAndroidTextHtml = Html.fromHtml(dataDescription);
                }
        }
        // Mask 0x12 means new bar data or a full refresh pushes the value into the included
        // layout.
        if ((dirtyFlags & 0x12L) != 0) {
                this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // Mask 0x18 applies the same rule to the button handler.
        if ((dirtyFlags & 0x18L) != 0) {
                this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null feed, color 0 becomes a fully transparent drawable. For example,
            // attributes giving 0xFF0000FF make the background opaque blue.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataAttributesIntBorderColor));
            TextViewBindingAdapter.setText(this.noteContent, dataDescriptionAndroidTextHtml);
            TextViewBindingAdapter.setText(this.noteContentTitle, dataTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // white card background
            this.noteCard.setCardBackgroundColor(-1);
        }
        // Runs last so the included layout applies the bar data and handler set above in this same
        // pass.
        ViewDataBinding.executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): bottomBarData
        flag 2 (0x4L): data
        flag 3 (0x8L): bottomBarButtonHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
