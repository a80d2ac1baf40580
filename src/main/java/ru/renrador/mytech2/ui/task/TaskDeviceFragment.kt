/*
 * Screen where a device number is entered for the current task. onCreateView binds the layout to
 * the TaskViewModel held by TaskActivity. onViewCreated makes the toolbar the activity's action
 * bar, masks the number field, sends add clicks to addDevice and shows each deviceError value.
 * onDestroyView clears the action bar and the binding. The host must be TaskActivity, since each
 * lifecycle step casts to it.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.mask.MaskParser
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentTaskDeviceBinding
import ru.renrador.mytech2.ui.BaseFragment
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Adds (or re-adds) a device by its number. The binding wires no click for ivAddDevice, so it is
 * wired here.
 */
class TaskDeviceFragment : BaseFragment() {

    private lateinit var viewModel: TaskViewModel

    private var binding: FragmentTaskDeviceBinding? = null
    private val requireBinding get() = binding!!

    /**
     * This runs for every deviceError value. When the value is empty, the previous text stays in
     * tvError, but the view is hidden.
     */
    private fun showError(error: String) {
        // An empty message hides the error line instead of showing a blank one.
        if (error.isNotEmpty()) {
            requireBinding.tvError.visibility = View.VISIBLE
            requireBinding.tvError.text = error
        } else {
            requireBinding.tvError.visibility = View.GONE
        }
    }

    private fun onNavigateUpClick(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_task_device, container, false
        )
        // This is the activity-scoped instance, the same one EngineerPanelFragment uses.
        viewModel = ViewModelProvider(requireActivity() as TaskActivity)[TaskViewModel::class.java]

        requireBinding.viewModel = viewModel
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The action bar points at this view's toolbar, so it is detached before the binding is
        // dropped.
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (requireActivity() as TaskActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        // Up in the toolbar behaves like the system back key.
        requireBinding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)

        // The number is typed as two groups of four, matching the "0000 0000" hint.
        MaskFormatWatcher(MaskImpl.createTerminated(MaskParser().parse("____ ____")))
            .installOn(requireBinding.edtSerialNumber)

        requireBinding.ivAddDevice.setOnClickListener { viewModel.addDevice() }
        // The error is observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed and binding is null. A newly created view receives the latest error again.
        viewModel.deviceError.observe(viewLifecycleOwner) { showError(it) }
    }
}
