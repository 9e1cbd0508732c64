/*
 * Holds one selectable button for an assistant card and keeps a SelectionOptions object, which can
 * be shared by a group of buttons, in step with it. setSelected is the only method here that
 * changes isSelected. On each real change it updates the shared counter, the parameter list, the
 * last selected position and the shown text, and then swaps currentSelectedImageUrl between the
 * selected and plain icon URLs. Set the icon URLs before selection changes, because they are read
 * at that moment.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class ButtonItemModel extends BaseAssistantLandingCardItemModel {
    public AssistantTypesRedux.ButtonsTypeEnum type;
    public int layoutResId;
    public ApiButtonModel buttonModel;
    public String assetIconType;
    public String iconUrl;
    public String selectedIconUrl;
    public String selectedAssetIconType;
    /**
     * Starts false, so calling setSelected(false) on a new item does nothing at all, and
     * currentSelectedImageUrl keeps its initial empty string rather than iconUrl.
     */
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableField<String> currentSelectedImageUrl = new ObservableField<>("");
    public boolean animateResultView;
    /**
     * May be null. Then a selection change only touches this item's own flag and image URL.
     */
    public SelectionOptions options;
    public String parentId;
    public int position;
    public AssistantPollResult pollResult;

    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, ApiButtonModel buttonModel){
        this.type = type;
        this.buttonModel = buttonModel;
    }

    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, String title, ApiButtonModel buttonModel) {
        this.type = type;
        this.layoutResId = layoutResId;
        this.title = title;
        this.buttonModel = buttonModel;
    }

    public ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, String title, ApiButtonModel buttonModel, SelectionOptions options, String parentId, int position) {
        this(type, layoutResId, title, buttonModel);
        this.options = options;
        this.parentId = parentId;
        this.position = position;
    }

    public String getAssetIconType() {
        return assetIconType;
    }

    public void setAssetIconType(String imageType) {
        this.assetIconType = imageType;
    }

    public void setSelectedAssetIconType(String selectedAssetIconType) {
        this.selectedAssetIconType = selectedAssetIconType;
    }

    public void setSelectedIconUrl(String selectedIconUrl) {
        this.selectedIconUrl = selectedIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSelected(boolean selected) {
        // Repeated calls with the same value return early, so the shared counter is never bumped
        // twice for one button.
        if (isSelected.get() != selected) {
            isSelected.set(selected);
            if (options != null) {
                if (selected) {
                    options.currentlySelected.set(options.currentlySelected.get() + 1);
                    options.params.add(buttonModel.getButtonText());
                    // The position is set before the text, because setting it can fire listeners
                    // that deselect other buttons. Those deselects clear currentSelectedText, and
                    // the lines below then write this button's text last.
                    options.currentSelectionPosition.set(position);
                    // A poll image's alt text is preferred over the button text as the shown
                    // selection text.
                    if(buttonModel.getPollButtonImage() != null){
                        options.currentSelectedText.set(buttonModel.getPollButtonImage().getAltText());
                    } else {
                        options.currentSelectedText.set(buttonModel.getButtonText());
                    }
                } else {
                    // The counter is decremented only if this button's text was actually found in
                    // params. If several entries match, remove drops only the first one.
                    if (options.params.remove(buttonModel.getButtonText())) {
                        options.currentlySelected.set(options.currentlySelected.get() - 1);
                        options.currentSelectedText.set("");
                    }
                }
            }
            // The image URL follows the new state, so a null selectedIconUrl or iconUrl is written
            // through as null.
            if(selected){
                currentSelectedImageUrl.set(selectedIconUrl);
            }
            else{
                currentSelectedImageUrl.set(iconUrl);
            }
        }
    }
}
