/*
 * Gson model of one assistant poll option result (option text, percentage kept as a string,
 * optional icon, selected flag), extending BaseObservable for data binding.
 */
package com.weldatra.advodroid.api.model.assistant

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.PollButtonImage

class AssistantPollResult : BaseObservable() {
    @SerializedName("option_text")
    var questionText: String? = null

    @SerializedName("percent_result")
    var percentResult: String? = null

    @SerializedName("option_image")
    var pollIcon: PollButtonImage? = null

    @SerializedName("selected")
    var selected = false
}
