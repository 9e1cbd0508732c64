/*
 * Extension that puts an EditText's cursor after its last character.
 */
package com.weldatra.advodroid.util.text

import android.widget.EditText

fun EditText.moveCursorToEnd() = setSelection(text.length)
