/*
 * Builds the view for one profile field from a Field description. getViewForType first uses the
 * field's type string to choose an input type, optional input filters, an optional text watcher
 * and an optional touch handler. It then chooses the view from the container and the mode: a
 * styled TextView for the main-info container, an editable bound input in edit mode, or a
 * read-only bound item otherwise. In edit mode, typed text is written back into the Field's value.
 * Date and select fields instead pass taps to the EditProfileActionListener.
 */
package com.weldatra.advodroid.userprofile.viewFactory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.weldatra.advodroid.databinding.EditProfileTextInputFieldItemBinding
import com.weldatra.advodroid.databinding.MainProfileTextInputFieldItemBinding
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.cjgc.android.googleplay.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class TextViewFactory {
    @SuppressLint("ClickableViewAccessibility")
    fun getViewForType(
        viewField: Field,
        viewContainerType: String?,
        context: Context,
        isEditMode: Boolean,
        listener: EditProfileActionListener?
    ): View {

        // Each of these vals is assigned exactly once in every when branch. A fieldType of 0
        // equals InputType.TYPE_NULL and is used for date, select and unrecognised types.
        val inputFilters: Array<InputFilter>?
        val onFieldTouchListener: View.OnTouchListener?
        val watcher: TextWatcher?
        val fieldType: Int

        when (viewField.type) {
            ViewsType.TELEPHONE.value -> {
                inputFilters = null
                onFieldTouchListener = null
                // This formatter is added in addition to the value-syncing watcher, because a
                // telephone field has no touch handler.
                watcher = PhoneNumberFormattingTextWatcher()
                fieldType = InputType.TYPE_CLASS_PHONE
            }
            ViewsType.EMAIL.value -> {
                inputFilters = null
                onFieldTouchListener = null
                watcher = null
                fieldType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            ViewsType.TEXT.value -> {

                // Only field names returned by getDisplayNameKeys get the character filter. Other
                // text fields accept any input.
                if(getDisplayNameKeys().contains(viewField.name)) {
                    inputFilters = arrayOf(getDisplayNameFilter())
                } else {
                    inputFilters = null
                }

                onFieldTouchListener = null
                watcher = null
                fieldType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
            ViewsType.DATE.value -> {

                // Outside the main-info container, displayText becomes displayValue when that is
                // non-blank, and otherwise the value from UserUtils.dateFormatter.
                if (ViewsContainerType.MAIN_INFO.value != viewContainerType) {

                    viewField.displayText = (
                        viewField.displayValue.takeIf { !it.isNullOrBlank() } ?: UserUtils.dateFormatter(
                            viewField
                        )
                    )
                }

                // The handler acts only on ACTION_UP and returns false, so the touch event is
                // never consumed.
                onFieldTouchListener = View.OnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        // A BIRTHDATE field gets request code 1001 and every other date field gets
                        // 1000. The picked date comes back through onDateSelected.
                        val requestCode: Int = if (viewField.name == ProfileFields.BIRTHDATE.key) {
                            1001
                        } else {
                            1000
                        }
                        // With a null listener, the tap does nothing.
                        listener?.showDatePicker(viewField, requestCode) { datePickerEvent ->
                            listener.onDateSelected(datePickerEvent, viewField)
                        }
                    }
                    false
                }
                inputFilters = null
                watcher = null
                fieldType = 0
            }
            ViewsType.SELECT.value -> {
                inputFilters = null
                // A select field has no typed value. Its choice is left to the listener's
                // onFieldClicked.
                onFieldTouchListener =
                    View.OnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            listener?.onFieldClicked(viewField)
                        }
                        false
                    }
                watcher = null
                fieldType = 0
            }
            else -> {
                inputFilters = null
                onFieldTouchListener = null
                watcher = null
                fieldType = 0
            }
        }

        // The main-info branch ignores isEditMode and every input setting chosen above. It uses
        // only the icon and the text.
        return if (ViewsContainerType.MAIN_INFO.value == viewContainerType) {
            val textView = TextView(
                context,
                null,
                0,
                R.style.ProfileMainDetails
            )

            viewField.iconUrl?.let {
                var drawableIcon: Drawable? = null

                // Loads the icon synchronously before the view is returned
                runBlocking(Dispatchers.IO) {
                    try {
                        // The image is scaled to 50x50, and submit().get() waits on the IO
                        // dispatcher until the bitmap arrives. Because of runBlocking, the calling
                        // thread is held for that time.
                        val bitmap = GlideLoader.bitmapFromUrl(context, it)
                            .apply(RequestOptions().override(50, 50))
                            .submit()
                            .get()
                        drawableIcon = BitmapDrawable(context.resources, bitmap)
                    } catch (e: java.lang.Exception) {
                        // A failed load is only logged, and the view is then shown without an
                        // icon.
                        Timber.e(e)
                    }
                }

                drawableIcon?.let {
                    textView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }

            }
            // When displayText is null or blank, the text falls back to getDecodedValue().
            textView.text = viewField.displayText.takeIf { !it.isNullOrBlank() } ?: viewField.getDecodedValue()
            textView
        } else {
            if (isEditMode) {
                val binding = EditProfileTextInputFieldItemBinding.inflate(LayoutInflater.from(context))
                binding.inputEditText.inputType = fieldType

                // Typed text is copied into viewField.value only for fields without a touch
                // handler. As a result, date and select values are set only through the listener.
                if(onFieldTouchListener == null) {
                    binding.inputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                        override fun afterTextChanged(s: Editable?) {
                            viewField.value = s.toString()
                            super.afterTextChanged(s)
                        }
                    })
                }

                watcher?.let { textWatcher ->
                    binding.inputEditText.addTextChangedListener(textWatcher)
                }

                // For touch-driven fields, the end icon is shown and focus in touch mode is turned
                // off, so a tap does not start typing.
                onFieldTouchListener?.let { listener ->
                    binding.inputEditText.setOnTouchListener(listener)
                    binding.inputEndIcon.visibility = View.VISIBLE
                    binding.inputEditText.setFocusableInTouchMode(false)
                }

                inputFilters?.let { filters ->
                    binding.inputEditText.setFilters(filters);
                }

                // The binding receives the field for display and the listener as its action
                // handler, which may be null.
                binding.setData(viewField)
                binding.setActionHandler(listener)

                binding.root
            } else {
                // The read-only item binds only the field. No watcher, filter or touch handler is
                // attached.
                val binding = MainProfileTextInputFieldItemBinding.inflate(LayoutInflater.from(context))
                binding.setData(viewField)
                binding.root
            }
        }
    }

    /**
     * Field names that get the display-name input filter.
     */
    fun getDisplayNameKeys() =  listOf<String>("display_name")

    // Accepts only letters, digits, '_' and '.'
    fun getDisplayNameFilter() =  InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            // Every character in the inserted range is checked, and one bad character rejects the
            // whole insertion. For example, pasting "ab c" returns "", so nothing is inserted and
            // a toast is shown.
            if (!Character.isLetterOrDigit(source[index]) && source[index].toString() != "_" && source[index].toString() != ".") {
                ToastUtil.showShortToast(R.string.error_filter_display_name)
                return@InputFilter ""
            }
        }

        // Returning null lets Android keep the inserted text unchanged.
        null
    }


}
