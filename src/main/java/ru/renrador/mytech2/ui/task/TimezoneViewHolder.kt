/*
 * Binds one time zone row, showing its id, a name combined with its offset, and a selected flag,
 * and reports a click on the row to the listener by item id.
 */
package ru.renrador.mytech2.ui.task

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.renrador.mytech2.databinding.TimezoneItemBinding

import app.helpers.TimeZones
import app.timezones.TimeZoneItem
import timezones.TimeZoneListener

/**
 * Class to describe view holder item
 */
class TimezoneViewHolder(private val binding: TimezoneItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun notifyItemClicked(listener: TimeZoneListener?, item: TimeZoneItem, view: View?) {
        listener?.onTimeZoneSelected(item.id)
    }

    fun bind(item: TimeZoneItem, listener: TimeZoneListener?, isSelected: Boolean) {
        binding.id = item.id
        binding.name = TimeZones.formatOffsetWithName(item.offset, item.name)
        binding.selected = isSelected

        // The click listener is replaced on each bind, so a recycled row reports the item it now
        // shows.
        binding.clVhBackend.setOnClickListener { view: View? ->
            notifyItemClicked(
                listener,
                item,
                view
            )
        }

        binding.executePendingBindings()
    }

}
