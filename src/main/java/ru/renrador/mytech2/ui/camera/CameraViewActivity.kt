/*
 * Plays a camera's live HLS stream on a texture view, with pinch-zoom and with rename, delete and
 * cloud-ID copy actions. onCreate builds the HLS source factory and a first player, chooses a zoom
 * helper by screen orientation, wires the view-model observers and asks the view model to load the
 * camera. The stream URL comes back through liveVideoEvent, and onUrlChanged stores it and
 * rebuilds the player. The view model also drives navigation: it can close the screen, show the
 * rename fragment, or finish after a delete.
 */
package ru.renrador.mytech2.ui.camera

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.mask.ObservedEvent
import app.pinchzoom.PinchZoomBase
import app.pinchzoom.PinchZoomController
import app.pinchzoom.PinchZoomTouchHandler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.databinding.FragmentCameraViewBinding

class CameraViewActivity : AppCompatActivity() {
    private lateinit var viewModel: CameraViewViewModel
    private lateinit var binding: FragmentCameraViewBinding
    /**
     * Non-null only while the rename fragment is shown. onBackPressed checks it to choose between
     * removing that fragment and normal back handling.
     */
    private var renameFragment: RenameCameraFragment? = null

    /**
     * Set in onCreate. In landscape or undefined orientation it is a touch handler sized to the
     * full screen. Otherwise it is a controller sized to a 16:9 box as wide as the short side.
     */
    private var zoomController: PinchZoomBase? = null

    /**Player*/
    private lateinit var player: SimpleExoPlayer
    /**
     * Last URL delivered by liveVideoEvent. initPlayer builds a new player only while this is
     * non-null.
     */
    private var videoUrl: String? = null
    private lateinit var mediaSourceFactory: HlsMediaSource.Factory

    /**
     * Releases whatever instance the field holds. The field keeps pointing at that released player
     * until initPlayer assigns a new one.
     */
    private fun releasePlayer() {
        Log.d("CameraViewModel", "releasePlayer")
        player.release()
    }

