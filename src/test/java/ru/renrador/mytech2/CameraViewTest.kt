package ru.renrador.mytech2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast
import ru.renrador.mytech2.databinding.FragmentCameraViewBinding
import ru.renrador.mytech2.databinding.FragmentRenameCamera2Binding
import ru.renrador.mytech2.ui.camera.CameraViewActivity
import ru.renrador.mytech2.ui.camera.CameraViewViewModel
import ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState

/** Viewing a camera (info, preview, live stream, zoom), rename it, delete it, copy its Cloud ID. */
@RunWith(RobolectricTestRunner::class)
class CameraViewTest {
    private val host = AppHost()

    @Before
    fun setUp() = CameraViewHost.giveAvcDecoder()

    @After
    fun tearDown() = CameraViewHost.close(host)

    @Test
    fun viewsACameraWithItsLiveStreamAndZoomsIt() {
        val cam = CameraViewHost.open(host)
        CameraViewHost.waitUntilPlaying(host, cam)
        assertEquals(listOf("Name", "Camera 1", "Cloud ID", "0123 4567 89ab cdef", "Status", "Online", "Tariff",
            "24/7 recording, 7-day archive", "Delete camera"), AppHost.texts(cam.binding.root))
        assertTrue(cam.binding.playerView.isShown)
        assertTrue(CameraViewHost.decodedSamples > 0)
        assertNotNull(cam.binding.ivPreview.drawable)

        // Portrait: two fingers spread from 40 to 120 px over the player triple its size; lifting them springs back.
        val player = cam.binding.flPlayer
        val fingers = CameraViewHost.pinch(cam.viewer::dispatchTouchEvent, 100f, 60f, 40f, 120f)
        assertEquals(3f, player.scaleX, 0.01f)
        CameraViewHost.lift(cam.viewer::dispatchTouchEvent, fingers)
        host.idle(500)
        assertEquals(1f, player.scaleX, 0.01f)
    }

    @Test
    fun renamesTheCameraFromTheViewer() {
        val cam = CameraViewHost.open(host)
        val rename = CameraViewHost.openRename(host, cam)
        rename.edtCameraName.setText("Porch")
        rename.ivSave.performClick()
        host.waitUntil { cam.binding.fragment!!.childCount == 0 }
        assertEquals("Porch", cam.binding.tvCameraName!!.text.toString())
        assertEquals("Porch", JSONObject(host.api("GET", cam.infoPath)).getString("name"))
    }

    @Test
    fun deletesTheCameraAfterItsDialog() {
        val cam = CameraViewHost.open(host)
        CameraViewHost.confirmDelete(cam)
        host.waitUntil { cam.viewer.isFinishing }
        assertEquals(cam.viewer.getString(R.string.camera_delete_success), ShadowToast.getTextOfLatestToast())
        // Back on the task screen, which gets the viewer's result as Android hands it on.
        val result = shadowOf(cam.viewer)
        shadowOf(cam.task.get()).receiveResult(cam.viewer.intent, result.resultCode, result.resultIntent)
        cam.task.restart().resume()
        host.waitUntil { cam.task.get().window.decorView.findViewWithTag<View>("camera_test_tag") == null }
        assertFalse(AppHost.texts(cam.task.get()).contains("Camera 1"))
    }

