/*
 * Hosts the task screens in a navigation host and turns navigation events from the activity-scoped
 * TaskViewModel into actions. Most targets become NavController moves. The others open an external
 * viewer for the configurator URL, start CameraActivity for a result, or ask for confirmation
 * before a transfer. Fragments get the same TaskViewModel by passing this activity to
 * ViewModelProvider, so a target they post reaches handleNavigation here. taskUpdated records that
 * the camera screen came back with RESULT_OK.
 */
package ru.renrador.mytech2.ui.task

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.mask.ObservedEvent
import ru.renrador.mytech2.R
import ru.renrador.mytech2.ui.camera.CameraActivity
import ru.renrador.mytech2.ui.task.TaskViewModel.NavigationTarget

class TaskActivity : AppCompatActivity() {
    private lateinit var viewModel: TaskViewModel

    /**
     * Becomes true only when CameraActivity returns RESULT_OK and is never reset in this class; it
     * is public so other code can read it.
     */
    var taskUpdated: Boolean = false

    /**
     * registerForActivityResult has to be called before the activity is started, hence the
     * property initializer rather than a call from onCreate.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCameraResult(it)
    }

    private fun onCameraResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            taskUpdated = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_task)

        viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)

        viewModel.navigation.observe(this) { handleNavigation(it) }
    }

    private fun handleNavigation(event: ObservedEvent<NavigationTarget>) {
        // Only a non-null result from getContentIfNotHandled is acted on, so a null return leads
        // to no navigation.
        event.getContentIfNotHandled()?.let { target ->
            when (target) {
                // These four targets pop the back stack instead of navigating to a fixed
                // destination, returning to whatever screen is beneath.
                NavigationTarget.FromViewToList,
                NavigationTarget.FromEditToView,
                NavigationTarget.FromTimezoneToView,
                NavigationTarget.FromAddDeviceToView,
                -> findNavController(R.id.nav_host_fragment).navigateUp()

                NavigationTarget.FromListToView ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskListFragment_to_TaskFragment)

                NavigationTarget.FromViewToEdit ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskFragment_to_EditTaskFragment)

                NavigationTarget.FromViewToDevice ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskFragment_to_TaskDeviceFragment)

                NavigationTarget.FromViewToTimezone ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_EditTaskFragment_to_TimezoneFragment)

                NavigationTarget.FromViewToDeviceSettings ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskFragment_to_DeviceSettingsFragment)

                // Uses a forward action to TaskFragment rather than navigateUp.
                NavigationTarget.FromReAddDeviceToView ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskDeviceFragment_to_TaskFragment)

                NavigationTarget.FromDeviceSettingsToEngineerPanel -> {
                    // On API 24 (N) and above the engineer panel opens as a fragment; below that,
                    // an ACTION_VIEW intent opens viewModel.configuratorUrl, which needs some
                    // installed app that handles that URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) findNavController(R.id.nav_host_fragment)
                        .navigate(R.id.action_DeviceSettingsFragment_to_EngineerPanelFragment)
                    else startActivity(Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse(viewModel.configuratorUrl)
                    })
                }

                NavigationTarget.FromDeviceSettingsToTaskDevice ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_DeviceSettingsFragment_to_TaskDeviceFragment)

                // Launched through cameraLauncher so the result reaches onCameraResult; the
                // current task id travels in the "TASK_ID_EXTRA" extra.
                NavigationTarget.FromViewToAddCamera -> cameraLauncher.launch(Intent(this, CameraActivity::class.java).also {
                    it.putExtra("TASK_ID_EXTRA", viewModel.currentTaskId())
                })

                NavigationTarget.FromListToNewTask ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskListFragment_to_NewTaskFragment)

                NavigationTarget.FromNewToView ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_NewTaskFragment_to_TaskFragment)

                NavigationTarget.FromEditToRename ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_EditTaskFragment_to_RenameTaskFragment)

                NavigationTarget.FromViewToFaq ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_TaskFragment_to_TaskFaqFragment)

                NavigationTarget.FromDeleteToList ->
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_EditTaskFragment_to_TaskListFragment)

                // Nothing is transferred until the user confirms in the dialog.
                NavigationTarget.FromViewToTransfer -> showTransferDialog()
            }
        }
    }

    private fun showTransferDialog() {
        createTransferDialog(::onTransferConfirmed, ::onTransferRejected).show()
    }

    /**
     * Returns the builder rather than a dialog; show() both builds and displays it.
     */
    private fun createTransferDialog(confirm: (DialogInterface, Int) -> Unit, reject: (DialogInterface, Int) -> Unit) =
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.transfer_object_action)
            .setMessage(R.string.transfer_object_text)
            .setPositiveButton(R.string.transfer_object_confirm, confirm)
            .setNegativeButton(R.string.transfer_object_reject, reject)

    /**
     * Only the positive button reaches the view model.
     */
    private fun onTransferConfirmed(d: DialogInterface, i: Int) {
        viewModel.transferObject()
    }

    /**
     * The dialog dismisses itself when a button is pressed, so rejecting needs no action.
     */
    private fun onTransferRejected(d: DialogInterface, i: Int) {
        // nothing to do here
    }
}