    /**
     * The current player is released first in every case. A replacement is built only when a URL
     * is known; with a null URL the field keeps the released player. The new player draws into
     * playerView, reports to the view model as its listener, and starts playing once prepared.
     */
    private fun initPlayer() {
        val url = videoUrl
        releasePlayer()
        url?.let {
            player = SimpleExoPlayer.Builder(this@CameraViewActivity).build().apply {
                setVideoTextureView(binding.playerView)
                addListener(viewModel)
                setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))))
                prepare()
                playWhenReady = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CameraViewViewModel::class.java)
        binding = DataBindingUtil.setContentView<FragmentCameraViewBinding>(this, R.layout.fragment_camera_view)
            .apply { setViewModel(this@CameraViewActivity.viewModel) }
        // Both extras are needed because loadCameraInfo takes both IDs. If either is missing the
        // activity finishes before any player or observer exists.
        val taskId = intent.getStringExtra("TASK_ID_EXTRA")
        val cameraId = intent.getStringExtra("CAMERA_ID_EXTRA")
        if (taskId == null || cameraId == null) {
            finish()
            return
        }
        with(this@CameraViewActivity) {
            mediaSourceFactory =  HlsMediaSource.Factory(
                DefaultDataSourceFactory(
                    this,
                    Util.getUserAgent(this, getString(R.string.app_name))
                )
            )
            // This first player has no media. It gives the release at the start of initPlayer an
            // instance to release.
            player = SimpleExoPlayer.Builder(this).build()

            // Example: a portrait screen of 1080×2340 has a short side of 1080, so the zoom box
            // and the player frame height are 1080 * 9 / 16 = 607 (integer division drops the .5).
            getOrientation().let { orientation ->
                zoomController =
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_UNDEFINED)
                        PinchZoomTouchHandler(getScreenShortSide(), getScreenLongSide())
                    else PinchZoomController(getScreenShortSide(), getScreenShortSide() * 9 / 16)
                    .also {
                        binding.flPlayer.layoutParams.height = getScreenShortSide() * 9 / 16
                        // The safe calls let this line run on a layout without flPlayer2; the same
                        // holds for tvDeleteCamera and tvCloudId below.
                        binding.flPlayer2?.layoutParams?.height = getScreenShortSide() * 9 / 16
                    }
            }

            zoomController!!.setListener(object : PinchZoomBase.GestureListener {
                // The toolbar fades out over 300 ms when a gesture starts and back in when it
                // ends. Its alpha is set first, so each fade covers the full range even if the
                // previous animation stopped partway.
                override fun onGestureStateChanged(started: Boolean) {
                    (if (started) {
                       binding.toolbar.alpha = 1.0F
                       binding.toolbar.animate()
                            .apply { interpolator = LinearInterpolator() }
                            .setDuration(300)
                            .alpha(0.0F)

                    } else {
                        binding.toolbar.alpha = 0.0F
                        binding.toolbar.animate()
                            .apply { interpolator = LinearInterpolator() }
                            .setDuration(300)
                            .alpha(1.0F)
                     }).start()
                }
            })
            // Zoom gestures scale and move the player frame, not the whole screen.
            zoomController?.view = binding.flPlayer
            viewModel.liveVideoEvent.observe(this) { onUrlChanged(this, it) }
            viewModel.loadCameraInfo(taskId, cameraId)
            viewModel.errorMessage.observe(this) { showMessage(this, it) }
            binding.tvDeleteCamera?.setOnClickListener { showDeleteDialog(this, it) }
            binding.tvCloudId?.setOnClickListener { copyCloudId(this, it) }
            viewModel.navigationEvent.observe(this) { handleViewEvent(this, it) }
            binding.toolbar.title = ""
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_close_shadow)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            // The close icon finishes the activity directly, replacing the default up navigation.
            binding.toolbar.setNavigationOnClickListener { onCloseClicked(this, it) }
        }
    }

    private fun getOrientation() = resources.configuration.orientation
    /**
     * getRealSize includes the system-bar areas. The short side is the smaller of width and height
     * whatever the rotation; getScreenLongSide below takes the larger.
     */
    private fun getScreenShortSide(): Int = Point()
            .also { point ->
                (App.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                    defaultDisplay.getRealSize(point)
                }
            }.run { if (x > y) y else x }
    private fun getScreenLongSide(): Int = Point()
            .also { point ->
                (App.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                    defaultDisplay.getRealSize(point)
                }
            }.run { if (x > y) x else y }

    // Touches go to the zoom handler only once playback is ready
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = ((zoomController != null
            && viewModel.playbackState.get() == CameraViewViewModel.PlaybackState.READY
            && zoomController!!.dispatchTouch(ev!!)) || super.dispatchTouchEvent(ev))

    /**
     * While the rename fragment is shown, back removes it, clears the reference and restores the
     * status bar, and the activity stays open. Otherwise it falls through to the normal back
     * behaviour.
     */
    override fun onBackPressed() = renameFragment?.let { fragment ->
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
            .run { this@CameraViewActivity.renameFragment = null }
            .run { resetSystemBars() }
    } ?: super.onBackPressed()

    /**
     * Copies the text tvCloudId shows, not a stored value. It uses the CONFIRM haptic on API 30
     * and above and LONG_PRESS on older versions.
     */
    private fun copyCloudId(activity: CameraViewActivity, view: View) {
        val clipboard = App.instance.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("cloudId", activity.binding.tvCloudId?.text.toString()))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.binding.tvCloudId?.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        } else {
            activity.binding.tvCloudId?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Each new URL tears down and rebuilds the player. An event whose content is null or already
     * taken changes nothing.
     */
    private fun onUrlChanged(activity: CameraViewActivity, event: ObservedEvent<String?>) {
        event.getContentIfNotHandled()?.let { url ->
            activity.videoUrl = url
            activity.initPlayer()
        }
    }

    /**
     * Sticky immersive mode hides both bars, and the layout flags let content draw underneath
     * them. Swiping brings the bars back only briefly.
     */
    private fun enableImmersiveMode() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Clears only the light-status-bar flag, on API 23 and above where that flag exists, and keeps
     * every other flag. The status bar is then painted black.
     */
    private fun resetSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                    and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        window.statusBarColor = Color.BLACK
    }

    private fun onCloseClicked(activity: CameraViewActivity, v: View) {
        activity.finish();
    }

    private fun handleViewEvent(activity: CameraViewActivity, event: ObservedEvent<CameraViewViewModel.CameraViewEvent>) {
        // CameraView takes the same path as the back button. RenameCamera sets RESULT_OK before
        // showing the fragment in the container view, replacing whatever it held.
        // AfterDeleteCamera reports success and closes the screen.
        event.getContentIfNotHandled()?.let { event ->
            when (event) {
                CameraViewViewModel.CameraViewEvent.CameraView -> {
                    activity.onBackPressed()
                }
                CameraViewViewModel.CameraViewEvent.RenameCamera -> {
                    activity.setResult(RESULT_OK)
                    activity.renameFragment = RenameCameraFragment()
                    activity.supportFragmentManager.beginTransaction()
                        .replace(activity.binding.fragment!!.id, activity.renameFragment!!)
                        .commit()
                }
                CameraViewViewModel.CameraViewEvent.AfterDeleteCamera -> {
                    activity.setResult(RESULT_OK)
                    Toast.makeText(activity, activity.getString(R.string.camera_delete_success), Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
                else -> {}
            }
        }
    }

    /**
     * The deletion runs in the view model. Its outcome returns as an AfterDeleteCamera navigation
     * event or through errorMessage.
     */
    private fun onDeleteConfirmed(activity: CameraViewActivity, dialog: DialogInterface, which: Int) {
        activity.viewModel.deleteCamera()
    }

    /**
     * Cancel does nothing beyond the dismissal the dialog does itself.
     */
    private fun onDeleteDismissed( dialog: DialogInterface, which: Int) {

    }

    private fun showMessage(activity: CameraViewActivity, event: ObservedEvent<String>) {
        event.getContentIfNotHandled()?.let {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showDeleteDialog(activity: CameraViewActivity, view: View) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.camera_delete_title)
            .setMessage(activity.getString(R.string.camera_delete_text))

            .setPositiveButton(activity.getString(R.string.camera_delete_confirm)) {
                    dialog, which -> onDeleteConfirmed(activity, dialog, which)
            }
            .setNegativeButton(R.string.cancel) {
                    dialog, which -> onDeleteDismissed(dialog, which)
            }
            .show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val orientation = resources.configuration.orientation
        // Immersive mode is applied again on every focus gain in landscape or undefined
        // orientation. Portrait leaves the system bars as they are.
        if ((orientation == Configuration.ORIENTATION_LANDSCAPE
                    || orientation == Configuration.ORIENTATION_UNDEFINED)
            && hasFocus)
            enableImmersiveMode()
    }

    override fun onStart() {
        super.onStart()
        // Above SDK 23 the player is built here and released in onStop. At 23 and below it is
        // built in onResume and released in onPause. Each version uses only one pair, so every
        // build has a matching release.
        if (Util.SDK_INT > 23)
            initPlayer()
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23)
            initPlayer()
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23)
            releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23)
            releasePlayer()
    }
}
