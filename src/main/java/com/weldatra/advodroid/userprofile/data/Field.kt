/*
 * Models one profile form field read from JSON and turns its stored, URL-encoded text into
 * displayable strings through UrlUtil.decodeUrl. Readers call the getDecoded methods rather than
 * the raw properties. getDecodedDisplay picks which text property to show, and uses isTextLike to
 * decide whether a placeholder may stand in for a missing value.
 */
package com.weldatra.advodroid.userprofile.data

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.userprofile.viewFactory.ViewsType
import com.weldatra.advodroid.util.network.UrlUtil
import java.io.Serializable

class Field : BaseObservable(), Serializable {

    @SerializedName("label")
    var label: String? = null
        get() {
            // The getter decodes on every read of a non-null label, so callers get decoded text
            // while the stored value stays encoded.
            return field?.let{ UrlUtil.decodeUrl(it, Group::class.simpleName) }
        }

    @SerializedName("name")
    var name: String? = null

    @SerializedName("iconUrl")
    var iconUrl: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("placeholder")
    var placeholder: String? = null

    @SerializedName("disabled")
    var disabled: Boolean? = null

    @SerializedName("options")
    var options: List<Option>? = null

    @SerializedName("helpText")
    var helpText: String? = null

    @SerializedName("displayText")
    var displayText: String? = null

    @SerializedName("displayValue")
    var displayValue: String? = null

    @SerializedName("required")
    var required: Boolean = false


    /**
     * True only when type equals the value of one of the five listed ViewsType entries.
     */
    fun isTextLike(): Boolean {
        return listOf(ViewsType.TEXT.value, ViewsType.TEXT_AREA.value, ViewsType.EMAIL.value, ViewsType.TELEPHONE.value, ViewsType.PRONOUNS.value).contains(type)
    }

    fun getDecodedDisplay(): String? {
        // Takes the first non-blank of displayText, value and placeholder. For example, with blank
        // displayText and value and a placeholder of "Select", a non-text type gives the decoded
        // "Select" but a TEXT field gives "".
        return when {
            displayText?.isNotBlank() == true -> displayText?.let { UrlUtil.decodeUrl(it, Field::class.simpleName) }
            value?.isNotBlank() == true -> value?.let { UrlUtil.decodeUrl(it, Field::class.simpleName) }
            placeholder?.isNotBlank() == true && !isTextLike() -> placeholder?.let { UrlUtil.decodeUrl(it, Field::class.simpleName) }
            else -> ""
        }

    }

    fun getDecodedPlaceholder(): String? {
        return placeholder?.let { UrlUtil.decodeUrl(it, Field::class.simpleName) }
    }

    fun getDecodedHelpText(): String? {
        return helpText?.let { UrlUtil.decodeUrl(it, Field::class.simpleName) }
    }

    fun getDecodedLabel(): String {
        return UrlUtil.decodeUrl(label, Field::class.simpleName)
    }

    fun getDecodedValue(): String {
        return UrlUtil.decodeUrl(value, Field::class.simpleName)
    }
}
