/*
 * Drives adding a camera to a task by its cloud id, a code of 16 hex digits that comes from a scan
 * or from manual entry, is checked, and is then sent to addCamera together with the task id. An
 * accepted request starts a timer that polls camera state every second until the server reports
 * added or failed. On added, the camera id and name are stored and the flow moves on to renaming,
 * and a successful rename moves on to viewing the camera. Screen changes are one-shot Step events,
 * failures go into errorMessage, and loading marks a request in flight. setTaskId must run before
 * any request, because each request unwraps taskId.
 */
package ru.renrador.mytech2.ui.camera

import android.os.Build
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mask.ObservedEvent
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import okhttp3.ResponseBody
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.network.request.AddCameraResponse
import ru.renrador.mytech2.network.request.AddCameraStatus
import ru.renrador.mytech2.network.request.GetCameraStateResponse

class CameraViewModel : ViewModel() {

    enum class Step {
        AddCloudIdManual, // ввод номера камеры вручную
        AddCamera,
        FromRenameToView, // переход после переименования камеры к её просмотру
        RenameCamera
    }

    /**
     * Each Step is wrapped in an ObservedEvent so that every screen change is handled once;
     * postStep uses setValue, so it must be called on the main thread.
     */
    val events: MutableLiveData<ObservedEvent<Step>> = MutableLiveData()

    private fun postStep(step: Step) {
        events.value = ObservedEvent(step)
    }

    val loading = ObservableField<Boolean>(false)

    /**
     * Mask shown behind the typed cloud id; its grouping matches the four blocks that
     * onCodeScanned builds.
     */
    val placeholder: String = "0000 0000 0000 0000"
    val cloudId = ObservableField<String>("")
    val cameraName = ObservableField<String>()
    val cloudIdInput = ObservableField<String>()
    val newName = ObservableField<String>()
    val styledCloudId = ObservableField<SpannableString>(SpannableString(""))
    val taskId = ObservableField<String>()
    val cameraId = ObservableField<String>()
    val errorMessage = ObservableField<String?>("")

    val resultEvents: MutableLiveData<ObservedEvent<Boolean>> = MutableLiveData()

