/*
 * Backs the channel picker of content submission. It filters cached channels by a search query,
 * sorts the results into publishing sections and publishes a display list through liveModels.
 * initialize must run first, because it sets the lateinit contentType and selection model and
 * starts the first search. Each search rebuilds sectionedItems. Taps go through trySelect, which
 * toggles the channel id in the shared SubmissionPublishChannelsModel and recomputes enabled
 * states from currentSection. showCategoryHeaders decides whether the list is grouped under header
 * rows or shown flat.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.cache.ChannelCacheManager
import com.weldatra.advodroid.datarepository.channels.ChannelRepository
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.channelselection.Section.ALL
import com.weldatra.advodroid.submitcontent.channelselection.Section.NONE
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.cjgc.android.googleplay.R

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.EnumMap
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

@HiltViewModel
class ChannelSelectionViewModel @Inject constructor(
    val mChannelRepository: ChannelRepository,
    val mChannelManager: ChannelCacheManager
) : ViewModel() {

    lateinit var mSubmissionPublishChannelsModel: SubmissionPublishChannelsModel
    lateinit var contentType: SubmitContentType // just used for Ax

    /**
     * Keyed by YOUR, AUTO, APPROVAL and ALL after resetSections. ALL holds every categorized
     * model, including ones that fit no other section.
     */
    lateinit var sectionedItems: EnumMap<Section, MutableList<ChannelSelectionModel>>
    /**
     * Stays NONE while nothing is selected; otherwise it holds the section of a selected channel,
     * which decides which rows are enabled.
     */
    var currentSection: Section = NONE
    val liveModels = MutableLiveData<List<ChannelSelectionModel>>()
    var showCategoryHeaders = true
    private val disposables = CompositeDisposable()

    fun showExcludedSectionToast() {
        ToastUtil.showLongToast(R.string.select_channels_excluded_section)
    }

    /**
     * Headers are turned off only on the first publish, while liveModels is still null, and only
     * when one section holds every result. For example, 5 results all in YOUR show as a flat list.
     * An empty first result also matches, because an empty section has size 0, and later searches
     * keep that choice.
     */
    fun publishSearchResults(list: List<ChannelSelectionModel>) {
        if (liveModels.value == null) {
            if (sectionedItems[Section.YOUR]?.size == list.size ||
                sectionedItems[Section.AUTO]?.size == list.size ||
                sectionedItems[Section.APPROVAL]?.size == list.size
            ) {
                showCategoryHeaders = false
            }
        }

        // A preselected result moves currentSection to its section before enabled states are
        // computed.
        if (list.any { it.isSelected() }) {
            currentSection = list.first { it.isSelected() }.section
        }
        updateEnabledStates(currentSection)
        liveModels.setValue(buildDisplayList())
    }

    /**
     * Toggles the checked property and the channel's id in the selection.
     */
    fun toggleSelection(model: ChannelSelectionModel) {
        // Rows without a channel, such as headers, change nothing here but are still reported to
        // analytics.
        model.channel?.id?.let { channelId ->
            if (!mSubmissionPublishChannelsModel.selectedChannels?.contains(channelId)!!) {
                mSubmissionPublishChannelsModel.selectedChannels?.add(channelId)
                currentSection = model.section
                model.checked = true
            } else {
                val current = mSubmissionPublishChannelsModel.selectedChannels
                if (current != null) {
                    mSubmissionPublishChannelsModel.selectedChannels?.remove(model.channel.id)
                    // current is the same list the id was just removed from, so this checks
                    // whether the last selection is gone.
                    if (current.isEmpty()) {
                        currentSection = NONE
                    }
                    model.checked = false
                }
            }
        }
        BehaviorAnalytics.builder()
            .put("type", contentType.value)
            .put("selected", model.checked)
            .send("ADV:Submit:ChannelSearch:tap")
    }

    /**
     * When a selection is made, this updates the enabled state of all of the channels
     * in our model.
     */
    fun updateEnabledStates(section: Section) {
        // In a flat list, rows keep whatever enabled state they already have.
        if (!showCategoryHeaders) return

        // The section argument matters only when something is selected; with currentSection NONE
        // every row is enabled.
        sectionedItems[ALL]?.forEach { it ->
            if (currentSection == NONE) {
                it.enabled = true
            } else {
                // disable any models that belong to a section we can't select from
                it.enabled =
                    !it.section.isCompatibleWith(section)
            }
        }
    }

    /**
     * Looks at the model's channel and puts the model into the matching section
     * as well as into the list of all models.
     */
    fun categorizeModel(model: ChannelSelectionModel) {
        // Header rows are ignored. The first matching permission wins, so an owner channel that
        // also auto-publishes goes only to YOUR. A channel matching none is still added to ALL and
        // keeps section NONE.
        val channel = model.channel ?: return
        when {
            channel.canPublishAsOwner() -> {
                model.section = Section.YOUR
                sectionedItems[Section.YOUR]?.add(model)
            }
            channel.autoPublish() -> {
                model.section = Section.AUTO
                sectionedItems[Section.AUTO]?.add(model)
            }
            channel.canSubmit() -> {
                model.section = Section.APPROVAL
                sectionedItems[Section.APPROVAL]?.add(model)
            }
            else -> {
                Timber.d("Cannot submit to %s", channel.name)
            }
        }
        sectionedItems[ALL]?.add(model)
    }

    /**
     * Call this when a selection's "tap" is detected.
     * @param model The target selection that was tapped.
     * @param checkSection Whether a tap on a model of an excluded section is refused
     * @return False if the tap is refused. True if the tap did something.
     */
    fun trySelect(model: ChannelSelectionModel, checkSection: Boolean): Boolean {
        // Refusal depends on currentSection and the model's section through
        // Section.isCompatibleWith. With checkSection false, every tap toggles.
        val refuse = checkSection && currentSection.isCompatibleWith(model.section)
        if (refuse) {
            return false
        }

        toggleSelection(model)
        updateEnabledStates(model.section)
        return true
    }

    fun resetSections() {
        // Replaces the map rather than clearing it, so a list returned earlier by buildDisplayList
        // for a flat view keeps its old rows.
        sectionedItems = EnumMap(Section::class.java)
        sectionedItems[Section.YOUR] = mutableListOf()
        sectionedItems[Section.AUTO] = mutableListOf()
        sectionedItems[Section.APPROVAL] = mutableListOf()
        sectionedItems[ALL] = mutableListOf()
    }

    fun search(searchQuery: String) {
        resetSections()
        // Clearing disposes a search still in flight, so an older query cannot publish after a
        // newer one.
        disposables.clear()
        disposables.add(
            Observable.fromIterable(mChannelManager.getChannels())
                .filter { t: ContentChannel ->
                    when {
                        // A blank query keeps all cached channels; otherwise a channel matches
                        // when the query is a case-insensitive substring of its name in the
                        // default locale.
                        StringUtils.isBlank(searchQuery) -> true
                        else -> t.name.lowercase(Locale.getDefault())
                            .contains(searchQuery.lowercase(Locale.getDefault()))
                    }
                }
                .filter { channel: ContentChannel -> channel.canSubmit() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { channel: ContentChannel ->
                    ChannelSelectionModel(channel)
                }
                .map { model: ChannelSelectionModel ->
                    val preSelectedIds = mSubmissionPublishChannelsModel.selectedChannels
                    // check if the channel was pre-selected and set checked accordingly
                    if (!preSelectedIds.isNullOrEmpty() && model.channel != null) {
                        // checked is taken from the shared selection only when that selection is
                        // non-empty; otherwise new models stay unchecked.
                        model.checked = preSelectedIds.contains(model.channel.id)
                    }
                    // some selections may be disabled because of the current section
                    model.enabled = !currentSection.isCompatibleWith(model.section)
                    // categorizeModel runs after enabled is set, so the line above sees the
                    // constructor's section NONE. publishSearchResults later recomputes enabled
                    // through updateEnabledStates.
                    categorizeModel(model)
                    model
                }
                .toList()
                .subscribe(
                    { list ->
                        publishSearchResults(list)
                        // results is false when the search found nothing. Errors are only logged
                        // and publish nothing.
                        BehaviorAnalytics.builder()
                            .put("type", contentType.value)
                            .put("results", !list.isEmpty())
                            .send("ADV:Submit:ChannelSearch:type")
                    },
                    { e -> Timber.e(e) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * For a flat view this returns the ALL list itself. Otherwise it builds a new list with a
     * header row before each non-empty section, in the order YOUR, AUTO, APPROVAL, and leaves out
     * channels that fit no section. For example, 2 YOUR and 1 APPROVAL channel give 5 rows.
     */
    fun buildDisplayList(): MutableList<ChannelSelectionModel>? {
        if (!showCategoryHeaders) {
            return sectionedItems[ALL]
        } else {
            val models = mutableListOf<ChannelSelectionModel>()
            sectionedItems[Section.YOUR]?.let { yourPublish ->
                if (yourPublish.isNotEmpty()) {
                    val header = ChannelSelectionModel(R.string.select_channels_category_publish_your)
                    models.add(header)
                    models.addAll(yourPublish)
                }
            }
            sectionedItems[Section.AUTO]?.let { autoPublish ->
                if (autoPublish.isNotEmpty()) {
                    val header =
                        ChannelSelectionModel(R.string.select_channels_category_publish_auto)
                    models.add(header)
                    models.addAll(autoPublish)
                }
            }
            sectionedItems[Section.APPROVAL]?.let { approvalPublish ->
                if (approvalPublish.isNotEmpty()) {
                    val header =
                        ChannelSelectionModel(R.string.select_channels_category_publish_approval)
                    models.add(header)
                    models.addAll(approvalPublish)
                }
            }

            return models
        }
    }

    fun initialize(
        submissionPublishChannelsModel: SubmissionPublishChannelsModel,
        contentType: SubmitContentType
    ) {
        this.contentType = contentType
        mSubmissionPublishChannelsModel = submissionPublishChannelsModel

        // The empty query lists every cached channel the user can submit to.
        search("")
    }
}
