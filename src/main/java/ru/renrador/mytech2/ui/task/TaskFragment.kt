/*
 * Shows one task's cameras inside a collapsing app bar and opens CameraViewActivity for the camera
 * the user taps. The TaskViewModel comes from the hosting TaskActivity, so its cameras and
 * errorMessage data are shared with the activity's other fragments. The fragment observes that
 * data to rebuild the camera rows or to show a toast. When the camera screen returns RESULT_OK, it
 * sets the activity's taskUpdated flag; onResume reads that flag, refreshes the cameras and clears
 * it. The task is reloaded in onStart and its load is cancelled in onStop, while app bar offsets
 * drive the shadow and a fading toolbar title.
 */
package ru.renrador.mytech2.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout

import app.mask.ObservedEvent

import kotlin.math.abs

import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentTaskBinding
import ru.renrador.mytech2.network.response.CamerasObj
import ru.renrador.mytech2.ui.camera.CameraViewActivity

class TaskFragment : Fragment() {

    private lateinit var viewModel: TaskViewModel

    private var _binding: FragmentTaskBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding back to null.
     */
    private val binding get() = _binding!!

    /**
     * Tracks whether the title is currently faded in, so the fade runs only when the collapse
     * crosses the threshold and not on every offset event.
     */
    private var titleVisible = false

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCameraResult(result)
    }

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }

    private fun onAppBarOffsetChanged(appbar: AppBarLayout, offset: Int) {
        // Fraction of the app bar that is collapsed
        val collapsedFraction = offset.toFloat()/appbar.totalScrollRange
        // verticalOffset runs from 0 when the bar is expanded to minus totalScrollRange when it is
        // fully collapsed, so abs gives 0 to 1; for example, -190 over a range of 200 gives 0.95.
        updateShadowAndTitle(abs(collapsedFraction))
    }

    private fun showCameras(inflater: LayoutInflater, cameras: List<CamerasObj>) {
        // Cleared first because each observer update redraws the whole list; a divider follows
        // every camera, the last one included.
        binding.llCameras.removeAllViews()
        cameras.forEachIndexed { index, element ->
            val cameraView = inflater.inflate(R.layout.camera_item, null)
            // Only the first row gets this fixed tag, so that row can be looked up by tag.
            if (index == 0) cameraView.tag = "camera_test_tag"
            val tvCameraName = cameraView.findViewById<TextView>(R.id.tv_camera_name)
            tvCameraName.text = element.name
            cameraView.setOnClickListener { v -> openCamera(element, v) }
            binding.llCameras.addView(cameraView)
            val divider = inflater.inflate(R.layout.divider_item, null)
            binding.llCameras.addView(divider)
        }
    }

    private fun openCamera(camera: CamerasObj, view: View) {
        val intent = Intent(requireContext(), CameraViewActivity::class.java)
        intent.putExtra("TASK_ID_EXTRA", viewModel.currentTaskId())
        intent.putExtra("CAMERA_ID_EXTRA", camera.id)
        // Launched through resultLauncher so that the outcome reaches onCameraResult.
        resultLauncher.launch(intent)
    }

    private fun showToastMessage(errorMessage: ObservedEvent<String>) {
        errorMessage.getContentIfNotHandled()?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNavigateBack(view: View) {
        (requireActivity() as TaskActivity).onBackPressed()
    }

    private fun onCameraResult(result: ActivityResult) {
        // Any result other than RESULT_OK, cancel included, leaves the flag as it was.
        if (result.resultCode == Activity.RESULT_OK)
            (requireActivity() as TaskActivity).taskUpdated = true
    }

    private fun animateTitle(showTitle: Boolean, toolbarTitle: View) {
        val startAlpha = if (showTitle) 0f else 1f
        val endAlpha = if (showTitle) 1f else 0f

        val alpha = AlphaAnimation(startAlpha, endAlpha)
        alpha.duration = 300
        alpha.startOffset = 0
        // fillAfter keeps the end alpha after the 300 ms fade; without it the title would jump
        // back to its start alpha.
        alpha.fillAfter = true
        toolbarTitle.startAnimation(alpha)
    }

    private fun updateShadowAndTitle(offset: Float) {
        if (offset > 0) {
            binding.shadow.visibility = View.VISIBLE
        } else {
            binding.shadow.visibility = View.GONE
        }

        // The value 0.95 falls in both ranges and the first branch wins, so the title shows from
        // 95% collapsed onward; the shadow shows for any collapse above 0.
        if (offset in 0.95f..1f) {
            if (!titleVisible) {
                titleVisible = !titleVisible
                animateTitle(true, binding.toolbarTitle)
            }
        } else if (offset in 0f..0.95f) {
            if (titleVisible) {
                titleVisible = !titleVisible
                animateTitle(false, binding.toolbarTitle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_task, container, false)
        viewModel = ViewModelProvider(requireActivity() as TaskActivity).get(TaskViewModel::class.java)

        // Reset so the flag matches the freshly inflated view rather than a previous view's state.
        titleVisible = false

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
        viewModel.cameras.observe(viewLifecycleOwner) {
            showCameras(inflater, it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            showToastMessage(event)
        }

        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as TaskActivity).setSupportActionBar(null)
        // The listener is removed before _binding is cleared, because the binding getter throws
        // once it is null.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // taskUpdated lives on TaskActivity, so onCameraResult can set it and this block clears it
        // after one refresh.
        if ((requireActivity() as TaskActivity).taskUpdated) {
            viewModel.refreshCameras()
            (requireActivity() as TaskActivity).taskUpdated = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with cancelLoadTask in onStop, so the task is reloaded each time the fragment
        // becomes visible.
        viewModel.refreshTask()
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelLoadTask()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireActivity() as TaskActivity) {
            setSupportActionBar(binding.animToolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_back)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        binding.animToolbar.setNavigationOnClickListener { v -> onNavigateBack(v) }
        // Cleared so that only the fading toolbarTitle view shows a title.
        binding.animToolbar.setTitle("")
    }
}
