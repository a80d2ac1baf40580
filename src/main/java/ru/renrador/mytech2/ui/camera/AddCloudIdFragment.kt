/*
 * Screen where the user enters a cloud ID into a masked field bound to the CameraViewModel shared
 * across CameraActivity. A decoro mask installed in onViewCreated formats the input into four
 * space-separated groups of four characters as the user types. On each resume it shows the
 * keyboard and makes the status bar opaque in the background colour with dark icons. The toolbar
 * is set as the activity's action bar, its back arrow goes through onBackPressed, and it is
 * cleared again in onDestroyView.
 */
package ru.renrador.mytech2.ui.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.tinkoff.decoro.MaskImpl
import app.mask.MaskParser
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentAddCloudIdBinding
import ru.renrador.mytech2.ui.BaseFragment
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class AddCloudIdFragment : BaseFragment() {

    private var _binding: FragmentAddCloudIdBinding? = null
    private val binding: FragmentAddCloudIdBinding get() = _binding!!
    private lateinit var viewModel: CameraViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_cloud_id,
            container,
            false
        )
        // Uses the activity-scoped view model, so the ID typed here is kept alongside data from
        // the scanner and name screens.
        viewModel = ViewModelProvider(requireActivity() as CameraActivity)[CameraViewModel::class.java]
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as CameraActivity).setSupportActionBar(null)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        showKeyboardDelayed(binding.edtCloudId)

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.bg_color)
        // Assigns the flag instead of OR-ing it in, which replaces every other system UI
        // visibility bit and sets only dark status bar icons on the light background.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Cloud ID input is formatted as four groups of four characters
        val mask = MaskParser().parse("____ ____ ____ ____")
        // A terminated mask accepts no characters beyond its 19 slots: 16 input slots plus 3
        // separators.
        val maskImpl = MaskImpl.createTerminated(mask)
        // Typing is not forbidden once all 16 input slots are filled.
        maskImpl.setForbidInputWhenFilled(false)
        val formatWatcher = MaskFormatWatcher(maskImpl)
        // The watcher reformats the text on every edit, so raw input like ABCD1234 is shown as
        // ABCD 1234.
        formatWatcher.installOn(binding.edtCloudId)
    }

    private fun setupToolbar() {
        (requireActivity() as CameraActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Back is routed through the activity's onBackPressed, matching the system back button.
        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
    }

    private fun onNavigateBack() {
        (requireActivity() as CameraActivity).onBackPressed()
    }

}
