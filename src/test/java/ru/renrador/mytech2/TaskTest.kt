/*
 * Robolectric tests that walk the task screens in a running app. Each test signs in, seeds tasks,
 * devices or cameras through the backend's API, and starts on the task list. From there the tests
 * tap through to the task, edit, rename, time-zone, FAQ and profile screens. TaskHost wraps
 * AppHost with helpers that read the front fragment's binding and the task view model from
 * TaskActivity, so the checks look at both the views and, through api, the backend's state.
 * startList must run before any helper that reads the activity, since only startList sets that
 * field.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renrador.mytech2.databinding.FragmentEditTaskBinding
import ru.renrador.mytech2.databinding.FragmentNewTaskBinding
import ru.renrador.mytech2.databinding.FragmentRenameTaskBinding
import ru.renrador.mytech2.databinding.FragmentTaskBinding
import ru.renrador.mytech2.databinding.FragmentTaskListBinding
import ru.renrador.mytech2.databinding.FragmentTimezoneBinding
import ru.renrador.mytech2.ui.camera.CameraViewActivity
import ru.renrador.mytech2.ui.profile.ProfileActivity
import ru.renrador.mytech2.ui.task.TaskActivity
import ru.renrador.mytech2.ui.task.TaskViewModel
import java.util.concurrent.TimeUnit

/** The task screens, each from the start, logged in, through the task screens. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    private val host = TaskHost()

    @After
    fun tearDown() {
        host.stop()
        // Undoes setComputationSchedulerHandler, so a swapped TestScheduler does not leak into the
        // next test.
        RxJavaPlugins.reset()
    }

    @Test
    fun listLoadsShowsEmptyTextRefreshesAndPolls() {
        val clock = TestScheduler()
        // Computation-scheduler timers now fire only when the clock is advanced, so the list's
        // polling can be stepped by hand.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        host.signIn()
        host.startList()
        val list = host.binding<FragmentTaskListBinding>()
        // No task has been created yet, so the empty-list text is shown.
        assertTrue(list.tvEmptyList.isShown)

        host.createTask("Dacha")
        list.swiperefresh.isRefreshing = true // as the pull does, before it calls the listener
        host.refreshListener(list.swiperefresh).onRefresh()
        host.waitUntil { host.texts().contains("Dacha") }
        assertFalse(list.tvEmptyList.isShown)
        // Once the load ends, the refresh clears the flag that was set by hand above.
        assertFalse(list.swiperefresh.isRefreshing)

        host.createTask("Garage")
        // Garage exists only on the backend; advancing the virtual clock by 10 s must make the
        // list fetch it without a refresh.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        host.waitUntil { host.texts().contains("Garage") }
    }

    @Test
    fun listLinksStartTheirScreens() {
        host.signIn()
        host.startList()
        val list = host.binding<FragmentTaskListBinding>()

        val text = list.tvInstructions.text as Spanned
        // Calls the clickable span's onClick directly; single() fails if the text holds no link or
        // several.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(list.tvInstructions)
        // nextStarted takes the next intent from Robolectric's queue of started activities, so
        // each check reads the intent of the click just before it.
        assertEquals("https://example.com/instruction", host.nextStarted().dataString)

        list.clTelegramInstruction.performClick()
        assertEquals("http://www.telegram.me/example_channel", host.nextStarted().dataString)
        // Once a package with this name is installed, the same row opens a tg: link instead of the
        // web address.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "org.thunderdog.challegram" })
        list.clTelegramInstruction.performClick()
        assertEquals("tg://resolve?domain=example_channel", host.nextStarted().dataString)

        list.flProfile.performClick()
        assertEquals(ProfileActivity::class.java.name, host.nextStarted().component!!.className)
    }

    @Test
    fun openTaskShowsNameZoneDeviceAndCameras() {
        host.signIn()
        // Asia/Tokyo gives the +9:00 label checked below.
        val id = host.createTask("Dacha", "Asia/Tokyo")
        host.api("POST", "partner/tasks/$id/device", """{"device_number":12345678}""")
        // addCamera polls until the camera is added, so it exists before the list starts.
        host.addCamera(id, "0123456789abcdef")
        host.startList()

        host.openTask("Dacha")
        // The device and camera rows are waited for by their texts.
        host.waitUntil { host.texts().containsAll(listOf("Device 12345678", "Camera 1")) }
        assertTrue(host.viewModel().timeZoneLabel.get()!!.startsWith("(GMT+9:00)"))

        // The camera row opens the viewer with the task's id, and the viewer stays open.
        host.fragment().requireView().findViewWithTag<View>("camera_test_tag").performClick()
        val viewer = host.nextStarted()
        // The viewer receives the task's id under the TASK_ID_EXTRA key.
        assertEquals(id, viewer.getStringExtra("TASK_ID_EXTRA"))
        assertEquals(CameraViewActivity::class.java.name, viewer.component!!.className)
        // Launching the captured intent checks that the viewer does not finish itself at once.
        assertFalse(host.launch(viewer).isFinishing)
    }

    @Test
    fun createTaskOpensItsViewAndTheListShowsIt() {
        host.signIn()
        host.startList()
        host.binding<FragmentTaskListBinding>().clAddSite.performClick()
        host.idle()
        val form = host.binding<FragmentNewTaskBinding>()
        form.edtObjectName.setText("Dacha")
        form.ivSave.performClick()

        // Saving the form both creates the task and switches to its view, so the test waits for
        // the fragment and the name together.
        host.waitUntil { host.fragmentName() == "TaskFragment" && host.binding<FragmentTaskBinding>().objectName.text == "Dacha" }
        assertEquals(listOf("Dacha"), host.taskNames())
        // The created task carries the signed-in phone as its client's phone.
        assertEquals("+79123456789", host.api("GET", "partner/tasks").getJSONArray("tasks").getJSONObject(0).getJSONObject("client").getString("phone"))

        host.back()
        assertEquals("TaskListFragment", host.fragmentName())
        // The test waits because the new row may appear only after the list has loaded again.
        host.waitUntil { host.texts().contains("Dacha") }
    }

    @Test
    fun renameTaskFromItsEditScreen() {
        host.signIn()
        host.createTask("Dacha")
        host.startList()
        host.openTask("Dacha")
        host.openEdit().clObjectName.performClick()
        host.idle()
        val form = host.binding<FragmentRenameTaskBinding>()
        // The rename form starts filled with the current name.
        assertEquals("Dacha", form.edtObjectName.text.toString())
        form.edtObjectName.setText("Summer house")
        form.ivSave.performClick()

        host.waitUntil { host.fragmentName() == "EditTaskFragment" }
        assertEquals("Summer house", host.binding<FragmentEditTaskBinding>().tvObjectName.text)
        // taskNames reads the backend, so this proves the rename reached the server, not just the
        // screen.
        assertEquals(listOf("Summer house"), host.taskNames())
    }

    @Test
    fun changeTimeZoneThroughTheFilteredList() {
        host.signIn()
        val id = host.createTask("Dacha", "Europe/Moscow")
        host.startList()
        host.openTask("Dacha")
        host.openEdit()
        (host.binding<FragmentEditTaskBinding>().tvTimezone.parent as View).performClick()
        host.idle()
        val zones = host.binding<FragmentTimezoneBinding>()
        zones.ivSearch.performClick()
        zones.edtFilter.setText("tokyo")
        // The filter narrows the list to one row; the test waits for that before clicking the row.
        host.waitUntil { zones.rvTimezones.childCount == 1 }
        zones.rvTimezones.getChildAt(0).performClick()

        host.waitUntil { host.fragmentName() == "EditTaskFragment" }
        assertTrue(host.binding<FragmentEditTaskBinding>().tvTimezone.text.startsWith("(GMT+9:00)"))
        // Reads the stored zone back from the single-task endpoint.
        assertEquals("Asia/Tokyo", host.api("GET", "partner/tasks/$id").getJSONObject("task").getJSONObject("object").getString("timezone"))
    }

    @Test
    fun deleteTaskAfterItsDialog() {
        host.signIn()
        host.createTask("Dacha")
        host.createTask("Garage")
        host.startList()
        host.openTask("Dacha")
        host.openEdit().clDeleteTask.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The list first shows the tasks it held before, then the fetched ones.
        host.waitUntil { host.fragmentName() == "TaskListFragment" && host.texts().contains("Garage") && !host.texts().contains("Dacha") }
        // After the delete, only the other task is left on the backend.
        assertEquals(listOf("Garage"), host.taskNames())
    }

    @Test
    fun faqPageOpensFromTheTaskAndCloses() {
        host.signIn()
        host.createTask("Dacha")
        host.startList()
        host.openTask("Dacha")
        host.binding<FragmentTaskBinding>().btnFaq.performClick()
        host.idle()
        assertEquals("TaskFaqFragment", host.fragmentName())
        // The joined texts serve as the assertion message if no text contains the line.
        assertTrue(host.texts().toString(), host.texts().any { it.contains("Add the control panel by its number") })
        host.back()
        // Back returns from the FAQ page to the task view.
        assertEquals("TaskFragment", host.fragmentName())
    }
}

/** AppHost with the task screens' own steps: the backend's API as the test's user, the front fragment. */
class TaskHost {
    private val host = AppHost()
    val backend get() = host.backend
    val app get() = host.app
    /**
     * Only startList sets this; viewModel, fragment, texts and the other helpers that read it
     * throw before then.
     */
    private lateinit var activity: TaskActivity

