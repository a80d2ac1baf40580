/*
 * Holds the state for one camera screen and drives its network calls and player feedback.
 * loadCameraInfo must run first. It stores the task and camera ids that deleteCamera and
 * renameCamera read with !!. It also fills the name, tariff, cloud id, image and online fields,
 * and emits a live video URL when the stream may be shown and the stored link is missing, expired
 * or stale. The ViewModel also listens to the player, and the player state it records feeds the
 * next load's decision to reload the video. Screens react through one-shot navigation, error and
 * live video events.
 */
package ru.renrador.mytech2.ui.camera

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helpers.DateParser
import app.mask.ObservedEvent
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Calendar
import okhttp3.ResponseBody
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.network.response.CameraInfoResponse
import ru.renrador.mytech2.network.response.Tariff

/**
 * ViewModel for viewing a camera: loads its info and live video, renames and deletes it.
 */
class CameraViewViewModel : ViewModel(), Player.Listener {
    /**
     * Coarse player state set from the Player.Listener callbacks; READY is what loadCameraInfo
     * treats as a working stream.
     */
    enum class PlaybackState(private val label: String) : Serializable {
        BUFFERING("buffering"),
        READY("ready"),
        ERROR("error");
    }

    /**
     * Navigation targets sent through navigationEvent: leaving after a delete, opening the rename
     * screen, and returning to the camera view after a rename.
     */
    enum class CameraViewEvent {
        AfterDeleteCamera,
        RenameCamera,
        CameraView
    }

    /**
     * Set to true by deleteCamera, and set back to false when a delete or a rename fails.
     */
    val loading = ObservableField(false)
    val cloudId = ObservableField("")
    val cameraName = ObservableField<String>()
    val errorMessage = MutableLiveData<ObservedEvent<String>>()
    private val taskId = ObservableField<String>()
    private val cameraId = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    var liveVideoUrl: String? = null
    /**
     * Expiry of liveVideoUrl in epoch millis; 0 means not yet set, and the expiry check only
     * treats values from 1 up to now as expired.
     */
    var liveVideoValidUntil = 0L
    val liveVideoEvent = MutableLiveData<ObservedEvent<String?>>()
    val online = ObservableField<Boolean>()
    /**
     * Only the info request is held here, so a new load or onCleared cancels it; delete and rename
     * calls are not tracked.
     */
    private var requestDisposable: Disposable? = null
    val playbackState = ObservableField(PlaybackState.BUFFERING)
    val newCameraName = ObservableField<String>()
    val tariffName = ObservableField<String>()
    /**
     * Set when a load sees the online flag change, the player not READY, or the first response of
     * a load; cleared once a new live URL is emitted.
     */
    var isLiveRefreshNeeded = false
    val navigationEvent = MutableLiveData<ObservedEvent<CameraViewEvent>>()

    /**
     * Empty new name for the camera.
     */
    fun clearNewCameraName() {
        newCameraName.set("")
    }

