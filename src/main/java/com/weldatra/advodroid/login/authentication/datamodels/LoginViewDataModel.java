/*
 * Backs the login landing view with title, description, guest login text and button, the program
 * id used to load the background, the flow whose stage goes into submissions, and a list of pill
 * tabs with a selected index. handleButtonClick turns a pressed server button into an EventBus
 * event chosen by the button's type. The static binding helpers style views from AssetManager
 * colors and build one PillViewBinding per pill inside a LinearLayout. The bindings are kept in
 * the static pillBindings list, shared by every instance, so a later bind with the same pill count
 * only flips selection flags instead of inflating views again.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.databinding.PillViewBinding;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * In order expose Login View data to the view with DataBinding, we create a ViewDataModel.
 * It contains relevant information for display and is defined as a BaseObservable to tell the
 * UI if a property changes.
 */

public class LoginViewDataModel extends BaseObservable {
    public String mGuestLoginText;
    public String mTitle;
    public String mDescription;
    /**
     * setSelectedPillIndex and setPills do not notify observers; bindPills reads both whenever it
     * runs.
     */
    public int selectedPillIndex;
    public List<AuthenticationFlowResponse.Pill> pills;
    /**
     * Static, so shared across all instances. addPillViews clears and refills it, and bindPills
     * assumes its order matches the container's children.
     */
    public static List<PillViewBinding> pillBindings = new ArrayList<>();
    /**
     * Key that AssetManager.loadPhoneBackground uses to find the program's background image.
     */
    public String mProgramId;
    /**
     * Supplies the stage for submission events, so it must be set before a submission button is
     * clicked.
     */
    public AuthenticationFlowResponse.Flow mFlowModel;
    public ApiButtonModel mGuestLoginButton;


    public LoginViewDataModel() {
    }

    public void setPills(List<AuthenticationFlowResponse.Pill> pills) {
        this.pills = pills;
    }

    public void setSelectedPillIndex(int selectedPillIndex) {
        this.selectedPillIndex = selectedPillIndex;
    }

    public String getGuestLoginText() {
        return mGuestLoginText;
    }

    // Arguments to notifyPropertyChanged are generated data-binding property ids.
    public void setGuestLoginText(String mGuestLoginText) {
        this.mGuestLoginText = mGuestLoginText;
        notifyPropertyChanged(BR.guestLoginText);

    }

    public List<AuthenticationFlowResponse.Pill> getPills() {
        return pills;
    }

