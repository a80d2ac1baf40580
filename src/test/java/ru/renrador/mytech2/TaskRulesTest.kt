/*
 * Tests of the rules under the task screens. Two are plain checks on the time-zone helpers and the
 * search comparator. The other two drive the screens through TaskHost and change a task on the
 * backend between the app's own steps. The app then meets each refusal status, and the test waits
 * for the toast or error text it maps to. The last test also clears the active network through the
 * connectivity shadow, to see the offline text before the server's refusal.
 */
package ru.renrador.mytech2

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.helpers.TimeZones
import app.timezones.ConstraintComparator
import app.timezones.TimeZoneItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.renrador.mytech2.databinding.FragmentEditTaskBinding
import ru.renrador.mytech2.databinding.FragmentRenameTaskBinding
import ru.renrador.mytech2.databinding.FragmentTaskListBinding
import ru.renrador.mytech2.databinding.FragmentTimezoneBinding
import java.util.TimeZone

/** The rules the task screens rest on: the time-zone list and its search order, the error texts by status. */
@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {
    private val host = TaskHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun timeZoneListHoldsTheAllowedCurrentOffsetsEastToWest() {
        val zones = TimeZones.getAvailableTimeZones()
        val offsets = zones.associate { it.id to it.offset }
        // With daylight saving the offset is today's.
        val newYork = TimeZone.getTimeZone("America/New_York").getOffset(System.currentTimeMillis())
        // Offsets are in milliseconds: 32400000 is 9 h, 19800000 is 5 h 30 and 20700000 is 5 h 45.
        assertEquals(listOf(32400000, 19800000, 20700000, newYork),
            listOf("Asia/Tokyo", "Asia/Kolkata", "Asia/Kathmandu", "America/New_York").map { offsets[it] })
        // +3:30, +8:45 and +12:45/+13:45 are not offered.
        assertFalse(offsets.keys.any { it in listOf("Asia/Tehran", "Australia/Eucla", "Pacific/Chatham") })
        // The offsets must already be in descending order, east to west; zones with equal offsets
        // may sit in any order.
        assertEquals(zones.map { it.offset }.sortedDescending(), zones.map { it.offset })

        assertEquals("(GMT+5:45)", TimeZones.formatOffset(20700000))
        // -12600000 ms is minus 3 h 30; the hours have no leading zero and the minutes keep two
        // digits.
        assertEquals("(GMT-3:30)", TimeZones.formatOffset(-12600000))
        assertEquals("(GMT+0:00) Coordinated Universal Time UTC",
            TimeZones.formatTimeZone(TimeZoneItem("UTC", "Coordinated Universal Time", 0)))
    }

    @Test
    fun searchOrderPutsLaterMatchesFirstAndMissesLastIgnoringCase() {
        // All three expected matches share the +9 h offset, so the order comes from the match
        // alone. The test expects late before early, and miss, which has no match, last, whatever
        // the input order.
        val early = TimeZoneItem("Asia/Tokyo", "Japan Standard Time", 32400000)
        val late = TimeZoneItem("Japan", "Tokyo Time", 32400000)
        val miss = TimeZoneItem("Europe/Moscow", "Moscow Standard Time", 10800000)
        // The screen's filter lowercases what is typed.
        assertEquals(listOf(late, early, miss), listOf(miss, early, late).sortedWith(ConstraintComparator("japan")))
    }

    @Test
    fun openingAGoneTaskToastsItsStatusTexts() {
        host.signIn()
        val deleted = host.createTask("Deleted")
        val transferred = host.createTask("Transferred")
        host.api("POST", "partner/tasks/$transferred/device", """{"device_number":12345678}""")
        host.startList()

        // The task is deleted only after the list has loaded, so its row is still shown and
        // tapping it meets the missing task.
        host.api("DELETE", "partner/tasks/$deleted")
        host.openTask("Deleted")
        // Opening a missing task yields two toasts, one for the task and one for its cameras.
        // showedToast searches every toast shown so far, so their order does not matter.
        host.waitUntil { ShadowToast.showedToast("Task not found") && ShadowToast.showedToast("The cameras of this object were not found") }

        host.back()
        host.waitUntil { host.texts().contains("Transferred") }
        // The transfer comes only once the row is back on screen, so the tap reaches a task the
        // backend has already taken away.
        host.api("POST", "partner/tasks/$transferred/object/transfer")
        host.openTask("Transferred")
        host.waitUntil {
            ShadowToast.showedToast("The task is no longer available") &&
                ShadowToast.showedToast("You are not allowed to view the cameras of this object")
        }

        // The list's own error: no answer from the server.
        host.back()
        host.backend.stop()
        // With the backend stopped, calling the list's refresh listener directly starts a reload
        // that cannot connect.
        host.refreshListener(host.binding<FragmentTaskListBinding>().swiperefresh).onRefresh()
        host.waitUntil { ShadowToast.showedToast("No connection to the server") }
    }

    @Test
    fun changesToATransferredTaskShowTheEdit412Text() {
        host.signIn()
        val id = host.createTask("Dacha")
        host.api("POST", "partner/tasks/$id/device", """{"device_number":12345678}""")
        host.startList()
        host.openTask("Dacha")
        // The transfer happens after the task screen has opened, so the edit screen is still
        // reached and each change from it meets the refusal.
        host.api("POST", "partner/tasks/$id/object/transfer")
        val edit = host.openEdit()
        // Rename, delete and time-zone change all expect this same text.
        val refused = "The task can no longer be changed"

        edit.clObjectName.performClick()
        host.idle()
        host.binding<FragmentRenameTaskBinding>().apply { edtObjectName.setText("Summer house") }.ivSave.performClick()
        host.waitUntil { host.binding<FragmentRenameTaskBinding>().tvError.text == refused }
        host.back()

        host.binding<FragmentEditTaskBinding>().clDeleteTask.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitUntil { host.binding<FragmentEditTaskBinding>().tvError.text == refused }

        (host.binding<FragmentEditTaskBinding>().tvTimezone.parent as View).performClick()
        host.idle()
        val zones = host.binding<FragmentTimezoneBinding>().rvTimezones
        // The active network is saved and then cleared, so the first pick of a zone shows the
        // offline toast, read right after idling. The second pick, with the network restored, is
        // awaited until the refusal toast appears.
        val connectivity = shadowOf(host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        zones.getChildAt(0).performClick()
        host.idle()
        assertEquals("No connection to the server", ShadowToast.getTextOfLatestToast())
        connectivity.setActiveNetworkInfo(network)
        zones.getChildAt(0).performClick()
        host.waitUntil { ShadowToast.getTextOfLatestToast() == refused }
        // A refused pick leaves the time-zone list in front rather than returning to the edit
        // screen.
        assertEquals("TimezoneFragment", host.fragmentName())
    }
}
