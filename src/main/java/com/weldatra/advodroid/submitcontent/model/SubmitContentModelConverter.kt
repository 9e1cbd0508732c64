/*
 * Turns a SubmitContentModel into a JSON string and back through JsonUtil, so it can be kept or
 * passed as text.
 */
package com.weldatra.advodroid.submitcontent.model

import com.weldatra.advodroid.util.network.JsonUtil

class SubmitContentModelConverter {

    fun serialize(model: SubmitContentModel?): String {
        return JsonUtil.toJson(model)
    }

    fun deserialize(model: String?): SubmitContentModel? {
        return JsonUtil.fromJson(model, SubmitContentModel::class.java)
    }
}
