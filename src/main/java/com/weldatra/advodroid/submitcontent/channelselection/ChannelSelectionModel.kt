/*
 * Holds one row of the channel picker and notifies data binding when its enabled or checked state
 * changes. A row is either a section header or a channel entry. The two secondary constructors
 * build these two kinds, marking headers with type 0 and channels with type 1.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.weldatra.advodroid.BR
import com.weldatra.advodroid.api.model.ContentChannel

import java.util.Objects

data class ChannelSelectionModel(
    val id: String,
    val type: Int,
    val sectionNameResId: Int,
    val channel: ContentChannel?,
    private var _enabled: Boolean,
    private var _checked: Boolean,
    var section: Section
) : BaseObservable() {

    var enabled: Boolean
        @Bindable get() = _enabled
        set(value) {
            _enabled = value
            // data binding id of "enabled"
            notifyPropertyChanged(BR.enabled)
        }

    var checked: Boolean
        @Bindable get() = _checked
        set(value) {
            _checked = value
            // data binding id of "checked"
            notifyPropertyChanged(BR.checked)
        }

    fun isSelected() = _checked

    // channel entry
    constructor(channel: ContentChannel) : this(
        id = channel.id,
        type = 1,
        sectionNameResId = 0,
        channel = channel,
        _enabled = true,
        _checked = false,
        section = Section.NONE
    )

    // section header entry
    constructor(@StringRes sectionNameResId: Int) : this(
        id = sectionNameResId.toString(),
        type = 0,
        sectionNameResId = sectionNameResId,
        channel = null,
        _enabled = true,
        _checked = false,
        section = Section.NONE
    )

    /**
     * Compares the backing fields, so two rows with equal ids differ once enabled, checked or
     * section differ. A header and a channel are never equal because their type differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelSelectionModel) return false
        return id == other.id &&
                type == other.type &&
                sectionNameResId == other.sectionNameResId &&
                section == other.section &&
                _enabled == other._enabled &&
                _checked == other._checked &&
                channel == other.channel
    }

    /**
     * Hashes the same values as equals. Because section, enabled and checked are mutable, a row's
     * hash changes when any of them is set, as categorizeModel does for section.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, type, sectionNameResId, channel, section, enabled, checked)
    }

    companion object
}
