/*
 * Shows the list of time zones for a task, with a toolbar search field that narrows it.
 * onCreateView binds the layout, subscribes to the activity-scoped TaskViewModel for the selected
 * zone id and error messages, and creates the adapter. onViewCreated then attaches that adapter to
 * the list, and onResume reloads the zones each time. Row clicks go to the view model's listener,
 * and the selected id it publishes comes back here to mark a row.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.helpers.TimeZones
import app.mask.ObservedEvent

import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentTimezoneBinding
import ru.renrador.mytech2.ui.BaseFragment

class TimezoneFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are gone.
     */
    private var _binding: FragmentTimezoneBinding? = null
    private lateinit var viewModel: TaskViewModel

    /**
     * Created in onCreateView, which runs before onViewCreated and onResume read it.
     */
    lateinit var timezoneAdapter: TimezoneAdapter

    private val binding: FragmentTimezoneBinding
        get() {
            // Throws if read before onCreateView or after onDestroyView.
            return _binding!!
        }

    private fun applySelectedId(id: String) {
        timezoneAdapter.setSelectedId(id)
    }

    private fun showMessage(message: ObservedEvent<String>) {
        val msg = message.getContentIfNotHandled()
        // A null result skips the toast.
        if (msg != null) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateBack(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    private fun openSearch(view: View) {
        binding.ivSearch.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE

        binding.edtFilter.visibility = View.VISIBLE
        binding.edtFilter.requestFocus()
        showKeyboardDelayed(binding.edtFilter)

        binding.edtFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change passes the whole text to the adapter's single filter, which matches on a
            // worker thread and then publishes the new rows.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val filter = timezoneAdapter.getFilter()
                filter?.filter(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentTimezoneBinding>(
                inflater,
                R.layout.fragment_timezone,
                container,
                false
            )

        // Scoped to the activity, so the fragment gets the same view model instance that the
        // activity's provider hands out.
        viewModel = ViewModelProvider(requireActivity() as TaskActivity).get(TaskViewModel::class.java)
        viewModel.selectedTimeZoneId.observe(viewLifecycleOwner, ::applySelectedId)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showMessage)

        timezoneAdapter = TimezoneAdapter(viewModel.timeZoneListener)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Resets both adapter lists to the full set, so text left in the search field is not
        // applied again until it changes.
        timezoneAdapter.setData(TimeZones.getAvailableTimeZones())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as TaskActivity).setSupportActionBar(binding.toolbar)

        (requireActivity() as TaskActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        // The adapter already exists here because onCreateView has run.
        binding.rvTimezones.adapter = timezoneAdapter

        binding.ivSearch.setOnClickListener(::openSearch)
    }
}
