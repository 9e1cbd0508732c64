/*
 * Turns API button models into command button items for the assistant's command list. Before
 * mapping, a blank image URL is filled with the program icon, and each item records its zero-based
 * place in the output.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantButtonItemMapper {

    public ButtonItemModel toCommandItem(ApiButtonModel buttonModel) {
        return new ButtonItemModel(
                ButtonsTypeEnum.COMMAND,
                R.layout.assistant_commands_item_layout,
                buttonModel.getButtonText(),
                buttonModel
        );
    }

    public List<ButtonItemModel> mapButtonItems(List<ApiButtonModel> inputList) {
        List<ButtonItemModel> outList = new ArrayList<>();
        for (ApiButtonModel inputItem: inputList) {
            if (StringUtils.isBlank(inputItem.getButtonImageUrl())) {
                // The fallback icon is written onto the input model itself, so any other holder of
                // the same ApiButtonModel object also sees the new URL.
                inputItem.setButtonImageUrl(StateManager.getProgramIcon());
            }
            ButtonItemModel item = toCommandItem(inputItem);
            // The size is read before the add, so the first item gets position 0, the second 1,
            // and so on.
            item.position = outList.size();
            outList.add(item);
        }


        return outList;
    }
}
