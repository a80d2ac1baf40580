/*
 * Wraps each backend endpoint from RetrofitServices in an RxJava chain that runs the request on
 * the io scheduler and delivers the outcome to a ResultCallback on the Android main thread, so
 * callbacks may touch the UI directly. Every public method returns the Disposable, which means the
 * caller owns the subscription and must dispose it to stop delivery, and for getTasks, getTask and
 * getCameraInfo also to stop their endless polling. Each failure goes through toApiError, which
 * builds an ApiError with a localized message and, for HTTP 401, opens the splash screen before
 * the callback sees the error. getBackends is the only call built with buildProdService; all
 * others use buildService.
 */
package app.network.tasks

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.network.request.AddCameraResponse
import ru.renrador.mytech2.network.request.AddDeviceRequest
import ru.renrador.mytech2.network.request.AuthCodeRequest
import ru.renrador.mytech2.network.request.AuthRequest
import ru.renrador.mytech2.network.request.GetCameraStateResponse
import ru.renrador.mytech2.network.request.RenameCameraRequest
import ru.renrador.mytech2.network.request.SetupTaskRequest
import ru.renrador.mytech2.network.request.TaskClient
import ru.renrador.mytech2.network.request.TaskObject
import ru.renrador.mytech2.network.request.UpdateTaskRequest
import ru.renrador.mytech2.network.response.AuthCodeResponse
import ru.renrador.mytech2.network.response.AuthResponse
import ru.renrador.mytech2.network.response.BackendsResponse
import ru.renrador.mytech2.network.response.CameraInfoResponse
import ru.renrador.mytech2.network.response.CamerasResponse
import ru.renrador.mytech2.network.response.GetTaskResponse
import ru.renrador.mytech2.network.response.GetTasksResponse
import ru.renrador.mytech2.network.response.SetupTaskResponse

