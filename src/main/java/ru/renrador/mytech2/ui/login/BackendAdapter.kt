/*
 * Feeds a RecyclerView of backends. updateBackends replaces the list and the highlighted index.
 * Each bind copies one Backend's description and url into the row binding, marks the row whose
 * position equals selectedIndex, and passes along the shared listener.
 */
package ru.renrador.mytech2.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.BackendItemBinding
import ru.renrador.mytech2.network.response.Backend
import ru.renrador.mytech2.network.response.BackendsResponse

import app.backend.BackendSelectListener

/**
 * Backend rows; a row click goes to the listener with that row's url.
 */
class BackendAdapter(private val listener: BackendSelectListener) : RecyclerView.Adapter<BackendAdapter.BackendViewHolder>() {

    class BackendViewHolder(val binding: BackendItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<Backend>()
    /**
     * This is the position of the highlighted row. It stays 0 until updateBackends sets it, and an
     * index outside items marks no row at all.
     */
    private var selectedIndex = 0

    fun clear() {
        items.clear()
        // clear notifies the change itself, unlike updateBackends, so the list empties at once.
        notifyDataSetChanged()
    }

    /**
     * The caller notifies the change itself.
     */
    fun updateBackends(backends: BackendsResponse, selectedIndex: Int) {
        items.clear()
        items.addAll(backends.backends)
        this.selectedIndex = selectedIndex
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BackendViewHolder, position: Int) {
        val backend = items[position]
        holder.binding.title = backend.description
        holder.binding.url = backend.url
        // The mark is recomputed on every bind, so after a new selectedIndex only rows that are
        // rebound change. For example, selectedIndex 2 marks the third row.
        holder.binding.selected = position == selectedIndex
        holder.binding.listener = listener
        // This applies the values now instead of on the next frame, so a recycled row does not
        // briefly show its previous backend.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackendViewHolder {
        val binding = DataBindingUtil.inflate<BackendItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.backend_item,
            parent,
            false
        )

        return BackendViewHolder(binding)
    }
}
