/*
 * Declares the views and variables of an onboarding video card binding: the model, a click
 * handler, a list position and seven views fixed at construction. Only the views are final;
 * nothing in this class assigns the three variables.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class OnboardingVideoCardVieModel extends ViewDataBinding {

    public BaseArticleCardClickHandler mButtonHandler;
    public OnboardingVideoCardDataModel mData;

    public int mPosition;
    public final ImageView background;
    public final AutoDecodeButton buttonSave;
    public final AutoDecodeTextView errorMessage;
    public final ProgressBar loading;
    public final ImageView overlay;
    public final ImageView play;
    public final AutoDecodeTextView ratingCardBody1;

    /**
     * view0 and varId go straight to ViewDataBinding; each view argument is stored in the field of
     * the same name.
     */
    public OnboardingVideoCardVieModel(Object view0, View view, int varId, ImageView background,
            AutoDecodeButton buttonSave, AutoDecodeTextView errorMessage, ProgressBar loading, ImageView overlay,
            ImageView play, AutoDecodeTextView ratingCardBody1
    ) {
        super(view0, view, varId);
        this.background = background;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.overlay = overlay;
        this.play = play;
        this.ratingCardBody1 = ratingCardBody1;
    }

}
