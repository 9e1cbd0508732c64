/*
 * Callback contract for a profile editing screen: field edits, toggles, taps, date picking with
 * its result, and saving are each reported through one of these methods to a single implementer.
 */
package com.weldatra.advodroid.userprofile.fragments

import android.view.View
import com.weldatra.advodroid.events.DatePickerEvent
import com.weldatra.advodroid.ui.common.DatePickerFragment
import com.weldatra.advodroid.userprofile.data.Field

interface EditProfileActionListener {
    fun onFieldChanged(field: Field?)
    fun onFieldToggled(v: View, checked: Boolean, field: Field?)
    fun onSaveClicked()
    fun showDatePicker(field: Field?, datePickerId: Int, eventListener: DatePickerFragment.DateEventListener?)
    fun onDateSelected(datePickerEvent: DatePickerEvent, field: Field?)
    fun onFieldClicked(listField: Field?)
}
