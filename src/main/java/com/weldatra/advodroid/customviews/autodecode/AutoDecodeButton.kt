/*
 * Decodes text before showing it: each non-null text passed to setText goes through
 * UrlUtil.decodeUrl, tagged with this class's simple name, and the button then stores the result
 * with the same buffer type.
 */
package com.weldatra.advodroid.customviews.autodecode

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.weldatra.advodroid.util.network.UrlUtil

class AutoDecodeButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttrs: Int)
            : super(context, attributeSet, defStyleAttrs)

    override fun setText(charSequence: CharSequence?, bufferType: TextView.BufferType) {

        // A null text is dropped without calling super, so the button keeps its previous text.
        charSequence?.let {

            super.setText(
                UrlUtil.decodeUrl(
                    charSequence.toString(),
                    AutoDecodeButton::class.java.simpleName
                ), bufferType
            )
        }
    }
}
