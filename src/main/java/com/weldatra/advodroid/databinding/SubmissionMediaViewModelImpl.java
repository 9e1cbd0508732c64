/*
 * Pushes the state of a SubmitContentViewModel into the submission media views and pulls title and
 * description edits back into it. The setters record dirty bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads each value
 * from mData once, and sets text, hints, visibility, the color palette and the preview image. A
 * pass that sees the full-invalidation bit also attaches the two text watchers and the preview
 * click listener. A tap on the preview container reaches _internalCallbackOnClick, which calls
 * onCloseClicked on whatever handler is set at that moment.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class SubmissionMediaViewModelImpl extends SubmissionMediaViewModel implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 11 to 22 are found by id, while slots 0
     * to 10 are found through their binding tags. Each slot must match the cast at the same index
     * in the constructor; for example R.id.progress goes to slot 12, which is cast to ProgressBar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dataContainer, 11);
        VIEWS_WITH_IDS.put(R.id.progress, 12);
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 13);
        VIEWS_WITH_IDS.put(R.id.shimmerImage, 14);
        VIEWS_WITH_IDS.put(R.id.shimmerText1, 15);
        VIEWS_WITH_IDS.put(R.id.shimmerText2, 16);
        VIEWS_WITH_IDS.put(R.id.shimmerText3, 17);
        VIEWS_WITH_IDS.put(R.id.shimmerTitle, 18);
        VIEWS_WITH_IDS.put(R.id.shimmerTitle1, 19);
        VIEWS_WITH_IDS.put(R.id.shimmerDesc, 20);
        VIEWS_WITH_IDS.put(R.id.shimmerDesc1, 21);
        VIEWS_WITH_IDS.put(R.id.shimmerDesc2, 22);
    }

    /**
     * Click listener carrying source id 1; each click it receives is routed to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;
    /**
     * The text watcher attached in executeBindings calls this whenever contentDescription changes.
     * It copies the field's current text into data.mDescriptionText, so the model holds what the
     * user typed.
     */
    public InverseBindingListener contentDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentDescription);
            SubmitContentViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no data bound, the typed text is dropped; nothing is stored until setData
            // supplies a model.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.mDescriptionText = callbackArg_0;
            }
        }
    };
    /**
     * Works like the description listener but for contentTitle. The text goes into
     * mPreviewCardTitle, the same field executeBindings reads back into contentTitle, which makes
     * the title two-way.
     */
    public InverseBindingListener contentTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentTitle);
            SubmitContentViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.mPreviewCardTitle = callbackArg_0;
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 means data replaced, 0x2 click
     * handler replaced, and 0x4 full invalidation. The start value of -1 sets every bit, but the
     * constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public SubmissionMediaViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 23 slots, indices 0 to 22, matching the largest index in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubmissionMediaViewModelImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Zero observable fields, so setData does not register mData for change callbacks. Changes
        // made inside the model appear only after setData or invalidateAll schedules a rebind.
        super(bindingComponent, root, 0
                , (RichEditorView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatEditText) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[12]
                , (ScrollView) bindings[0]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[22]
                , (View) bindings[14]
                , (ShimmerFrameLayout) bindings[13]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
                , (TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.article.setTag(null);
        this.changeContent.setTag(null);
        this.contentDescription.setTag(null);
        this.contentTitle.setTag(null);
        this.info.setTag(null);
        this.notesColorPalette.setTag(null);
        this.paletteDivider.setTag(null);
        this.preview.setTag(null);
        this.previewContainer.setTag(null);
        this.scrollView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings binds every value and also attaches the
        // listeners, which are set only when 0x4 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced. Nothing
            // is lost, because 0x4 alone passes the 0x5 mask in executeBindings and rebinds all
            // data.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 and 37 are the variable ids for data and clickHandler. Any other id leaves the
        // binding unchanged and returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (50 == variableId) {
            setData((SubmitContentViewModel) variable);
        } else if (37 == variableId) {
            setClickHandler((BaseSubmissionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(BaseSubmissionHandler clickHandler) {
        // Sets only bit 0x2, which executeBindings never tests, so no view is rebound. The new
        // handler still takes effect because the click callback reads mClickHandler at tap time.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setData(SubmitContentViewModel Data) {
        // Bit 0x1 passes the 0x5 mask, so the next pass re-reads every value from the new model.
        // Passing null hides the conditional views and clears the texts.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String dataMDescriptionHint = null;
        String dataGetChangeActionLabel = null;
        boolean dataIsNotArticle = false;
        int dataGetDefaultImageRes = 0;
        String dataGetContentSizeText = null;
        boolean dataIsNotImageType = false;
        boolean dataIsArticle = false;
        boolean dataShouldShowContentPreview = false;
        boolean dataContentTypeEqualsNOTE = false;
        String dataGetPreviewPath = null;
        String dataMPreviewCardTitle = null;
        int dataContentTypeEqualsNOTEViewVISIBLEViewGONE = 0;
        int dataIsNotImageTypeViewVISIBLEViewGONE = 0;
        boolean dataShowContentSizeText = false;
        String dataMTitleHint = null;
        int dataIsArticleViewVISIBLEViewGONE = 0;
        String dataMDescriptionText = null;
        int dataIsNotArticleViewVISIBLEViewGONE = 0;
        int dataShowContentSizeTextViewVISIBLEViewGONE = 0;
        int dataShouldShowContentPreviewViewVISIBLEViewGONE = 0;
        String dataGetDisplayName = null;
        // dirty flag synchronized mDirtyFlags
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during the
            // rest of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitContentViewModel data = mData;
        // Mask 0x5 means data replaced or full invalidation. A change of click handler alone (0x2)
        // skips all reads and view updates.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data every local keeps its default: null strings, false flags and
                // image resource 0. All conditional views therefore end up GONE and all bound
                // texts are cleared.
                if (data != null) {
                    // read data.mDescriptionText
                    dataMDescriptionText = data.mDescriptionText;
                    // read data.getDisplayName()
                    dataGetDisplayName = data.getDisplayName();
                    // read data.shouldShowContentPreview()
                    dataShouldShowContentPreview = data.shouldShowContentPreview();
                    // read data.mContentType
                    dataContentTypeEqualsNOTE = data.mContentType == SubmitContentType.NOTE;
                    // read data.mTitleHint
                    dataMTitleHint = data.mTitleHint;
                    // read data.getChangeActionLabel()
                    dataGetChangeActionLabel = data.getChangeActionLabel();
                    // read data.mPreviewCardTitle
                    dataMPreviewCardTitle = data.mPreviewCardTitle;
                    // read data.getDefaultImageRes()
                    dataGetDefaultImageRes = data.getDefaultImageRes();
                    // read data.isNotArticle()
                    dataIsNotArticle = data.isNotArticle();
                    // read data.isNotImageType()
                    dataIsNotImageType = data.isNotImageType();
                    // read data.mDescriptionHint
                    dataMDescriptionHint = data.mDescriptionHint;
                    // read data.isArticle()
                    dataIsArticle = data.isArticle();
                    // read data.getContentSizeText()
                    dataGetContentSizeText = data.getContentSizeText();
                    // read data.getPreviewPath()
                    dataGetPreviewPath = data.getPreviewPath();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Each of these blocks adds one branch bit to the local dirtyFlags copy, for
                    // example 0x40 when the preview shows and 0x20 when it does not. What gets
                    // bound below is still decided only by the 0x5 and 0x4 masks.
                    if (dataShouldShowContentPreview) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataIsNotArticle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataIsNotImageType) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataIsArticle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read dataShouldShowContentPreview ? View.VISIBLE : View.GONE
                dataShouldShowContentPreviewViewVISIBLEViewGONE = ((dataShouldShowContentPreview) ? (View.VISIBLE) : (View.GONE));
                // read dataIsNotArticle ? View.VISIBLE : View.GONE
                dataIsNotArticleViewVISIBLEViewGONE = ((dataIsNotArticle) ? (View.VISIBLE) : (View.GONE));
                // read dataIsNotImageType ? View.VISIBLE : View.GONE
                dataIsNotImageTypeViewVISIBLEViewGONE = ((dataIsNotImageType) ? (View.VISIBLE) : (View.GONE));
                // read dataIsArticle ? View.VISIBLE : View.GONE
                dataIsArticleViewVISIBLEViewGONE = ((dataIsArticle) ? (View.VISIBLE) : (View.GONE));
                // decides whether the content size text is shown
                dataShowContentSizeText = StringUtils.isNotBlank(dataGetContentSizeText);
                if ((dirtyFlags & 0x5L) != 0) {
                    // NOTE content is the only type that shows the color palette and its divider;
                    // the enum constant is compared by reference.
                    if (dataContentTypeEqualsNOTE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // dataShowContentSizeText came from StringUtils.isNotBlank, so null, empty and
                    // whitespace-only size texts all hide the info view. Any text with a non-space
                    // character shows it.
                    if (dataShowContentSizeText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read dataContentType == SubmitContentType.NOTE ? View.VISIBLE : View.GONE
                dataContentTypeEqualsNOTEViewVISIBLEViewGONE = ((dataContentTypeEqualsNOTE) ? (View.VISIBLE) : (View.GONE));
                // read dataShowContentSizeText ? View.VISIBLE : View.GONE
                dataShowContentSizeTextViewVISIBLEViewGONE = ((dataShowContentSizeText) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Visibility pairs: article shows only for articles, description only for
                // non-articles, and title only for non-image types. Info shows only with non-blank
                // size text, palette and divider only for NOTE, and the preview container only
                // when shouldShowContentPreview is true.
                this.article.setVisibility(dataIsArticleViewVISIBLEViewGONE);
                // TextViewBindingAdapter.setText leaves the view untouched when the new text
                // equals the current one. This keeps the cursor in place when an edit written back
                // by the listeners is bound again.
                TextViewBindingAdapter.setText(this.changeContent, dataGetChangeActionLabel);
                this.contentDescription.setVisibility(dataIsNotArticleViewVISIBLEViewGONE);
                this.contentDescription.setHint(dataMDescriptionHint);
                // On the first pass this runs before the watcher is attached at the end of the
                // method, so setting the initial text does not fire the inverse listener.
                TextViewBindingAdapter.setText(this.contentDescription, dataMDescriptionText);
                this.contentTitle.setHint(dataMTitleHint);
                this.contentTitle.setVisibility(dataIsNotImageTypeViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.contentTitle, dataMPreviewCardTitle);
                TextViewBindingAdapter.setText(this.info, dataGetContentSizeText);
                this.info.setVisibility(dataShowContentSizeTextViewVISIBLEViewGONE);
                this.notesColorPalette.setVisibility(dataContentTypeEqualsNOTEViewVISIBLEViewGONE);
                // Receives the raw model reference, which is null when no data is set.
                SubmissionMediaView.setupColorPalette(this.notesColorPalette, data);
                this.paletteDivider.setVisibility(dataContentTypeEqualsNOTEViewVISIBLEViewGONE);
                // Passes the progress bar along with the path and the default image resource; with
                // null data these are null and 0.
                SubmissionMediaView.loadImage(this.preview, this.progress, dataGetPreviewPath, dataGetDefaultImageRes);
                this.previewContainer.setVisibility(dataShouldShowContentPreviewViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.text, dataGetDisplayName);
        }
        // Bit 0x4 comes only from invalidateAll. The watchers and click listener are therefore
        // attached on the first pass and after any later full invalidation, but not on ordinary
        // data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback, the inverse listener, is supplied; the before and
            // on-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.contentDescription, null, null, null, contentDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentTitle, null, null, null, contentTitleandroidTextAttrChanged);
            this.previewContainer.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only listener routed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        BaseSubmissionHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set the tap is ignored. With one set, a tap on the preview container
        // calls its onCloseClicked.
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onCloseClicked();
        }
    }
}
