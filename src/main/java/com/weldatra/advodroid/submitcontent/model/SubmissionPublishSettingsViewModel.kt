/*
 * Backs the publish settings bottom sheet through data binding. Plain flags hold what the layout
 * shows or enables, and three ObservableBoolean toggles carry the user's switch state. The three
 * trigger methods post true to LiveData that the sheet observes to run archive, draft or save.
 */
package com.weldatra.advodroid.submitcontent.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubmissionPublishSettingsViewModel : ViewModel(){

    var commentableAllowed : Boolean = false
    var translatableAllowed : Boolean = false
    var sharableAllowed : Boolean = false
    var pinned: Boolean = false
    var locked: Boolean = false
    var hidden: Boolean = false
    var featuredOnly: Boolean = false

    var shareOnProfile : Boolean = false
    var commentsAllowed = false
    var saveVisible = false
    var saveEnabled = false
    var draftVisible = false
    var draftEnabled = false
    var archiveVisible = false

    /**
     * ObservableBoolean lets the sheet attach a property-changed callback to each toggle for
     * analytics, besides two-way binding.
     */
    var allowComments = ObservableBoolean(false)
    var translatable = ObservableBoolean(false)
    var sharable = ObservableBoolean(false)

    /**
     * The trigger methods below only ever set these to true, so an observer only ever receives
     * true from them.
     */
    private val _archiveClicked = MutableLiveData<Boolean>()
    private val _draftClicked = MutableLiveData<Boolean>()
    private val _saveClicked = MutableLiveData<Boolean>()

    val archiveClicked: LiveData<Boolean>
        get() = _archiveClicked
    val draftClicked: LiveData<Boolean>
        get() = _draftClicked
    val saveClicked: LiveData<Boolean>
        get() = _saveClicked


    fun triggerArchive(){
        // setValue must run on the main thread, as LiveData requires; binding click handlers run
        // there.
        _archiveClicked.value = true
    }

    fun triggerDraft(){
        _draftClicked.value = true
    }

    fun triggerSave(){
        _saveClicked.value = true
    }
}
