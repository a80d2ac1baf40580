/*
 * Drives the add-camera flow under Robolectric. Each test signs in, creates a task through the
 * backend API, opens it from the task list and follows the add-camera row into CameraActivity. The
 * Cloud ID reaches the scan step in one of two ways: a QR frame pushed straight into the
 * ImageAnalysis use case the fragment bound, or typed key by key in the manual step. Saving starts
 * the add request, and once the backend reports the camera added the name step appears; naming the
 * camera opens the viewer. Only the scan test grants the camera permission and registers a back
 * camera, and cameraStarted tells openAddCamera and tearDown which case they are in.
 */
package ru.renrador.mytech2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ru.renrador.mytech2.databinding.FragmentAddCameraBinding
import ru.renrador.mytech2.databinding.FragmentAddCameraNameBinding
import ru.renrador.mytech2.databinding.FragmentAddCloudIdBinding
import ru.renrador.mytech2.ui.camera.AddCameraFragment
import ru.renrador.mytech2.ui.camera.AddCameraNameFragment
import ru.renrador.mytech2.ui.camera.AddCloudIdFragment
import ru.renrador.mytech2.ui.camera.CameraActivity
import ru.renrador.mytech2.ui.camera.CameraViewActivity
import ru.renrador.mytech2.ui.task.TaskFragment
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Adding a camera to a task (scan or type its Cloud ID, the add request and its poll,
 * name it), from the task screen through CameraActivity's steps, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CameraAddTest {
    private val host = AppHost()
    /**
     * Set by addBackCamera. When true, tearDown shuts CameraX down and openAddCamera stops
     * expecting the permission request, since the same test that adds the camera also grants the
     * permission.
     */
    private var cameraStarted = false

    @After
    fun tearDown() {
        // Stops the app host first. The provider shutdown below runs only after a test that added
        // a camera, and it waits at most 10 seconds: the future's get throws a timeout and fails
        // the teardown if it hangs.
        host.stop()
        // CameraX is one per process; the next test's device gets a fresh one.
        if (cameraStarted) ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS)
    }

    @Test
    fun scansTheCloudIdFromTheCamera() {
        // Granted before the activity opens, so the scan step finds the permission already held
        // and binds the camera instead of asking for it.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // Must come before openAddCamera, so camera "0" is registered before the scan step binds
        // to a back camera.
        addBackCamera()
        val activity = openAddCamera()
        val scan = AppHost.binding<FragmentAddCameraBinding>(activity)

        // Sixteen hex digits, which the scan step shows grouped by four.
        val frame = qrFrame("0123456789abcdef")
        feed(host.screen<AddCameraFragment>(activity), frame)
        // The scan result shows up asynchronously, so it is polled for rather than read right
        // after feed.
        host.waitUntil { scan.tvCloudId.isShown }
        assertEquals("0123 4567 89ab cdef", scan.tvCloudId.text.toString())
        // frame.closed proves the analyzer released the frame after reading it, as ImageAnalysis
        // expects of each frame.
        assertTrue(scan.btnSaveCamera.isEnabled && frame.closed)

        // A readable QR code whose text is not a Cloud ID. The same fragment must now show the
        // error and disable saving again.
        feed(host.screen<AddCameraFragment>(activity), qrFrame("https://example.org/camera"))
        host.waitUntil { scan.tvError.isShown }
        assertEquals(activity.getString(R.string.error_camera_cloud_id), scan.tvError.text.toString())
        assertTrue(!scan.btnSaveCamera.isEnabled)
    }

    @Test
    fun typesTheCloudIdInTheMaskedField() {
        // No permission is granted here, so openAddCamera also checks that the system permission
        // request went out; the manual path works without the camera.
        val activity = openAddCamera()
        typeCloudId(activity, "0123456789ABCDEF")
        val scan = AppHost.binding<FragmentAddCameraBinding>(activity)
        // Typed letters keep their case: "0123456789ABCDEF" shows as "0123 4567 89AB CDEF".
        assertEquals("0123 4567 89AB CDEF", scan.tvCloudId.text.toString())
        assertTrue(!scan.tvError.isShown && scan.btnSaveCamera.isEnabled)
    }

    @Test
    fun addsTheCameraAndPollsUntilItIsAdded() {
        val activity = openAddCamera()
        typeCloudId(activity, "00112233aabbccdd")
        AppHost.binding<FragmentAddCameraBinding>(activity).btnSaveCamera.performClick()
        // The progress indicator shows while the add request is pending.
        host.waitUntil { AppHost.binding<FragmentAddCameraBinding>(activity).progress.isShown }
        // Pending for two polls (a second each), then added: the name step, with the server's name.
        host.waitUntil(10000) { AppHost.frontFragment(activity) is AddCameraNameFragment }
        // The name field's hint is the name the backend gave the camera.
        assertEquals("Camera 1", AppHost.binding<FragmentAddCameraNameBinding>(activity).edtCameraName.hint.toString())
        // The result is already OK at the name step, before the camera is named.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The backend's camera list for the task confirms the add went through.
        assertTrue(host.api("GET", "tasks/$taskId/object/video/cameras", null).contains("Camera 1"))
    }

    @Test
    fun namesTheNewCameraAndOpensItsViewer() {
        val activity = openAddCamera()
        typeCloudId(activity, "00112233aabbccdd")
        AppHost.binding<FragmentAddCameraBinding>(activity).btnSaveCamera.performClick()
        // The 10-second wait covers the pending polls before the name step.
        host.waitUntil(10000) { AppHost.frontFragment(activity) is AddCameraNameFragment }
        val name = AppHost.binding<FragmentAddCameraNameBinding>(activity)
        name.edtCameraName.setText("Porch")
        name.ivSaveCameraName.performClick()

        val viewer = host.follow()
        assertEquals(CameraViewActivity::class.java, viewer.javaClass)
        // The add flow finishes itself while the viewer stays open on top of the task screen.
        assertTrue(activity.isFinishing && !viewer.isFinishing)
        val cameras = JSONObject(host.api("GET", "tasks/$taskId/object/video/cameras", null)).getJSONArray("cameras")
        // The task's one camera now carries the typed name. Its id and the task id are the extras
        // the viewer was opened with.
        assertEquals("Porch", cameras.getJSONObject(0).getString("name"))
        assertEquals(cameras.getJSONObject(0).getString("id"), viewer.intent.getStringExtra("CAMERA_ID_EXTRA"))
        assertEquals(taskId, viewer.intent.getStringExtra("TASK_ID_EXTRA"))
    }

    /**
     * Set by openAddCamera. Reading it before that call makes lateinit throw.
     */
    private lateinit var taskId: String

    /** Signs in, makes a task, starts the app, opens the task and taps its add-camera row. */
    private fun openAddCamera(): CameraActivity {
        host.signIn()
        // The setup answer holds the new task under "task"; only its id is kept.
        taskId = JSONObject(host.api("POST", "partner/tasks/setup",
            """{"object":{"name":"Office","timezone":"Europe/Moscow"},"client":{"first_name":"A","last_name":"B","phone":"+79123456789"}}"""))
            .getJSONObject("task").getString("id")
        val tasks = host.start()
        // The task is tapped by its object name. The task screen is waited for before its
        // add-camera row is tapped.
        host.tap(tasks, "Office")
        host.waitUntil { AppHost.frontFragment(tasks) is TaskFragment }
        host.tap(tasks, tasks.getString(R.string.task_add_camera))
        // The add-camera row starts CameraActivity, and follow returns that started activity.
        val activity = host.follow() as CameraActivity
        host.screen<AddCameraFragment>(activity)
        // Without the camera permission the scan step asks for it: the system's dialog, unanswered.
        if (!cameraStarted) assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(host.app).nextStartedActivity.action)
        return activity
    }

    /** Opens the manual step, types [digits] key by key and confirms: back on the scan step. */
    private fun typeCloudId(activity: Activity, digits: String) {
        host.tap(activity, activity.getString(R.string.camera_enter_cloud_id_manually))
        host.screen<AddCloudIdFragment>(activity)
        val manual = AppHost.binding<FragmentAddCloudIdBinding>(activity)
        // Appended one character at a time so the field's mask formats each keystroke as it would
        // when typing.
        digits.forEach { manual.edtCloudId.text.append(it) }
        host.idle(100)
        // The mask groups by four: "00112233aabbccdd" becomes "0011 2233 aabb ccdd".
        assertEquals(digits.chunked(4).joinToString(" "), manual.edtCloudId.text.toString())
        // The save icon must be showing for a full ID before it is clicked.
        assertTrue(manual.ivSaveCloudId.isShown)
        manual.ivSaveCloudId.performClick()
        // Saving returns to the scan step, which then shows the typed ID.
        host.screen<AddCameraFragment>(activity)
    }

    // The camera: a back camera on the device, and its frames fed to what CameraX bound.

    private fun addBackCamera() {
        // Set first, so tearDown shuts CameraX down even if a later step here throws.
        cameraStarted = true
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // What the back camera reports: LIMITED hardware level, sensor mounted at 90 degrees, a
        // flash, and the backward-compatible capability.
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // Output sizes the camera offers. Each size is offered in all three formats.
            val map = StreamConfigurationMapBuilder.newBuilder()
            // Includes 640x480, the size qrFrame builds its frames at.
            for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
                // YUV_420_888, JPEG (the HAL's BLOB) and PRIVATE (the HAL's implementation-defined)
                map.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21, size).addOutputSize(size)
            }
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        }
        // Registered as camera "0" with the shadow CameraManager, where CameraX's camera lookup
        // can find it.
        shadowOf(host.app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /**
     * Hands [frame] to the image analysis that the fragment bound, as CameraX's image reader does
     * when the camera delivers a frame: CameraX then runs the app's analyzer on the app's executor.
     */
    private fun feed(fragment: AddCameraFragment, frame: ImageProxy) {
        // The fragment's private camera field holds the bound LifecycleCamera. It stays null until
        // binding finishes, so it is polled for up to 10 seconds.
        val field = AddCameraFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }
        host.waitUntil(10000) { field.get(fragment) != null }
        // single() fails if the fragment bound no ImageAnalysis or more than one.
        val analysis = (field.get(fragment) as LifecycleCamera).useCases.filterIsInstance<ImageAnalysis>().single()
        // Reflection reads CameraX's private listener for new images, so this helper depends on
        // that internal field's name.
        val reader = ImageAnalysis::class.java.getDeclaredField("mImageAnalysisAbstractAnalyzer")
            .apply { isAccessible = true }.get(analysis) as ImageReaderProxy.OnImageAvailableListener
        // Calling the listener directly takes the place of the reader's own callback. The reader
        // passed in holds only the given frame.
        reader.onImageAvailable(OneFrameReader(frame))
    }

    /** A camera frame (YUV_420_888, 640x480) that shows a QR code of [text] on white. */
    private fun qrFrame(text: String): Frame {
        // A 300x300 module matrix; get(x, row) is true for dark modules.
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // Only the luma plane carries the picture. Dark modules are 0 and every other pixel is -1,
        // which as an unsigned byte is 255, white.
        val y = ByteArray(640 * 480) { i ->
            val x = i % 640 - 170
            val row = i / 640 - 90
            if (x in 0 until 300 && row in 0 until 300 && qr.get(x, row)) 0 else -1
        }
        return Frame(640, 480, y)
    }

    /**
     * ImageProxy over a YUV_420_888 Image built in memory. close only records that it was called,
     * which the scan test checks.
     */
    private class Frame(private val w: Int, private val h: Int, y: ByteArray) : ImageProxy {
        /**
         * Volatile because the analyzer may close the frame on a thread other than the one
         * asserting.
         */
        @Volatile var closed = false
        /**
         * Planes as (bytes, pixel stride): Y with stride 1, then U and V of w*h/2 bytes each with
         * stride 2. The chroma planes are filled with -128, which as unsigned 128 is neutral
         * chroma. At 640x480 that is 307200 luma bytes and 153600 bytes per chroma plane.
         */
        private val data = listOf(y to 1, ByteArray(w * h / 2) { -128 } to 2, ByteArray(w * h / 2) { -128 } to 2)
        private var crop = Rect(0, 0, w, h)
        /**
         * The platform Image returned by getImage. Its close does nothing, so only the proxy's
         * close marks the frame.
         */
        private val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // Every plane's row stride is the full width w, so a chroma row read with pixel stride
            // 2 spans w bytes for w/2 samples.
            override fun getPlanes(): Array<Plane> = data.map { (bytes, step) ->
                object : Plane() {
                    override fun getRowStride() = w
                    override fun getPixelStride() = step
                    // wrap makes a new buffer at position 0 on each call, so every read starts
                    // from the first byte.
                    override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
                }
            }.toTypedArray()
            override fun close() {}
        }
        override fun close() { closed = true }
        override fun getCropRect() = crop
        /**
         * A null rect leaves the crop unchanged.
         */
        override fun setCropRect(rect: Rect?) { crop = rect ?: crop }
        override fun getFormat() = image.format
        override fun getHeight() = h
        override fun getWidth() = w
        /**
         * The plane proxies read through to the Image's planes, so both views share the same
         * bytes.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = image.planes.map { p ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = p.rowStride
                override fun getPixelStride() = p.pixelStride
                override fun getBuffer() = p.buffer
            }
        }.toTypedArray()
        /**
         * Rotation 0 and timestamp 0: the frame arrives upright and untimed.
         */
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle() = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        override fun getImage() = image
    }

    /** CameraX's image reader, holding one frame. */
    private class OneFrameReader(private val frame: ImageProxy) : ImageReaderProxy {
        /**
         * Both acquire calls return the same frame, whichever one the analysis uses.
         */
        override fun acquireLatestImage() = frame
        override fun acquireNextImage() = frame
        override fun close() {}
        override fun getHeight() = frame.height
        override fun getWidth() = frame.width
        override fun getImageFormat() = frame.format
        override fun getMaxImages() = 1
        /**
         * There is no surface and the listener calls are ignored: feed invokes the listener
         * itself, so nothing needs registering.
         */
        override fun getSurface(): Surface? = null
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {}
        override fun clearOnImageAvailableListener() {}
    }
}