    fun signIn() = host.signIn()
    fun stop() = host.stop()
    fun idle(ms: Long = 0) = host.idle(ms)
    fun waitUntil(condition: () -> Boolean) = host.waitUntil(condition = condition)
    fun launch(intent: Intent): Activity = host.launch(intent)

    /** Starts the app; it opens the task list, which then loads. */
    fun startList() {
        activity = host.start() as TaskActivity
        // Returns once the view model's loading flag is false; the !! fails if the flag holds
        // null.
        waitUntil { !viewModel().loading.get()!! }
    }

    /**
     * The answer text is parsed as a JSON object, so an array answer or an empty one throws.
     */
    fun api(method: String, path: String, json: String? = null): JSONObject = JSONObject(host.api(method, path, json))

    /**
     * Posts only the object part, name and zone, with no client, and returns the new task's id
     * from the answer.
     */
    fun createTask(name: String, zone: String = "Europe/Moscow"): String =
        api("POST", "partner/tasks/setup", """{"object":{"name":"$name","timezone":"$zone"}}""").getJSONObject("task").getString("id")

    /**
     * Reads only the first page of partner/tasks, in the order the backend returns it.
     */
    fun taskNames(): List<String> = api("GET", "partner/tasks").getJSONArray("tasks").let { tasks ->
        (0 until tasks.length()).map { tasks.getJSONObject(it).getJSONObject("object").getString("name") }
    }

