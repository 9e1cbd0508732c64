/*
 * Gives Room the conversions between stored text columns and the model objects that entities hold.
 * Most single objects go through JsonUtil as JSON in both directions, lists of Field and Group go
 * through Gson with a TypeToken so the element type survives erasure, and integer sets use a
 * comma-separated string. Room writes with one method of each pair and reads with its partner, so
 * each pair must stay inverse; a null value maps to a null column and back, except for the integer
 * set.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.PublishingConfiguration;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@Instrumented
public class RoomTypeConverter {

    @TypeConverter
    public ApiButtonModel toApiButtonModel(String value) {
        // The null check comes first so a NULL column reads back as null rather than being handed
        // to the JSON parser.
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value, ApiButtonModel.class);
    }

    @TypeConverter
    public AssistantMessageApiModel toAssistantMessageApiModel(String value) {
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value, AssistantMessageApiModel.class);
    }

    @TypeConverter
    public AvatarInfo toAvatarInfo(String value) {
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value, AvatarInfo.class);
    }

    @TypeConverter
    public String fieldListToJson(List<Field> fields) {
        if(fields == null) {
            return null;
        }
        // Serializes with the same List<Field> type that toFieldList reads with, keeping the pair
        // symmetric; a new Gson is built on every call.
        return GsonInstrumentation.toJson(new Gson(), fields, new TypeToken<List<Field>>() {}.getType());
    }

    @TypeConverter
    public String groupListToJson(List<Group> groups) {
        if(groups == null) {
            return null;
        }
        return GsonInstrumentation.toJson(new Gson(), groups, new TypeToken<List<Group>>() {}.getType());
    }

    @TypeConverter
    public String apiButtonModelToJson(ApiButtonModel apiButtonModel) {
        if(apiButtonModel == null) {
            return null;
        }
        return JsonUtil.toJson(apiButtonModel);
    }

    @TypeConverter
    public String assistantMessageApiModelToJson(AssistantMessageApiModel apiButtonModel) {
        if(apiButtonModel == null) {
            return null;
        }
        return JsonUtil.toJson(apiButtonModel);
    }

    @TypeConverter
    public String avatarInfoToJson(AvatarInfo avatarInfo) {
        if(avatarInfo == null) {
            return null;
        }
        return JsonUtil.toJson(avatarInfo);
    }

    @TypeConverter
    public String assistantBootStrapItemToJson(AssistantBootStrapItem items) {
        // Stores one AssistantBootStrapItem as a single JSON object, not a list, and pairs with
        // toAssistantBootStrapItem.
        if(items == null) {
            return null;
        }
        return JsonUtil.toJson(items);
    }

    @TypeConverter
    public AssistantBootStrapItem toAssistantBootStrapItem(String value) {
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value,AssistantBootStrapItem.class);
    }

    @TypeConverter
    public Attributes toAttributes(String value) {
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value,Attributes.class);
    }

    @TypeConverter
    public String attributesToJson(Attributes items) {
        if(items == null) {
            return null;
        }
        return JsonUtil.toJson(items);
    }

    @TypeConverter
    public List<Field> toFieldList(String value) {
        if(value == null) {
            return null;
        }
        // The TypeToken carries List<Field> at run time; with a raw List type Gson would build
        // generic maps for each element instead of Field objects.
        return GsonInstrumentation.fromJson(new Gson(), value, new TypeToken<List<Field>>() {}.getType());
    }

    @TypeConverter
    public List<Group> toGroupList(String value) {
        if(value == null) {
            return null;
        }
        // Same TypeToken approach as toFieldList, here for Group elements.
        return GsonInstrumentation.fromJson(new Gson(), value, new TypeToken<List<Group>>() {}.getType());
    }

    @TypeConverter
    public StickerAttributesModel toStickerAttributesModel(String value) {
        if(value == null) {
            return null;
        }
        return JsonUtil.fromJson(value, StickerAttributesModel.class);
    }

    @TypeConverter
    public String stickerAttributesModelToJson(StickerAttributesModel stickerAttributesModel) {
        if(stickerAttributesModel == null) {
            return null;
        }
        return JsonUtil.toJson(stickerAttributesModel);
    }

    @TypeConverter
    public HashSet<Integer> toIntegerSet(String value){
        // Never returns null: a null or empty column gives an empty set. Otherwise the text is
        // split on commas; for example "3,7," splits to ["3","7"] because String.split drops
        // trailing empty strings, giving {3,7}. A part that is not a plain integer, such as " 7"
        // with a leading space, makes Integer.parseInt throw NumberFormatException.
        HashSet<Integer> list = new HashSet<>();
        if(value != null) {
            if(!value.isEmpty()) {
                String[] items = value.split(",");
                // Parsing into an array first means a bad element throws before anything is added
                // to the set.
                Integer[] result = new Integer[items.length];
                for (int i = 0; i < items.length; i++) {
                    result[i] = Integer.parseInt(items[i]);
                }
                list.addAll(Arrays.asList(result));
            }
        }
        return list;
    }

    @TypeConverter
    public String integerSetToString(HashSet<Integer> set){
        // Writes every element followed by a comma, so {3,7} becomes "3,7," in HashSet iteration
        // order and an empty set becomes ""; both read back to the same set through toIntegerSet.
        // The set must not be null, since the loop iterates it directly.
        StringBuilder builder = new StringBuilder();
        for (Integer i : set){
            builder.append(i.intValue()).append(",");
        }
        return builder.toString();
    }

    @TypeConverter
    public PublishingConfiguration toPublishingConfiguration(String value){
        // PublishingConfiguration, and Request below, follow the same null-guarded JsonUtil round
        // trip as the other single-object converters.
        if(value == null){
            return null;
        }
        return JsonUtil.fromJson(value, PublishingConfiguration.class);
    }

    @TypeConverter
    public String publishingConfigurationToJson(PublishingConfiguration publishingConfiguration){
        if(publishingConfiguration == null){
            return null;
        }
        return JsonUtil.toJson(publishingConfiguration);
    }

    @TypeConverter
    public Request toRequest(String request) {
        if(request == null) {
            return null;
        }
        return JsonUtil.fromJson(request,Request.class);
    }

    @TypeConverter
    public String requestToJson(Request request) {
        if(request == null) {
            return null;
        }
        return JsonUtil.toJson(request);
    }

}