class CameraTaskApi() {
    /**
     * The fully qualified class name is used as the log tag for every success and error line
     * below; toApiError logs its parsing steps under a separate "TRY Parsing" tag.
     */
    private val tag = CameraTaskApi::class.java.name
    /**
     * Sends the phone number once, wrapped in AuthRequest, to the auth endpoint; there is no
     * retry, so a failure reaches the callback exactly once.
     */
    fun sendSmsCode(phone: String, callback: ResultCallback<AuthResponse>): Disposable {
        return RetrofitServices.buildService()
            .auth(AuthRequest(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: AuthResponse ->
                Log.v(tag, "TRY auth result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR auth WITH CODE - " + throwable.message)
                // The raw throwable is only logged here; the callback always receives the mapped
                // ApiError, never the original exception directly.
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * All four arguments are packed into a single AuthCodeRequest in the order given, so swapping
     * pushType and pushProvider at a call site would silently send them in the wrong fields.
     */
    fun authCode(phone: String, code: String, pushType: String, pushProvider: String, callback: ResultCallback<AuthCodeResponse>): Disposable {
        return RetrofitServices.buildService()
            .authCode(AuthCodeRequest(phone, code, pushType, pushProvider))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: AuthCodeResponse ->
                Log.v(tag, "TRY authCode result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR authCode WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * Unlike the other calls, this one goes through buildProdService, so it reaches whatever base
     * that builder is configured with regardless of the service used by the rest of this class.
     */
    fun getBackends(callback: ResultCallback<BackendsResponse>): Disposable {
        return RetrofitServices.buildProdService()
            .getBackends()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BackendsResponse ->
                Log.v(tag, "TRY getBackends result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getBackends WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * Polls: after each successful completion repeatWhen waits 10 seconds and resubscribes, so
     * onSuccess fires once per response, roughly every 10 seconds plus request time (a 2-second
     * request gives about 12 seconds between results). The same next and batchSize are sent on
     * every poll, and the first error ends polling for good because nothing resubscribes after
     * onError.
     */
    fun getTasks(next: String?, batchSize: Int, callback: ResultCallback<GetTasksResponse>): Disposable {
        return RetrofitServices.buildService()
            .getTasks(next, batchSize)
            .subscribeOn(Schedulers.io())
            .repeatWhen { completed -> completed.delay(10, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: GetTasksResponse ->
                Log.v(tag, "TRY getTasks result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getTasks WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * A single request keyed by both taskId and cloudId; it does not repeat.
     */
    fun getCameraState(taskId: String, cloudId: String, callback: ResultCallback<GetCameraStateResponse>): Disposable {
        return RetrofitServices.buildService()
            .getCameraState(taskId, cloudId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: GetCameraStateResponse ->
                Log.v(tag, "TRY getCameraState result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getCameraState WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * Fetches the camera list for one task once; callers wanting fresh data must call it again.
     */
    fun getCameras(taskId: String, callback: ResultCallback<CamerasResponse>): Disposable {
        return RetrofitServices.buildService()
            .getCameras(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: CamerasResponse ->
                Log.v(tag, "TRY getCameras result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getCameras WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * The response body is handed to the callback as-is, without being parsed here.
     */
    fun logout(callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY logout result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR logout WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * Takes the same taskId and cloudId pair as getCameraState, but as a one-shot call whose typed
     * AddCameraResponse goes to the callback.
     */
    fun addCamera(taskId: String, cloudId: String, callback: ResultCallback<AddCameraResponse>): Disposable {
        return RetrofitServices.buildService()
            .addCamera(taskId, cloudId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: AddCameraResponse ->
                Log.v(tag, "TRY addCamera result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR addCamera WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * Both objects are combined into one SetupTaskRequest body; the SetupTaskResponse is passed
     * through unchanged.
     */
    fun setupTask(taskObj: TaskObject, taskClient: TaskClient, callback: ResultCallback<SetupTaskResponse>): Disposable {
        return RetrofitServices.buildService()
            .setupTask(SetupTaskRequest(taskObj, taskClient))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: SetupTaskResponse ->
                Log.v(tag, "TRY setupTask result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR setupTask WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * This polls every 5 seconds. Unlike getTasks, repeatWhen sits above subscribeOn, so each
     * repeated request starts on the thread the delay emits on rather than being rescheduled onto
     * io.
     */
    fun getCameraInfo(taskId: String, cameraId: String, callback: ResultCallback<CameraInfoResponse>): Disposable {
        // Each successful response is delivered, then the next poll waits 5 seconds; as with the
        // other polling calls, the first error stops it permanently and disposing the returned
        // handle is the only other way to stop it.
        return RetrofitServices.buildService()
            .getCameraInfo(taskId, cameraId)
            .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: CameraInfoResponse ->
                Log.v(tag, "TRY getCameraInfo result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getCameraInfo WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    /**
     * This polls every 10 seconds in the same way as getTasks, until it is disposed or the first
     * error.
     */
    fun getTask(taskId: String, callback: ResultCallback<GetTaskResponse>): Disposable {
        return RetrofitServices.buildService()
            .getTask(taskId)
            .subscribeOn(Schedulers.io())
            .repeatWhen { completed -> completed.delay(10, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: GetTaskResponse ->
                Log.v(tag, "TRY getTaskRepeat result - $result")
                // The log label says getTaskRepeat rather than getTask, which matters when
                // searching logs for this call.
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR getTaskRepeat WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * taskId goes in as its own argument while the numeric type is wrapped in AddDeviceRequest as
     * the body.
     */
    fun addDevice(taskId: String, type: Int, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .addDevice(taskId, AddDeviceRequest(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY addDevice result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR addDevice WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * The whole TaskObject is wrapped in UpdateTaskRequest and sent for the given taskId.
     */
    fun updateTask(taskId: String, taskObj: TaskObject, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .updateTask(taskId, UpdateTaskRequest(taskObj))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY updateTask result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR updateTask WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * Only the new name travels in the body; the task and camera are identified by the separate
     * ids.
     */
    fun renameCamera(taskId: String, cameraId: String, cameraName: String, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .renameCamera(taskId, cameraId, RenameCameraRequest(cameraName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY renameCamera result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR renameCamera WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * A one-shot delete identified by task and camera ids, with the raw body passed to the
     * callback.
     */
    fun deleteCamera(taskId: String, cameraId: String, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .deleteCamera(taskId, cameraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY deleteCamera result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR deleteCamera WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * Deletes by taskId alone and returns the raw body; nothing here cancels polls that are still
     * running for that task.
     */
    fun deleteTask(taskId: String, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .deleteTask(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY deleteTask result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR deleteTask WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }
    /**
     * Sends only the taskId; the raw response body goes to the callback.
     */
    fun transferObject(taskId: String, callback: ResultCallback<ResponseBody>): Disposable {
        return RetrofitServices.buildService()
            .transferObject(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseBody ->
                Log.v(tag, "TRY transferObject result - $result")
                callback.onSuccess(result)
            }, { throwable ->
                Log.e(tag, "ERROR transferObject WITH CODE - " + throwable.message)
                callback.onError(toApiError(throwable))
            })
    }

    // Maps a request failure to a user-facing message; HTTP errors without a known code keep the server's message.
    private fun toApiError(throwable: Throwable): ApiError {
        // Stays 0 for every non-HTTP failure, so 0 marks timeouts, connection errors and unknown
        // throwables.
        var code = 0
        // This default message is kept for connection errors and for any throwable type not
        // matched below. It needs App.appResources to be set, because the !! throws otherwise, inside
        // the subscriber's error handler.
        var message = App.appResources!!.getString(R.string.server_connection_error_message)
        // Never filled in on any path, so every returned ApiError carries an empty JSON object.
        val jObjError = JSONObject()

        // There is no else branch, so any throwable other than the two matched types keeps code 0
        // and the connection-error message.
        when (throwable) {
            is SocketTimeoutException -> {
                Log.v(tag, "catch SocketTimeoutException")
                message = App.appResources!!.getString(R.string.server_error_timeout)
                // Returns early with code 0, skipping the HTTP handling entirely.
                return ApiError(code, message, throwable, jObjError)
            }
            is HttpException -> {
                try {
                    // If the response is null, the !! throws inside the try; the catch below
                    // swallows it, and code 0 with the connection-error message is returned.
                    val response = throwable.response()!!
                    Log.v("TRY Parsing", "TRY Parsing error result raw - " + response.raw())
                    // Both the code and the message are taken from the HttpException, so any
                    // status not listed below keeps the server's reason phrase; for example, a 404
                    // returns code 404 with "Not Found".
                    code = throwable.code()
                    message = throwable.message()
                    // Only 400, 409, 410, 423 and 500 get localized text, here read through
                    // App.instance rather than App.appResources.
                    when (code) {
                        400 -> {
                            message = App.instance.resources.getString(R.string.server_error_400)
                        }
                        410 -> {
                            message = App.instance.resources.getString(R.string.server_error_410)
                        }
                        409 -> {
                            message = App.instance.resources.getString(R.string.server_error_409)
                        }
                        423 -> {
                            message = App.instance.resources.getString(R.string.server_error_423)
                        }
                        500 -> {
                            message = App.instance.resources.getString(R.string.server_error_500)
                        }
                    }
                    // A 401 keeps the server's reason phrase but also opens the splash screen;
                    // this runs on the main thread, and the ApiError still reaches the caller's
                    // onError afterwards.
                    if (code == 401){
                        App.instance.openSplashScreen()
                    }
                } catch (ex: Throwable) {
                    // Any exception in the block is logged and dropped, so code and message keep
                    // whatever values were assigned before the failure.
                    Log.e("TRY Parsing", "TRY Parsing result - $ex")
                }
            }
        }

        // Reached for HTTP errors, for unmatched throwables, and after a swallowed parsing
        // exception.
        return ApiError(code, message, throwable, jObjError)
    }
}