    init {
        // On every change of cloudIdInput, the mask is rebuilt with its first N characters made
        // transparent, where N is the input length, so only the rest of the mask shows after the
        // typed text. For example, "1234 5" (6 characters) hides "0000 0" and leaves "000 0000
        // 0000" visible. Input longer than the mask's 19 characters gets no span, and below API 23
        // the styled text is empty.
        cloudIdInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val s = SpannableString(placeholder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (s.length >= cloudIdInput.get()!!.length) {
                        val fgcspan = ForegroundColorSpan(App.instance.getColor(android.R.color.transparent))
                        s.setSpan(fgcspan, 0, cloudIdInput.get()!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    styledCloudId.set(s)
                } else {
                    styledCloudId.set(SpannableString(""))
                }
            }
        })
    }

    private fun isValidCloudId(code: String): Boolean {
        // Spaces are dropped first, so grouped and ungrouped forms are both accepted; "ABCD 1234
        // ef56 7890" becomes 16 valid characters.
        val rawCode = code.replace(" ", "")

        val rangeNumbers = '0'..'9'
        val rangeLowLetters = 'a'..'f'
        val rangeUpLetters = 'A'..'F'
        // Passes only with exactly 16 characters, each a digit or a letter from a to f in either
        // case.
        return rawCode.length == 16 && rawCode.all {
            rangeNumbers.contains(it) || rangeLowLetters.contains(it) || rangeUpLetters.contains(it)
        }
    }

    private fun pollCameraState() {
        // Sends one state request per timer tick, using the cloud id without spaces.
        val rawCloudId = cloudId.get()!!.replace(" ", "")
        RetrofitServices.cameraTaskApi.getCameraState(
            taskId.get()!!,
            rawCloudId,
            object : ResultCallback<GetCameraStateResponse> {
                override fun onSuccess(data: GetCameraStateResponse) {
                    // ADDED and FAILED cancel the timer; any other status leaves polling and
                    // loading running.
                    when (data.status) {
                        AddCameraStatus.ADDED -> {
                            loading.set(false)
                            cameraId.set(data.id)
                            cameraName.set(data.name)
                            newName.set("")
                            timer.cancel()
                            postStep(Step.RenameCamera)
                        }
                        AddCameraStatus.FAILED -> {
                            loading.set(false)
                            timer.cancel()
                            errorMessage.set(data.message)
                        }
                        else -> {}
                    }
                }

                // The timer and loading are left as they are, so the next tick polls again and
                // this message can be replaced on every tick.
                override fun onError(error: ApiError) {
                    val text: String = when (error.code) {
                        404 -> App.appResources?.getString(R.string.error_check_camera_state_404)!!
                        403 -> App.appResources?.getString(R.string.error_check_camera_state_403)!!
                        else -> error.message
                    }
                    errorMessage.set(text)
                }
            }
        )
    }

    // опрашивает состояние камеры раз в секунду, пока таймер не остановлен
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1_000) {
        // A duration of Long.MAX_VALUE means the timer never finishes in practice; only cancel()
        // stops the polling.
        override fun onTick(millisUntilFinished: Long) {
            pollCameraState()
        }

        override fun onFinish() {}
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling so that ticks do not outlive the view model.
        timer.cancel()
    }

    fun addCamera() {
        // Each acquire is matched by a release in both callbacks, so the busy state ends whether
        // the request succeeds or fails.
        App.IdlingResources.acquire()
        loading.set(true)
        val rawCloudId = cloudId.get()!!.replace(" ", "")

        RetrofitServices.cameraTaskApi.addCamera(
            taskId.get()!!,
            rawCloudId,
            object : ResultCallback<AddCameraResponse> {
                override fun onSuccess(data: AddCameraResponse) {
                    if (data.accepted) {
                        // When the request is accepted, loading stays true until polling reaches
                        // ADDED or FAILED.
                        timer.start()
                    } else {
                        loading.set(false)
                        if (data.error == "already_exists")
                            errorMessage.set(App.appResources?.getString(R.string.error_add_camera_already_exist))
                        else
                            errorMessage.set(data.message!!)
                    }
                    // Fired after any successful response, accepted or not, but never from
                    // onError.
                    resultEvents.setValue(ObservedEvent(true))
                    App.IdlingResources.release()
                }

                override fun onError(error: ApiError) {
                    loading.set(false)
                    val text = when (error.code) {
                        404 -> App.appResources?.getString(R.string.error_add_camera_404)
                        403 -> App.appResources?.getString(R.string.error_add_camera_403)
                        else -> error.message
                    }
                    errorMessage.set(text)
                    App.IdlingResources.release()
                }
            }
        )
    }

    fun startManualEntry() {
        // Seeds the input field with the current id, so manual entry starts from a scanned value
        // if there is one.
        cloudIdInput.set(cloudId.get())
        postStep(Step.AddCloudIdManual)
    }

    fun renameCamera() {
        App.IdlingResources.acquire()
        loading.set(true)
        // An empty newName, which is how ADDED leaves it, falls back to the name the server
        // reported, so an untouched field resends that name.
        val nameField = if (newName.get()!!.isEmpty()) cameraName else newName
        RetrofitServices.cameraTaskApi.renameCamera(
            taskId.get()!!,
            cameraId.get()!!,
            nameField.get()!!,
            object : ResultCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    loading.set(false)
                    // Keeps the name that was actually sent, whichever field it came from.
                    cameraName.set(nameField.get())
                    postStep(Step.FromRenameToView)
                    App.IdlingResources.release()
                }

                override fun onError(error: ApiError) {
                    loading.set(false)
                    val text: String = when (error.code) {
                        404 -> App.appResources?.getString(R.string.error_rename_camera_404)!!
                        403 -> App.appResources?.getString(R.string.error_rename_camera_403)!!
                        else -> error.message
                    }
                    errorMessage.set(text)
                    App.IdlingResources.release()
                }
            }
        )
    }

    fun confirmCloudId() {
        App.IdlingResources.acquire()
        cloudId.set(cloudIdInput.get())
        // The id is stored even when it is invalid, and AddCamera is posted in both cases; the
        // error text, or an empty string when the id is valid, is left for the next screen to
        // show.
        errorMessage.set(if (!isValidCloudId(cloudIdInput.get()!!)) {
            App.appResources!!.getString(R.string.error_camera_cloud_id)
        } else {
            ""
        })
        postStep(Step.AddCamera)
        App.IdlingResources.release()
    }

    /**
     * A valid code is stored in the same grouped form as the mask, and callback runs only when the
     * stored id actually changes, so scanning the same code again does nothing. An invalid code
     * only sets the error and leaves cloudId unchanged.
     */
    fun onCodeScanned(code: String, callback: () -> Unit) {
        if (isValidCloudId(code)) {
            errorMessage.set("")
            var newCloudId = code
            // An ungrouped 16-character code is split into blocks of four, so "0123456789abcdef"
            // becomes "0123 4567 89ab cdef"; a code that already has spaces is kept as it is.
            if (code.length == 16) {
                val range1 = code.substring(0, 4)
                val range2 = code.substring(4, 8)
                val range3 = code.substring(8, 12)
                val range4 = code.substring(12, 16)
                newCloudId = "$range1 $range2 $range3 $range4"
            }

            if (cloudId.get() != newCloudId) {
                cloudId.set(newCloudId)
                callback()
            }
        } else {
            errorMessage.set(App.appResources!!.getString(R.string.error_camera_cloud_id))
        }
    }

    /**
     * Must be called before addCamera, renameCamera or polling, since each of them unwraps taskId.
     */
    fun setTaskId(taskId: String) {
        this.taskId.set(taskId)
    }
}
