/*
 * Hosts the add-camera navigation graph and turns the CameraViewModel's step and result events
 * into screen changes. Step events move between the add, cloud-ID and rename destinations, and the
 * last step replaces this activity with CameraViewActivity. A task ID extra is required: without
 * it the activity finishes before any observer is registered.
 */
package ru.renrador.mytech2.ui.camera

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.mask.ObservedEvent
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.ActivityCameraBinding

class CameraActivity : AppCompatActivity() {
    private lateinit var viewModel: CameraViewModel
    private lateinit var binding: ActivityCameraBinding

    /**
     * An event is acted on only when getContentIfNotHandled returns content; null does nothing.
     * AddCamera goes back up the graph, the next two move forward from the add-camera destination,
     * and any other step is ignored.
     */
    private fun handleNavigation(activity: CameraActivity, event: ObservedEvent<CameraViewModel.Step>) {
        event.getContentIfNotHandled()?.let { step ->
            when (step) {
                CameraViewModel.Step.AddCamera -> activity.findNavController(R.id.nav_host_fragment).navigateUp()
                CameraViewModel.Step.AddCloudIdManual -> activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_AddCameraFragment_to_CloudIdCameraFragment)
                CameraViewModel.Step.RenameCamera -> activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_AddCameraFragment_to_RenameCameraFragment)

                CameraViewModel.Step.FromRenameToView -> {
                    // Finishing first keeps this activity off the back stack, so back from the
                    // viewer does not return here. The IDs are read from the view model at this
                    // moment.
                    activity.finish()
                    val intent = Intent(activity, CameraViewActivity::class.java)
                    intent.putExtra("TASK_ID_EXTRA", activity.viewModel.taskId.get())
                    intent.putExtra("CAMERA_ID_EXTRA", activity.viewModel.cameraId.get())
                    activity.startActivity(intent)
                }
                else -> {}
            }
        }
    }

    private fun handleResult(activity: CameraActivity, event: ObservedEvent<Boolean>) {
        // Only true sets RESULT_OK. False or an already-taken event leaves the result as it was.
        event.getContentIfNotHandled()?.let { result ->
            if (result) {
                activity.setResult(RESULT_OK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        viewModel = ViewModelProvider(this).get(CameraViewModel::class.java)
        // The view model is already obtained at this point, but with no extra the early return
        // skips setTaskId and both observers.
        val taskId = intent.getStringExtra("TASK_ID_EXTRA") ?: run { finish(); return }
        viewModel.setTaskId(taskId)
        viewModel.events.observe(this) { handleNavigation(this, it) }
        viewModel.resultEvents.observe(this) {handleResult(this, it)}
    }
}
