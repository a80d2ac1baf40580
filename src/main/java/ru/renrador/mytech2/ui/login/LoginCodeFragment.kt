/*
 * Inflates the code screen's binding and hands it the LoginViewModel scoped to the host activity,
 * so every fragment of that activity asking the same way gets one instance.
 */
package ru.renrador.mytech2.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.databinding.FragmentLoginCodeBinding
import ru.renrador.mytech2.ui.BaseFragment

/**
 * The keypad, timer and resend are all wired inside the binding.
 */
class LoginCodeFragment : BaseFragment() {

    private var binding: FragmentLoginCodeBinding? = null
    /**
     * Throws once onDestroyView has cleared the binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginCodeBinding.inflate(inflater, container, false)
        requireBinding.viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped with the
        // view.
        binding = null
    }
}