    /**
     * Requires loadCameraInfo to have set both ids, otherwise the !! throws. On success loading
     * stays true while the screen navigates away; 403 and 404 map to dedicated strings, and other
     * codes show the server message.
     */
    fun deleteCamera() {
        App.IdlingResources.acquire()
        loading.set(true)
        RetrofitServices.cameraTaskApi.deleteCamera(
            taskId.get()!!,
            cameraId.get()!!,
            object : ResultCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    navigationEvent.value = ObservedEvent(CameraViewEvent.AfterDeleteCamera)
                    App.IdlingResources.release()
                }

                override fun onError(error: ApiError) {
                    loading.set(false)
                    errorMessage.value = ObservedEvent(
                        when (error.code) {
                            HttpURLConnection.HTTP_FORBIDDEN -> App.appResources!!.getString(R.string.error_delete_camera_403)
                            HttpURLConnection.HTTP_NOT_FOUND -> App.appResources!!.getString(R.string.error_delete_camera_404)
                            else -> error.message
                        }
                    )
                    App.IdlingResources.release()
                }
            }
        )
    }

    fun startRename() {
        // The idling resource acquired here is released by RenameCameraFragment.onResume after a
        // delay, not by this class.
        App.IdlingResources.acquire()
        // Seeds the edit field with the current name so the user edits it rather than retyping it.
        newCameraName.set(cameraName.get())
        navigationEvent.value = ObservedEvent(CameraViewEvent.RenameCamera)
    }

    /**
     * Loads info for the camera [cameraId] of the task [taskId].
     */
    fun loadCameraInfo(taskId: String, cameraId: String) {
        App.IdlingResources.acquire()
        this.taskId.set(taskId)
        this.cameraId.set(cameraId)
        // Fresh for each call, so the first success of every load sets isLiveRefreshNeeded; it is
        // false only for later successes of the same callback.
        var isFirstLoad = true
        // Cancels any earlier info request so only the latest load updates the fields.
        requestDisposable?.dispose()
        requestDisposable = RetrofitServices.cameraTaskApi.getCameraInfo(taskId, cameraId,
            object : ResultCallback<CameraInfoResponse> {
                override fun onSuccess(data: CameraInfoResponse) {
                    // The when has no else branch, so it must cover every Tariff value to compile.
                    @StringRes val tariffNameRes = when (data.tariff) {
                        Tariff.ALL_247_7 -> R.string.tariff_all_247_7
                        Tariff.SAMBO_PROMO -> R.string.tariff_sambo_promo
                        Tariff.STB_PROMO -> R.string.tariff_stb_promo
                        Tariff.TRIAL -> R.string.tariff_trial
                        Tariff.DEMO -> R.string.tariff_demo
                        Tariff.LIVE_ONLY -> R.string.tariff_live_only
                    }
                    tariffName.set(App.appResources!!.getString(tariffNameRes))
                    // A 16-character cloud id is split into four groups of four for display, e.g.
                    // 1234567890123456 becomes 1234 5678 9012 3456; any other length is shown as
                    // is.
                    cloudId.set(
                        if (data.cloud_id.length == 16) {
                            val one = data.cloud_id.substring(0, 4)
                            val two = data.cloud_id.substring(4, 8)
                            val three = data.cloud_id.substring(8, 12)
                            val four = data.cloud_id.substring(12, 16)
                            "$one $two $three $four"
                        } else {
                            data.cloud_id
                        }
                    )
                    cameraName.set(data.name)
                    // Compares against the previous online value before it is overwritten below,
                    // so the order matters; a null previous value always counts as a change.
                    val needReLoadLiveVideo =
                        (data.online != online.get()) || playbackState.get() != PlaybackState.READY
                    if (needReLoadLiveVideo || isFirstLoad) {
                        isLiveRefreshNeeded = true
                    }
                    // Keeps the camera shown online while the player is READY, even if the server
                    // reports it offline.
                    online.set(data.online || playbackState.get() == PlaybackState.READY)

                    if (data.image.url != null) {
                        imageUrl.set(data.image.url)
                    }

                    // Prepare the live video playback.
                    val currentDate = Calendar.getInstance().timeInMillis
                    // A zero expiry is never treated as expired, only a past timestamp; e.g.
                    // validUntil 1000 with now 2000 is expired.
                    val isVideoLinkExpired =
                        liveVideoValidUntil in 1..currentDate
                    // The live URL is emitted only when the user may edit the camera and watch
                    // video, and the HQ stream is available and enabled; otherwise the refresh
                    // flag stays set for a later load.
                    if (data.can_edit_camera &&
                        data.can_watch_video &&
                        data.streams.hq.available &&
                        data.streams.hq.enabled
                    ) {
                        if (liveVideoUrl.isNullOrEmpty() || isVideoLinkExpired || isLiveRefreshNeeded) {
                            isLiveRefreshNeeded = false
                            liveVideoValidUntil = DateParser.parseToMillis(
                                data.streams.hq.live_video_valid_until
                            )
                            liveVideoUrl = data.streams.hq.live_video_url
                            // Observers receive the new URL as a one-shot event to start playback.
                            liveVideoEvent.value = ObservedEvent(liveVideoUrl)
                        }
                    }
                    isFirstLoad = false
                    App.IdlingResources.release()
                }

                // Unlike the delete and rename handlers, this one does not reset loading.
                override fun onError(error: ApiError) {
                    errorMessage.value = ObservedEvent(
                        when (error.code) {
                            HttpURLConnection.HTTP_FORBIDDEN -> App.appResources!!.getString(R.string.error_get_camera_info_403)
                            HttpURLConnection.HTTP_NOT_FOUND -> App.appResources!!.getString(R.string.error_get_camera_info_404)
                            else -> error.message
                        }
                    )
                    App.IdlingResources.release()
                }
            })
    }

    /**
     * Saves the new name of the camera.
     */
    fun renameCamera() {
        // Needs the ids from loadCameraInfo and a non-null newCameraName, or the !! throws.
        // Success copies the new name locally without reloading and navigates back to the camera
        // view.
        App.IdlingResources.acquire()
        RetrofitServices.cameraTaskApi.renameCamera(
            taskId.get()!!, cameraId.get()!!, newCameraName.get()!!,
            object : ResultCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    cameraName.set(newCameraName.get())
                    navigationEvent.value = ObservedEvent(CameraViewEvent.CameraView)
                    App.IdlingResources.release()
                }

                override fun onError(error: ApiError) {
                    loading.set(false)
                    errorMessage.value = ObservedEvent(
                        when (error.code) {
                            HttpURLConnection.HTTP_FORBIDDEN -> App.appResources!!.getString(R.string.error_rename_camera_403)
                            HttpURLConnection.HTTP_NOT_FOUND -> App.appResources!!.getString(R.string.error_rename_camera_404)
                            else -> error.message
                        }
                    )
                    App.IdlingResources.release()
                }
            }
        )
    }

    /**
     * STATE_BUFFERING and STATE_READY map directly; any other player state, including idle and
     * ended, counts as ERROR.
     */
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                playbackState.set(PlaybackState.BUFFERING)
            }
            Player.STATE_READY -> {
                playbackState.set(PlaybackState.READY)
                online.set(true)
            }
            else -> {
                playbackState.set(PlaybackState.ERROR)
            }
        }
    }

    /**
     * Marks ERROR, which makes the next loadCameraInfo request a fresh live URL because the state
     * is no longer READY.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playbackState.set(PlaybackState.ERROR)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an in-flight info request from updating this ViewModel after it is cleared.
        requestDisposable?.dispose()
    }
}
