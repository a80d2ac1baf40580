/*
 * Drives a task's device screens under Robolectric. Each test creates tasks through the backend
 * API and sets up devices, deletions or transfers there directly, then opens the task from the
 * list and works the screens by taps. A device is added through TaskDeviceFragment's masked number
 * field, settings are reached through DeviceSettingsFragment's links, and the transfer goes
 * through a confirm dialog on the task screen. Results are checked by the texts, toasts and
 * started intents the app shows. newTask and openFromList share the names map, which ties each
 * task id to the list text used to find and tap it.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.helpers.AuthToken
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
import org.robolectric.shadows.ShadowToast
import ru.renrador.mytech2.ui.task.DeviceSettingsFragment
import ru.renrador.mytech2.ui.task.EngineerPanelFragment
import ru.renrador.mytech2.ui.task.TaskDeviceFragment
import ru.renrador.mytech2.ui.task.TaskFragment
import ru.renrador.mytech2.ui.task.TaskListFragment

/** A task's device (add, re-add, settings, engineer panel) and the object transfer. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun addsADeviceByItsNumber() {
        // A fresh task with no device; "Add device" opens TaskDeviceFragment.
        val activity = openTask(newTask("Flat 12"))
        tap(activity, "Add device")
        typeNumber(host.screen<TaskDeviceFragment>(activity), "12345678")
        host.screen<TaskDeviceFragment>(activity).view!!.findViewById<View>(R.id.iv_add_device).performClick()
        // Success returns to the task screen, which then lists the added number.
        host.waitUntil { AppHost.frontFragment(activity) is TaskFragment && AppHost.texts(activity).contains("Device 12345678") }
    }

    @Test
    fun deviceSettingsLinksCopyAndReAdd() {
        val id = newTask("Shop")
        // The device is attached through the API before the app starts, so the task opens with
        // "Device settings" on offer.
        host.api("POST", "partner/tasks/$id/device", """{"device_number":11112222}""")
        val activity = openTask(id)
        tap(activity, "Device settings")
        val settings = host.screen<DeviceSettingsFragment>(activity).view!!
        assertEquals("Device 11112222", settings.findViewById<Toolbar>(R.id.toolbar).title)

        // The first description holds one link, and tapping it opens the instruction page as an
        // ACTION_VIEW intent.
        tapLink(settings.findViewById(R.id.tv_device_settings_desc1))
        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.instruction_link), opened.dataString)

        settings.findViewById<View>(R.id.cl_copy_link).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the backend base URL plus "configurator/" and the device number.
        assertEquals(host.backend.baseUrl() + "configurator/11112222", clip.getItemAt(0).text)
        assertTrue(settings.findViewById<View>(R.id.iv_copied).isShown)

        // The second link re-adds a device: back on the task view with the new one.
        tapLink(settings.findViewById(R.id.tv_device_settings_desc5))
        // Re-adding uses the same add screen and number field as a first add.
        typeNumber(host.screen<TaskDeviceFragment>(activity), "33334444")
        host.screen<TaskDeviceFragment>(activity).view!!.findViewById<View>(R.id.iv_add_device).performClick()
        host.waitUntil { AppHost.frontFragment(activity) is TaskFragment && AppHost.texts(activity).contains("Device 33334444") }
    }

    @Test
    fun engineerPanelShowsTheConfigurator() {
        val id = newTask("Office")
        host.api("POST", "partner/tasks/$id/device", """{"device_number":55556666}""")
        val activity = openTask(id)
        tap(activity, "Device settings")
        tap(activity, activity.getString(R.string.task_engineer_panel))
        val web = host.screen<EngineerPanelFragment>(activity).view!!.findViewById<WebView>(R.id.webView)
        // The panel's WebView loads the same configurator address that the settings screen copies.
        assertEquals(host.backend.baseUrl() + "configurator/55556666", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun transfersTheObjectAfterItsDialog() {
        val id = newTask("Garage")
        host.api("POST", "partner/tasks/$id/device", """{"device_number":77778888}""")
        val activity = openTask(id)
        confirmTransfer(activity)
        // After a confirmed transfer the app returns to the list, and the transferred task no
        // longer appears there.
        host.waitUntil { AppHost.frontFragment(activity) is TaskListFragment && !AppHost.texts(activity).contains("Garage") }
    }

    // Rules the device screens rest on.

    @Test
    fun theNumberIsMaskedAndOnlyANineCharacterCodeCanBeAdded() {
        val activity = openTask(newTask("Mask"))
        tap(activity, "Add device")
        val view = host.screen<TaskDeviceFragment>(activity).view!!
        val field = view.findViewById<EditText>(R.id.edt_serial_number)
        val hint = view.findViewById<ViewGroup>(R.id.fl_serial_number).getChildAt(0) as TextView
        // Seven digits show as "1234 567", with a space after the fourth. The add icon stays
        // hidden until the number is complete.
        typeNumber(host.screen<TaskDeviceFragment>(activity), "1234567")
        assertEquals("1234 567", field.text.toString())
        assertFalse(view.findViewById<View>(R.id.iv_add_device).isShown)
        // The grey mask under the field hides the part already typed.
        val typed = (hint.text as Spanned).getSpans(0, 9, ForegroundColorSpan::class.java).single()
        // The mask text is "0000 0000", and its colour span ends at 8, covering the eight
        // characters already typed: seven digits and the space.
        assertEquals("0000 0000" to 8, hint.text.toString() to (hint.text as Spanned).getSpanEnd(typed))
        // Nine digits typed: the field keeps the first eight, "1234 5678", nine characters with
        // the space, and only then shows the add icon.
        typeNumber(host.screen<TaskDeviceFragment>(activity), "123456789")
        assertEquals("1234 5678", field.text.toString())
        assertTrue(view.findViewById<View>(R.id.iv_add_device).isShown)
    }

    @Test
    fun deviceErrorsShowTheirTextsByStatus() {
        // "Other" holds device 10000001, and "Gone" holds 10000002 and is transferred. The screen
        // adds to "Errors".
        val mine = newTask("Errors")
        val other = newTask("Other")
        host.api("POST", "partner/tasks/$other/device", """{"device_number":10000001}""")
        val gone = newTask("Gone")
        host.api("POST", "partner/tasks/$gone/device", """{"device_number":10000002}""")
        host.api("POST", "partner/tasks/$gone/object/transfer", null)
        val activity = openTask(mine)
        tap(activity, "Add device")
        val view = host.screen<TaskDeviceFragment>(activity).view!!
        val error = view.findViewById<TextView>(R.id.tv_error)
        // Each number draws a different error text. 01234567 is attached to no task.
        for ((number, text) in listOf(
            "01234567" to R.string.error_add_device_418,
            "10000001" to R.string.error_add_device_409,
            "10000002" to R.string.device_is_busy_error_410_message,
            "10000003" to R.string.error_add_device_412,
        )) {
            // The last: the object was transferred meanwhile (from another phone).
            if (text == R.string.error_add_device_412) {
                host.api("POST", "partner/tasks/$mine/device", """{"device_number":10000003}""")
                host.api("POST", "partner/tasks/$mine/object/transfer", null)
            }
            typeNumber(host.screen<TaskDeviceFragment>(activity), number)
            // Retyping hides the previous error before the next click.
            assertFalse(error.isShown)
            view.findViewById<View>(R.id.iv_add_device).performClick()
            host.waitUntil { error.isShown }
            assertEquals(activity.getString(text), error.text.toString())
        }
    }

    @Test
    fun transferErrorsShowTheirTextsOnTheTaskScreen() {
        val deleted = newTask("Deleted")
        val done = newTask("Done elsewhere")
        host.api("POST", "partner/tasks/$deleted/device", """{"device_number":20000001}""")
        host.api("POST", "partner/tasks/$done/device", """{"device_number":20000002}""")
        val activity = openTask(deleted)
        // The task is deleted on the backend after the screen opened it, so the transfer meets a
        // missing task and the 404 text shows as a toast.
        host.api("DELETE", "partner/tasks/$deleted", null)
        confirmTransfer(activity)
        host.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_transfer_object_404) }
        // Back to the list, which openFromList waits for before tapping the next task.
        activity.onBackPressed()
        openFromList(activity, done)
        // Transferred through the API first, so the app's own transfer gets the 412 text and stays
        // on the task screen.
        host.api("POST", "partner/tasks/$done/object/transfer", null)
        confirmTransfer(activity)
        host.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_transfer_object_412) }
        assertTrue(AppHost.frontFragment(activity) is TaskFragment)
    }

    // Helpers: the backend's API for setting up, the screens for the rest.

    /** Signs in (once) and creates a task through the API; returns its id (its name is kept in names). */
    private fun newTask(name: String): String {
        // Signs in only while no token is stored, so several tasks made in one test share one
        // session.
        if (AuthToken.getToken().isNullOrEmpty()) host.signIn()
        val answer = host.api("POST", "partner/tasks/setup",
            """{"object":{"name":"$name","timezone":"Europe/Moscow"},"client":{"first_name":"A","last_name":"B","phone":"+79123456789"}}""")
        // The id is mapped to its name so openFromList can find the task by the text the list
        // shows.
        return JSONObject(answer).getJSONObject("task").getString("id").also { names[it] = name }
    }

    /**
     * Filled only by newTask, so openFromList's names[id]!! fails for a task id made any other
     * way.
     */
    private val names = HashMap<String, String>()

    /** Starts the app and opens the task from the list. */
    private fun openTask(id: String): Activity = host.start().also { openFromList(it, id) }

    private fun openFromList(activity: Activity, id: String) {
        // The list counts as loaded once it shows the task's name.
        host.waitUntil { AppHost.frontFragment(activity) is TaskListFragment && AppHost.texts(activity).contains(names[id]) }
        tap(activity, names[id]!!)
        // Loaded: the device line shows (it is hidden while the task loads).
        host.waitUntil { AppHost.frontFragment(activity) is TaskFragment && AppHost.texts(activity).any { it == "No device" || it.startsWith("Device ") } }
    }

    /** Taps the clickable view that holds the shown text, as a finger would; it must be enabled. */
    private fun tap(activity: Activity, text: String) {
        val view = host.clickableViewShowing(activity, text)
        // performClick runs the listener even on a disabled view, so enabled is asserted first.
        assertTrue(view.isEnabled)
        view.performClick()
        host.idle(100)
    }

    private fun confirmTransfer(activity: Activity) {
        tap(activity, activity.getString(R.string.transfer_object_action))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Runs the text's one ClickableSpan directly; single() fails if the text holds no link or more
     * than one.
     */
    private fun tapLink(view: TextView) {
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
        host.idle(100)
    }

    private fun typeNumber(screen: TaskDeviceFragment, digits: String) {
        val field = screen.view!!.findViewById<EditText>(R.id.edt_serial_number)
        // Cleared first, so each call types into an empty field.
        field.text.clear()
        // Appended character by character so the mask reacts to each keystroke.
        digits.forEach { field.text.append(it) }
        host.idle()
    }
}
