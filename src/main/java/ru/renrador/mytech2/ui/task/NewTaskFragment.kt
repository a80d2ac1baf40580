/*
 * Screen for creating a task, bound to the same activity-scoped TaskViewModel as the other task
 * fragments. It installs its toolbar with a back arrow and shows the view model's edit errors
 * under the form. It asks for the keyboard on the object name field each time it resumes.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentNewTaskBinding
import ru.renrador.mytech2.ui.BaseFragment

class NewTaskFragment : BaseFragment() {

    private lateinit var viewModel: TaskViewModel

    private var binding: FragmentNewTaskBinding? = null
    private val requireBinding get() = binding!!

    private fun showError(error: String) {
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
            inflater, R.layout.fragment_new_task, container, false
        )
        viewModel = ViewModelProvider(requireActivity() as TaskActivity)[TaskViewModel::class.java]

        // Observed with viewLifecycleOwner, so updates stop once the view and its binding are
        // gone; an empty value hides the error text.
        viewModel.editError.observe(viewLifecycleOwner) {
            showError(it)
        }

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

        val activity = (requireActivity() as TaskActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        requireBinding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first display.
        showKeyboardDelayed(requireBinding.edtObjectName)
    }
}
