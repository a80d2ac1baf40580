/*
 * Edits an existing task. The activity-scoped TaskViewModel is bound to the layout, and a close
 * icon in the toolbar goes back. A delete row asks for confirmation before calling deleteTask on
 * the view model. Device errors from the view model appear in an error text, which hides again
 * when the error is empty.
 */
package ru.renrador.mytech2.ui.task

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentEditTaskBinding
import ru.renrador.mytech2.ui.BaseFragment

class EditTaskFragment : BaseFragment() {

    private lateinit var viewModel: TaskViewModel

    private var binding: FragmentEditTaskBinding? = null
    private val requireBinding get() = binding!!

    private fun onNavigateUpClick(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    private fun onDeleteClick(view: View) {
        // The task is deleted only through the positive button; dismissing the dialog in any other
        // way leaves it untouched.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.task_delete_title)
            .setMessage(R.string.task_delete_message)
            .setPositiveButton(R.string.task_delete_confirm, this::onDeleteConfirmed)
            .setNegativeButton(R.string.close, this::onDeleteCancelled)
            .show()
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.deleteTask()
    }

    /**
     * Cancelling needs no action, because the dialog button closes the dialog itself.
     */
    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
    }

    private fun showError(error: String) {
        // An empty string means there is no error, so the text is collapsed with GONE and takes no
        // layout space.
        if (error.isNotEmpty()) {
            requireBinding.tvError.visibility = View.VISIBLE
            requireBinding.tvError.text = error
        } else {
            requireBinding.tvError.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_task, container, false
        )
        viewModel = ViewModelProvider(requireActivity() as TaskActivity)[TaskViewModel::class.java]

        requireBinding.viewModel = viewModel
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.toolbar.title = getString(R.string.edit_object_title)
        val activity = (requireActivity() as TaskActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            // Uses a close icon instead of the back arrow the other task screens use.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        requireBinding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)

        requireBinding.clDeleteTask.setOnClickListener(this::onDeleteClick)

        // Tied to viewLifecycleOwner so the observer stops before onDestroyView clears the binding
        // that showError uses.
        viewModel.deviceError.observe(viewLifecycleOwner) { showError(it) }
    }
}
