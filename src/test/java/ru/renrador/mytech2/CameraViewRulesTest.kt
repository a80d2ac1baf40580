package ru.renrador.mytech2

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.helpers.DateParser
import app.pinchzoom.PinchZoomController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState
import ru.renrador.mytech2.util.DateUtil

/** The rules the camera viewer rests on: when the live stream is fetched again, and how far zoom and pan may go. */
@RunWith(RobolectricTestRunner::class)
class CameraViewRulesTest {
    private val host = AppHost()

    @Before
    fun setUp() = CameraViewHost.giveAvcDecoder()

    @After
    fun tearDown() = CameraViewHost.close(host)

    @Test
    fun theStreamIsFetchedAgainOnlyWhenItsLinkHasExpired() {
        val cam = CameraViewHost.open(host)
        CameraViewHost.waitUntilPlaying(host, cam)
        // The stand-in's link lasts an hour; its UTC time is read as such.
        assertEquals(System.currentTimeMillis() + 3_600_000.0, cam.vm.liveVideoValidUntil.toDouble(), 120_000.0)
        val first = cam.vm.liveVideoEvent.value

        // The next poll brings the new name but, with the link valid and the stream playing, no new stream.
        host.api("POST", cam.infoPath + "/name", """{"name":"Gate"}""")
        host.waitUntil(8000) { cam.vm.cameraName.get() == "Gate" }
        assertSame(first, cam.vm.liveVideoEvent.value)

        // Once the link has expired, the next poll fetches the stream again and the new player plays it.
        cam.vm.liveVideoValidUntil = 1
        host.waitUntil(8000) { cam.vm.liveVideoEvent.value !== first }
        CameraViewHost.waitUntilPlaying(host, cam)
        assertTrue(cam.vm.liveVideoValidUntil > System.currentTimeMillis())
    }

    @Test
    fun refusedDeleteAndRenameLeaveTheViewerUsable() {
        val cam = CameraViewHost.open(host)
        // Once the task's object is transferred the backend refuses changes to its cameras (403).
        host.api("POST", "partner/tasks/${cam.taskId}/object/transfer", "")
        CameraViewHost.confirmDelete(cam)
        host.waitUntil { ShadowToast.getTextOfLatestToast() == cam.viewer.getString(R.string.error_delete_camera_403) }
        assertFalse(cam.viewer.isFinishing)

        val rename = CameraViewHost.openRename(host, cam)
        assertEquals(View.VISIBLE, rename.ivSave.visibility)
        rename.edtCameraName.setText("Porch")
        rename.ivSave.performClick()
        host.waitUntil { ShadowToast.getTextOfLatestToast() == cam.viewer.getString(R.string.error_rename_camera_403) }
        assertEquals(View.VISIBLE, rename.ivSave.visibility)
        assertEquals("Camera 1", cam.binding.tvCameraName!!.text.toString())
    }

    @Test
    fun portraitZoomStaysAtLeastFullSizeAndOnlyStartsOnThePlayer() {
        // The player frame as the viewer lays it out in portrait: 320 px wide, 16:9 high, in a LinearLayout.
        val frame = FrameLayout(host.app)
        LinearLayout(host.app).apply {
            addView(frame, LinearLayout.LayoutParams(320, 180))
            measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            layout(0, 0, 320, 470)
        }
        val zoom = PinchZoomController(320, 180).apply { view = frame }
        val to = zoom::dispatchTouch

        // Two fingers below the player are not a gesture.
        assertFalse(CameraViewHost.touch(to, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f, 140f, 200f))
        assertFalse(zoom.isGestureActive)

        // Pinching in never shrinks the video below its size; moving both fingers drags it along.
        val fingers = CameraViewHost.pinch(to, 100f, 60f, 80f, 40f)
        assertEquals(1f, frame.scaleX, 0f)
        CameraViewHost.touch(to, MotionEvent.ACTION_MOVE, fingers[0] + 30, 60f, fingers[2] + 30, 60f)
        assertEquals(30, (frame.layoutParams as LinearLayout.LayoutParams).leftMargin)

        // Lifting the fingers puts it back where it was.
        CameraViewHost.lift(to, floatArrayOf(fingers[0] + 30, 60f, fingers[2] + 30, 60f))
        host.idle(500)
        assertEquals(0, (frame.layoutParams as LinearLayout.LayoutParams).leftMargin)
        assertTrue(zoom.isIdle && !zoom.isGestureActive)

        // Two fingers down again while it springs back from a zoom leave the spring alone.
        val again = CameraViewHost.pinch(to, 100f, 60f, 40f, 80f)
        assertEquals(2f, frame.scaleX, 0.01f)
        CameraViewHost.touch(to, MotionEvent.ACTION_MOVE, again[0], 60f)
        assertTrue(zoom.isAnimating)
        CameraViewHost.touch(to, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), again[0], 60f, again[0] + 160f, 60f)
        assertEquals(2f, frame.scaleX, 0.01f)
        host.idle(500)
        assertEquals(1f, frame.scaleX, 0f)
        assertTrue(zoom.isIdle && !zoom.isGestureActive)
    }

    @Test
    fun linkTimesAreReadWithTheirFractionAndOffset() {
        // 10:00 UTC on 1 May 2024: with microseconds, and as 13:00 at +03:00.
        for (read in listOf(DateParser::parseToMillis, DateUtil::getTimestampFullFromDateString)) {
            assertEquals(1714557600123, read("2024-05-01T10:00:00.123456"))
            assertEquals(1714557600000, read("2024-05-01T13:00:00+0300"))
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeZoomPansOnlyWithinTheZoomedVideoAndSnapsBack() {
        val cam = CameraViewHost.open(host)
        CameraViewHost.waitUntilPlaying(host, cam)
        val player = cam.binding.flPlayer
        val to = cam.viewer::dispatchTouchEvent
        val (w, h) = player.width to player.height
        assertTrue("$w x $h", w > h)

        // Spreading two fingers from 40 to 80 px doubles the video.
        val fingers = CameraViewHost.pinch(to, 200f, 100f, 40f, 80f)
        assertEquals(2f, player.scaleX, 0.01f)
        CameraViewHost.touch(to, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers)

        // One finger pans it while the zoomed video still covers the screen (up to half the overflow each way) ...
        val margins = { (player.layoutParams as LinearLayout.LayoutParams).let { it.leftMargin to it.topMargin } }
        CameraViewHost.touch(to, MotionEvent.ACTION_MOVE, fingers[0], 100f)
        CameraViewHost.touch(to, MotionEvent.ACTION_MOVE, fingers[0] + w / 4, 100f + h / 4)
        assertEquals(w / 4 to h / 4, margins())
        // ... and not past that: a move beyond it leaves the video where it was.
        CameraViewHost.touch(to, MotionEvent.ACTION_MOVE, fingers[0] + w, 100f + h / 4)
        assertEquals(w / 4 to h / 4, margins())
        CameraViewHost.touch(to, MotionEvent.ACTION_UP, fingers[0] + w, 100f + h / 4)

        // Pinching in below the zoom reached snaps back to full size, centred.
        Thread.sleep(150)
        val again = CameraViewHost.pinch(to, 200f, 100f, 80f, 40f)
        host.idle(800)
        assertEquals(1f, player.scaleX, 0.01f)
        assertEquals(0 to 0, margins())
        assertEquals(1f, cam.binding.toolbar.alpha, 0.01f)
        CameraViewHost.lift(to, again)
    }
}
