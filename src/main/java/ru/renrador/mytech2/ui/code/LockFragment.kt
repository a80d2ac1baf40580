/*
 * Hosts the PIN lock screen. onCreateView inflates the data-bound layout and attaches a
 * LockViewModel built around this fragment. onViewCreated flushes the bindings and then has the
 * model draw the digit placeholders. onResume re-checks biometric availability, which can open the
 * system prompt each time the screen comes back.
 */
package ru.renrador.mytech2.ui.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import pincode.PinCodeMode
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.LockFragmentBinding
import ru.renrador.mytech2.ui.BaseFragment

class LockFragment : BaseFragment() {
    private var pinType: PinCodeMode = PinCodeMode.ENTER
    private var binding: LockFragmentBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is non-null
     * only between those two calls.
     */
    private fun getBinding(): LockFragmentBinding { return binding!!}
    private lateinit var viewModel: LockViewModel
    private var layoutInflater: LayoutInflater? = null
    private var container: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.apply {
            if (this.containsKey("PIN_FRAGMENT_TYPE"))
                pinType = this.getSerializable("PIN_FRAGMENT_TYPE") as PinCodeMode
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment, container, false)
        viewModel = LockViewModel(this)
        getBinding().viewModel = viewModel
        layoutInflater = inflater
        this.container = container
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which outlives its view, does not keep the destroyed
        // view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateBiometricState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().executePendingBindings()
        viewModel.showPlaceholders()
    }
}
