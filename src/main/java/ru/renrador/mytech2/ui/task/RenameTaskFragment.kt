/*
 * Shows the screen for renaming the task's object, bound to the TaskViewModel that TaskActivity
 * holds, so it edits the same state as the other task screens. The view model's editError text
 * drives an error label: a non-empty value shows it and an empty one hides it. The fragment's own
 * toolbar becomes the activity's action bar while the view exists, and its back arrow defers to
 * the activity's back handling. The binding is only valid from onCreateView until onDestroyView.
 */
package ru.renrador.mytech2.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentRenameTaskBinding
import ru.renrador.mytech2.ui.BaseFragment

class RenameTaskFragment : BaseFragment() {

    private lateinit var viewModel: TaskViewModel
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed views, which is why
     * every access goes through getBinding.
     */
    private var binding: FragmentRenameTaskBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rename_task, container, false)

        with(requireActivity() as TaskActivity) {
            // The provider is scoped to the activity, not the fragment, so this returns the same
            // TaskViewModel instance that TaskActivity observes; the cast fails if another
            // activity hosts this fragment.
            viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)

            getBinding().viewModel = viewModel

            // Tied to viewLifecycleOwner so updates stop at onDestroyView, after which getBinding
            // would throw.
            viewModel.editError.observe(viewLifecycleOwner) { showError(it) }
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showKeyboardDelayed(getBinding().edtObjectName)
        enableLayoutTransitionDelayed(getBinding().clMain)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireActivity() as TaskActivity) {
            getBinding().toolbar.title = getString(R.string.object_name)

            setSupportActionBar(getBinding().toolbar)

            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_back)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
            }

            getBinding().toolbar.setNavigationOnClickListener(this@RenameTaskFragment::onBackClicked)
        }
    }

    private fun showError(error: String) {
        // For example, "" hides the label with GONE, so it takes no layout space.
        if (error.isNotEmpty()) {
            getBinding().tvError.visibility = View.VISIBLE
            getBinding().tvError.text = error
        } else {
            getBinding().tvError.visibility = View.GONE
        }
    }

    private fun onBackClicked(v: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    private fun getBinding(): FragmentRenameTaskBinding {
        // Throws NullPointerException if called before onCreateView or after onDestroyView.
        return binding!!
    }
}
