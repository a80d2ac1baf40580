/*
 * Shows the rename form bound to the CameraViewViewModel shared with the hosting
 * CameraViewActivity, so edits go into the same newCameraName that renameCamera sends. The binding
 * is created in onCreateView, used by the toolbar setup and onResume, and dropped in
 * onDestroyView, so it is only valid between those points. On resume the fragment opens the
 * keyboard and restyles the status bar. Half a second later it releases the idling resource that
 * startRename acquired.
 */
package ru.renrador.mytech2.ui.camera

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentRenameCamera2Binding
import ru.renrador.mytech2.ui.BaseFragment

/**
 * Fragment for camera renaming.
 */
class RenameCameraFragment : BaseFragment() {
    /**
     * Nullable so it can be cleared in onDestroyView; the !! uses assume the view exists.
     */
    private var binding: FragmentRenameCamera2Binding? = null
    private lateinit var viewModel: CameraViewViewModel

    private fun setupToolbar() {
        (requireActivity() as CameraViewActivity).setSupportActionBar(binding!!.toolbar)
        (requireActivity() as CameraViewActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as CameraViewActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as CameraViewActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        binding!!.toolbar.setNavigationOnClickListener { (requireActivity() as CameraViewActivity).onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rename_camera2, container, false)
        // Scoped to the activity so this fragment and the camera view share one ViewModel
        // instance.
        viewModel = ViewModelProvider(requireActivity() as CameraViewActivity)
            .get(CameraViewViewModel::class.java)
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as CameraViewActivity).setSupportActionBar(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showKeyboardDelayed(binding!!.edtCameraName)
        // Balances the acquire in startRename; the 500 ms delay keeps the app reported as busy
        // while the screen settles.
        Handler(Looper.getMainLooper()).postDelayed(
            { App.IdlingResources.release() },
            500
        )
        requireActivity().apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.bg_color)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView's caller because the binding and its toolbar exist
        // by now.
        setupToolbar()
    }
}
