/*
 * Filters assistant command buttons by typed text and feeds the results to an autocomplete
 * adapter. performFiltering first tries whole-phrase matching, then falls back to per-word
 * scoring, and logs every search. publishResults then copies the resulting list into the adapter's
 * filteredButtonList and refreshes it.
 */
package com.weldatra.advodroid.assistantredux.search

import android.widget.Filter
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel
import org.apache.commons.lang3.StringUtils

internal class CommandButtonFilter(
    private val adapter: AutoCompleteCommandsAdapter,
    private val originalList: List<ButtonItemModel>
) : Filter() {
    private var filteredList = mutableListOf<ButtonItemModel>()

    internal class ButtonItemModelWithCounter(
        public val count: Int,
        public val buttonItemModel: ButtonItemModel
    )

    /**
     * Empty or null input returns every button; otherwise a case-insensitive whole-phrase match is
     * tried first.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        filteredList.clear()
        val filterResults = FilterResults()

        if (constraint != null && constraint.isNotEmpty()) {
            filteredList =
                originalList.filter {
                    StringUtils.containsIgnoreCase(it.buttonModel.buttonText, constraint)
                }.toMutableList()
            // With no whole-phrase hit, each button scores the total length of the space-separated
            // words it contains.
            if (filteredList.isEmpty()) {
                val buttonList = mutableListOf<ButtonItemModelWithCounter>()
                val strArr = constraint.split(" ")

                originalList.forEach {
                    var count = 0
                    strArr.forEach { str ->
                        if (StringUtils.containsIgnoreCase(it.buttonModel.buttonText, str)) {
                            // For input "open red file", a button labelled "Open File" scores 4 +
                            // 4 = 8. An empty word produced by double spaces matches but adds 0.
                            count += str.length
                        }
                    }
                    if (count > 0) {
                        buttonList.add(ButtonItemModelWithCounter(count, it))
                    }
                }
                if (buttonList.size > 1) {
                    // Higher scores come first, so "Open File" (8) sorts ahead of "Red Alert" (3).
                    buttonList.sortByDescending { it.count }
                }
                filteredList = buttonList.map { btnWithCount -> btnWithCount.buttonItemModel }.toMutableList()
            }
        } else {
            filteredList.addAll(originalList)
        }

        filterResults.values = filteredList
        filterResults.count = filteredList.size

        // Sent once per filtering pass, with the raw typed text and whether anything matched.
        BehaviorAnalytics
            .builder()
            .put(
                "text",
                constraint
            )
            .put(
                "results",
                filterResults.count > 0
            )
            .send("ADV:AssistantSearch:type")

        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.filteredButtonList.clear()
        // Replaces the adapter's contents entirely, so stale matches from an earlier query never
        // stay visible.
        adapter.filteredButtonList.addAll(results.values as List<ButtonItemModel>)
        adapter.notifyDataSetChanged()
    }
}
