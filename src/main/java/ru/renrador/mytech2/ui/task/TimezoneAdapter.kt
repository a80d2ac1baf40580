/*
 * Feeds a RecyclerView with time zone rows and narrows them by typed text. setData fills both the
 * full list and the shown list, while the filter from getFilter builds a new shown list on a
 * worker thread through filterItems and swaps it in on publish. The stored selected id marks the
 * matching row when rows are bound, and row clicks go to the listener.
 */
package ru.renrador.mytech2.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.Locale

import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.TimezoneItemBinding

import app.helpers.TimeZones
import app.timezones.ConstraintComparator
import app.timezones.TimeZoneItem
import timezones.TimeZoneListener

open class TimezoneAdapter(private val listener: TimeZoneListener?) : RecyclerView.Adapter<TimezoneViewHolder>(), Filterable {

    /**
     * Compared with each item's id in onBindViewHolder; while it is null no row is marked.
     */
    private var selectedId: String? = null
    /**
     * Rows currently shown; replaced by setData and by each filter publish.
     */
    private val items = ArrayList<TimeZoneItem>()
    /**
     * Full list that filtering reads; guarded by its own monitor because setData writes it on the
     * caller's thread while filtering reads it on a worker thread.
     */
    private val allItems = ArrayList<TimeZoneItem>()
    /** One filter for all requests, so a newer text replaces an older one still pending. */
    private var filter: Filter? = null

    protected open fun filterItems(constraint: String): List<TimeZoneItem> {
        val filteredItems = ArrayList<TimeZoneItem>()
        // A copy taken under the lock that setData holds, as filtering runs on a worker thread.
        synchronized(allItems) { ArrayList(allItems) }.forEach {
            it.apply {
                val line = TimeZones.formatTimeZone(this)
                // The constraint arrives already lowercased from performFiltering, so the match
                // ignores case: typing "MOS" matches a line containing "Mos".
                if (line.toLowerCase(Locale.getDefault()).contains(constraint)) {
                    filteredItems.add(this)
                }
            }
        }

        // Order the matches with a comparator built from the constraint.
        Collections.sort(filteredItems, ConstraintComparator(constraint))

        return filteredItems
    }

    fun setData(data: List<TimeZoneItem>) {
        synchronized(allItems) {
            allItems.clear()
            allItems.addAll(data)
        }

        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectedId(selectedId: String) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TimezoneViewHolder, position: Int) {
        val device = items[position]
        // Selection is decided at bind time, so setSelectedId has to refresh every row for the
        // mark to move.
        holder.bind(device, listener, device.id == selectedId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimezoneViewHolder {
        val binding = DataBindingUtil.inflate<TimezoneItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.timezone_item,
            parent,
            false
        )

        return TimezoneViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return filter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // Empty text gives back the full list without calling filterItems or sorting.
                val filtered = if (constraint.isEmpty()) {
                    allItems
                } else {
                    filterItems(constraint.toString().toLowerCase(Locale.getDefault()))
                }

                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                items.clear()
                // Copies the results into items, so items never shares storage with allItems, even
                // when the full list is published.
                items.addAll(results.values as Collection<TimeZoneItem>)
                notifyDataSetChanged()
            }
        }.also { filter = it }
    }
}
