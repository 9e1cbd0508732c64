package com.weldatra.advodroid.customviews.autodecode

import com.google.android.material.textfield.TextInputEditText
import com.weldatra.advodroid.util.network.UrlUtil

object AutoDecodeBinders {

    /**
     * Decodes the given hint and sets it on this field.
     */
    @JvmStatic
    fun TextInputEditText?.setDecodedHint(hint: String?) {
        // A null hint or a null field changes nothing; an existing hint is never cleared.
        hint?.let {
            this?.hint =
                UrlUtil.decodeUrl(hint, TextInputEditText::class.java.simpleName)
        }
    }

    /**
     * Decodes the given text and sets it in this field.
     */
    @JvmStatic
    fun TextInputEditText?.setAutoDecodeText(text: String?) {
        // A null text is ignored, so the current text stays rather than being cleared.
        text?.let {
            this?.setText(UrlUtil.decodeUrl(it, TextInputEditText::class.java.simpleName))
        }
    }
}
