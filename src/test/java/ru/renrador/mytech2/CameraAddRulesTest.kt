package ru.renrador.mytech2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.helpers.AuthToken
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renrador.mytech2.ui.camera.CameraViewModel

/** The rules under adding a camera: the Cloud ID check and its grouping, the add request and its poll. */
@RunWith(RobolectricTestRunner::class)
class CameraAddRulesTest {
    private val host = AppHost()
    private val invalid = host.app.getString(R.string.error_camera_cloud_id)

    @After
    fun tearDown() = host.stop()

    @Test
    fun cloudIdIsSixteenHexDigitsShownInFours() {
        val vm = CameraViewModel()
        var vibrations = 0
        vm.onCodeScanned("0123456789abcDEF") { vibrations++ }
        assertEquals("0123 4567 89ab cDEF", vm.cloudId.get())
        vm.onCodeScanned("0123456789abcDEF") { vibrations++ } // the same code again: no new vibration
        vm.onCodeScanned("0123 4567 89ab cdef") { vibrations++ } // already grouped: kept as read
        assertEquals("0123 4567 89ab cdef", vm.cloudId.get())
        assertEquals(listOf(2, ""), listOf(vibrations, vm.errorMessage.get()))

        for (code in listOf("0123456789abcde", "0123456789abcdeg")) {
            vm.errorMessage.set("")
            vm.onCodeScanned(code) { vibrations++ }
            assertEquals(code, invalid, vm.errorMessage.get())
        }
        assertEquals("0123 4567 89ab cdef", vm.cloudId.get())

        // Typed: what is confirmed is checked the same way (spaces ignored).
        vm.startManualEntry()
        vm.cloudIdInput.set("0123 4567 89ab cdeg")
        vm.confirmCloudId()
        assertEquals(listOf("0123 4567 89ab cdeg", invalid), listOf(vm.cloudId.get(), vm.errorMessage.get()))
        vm.cloudIdInput.set("FFFF 4567 89ab cdef")
        vm.confirmCloudId()
        assertEquals(listOf("FFFF 4567 89ab cdef", ""), listOf(vm.cloudId.get(), vm.errorMessage.get()))
    }

    @Test
    fun pollEndsWhenTheAddFailsOrTheScreenClosesAndShowsRefusedPolls() {
        // The camera already belongs to another task: the stand-in accepts, then reports failed.
        val other = newTask()
        host.api("POST", "tasks/$other/object/video/add/00112233aabbccdd")
        repeat(3) { host.api("GET", "tasks/$other/object/video/add/00112233aabbccdd") }
        val vm = adding(newTask(), "00112233aabbccdd")
        host.waitUntil(10000) { vm.errorMessage.get() == "The camera is bound to another object" }
        assertFalse(vm.loading.get()!!)

        // The task is transferred while its camera is pending: the poll is refused with 403.
        val task = newTask()
        val vm2 = adding(task, "44556677eeff0011")
        host.api("POST", "partner/tasks/$task/device", """{"device_number":11112222}""")
        host.api("POST", "partner/tasks/$task/object/transfer")
        host.waitUntil(10000) { vm2.errorMessage.get() == host.app.getString(R.string.error_check_camera_state_403) }

        // The add screen closes while its camera is pending: its view model polls no more.
        val closed = newTask()
        val screen = ViewModelStore()
        val vm3 = ViewModelProvider(screen, ViewModelProvider.NewInstanceFactory())[CameraViewModel::class.java]
            .apply { setTaskId(closed); onCodeScanned("8899aabbccddeeff") {}; addCamera() }
        host.waitUntil { vm3.resultEvents.value != null }
        screen.clear()
        repeat(40) { Thread.sleep(20); host.idle(100) }
        assertEquals("pending", JSONObject(host.api("GET", "tasks/$closed/object/video/add/8899aabbccddeeff")).getString("status"))
    }

    @Test
    fun refusedAddsShowTheirTexts() {
        val task = newTask()
        host.api("POST", "tasks/$task/object/video/add/00112233aabbccdd")
        repeat(3) { host.api("GET", "tasks/$task/object/video/add/00112233aabbccdd") }
        val cases = mapOf(
            task to R.string.error_add_camera_already_exist,
            "ffffffff" to R.string.error_add_camera_404,
        )
        for ((id, text) in cases) {
            val vm = adding(id, "00112233aabbccdd")
            host.waitUntil { vm.errorMessage.get() == host.app.getString(text) }
            assertFalse(vm.loading.get()!!)
        }
        host.api("POST", "partner/tasks/$task/object/transfer")
        val vm = adding(task, "8899aabbccddeeff")
        host.waitUntil { vm.errorMessage.get() == host.app.getString(R.string.error_add_camera_403) }
    }

    /** A view model that has read [cloudId] and sent the add request for [task]. */
    private fun adding(task: String, cloudId: String) = CameraViewModel().apply {
        setTaskId(task)
        onCodeScanned(cloudId) {}
        addCamera()
    }

    private fun newTask(): String {
        if (AuthToken.getToken().isNullOrEmpty()) host.signIn()
        return JSONObject(host.api("POST", "partner/tasks/setup", """{"object":{"name":"Office","timezone":"Europe/Moscow"}}"""))
            .getJSONObject("task").getString("id")
    }
}
