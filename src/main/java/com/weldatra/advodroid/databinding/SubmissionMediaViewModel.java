/*
 * Holds typed references to the views of a submission media screen and two bound variables, a
 * SubmitContentViewModel and a BaseSubmissionHandler, on top of the androidx ViewDataBinding base
 * class. A concrete subclass such as SubmissionMediaViewModelImpl locates the views and passes
 * them to the constructor once. It also implements the two setters, which store the variable in
 * mData or mClickHandler and schedule a rebind that pushes values into these views.
 */
package com.weldatra.advodroid.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

public abstract class SubmissionMediaViewModel extends ViewDataBinding {
    /**
     * SubmissionMediaViewModelImpl shows this rich text editor only when the data reports an
     * article. Otherwise it sets it to GONE, including when mData is null.
     */
    public final RichEditorView article;
    public final AppCompatTextView changeContent;
    public final AppCompatEditText contentDescription;
    public final EditText contentTitle;
    public final LinearLayout dataContainer;
    public final TextView info;
    public final RecyclerView notesColorPalette;
    public final View paletteDivider;
    public final ImageView preview;
    public final ConstraintLayout previewContainer;
    public final ProgressBar progress;
    public final ScrollView scrollView;
    /**
     * Loading placeholder views inside shimmerLayout. SubmissionMediaViewModelImpl stores them
     * here, but none of its bindings sets a value on them.
     */
    public final View shimmerDesc;
    public final View shimmerDesc1;
    public final View shimmerDesc2;
    public final View shimmerImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final View shimmerText1;
    public final View shimmerText2;
    public final View shimmerText3;
    public final View shimmerTitle;
    public final View shimmerTitle1;
    public final TextView text;
    /**
     * SubmissionMediaViewModelImpl reads this at click time, so a new handler takes effect on the
     * next tap of the preview without a rebind. It may be null.
     */
    public BaseSubmissionHandler mClickHandler;
    /**
     * Source of every bound value. Edits in the title and description fields are written back into
     * this object's fields.
     */
    public SubmitContentViewModel mData;

    /**
     * _localFieldCount is the number of observable objects the subclass may register for change
     * callbacks; SubmissionMediaViewModelImpl passes 0.
     */
    public SubmissionMediaViewModel(Object _bindingComponent, View _root, int _localFieldCount, RichEditorView article,
        AppCompatTextView changeContent, AppCompatEditText contentDescription, EditText contentTitle,
        LinearLayout dataContainer, TextView info, RecyclerView notesColorPalette, View paletteDivider,
        ImageView preview, ConstraintLayout previewContainer, ProgressBar progress, ScrollView scrollView,
        View shimmerDesc, View shimmerDesc1, View shimmerDesc2, View shimmerImage, ShimmerFrameLayout shimmerLayout,
        View shimmerText1, View shimmerText2, View shimmerText3, View shimmerTitle, View shimmerTitle1, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.article = article;
        this.changeContent = changeContent;
        this.contentDescription = contentDescription;
        this.contentTitle = contentTitle;
        this.dataContainer = dataContainer;
        this.info = info;
        this.notesColorPalette = notesColorPalette;
        this.paletteDivider = paletteDivider;
        this.preview = preview;
        this.previewContainer = previewContainer;
        this.progress = progress;
        this.scrollView = scrollView;
        this.shimmerDesc = shimmerDesc;
        this.shimmerDesc1 = shimmerDesc1;
        this.shimmerDesc2 = shimmerDesc2;
        this.shimmerImage = shimmerImage;
        this.shimmerLayout = shimmerLayout;
        this.shimmerText1 = shimmerText1;
        this.shimmerText2 = shimmerText2;
        this.shimmerText3 = shimmerText3;
        this.shimmerTitle = shimmerTitle;
        this.shimmerTitle1 = shimmerTitle1;
        this.text = text;
    }

    public abstract void setClickHandler(BaseSubmissionHandler clickHandler);

    public abstract void setData(SubmitContentViewModel data);
}
