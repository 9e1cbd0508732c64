/*
 * Binds one row of the uploading list to an upload data model and a click handler. Each property
 * change the model reports sets its own bit in mDirtyFlags, and so do setData, setCardClickHandler
 * and invalidateAll. executeBindings snapshots and clears the flags, reads from the model only the
 * values whose bits are set, then updates just the views that depend on them. Three click
 * listeners are attached on a full invalidate. They route back through _internalCallbackOnClick to
 * the handler, passing the current model. setPosition only stores its value and requests no
 * rebind.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class UploadingShortListRowBindingImpl extends UploadingShortListRowBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final AppCompatImageButton removeButton;
    public final TextView description;
    public final AppCompatTextView progressText;
    public final LinearLayout errorContainer;
    public final AppCompatTextView retryButton;
    public final RelativeLayout uploadingContainer;
    public final CircleProgressbar progressBar;
    public final View cancelButton;
    public final ProgressBar spinner;
    public final View.OnClickListener mRemoveClickListener;
    public final View.OnClickListener mRetryClickListener;
    public final View.OnClickListener mCancelClickListener;

    public UploadingShortListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots and no ID map. The constructor reads each index from 0 to 10 as a specific
        // view type, with 0 the root and 1 the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UploadingShortListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the data model is observed, in slot 0. The click handler is a
        // plain variable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.background.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeButton = (AppCompatImageButton) bindings[10];
        this.removeButton.setTag(null);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        this.progressText = (AppCompatTextView) bindings[3];
        this.progressText.setTag(null);
        this.errorContainer = (LinearLayout) bindings[4];
        this.errorContainer.setTag(null);
        this.retryButton = (AppCompatTextView) bindings[5];
        this.retryButton.setTag(null);
        this.uploadingContainer = (RelativeLayout) bindings[6];
        this.uploadingContainer.setTag(null);
        this.progressBar = (CircleProgressbar) bindings[7];
        this.progressBar.setTag(null);
        this.cancelButton = (View) bindings[8];
        this.cancelButton.setTag(null);
        this.spinner = (ProgressBar) bindings[9];
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mRemoveClickListener = new OnClickListener(this, 3);
        // Each listener's id is the sourceId that _internalCallbackOnClick switches on: 1 retry, 2
        // cancel, 3 remove.
        mRetryClickListener = new OnClickListener(this, 1);
        mCancelClickListener = new OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first executeBindings, which
        // carries the full-invalidate bit 0x200, has listeners to attach.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the invalidate-all bit. Every view-update mask in executeBindings includes
            // it, so a full invalidate refreshes every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0 :
                return onChangeData((UploadContentShortListCardDataModel) object, field);
        }
        return false;
    }

    // maps the changed property id of the data model to its dirty bit
    public final boolean onChangeData(UploadContentShortListCardDataModel Data, int fieldId) {
        // Id 0 means the whole model changed and sets bit 0x1. Every read mask in executeBindings
        // includes 0x1, so all values are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Each specific id sets the bit that one group in executeBindings reads: 0x8 title,
            // 0x10 displayed progress, 0x20 error, 0x40 repeatable, 0x80 submission state, 0x100
            // progress.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id does not affect this row and returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 133, 29 and 50 select position, click handler and data, and unknown ids return
        // false. For 133 the variable must be a non-null Integer, because the cast unboxes it.
        if (133 == variableId) {
            setPosition((int) variable);
        }
        else if (29 == variableId) {
            setCardClickHandler((UploadVideoClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((UploadContentShortListCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    public void setData(UploadContentShortListCardDataModel Data) {
        // Observed in slot 0 so the model's property changes reach onChangeData.
        updateRegistration(0, Data);
         this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setCardClickHandler(UploadVideoClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            // Bit 0x4 is outside the 0x3f9 read mask, so a new handler updates no views. Clicks
            // read mCardClickHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes reported during this pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadContentShortListCardDataModel data = mData;
        String dataTitle = null;
        boolean dataSubmissionStateUPLOADINGVIDEO = false;
        boolean dataError = false;
        boolean dataErrorInverse = false;
        boolean uploadingVisible = false;
        boolean spinnerVisible = false;
        String dataDisplayedProgress = null;
        float dataProgress = 0;
        ApplicationConstants.SubmissionState dataSubmissionState = null;
        boolean dataRepeatable = false;
        boolean dataHasTitle = false;

        // 0x3f9 covers every data bit and the invalidate bit. A change to the handler alone (0x4)
        // skips all reads.
        if ((dirtyFlags & 0x3f9L) != 0) {


            if ((dirtyFlags & 0x209L) != 0) {

                    // A null model leaves each value at its default: no title, no error, null
                    // state, repeatable false and progress 0.
                    if (data != null) {
                        dataTitle = data.getTitle();
                    }

                    // Blank and null titles both count as absent. For example, a title of only
                    // spaces falls back to the no-description string below.
                    dataHasTitle = StringUtils.isNotBlank(dataTitle);
                if((dirtyFlags & 0x209L) != 0) {
                    if(dataHasTitle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (data != null) {
                        dataDisplayedProgress = data.getDisplayedProgress();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        dataRepeatable = data.isRepeatable();
                    }
            }
            if ((dirtyFlags & 0x2a1L) != 0) {


                    if (data != null) {
                        dataSubmissionState = data.getSubmissionState();
                        dataError = data.isError();
                    }


                    // Example: state UPLOADING_VIDEO with no error gives uploadingVisible true and
                    // spinnerVisible false. Any error hides both. A null state counts as not
                    // uploading, so without an error the spinner shows.
                    dataSubmissionStateUPLOADINGVIDEO = dataSubmissionState == ApplicationConstants.SubmissionState.UPLOADING_VIDEO;
                    dataErrorInverse = !dataError;
                    // the spinner shows while not yet uploading, the progress container while uploading
                    spinnerVisible = dataErrorInverse & !dataSubmissionStateUPLOADINGVIDEO;
                    uploadingVisible = dataErrorInverse & dataSubmissionStateUPLOADINGVIDEO;
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        dataProgress = data.getProgress();
                    }
            }
        }

        if ((dirtyFlags & 0x209L) != 0) {
            // Shows the title when it is not blank, otherwise the localized no-description string.
            TextViewBindingAdapter.setText(this.description, dataHasTitle ? dataTitle : this.description.getResources().getString(R.string.no_description));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener objects never change, so they are attached only on a full invalidate.
            // They read the handler and data at click time.
            this.removeButton.setOnClickListener(mRemoveClickListener);
            this.retryButton.setOnClickListener(mRetryClickListener);
            this.cancelButton.setOnClickListener(mCancelClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Passes the model's displayed progress text straight through, which is null when
            // there is no model.
            TextViewBindingAdapter.setText(this.progressText, dataDisplayedProgress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.progressBar.setProgress(dataProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The retry button shows only when the model reports the upload as repeatable.
            BindingAdapters.setViewVisible(this.retryButton, dataRepeatable);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
            BindingAdapters.setViewVisible(this.uploadingContainer, uploadingVisible);
            BindingAdapters.setViewVisible(this.spinner, spinnerVisible);
        }
        // dataError and dataErrorInverse were computed in the 0x2a1 block. That block always runs
        // when this one does, because 0x221 is a subset of 0x2a1.
        if ((dirtyFlags & 0x221L) != 0) {
            // On error the remove button and error container show and the progress text hides.
            // Without an error it is the reverse.
            BindingAdapters.setViewVisible(this.removeButton, dataError);
            BindingAdapters.setViewVisible(this.progressText, dataErrorInverse);
            BindingAdapters.setViewVisible(this.errorContainer, dataError);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Receives the model itself, null included. The image is redrawn only on a new model,
            // a whole-model change or a full invalidate.
            UploadContentShortListCardDataModel.uploadingContentPreviewImage(this.background, data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Handler and data are read when the click happens, so a click after setData uses the new
        // model. With no handler the click is ignored, and a null model is passed on as is.
        switch(sourceId) {
            case 3: {
                UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                UploadContentShortListCardDataModel data = mData;
                boolean cardClickHandlerJavaLangObjectNull = false;

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onRemoveFromUplodingListClick(view, data);
                }
                break;
            }
            case 1: {
                UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                UploadContentShortListCardDataModel data = mData;
                boolean cardClickHandlerJavaLangObjectNull = false;

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onRetryUploadingClick(view, data);
                }
                break;
            }
            case 2: {
                UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                UploadContentShortListCardDataModel data = mData;
                boolean cardClickHandlerJavaLangObjectNull = false;

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onCancelUploadingClick(view, data);
                }
                break;
            }
        }
    }
}