    /** A camera added as the add-camera screens do it: the request, then its state until added. */
    fun addCamera(taskId: String, cloudId: String) {
        api("POST", "tasks/$taskId/object/video/add/$cloudId")
        // Polls the add request's state with no pause until it reads added.
        while (api("GET", "tasks/$taskId/object/video/add/$cloudId").getString("status") != "added") Unit
    }

    /**
     * ViewModelProvider on the activity returns the TaskViewModel instance the activity already
     * holds, not a new one.
     */
    fun viewModel(): TaskViewModel = androidx.lifecycle.ViewModelProvider(activity)[TaskViewModel::class.java]

    /**
     * The front screen is the last fragment in the child manager of the primary navigation
     * fragment; the !! fails if none is primary, and last() fails if it has no children.
     */
    fun fragment(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    fun fragmentName(): String = fragment().javaClass.simpleName

    fun <T : ViewDataBinding> binding(): T = AppHost.binding(fragment())

    fun texts(): List<String> = AppHost.texts(activity)

    fun openTask(name: String) {
        waitUntil { texts().contains(name) }
        // Picks the first row whose name view shows exactly this name; first() throws if no row
        // does.
        val row = binding<FragmentTaskListBinding>().llTasks.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { (it.findViewById<TextView>(R.id.tv_task_name))?.text == name }
        }
        row.performClick()
        idle()
        // Waits for both the task fragment and the end of loading, so callers can read the loaded
        // task at once.
        waitUntil { fragmentName() == "TaskFragment" && !viewModel().loading.get()!! }
    }

    fun openEdit(): FragmentEditTaskBinding {
        binding<FragmentTaskBinding>().fabEditTask.performClick()
        idle()
        return binding()
    }

    fun back() {
        // Presses back through the activity's dispatcher, then idles so the fragment change is
        // done before the next check.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * Throws when nothing was started since the last call, because the queue is drained one intent
     * at a time.
     */
    fun nextStarted(): Intent = shadowOf(host.app).nextStartedActivity!!

    /** The listener the pull-to-refresh gesture calls, as the binding set it on the view. */
    fun refreshListener(view: SwipeRefreshLayout): SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view)
            as SwipeRefreshLayout.OnRefreshListener
}
