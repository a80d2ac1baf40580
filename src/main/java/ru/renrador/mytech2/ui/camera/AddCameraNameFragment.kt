/*
 * Second screen of the camera-adding flow, where the user types a camera name into a field bound
 * to the same CameraViewModel as the other CameraActivity fragments. On each resume it opens the
 * keyboard on the name field. It also clears the translucent status bar left by the scanner screen
 * and paints the bar in the background colour. The toolbar becomes the activity's action bar while
 * the view exists, and its back arrow goes through the activity's back handling.
 */
package ru.renrador.mytech2.ui.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentAddCameraNameBinding
import ru.renrador.mytech2.ui.BaseFragment

class AddCameraNameFragment : BaseFragment() {

    private var _binding: FragmentAddCameraNameBinding? = null
    private val binding: FragmentAddCameraNameBinding get() = _binding!!
    private lateinit var viewModel: CameraViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_camera_name,
            container,
            false
        )
        // The view model comes from the activity, so a value typed here is seen by the other
        // camera screens.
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
        // Called on every resume, so the keyboard comes back when returning to this screen.
        showKeyboardDelayed(binding.edtCameraName)

        // Undoes the translucent status set in AddCameraFragment.onResume, so content no longer
        // draws under the status bar.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        (requireActivity() as CameraActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as CameraActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Back goes through the activity's onBackPressed, the same path as the system back button.
        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
    }

    private fun onNavigateBack() {
        (requireActivity() as CameraActivity).onBackPressed()
    }

}
