/*
 * Hosts the PIN setup screens. The companion factories pack the mode, the biometric flag and
 * optionally an earlier password into arguments. onCreateView unpacks them into a PinCodeViewModel
 * and binds it to the layout. onViewCreated flushes the bindings before the model sets its title.
 */
package ru.renrador.mytech2.ui.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pincode.PinCodeMode
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.PinCodeFragmentBinding
import ru.renrador.mytech2.ui.BaseFragment

class PinCodeFragment : BaseFragment() {
    private var pinType: PinCodeMode = PinCodeMode.ENTER
    private var binding: PinCodeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; anywhere else the !! throws.
     */
    private fun getBinding(): PinCodeFragmentBinding { return binding!!}
    private lateinit var viewModel: PinCodeViewModel

    private var layoutInflater: LayoutInflater? = null
    private var container: ViewGroup? = null
    private var previousPassword: String? = null
    private var biometricEnabled = false

    companion object {
        /**
         * Like newInstance, but also stores a password under PIN_PREVIOUS_PASSWORD, which
         * onCreateView hands to the view model; without it previousPassword stays null.
         */
        fun newInstanceWithPassword(type: PinCodeMode, password: String, enableBiometric: Boolean): PinCodeFragment {
            return PinCodeFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreateView; PinCodeActivity uses
                    // the same strings for its intent extras.
                    putSerializable("PIN_FRAGMENT_TYPE", type)
                    putString("PIN_PREVIOUS_PASSWORD", password)
                    putBoolean("PIN_ENABLE_BIOMETRIC", enableBiometric)
                }
            }
        }

        fun newInstance(type: PinCodeMode, enableBiometric: Boolean): PinCodeFragment {
            return PinCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PIN_FRAGMENT_TYPE", type)
                    putBoolean("PIN_ENABLE_BIOMETRIC", enableBiometric)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each key is read only if present, so missing arguments leave the defaults: ENTER, no
        // previous password, and biometrics off.
        arguments?.apply {
            if (this.containsKey("PIN_FRAGMENT_TYPE"))
                pinType = this.getSerializable("PIN_FRAGMENT_TYPE") as PinCodeMode
            if (this.containsKey("PIN_PREVIOUS_PASSWORD"))
                previousPassword = this.getString("PIN_PREVIOUS_PASSWORD")
            if(this.containsKey("PIN_ENABLE_BIOMETRIC"))
                biometricEnabled = this.getBoolean("PIN_ENABLE_BIOMETRIC")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_code_fragment, container, false)
        viewModel = PinCodeViewModel(this, pinType, previousPassword, biometricEnabled)
        getBinding().viewModel = viewModel
        layoutInflater = inflater
        this.container = container
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pending bindings run first, so the title update acts on a view that is already bound to
        // the model.
        getBinding().executePendingBindings()
        viewModel.updateTitle()
    }
}