    public int getSelectedPillIndex() {
        return selectedPillIndex;
    }


    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
        notifyPropertyChanged(BR.description);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        notifyPropertyChanged(BR.title);

    }

    public void handleButtonClick(ApiButtonModel button) {
        // A null button only logs. A type other than the three strings below posts nothing.
        if (button != null) {
            if (button.getType().equals("navigation")) {
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));
            } else if (button.getType().equals("submission")) {
                // Submission events carry two empty strings and take the stage from mFlowModel and
                // the endpoint from the button.
                EventBus.getDefault().post(new SubmissionEvent("", "", mFlowModel.getStage(), button.getEndpoint()));
            } else if (button.getType().equals("external_navigation")) {
                EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
            }
        } else {
            Timber.d("Confusing case when not existing button pressed");
        }
    }

    public static void styleTextView(TextView textView, LoginViewDataModel ignored) {
        int textColor = AssetManager.getTextColor(textView.getContext());
        textView.setTextColor(textColor);
    }

    public static void bindProgramImage(ImageView imageView, LoginViewDataModel data) {
        // A null model leaves the view unchanged. If no background drawable loads, the image view
        // gets a solid shaded text color instead, applied as its background.
        if (data != null) {
            Drawable drawable = AssetManager.loadPhoneBackground(imageView.getContext(), data.mProgramId);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                int backgroundColor = UtilColor.shadeColor(AssetManager.getTextColor(imageView.getContext()), 0.3f);
                imageView.setBackgroundColor(backgroundColor);
            }
        }
    }

    public static void bindBackground(View view, LoginViewDataModel data) {
        // Same fallback as bindProgramImage, except that a loaded image is set as the view's
        // background rather than its image.
        if (data != null) {
            Drawable drawable = AssetManager.loadPhoneBackground(view.getContext(), data.mProgramId);
            if (drawable != null) {
                UIUtil.setBackgroundImage(view, drawable);
            } else {
                int backgroundColor = UtilColor.shadeColor(AssetManager.getTextColor(view.getContext()), 0.3f);
                view.setBackgroundColor(backgroundColor);
            }
        }
    }

    public static void stylePillContainer(LinearLayout button) {

        Drawable popupViewBackground = ContextCompat.getDrawable(button.getContext(), R.drawable.transparent_button);
        // Alpha 76 of 255 makes the container about 30% opaque.
        UIUtil.tintDrawable(popupViewBackground.mutate(), ColorUtils.setAlphaComponent(AssetManager.getTextColor(button.getContext()), 76));
        button.setBackground(popupViewBackground);
    }


    public static void bindGuestLoginButton(Button button, LoginViewDataModel data) {
        // The button shows only when the model exists and its guest text is not blank; otherwise
        // it is set to GONE and made non-clickable.
        if (data != null && StringUtils.isNotBlank(data.getGuestLoginText())) {
            button.setVisibility(View.VISIBLE);
            button.setTextColor(AssetManager.getTextColor(button.getContext()));
            button.setText(data.getGuestLoginText());
            Drawable guestLoginDrawable = ContextCompat.getDrawable(button.getContext(), R.drawable.guest_login);
            UIUtil.tintDrawable(guestLoginDrawable, AssetManager.getTextColor(button.getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(guestLoginDrawable, null, null, null);
            button.setClickable(true);
        } else {
            button.setVisibility(View.GONE);
            button.setClickable(false);
        }
    }

    public static void bindPills(LinearLayout pillContainer, LoginViewDataModel loginViewDataModel) {
        // A missing model or pill list clears the container and hides it.
        if (loginViewDataModel == null || loginViewDataModel.getPills() == null) {
            pillContainer.removeAllViews();
            pillContainer.setVisibility(View.GONE);
            return;
        }

        // A list of zero or one pill falls through this check and leaves the container exactly as
        // it was.
        if (loginViewDataModel.getPills().size() > 1) {
            int itemsToAdd = loginViewDataModel.getPills().size();
            // The views are rebuilt whenever the child count differs from the pill count. For
            // example, 3 pills over 2 existing children triggers a rebuild, and the returned count
            // of 3 becomes the weight sum.
            if ((pillContainer.getChildCount()) != itemsToAdd) {
                pillContainer.removeAllViews();
                pillContainer.setWeightSum(addPillViews(pillContainer, loginViewDataModel, 0, loginViewDataModel.getPills().size()));
            } else {
                // When the count matches, the existing bindings are reused, and only the pill
                // whose index equals selectedPillIndex is marked selected.
                for (int i = 0; i < pillBindings.size(); i++) {
                    PillViewBinding binding = pillBindings.get(i);
                    if (i != loginViewDataModel.getSelectedPillIndex()) {
                        binding.getData().setSelected(false);
                    } else {
                        binding.getData().setSelected(true);
                    }
                }
            }
            stylePillContainer(pillContainer);
            pillContainer.setVisibility(View.VISIBLE);
        }
    }

    public static float addPillViews(LinearLayout pillContainer, LoginViewDataModel viewDataModel, float count, int itemsToAdd) {
        // Cleared first so the list holds only the bindings for the views added in this call.
        pillBindings.clear();
        for (AuthenticationFlowResponse.Pill pill : viewDataModel.getPills()) {
            PillViewBinding pillViewBinding = PillViewBinding.inflate(LayoutInflater.from(pillContainer.getContext()));
            View view = pillViewBinding.getRoot();
            view.setBackgroundColor(Color.TRANSPARENT);
            // Each pill gets weight 1.0. With a weight sum equal to the pill count, the pills
            // share the width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            pillViewBinding.layoutpill.setLayoutParams(params);
            PillDataModel pillDataModel = new PillDataModel();
            pillDataModel.setPill(pill);
            pillDataModel.setButtonText(pill.getButtonText());
            // The position is the running count before it is incremented. Starting from 0 with 3
            // pills gives positions 0, 1 and 2, and the divider is hidden on the third pill, when
            // count reaches 3.
            pillDataModel.setPosition((int) count);
            count++;
            if (count == itemsToAdd) {
                pillDataModel.setDividerInVisibile(true);
            }
            // This only sets pills the server marks as selected by default and never clears the
            // others.
            if (pill.getDefaultSelected())
                pillDataModel.setSelected(true);
            pillViewBinding.setData(pillDataModel);
            pillBindings.add(pillViewBinding);
            pillContainer.addView(view);
        }
        // Returns the starting count plus the number of pills; bindPills uses this value as the
        // container's weight sum.
        return count;
    }

}
