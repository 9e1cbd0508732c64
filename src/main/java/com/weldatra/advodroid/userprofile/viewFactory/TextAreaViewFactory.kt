/*
 * Builds a text-area row whose input cannot be focused by touch. Instead, finishing a tap reports
 * the field to the listener through the companion's onTouch.
 */
package com.weldatra.advodroid.userprofile.viewFactory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.weldatra.advodroid.databinding.EditProfileTextAreaItemBinding
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener

class TextAreaViewFactory {

    companion object {

        /**
         * Returns false so the event is not consumed and the view still handles the touch in its
         * normal way.
         */
        private fun onTouch(listener: EditProfileActionListener?, viewField: Field, v: View, event: MotionEvent): Boolean {
            // Only ACTION_UP counts, so one tap makes one onFieldChanged call instead of one for
            // each down or move event.
            if (event.action == MotionEvent.ACTION_UP) {
                listener?.onFieldChanged(viewField)
            }
            return false
        }
    }

    /**
     * The touch listener does not call performClick, which this annotation hides from lint.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createTextAreaView(
        viewField: Field, groupName: String?, context: Context,
        editable: Boolean, listener: EditProfileActionListener?,
    ): View {
        val binding = EditProfileTextAreaItemBinding.inflate(LayoutInflater.from(context))
        binding.setData(viewField)
        binding.setActionHandler(listener)

        // With focus by touch turned off, tapping does not start typing in place, so the touch
        // listener is the only response to a tap.
        binding.inputEditText.setFocusableInTouchMode(false);
        binding.inputEditText.setOnTouchListener {v, event -> onTouch(listener, viewField, v, event)};

        return binding.root
    }

}
