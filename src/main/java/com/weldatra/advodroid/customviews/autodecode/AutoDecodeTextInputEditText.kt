/*
 * Text input field whose hint from XML, read from its own styleable attributes, is shown after
 * UrlUtil.decodeUrl. Both constructors that take attributes call loadHintAttribute after the super
 * constructor, so a decoded hint replaces any hint the parent set. The context-only constructor
 * reads nothing.
 */
package com.weldatra.advodroid.customviews.autodecode

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.weldatra.cjgc.android.googleplay.R
import com.weldatra.advodroid.util.network.UrlUtil

class AutoDecodeTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadHintAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int)
            : super(context, attrs, defStyleAttrs) {
        loadHintAttribute(context, attrs)
    }

    private fun loadHintAttribute(context: Context, attrs: AttributeSet?) {
        // Decode text input layout hints in XML
        if (attrs != null) {
            val array = context
                .obtainStyledAttributes(attrs, R.styleable.AutoDecodeTextInputEditText)
            // Index 0 is the styleable's first attribute; if it is absent, getString gives null
            // and the hint is left as it is.
            array.getString(0)?.let {

                hint = UrlUtil.decodeUrl(
                    it,
                    AutoDecodeTextInputEditText::class.java.simpleName
                )
            }
            array.recycle()
        }
    }
}
