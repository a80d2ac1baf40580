/*
 * Inflates the phone screen's binding, gives it the activity-scoped LoginViewModel and links the
 * on-screen keypad to the phone field.
 */
package ru.renrador.mytech2.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.databinding.FragmentLoginPhoneBinding
import ru.renrador.mytech2.ui.BaseFragment

/**
 * The first login screen; LoginActivity puts it in the container when it starts fresh.
 */
class LoginPhoneFragment : BaseFragment() {

    private var binding: FragmentLoginPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)
        // Same activity-scoped LoginViewModel as the code and backend screens.
        requireBinding.viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        // The on-screen keypad types into the phone field through its input connection.
        requireBinding.customKeyboard.inputConnection =
            requireBinding.formattedEdt.mainEdt.onCreateInputConnection(EditorInfo())
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, including the keypad's input connection, once the view is destroyed.
        binding = null
    }
}
