/*
 * Shows the backend list of the activity-scoped LoginViewModel. onCreateView inflates the binding,
 * adds a vertical layout manager and attaches the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.renrador.mytech2.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.renrador.mytech2.databinding.FragmentBackendSelectorBinding
import ru.renrador.mytech2.ui.BaseFragment

class BackendSelectorFragment : BaseFragment() {

    private var binding: FragmentBackendSelectorBinding? = null
    /**
     * Throws once onDestroyView has set binding to null.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackendSelectorBinding.inflate(inflater, container, false)
        // The binding sets only the adapter (viewModel.adapter), not the layout manager.
        requireBinding.rvBackends.layoutManager = LinearLayoutManager(requireContext())
        // The view model comes from the activity, so this screen shares one LoginViewModel with
        // the phone and code screens.
        requireBinding.viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no reference to the destroyed view tree.
        binding = null
    }
}