    @Test
    fun copiesTheCloudId() {
        val cam = CameraViewHost.open(host)
        host.waitUntil { cam.binding.tvCloudId!!.text.isNotEmpty() }
        cam.binding.tvCloudId!!.performClick()
        val clip = (host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("0123 4567 89ab cdef", clip.getItemAt(0).text.toString())
        assertEquals(cam.viewer.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }
}

/** The task screen's activity and the camera viewer it opened. */
internal class OpenedCamera(val task: ActivityController<out Activity>, val viewer: CameraViewActivity, val taskId: String, cameraId: String) {
    val infoPath = "tasks/$taskId/object/video/cameras/$cameraId"
    val vm: CameraViewViewModel get() = ViewModelProvider(viewer).get(CameraViewViewModel::class.java)
    val binding: FragmentCameraViewBinding
        get() = DataBindingUtil.getBinding(viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}

/** Steps the camera-viewer tests share: the way in through the app, touches, and the host's video decoder. */
internal object CameraViewHost {
    @Volatile
    var decodedSamples = 0

    /** Gives Robolectric's MediaCodec shadow an H.264 decoder (it passes samples through), as a device has. */
    fun giveAvcDecoder() {
        decodedSamples = 0
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setIsEncoder(false)
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
                level = MediaCodecInfo.CodecProfileLevel.AVCLevel51
            }))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(caps).build())
        ShadowMediaCodec.addDecoder("host.avc.decoder", ShadowMediaCodec.CodecConfig(200_000, 200_000) { input, output ->
            decodedSamples++
            output.put(input)
        })
    }

    /**
     * Signs in, makes a task with one camera through the backend's API (the add goes from pending to
     * added over polls), starts the app, taps the task, then its camera row.
     */
    fun open(host: AppHost, cloudId: String = "0123456789abcdef"): OpenedCamera {
        host.signIn()
        val task = JSONObject(host.api("POST", "partner/tasks/setup", """{"object":{"name":"Flat 7","timezone":"Europe/Moscow"}}"""))
            .getJSONObject("task").getString("id")
        host.api("POST", "tasks/$task/object/video/add/$cloudId", "")
        var state: JSONObject
        do state = JSONObject(host.api("GET", "tasks/$task/object/video/add/$cloudId")) while (state.getString("status") == "pending")
        val list = host.start()
        tap(host, list, "item_test_tag")
        tap(host, list, "camera_test_tag")
        val taskScreen = host.current!!.also { taskScreens += it }
        val viewer = host.follow() as CameraViewActivity
        taskScreen.pause().stop()
        return OpenedCamera(taskScreen, viewer, task, state.getString("id"))
    }

    private val taskScreens = mutableListOf<ActivityController<out Activity>>()

    /** Ends the task screens left under the viewer (their polling too), then the host. */
    fun close(host: AppHost) {
        for (screen in taskScreens) {
            if ((screen.get() as FragmentActivity).lifecycle.currentState == Lifecycle.State.RESUMED) screen.pause().stop()
            if (!screen.get().isDestroyed) screen.destroy()
        }
        taskScreens.clear()
        host.stop()
    }

    /** Taps the camera's name, which opens the rename screen over the viewer. */
    fun openRename(host: AppHost, cam: OpenedCamera): FragmentRenameCamera2Binding {
        cam.binding.clEditCameraName!!.performClick()
        host.idle()
        return DataBindingUtil.findBinding(cam.binding.fragment!!.getChildAt(0))!!
    }

    /** Taps "Delete camera" and confirms in its dialog. */
    fun confirmDelete(cam: OpenedCamera) {
        cam.binding.tvDeleteCamera!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    fun waitUntilPlaying(host: AppHost, cam: OpenedCamera) =
        host.waitUntil(20_000) { cam.vm.playbackState.get() == PlaybackState.READY && cam.binding.ivPreview.drawable != null }

    private fun tap(host: AppHost, activity: Activity, tag: String) {
        host.waitUntil { activity.window.decorView.findViewWithTag<View>(tag)?.isShown == true }
        activity.window.decorView.findViewWithTag<View>(tag).performClick()
        host.idle()
    }

    /** Puts one finger down at (x, y), a second [from] px right of it, and moves them apart to [to] px. */
    fun pinch(to: (MotionEvent) -> Boolean, x: Float, y: Float, from: Float, spread: Float): FloatArray {
        touch(to, MotionEvent.ACTION_DOWN, x, y)
        touch(to, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + from, y)
        return floatArrayOf(x - (spread - from) / 2, y, x + from + (spread - from) / 2, y)
            .also { touch(to, MotionEvent.ACTION_MOVE, *it) }
    }

    /** Lifts the second finger, then the first, from where [pinch] or a move left them. */
    fun lift(to: (MotionEvent) -> Boolean, fingers: FloatArray) {
        touch(to, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers)
        touch(to, MotionEvent.ACTION_UP, fingers[0], fingers[1])
    }

    /** One touch event with a finger at each (x, y) pair, handed [to] a window's or handler's dispatch. */
    fun touch(to: (MotionEvent) -> Boolean, action: Int, vararg xy: Float): Boolean {
        val n = xy.size / 2
        val now = SystemClock.uptimeMillis()
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
        return to(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
    }
}
