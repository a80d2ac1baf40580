/*
 * Runs each backend call as an RxJava chain that does the network work on the io scheduler,
 * delivers the outcome on the Android main thread and hands it to a RequestData callback. Every
 * public method follows the same path: get a service from ServiceBuilder, call one endpoint with
 * its arguments or with a request object built from them, then call onSuccess with the parsed
 * response or onError with a ResponseError built by handleError. Three methods resubscribe after a
 * delay, so their callbacks fire again and again until an error arrives or the chain is disposed.
 * Each method returns the Disposable from subscribe, which the caller keeps so it can cancel the
 * request.
 */
package ru.renrador.mytech2.network

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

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
import ru.renrador.mytech2.network.response.TaskInfoResponse

class RequestModel {
    /**
     * Log tag shared by all methods. It is the fully qualified class name, so a log filter has to
     * match the whole package path.
     */
    val TAG = RequestModel::class.java.name

    /**
     * Turns any failure from the request chains into a ResponseError of status code, user-facing
     * text, the original Throwable and a JSONObject. The JSONObject is created empty here and
     * nothing adds to it. Cases: a timeout gives code 0 and the timeout text; an HttpException
     * with status 409 gives code 409 and the server_error_409 text; an HttpException with status
     * 404 gives code 404 and the server's reason phrase; any other Throwable gives code 0 and the
     * connection-error text.
     */
    private fun handleError(message: Throwable): ResponseError {
        // Stays 0 unless an HTTP status is read, so 0 stands for timeouts, other connection
        // failures and HTTP errors whose response could not be read.
        var code = 0
        val json = JSONObject()
        // Default text for a Throwable that is neither a timeout nor an HttpException. For
        // example, an UnknownHostException ends up as code 0 with this message.
        var error_message = App.appResources!!.getString(R.string.server_connection_error_message)
        // Timeouts are checked first and return at once, so they never reach the HTTP status
        // handling below.
        if (message is SocketTimeoutException) {
            Log.v(TAG, "catch SocketTimeoutException")
            return ResponseError(
                    code!!,
                    App.appResources!!.getString(R.string.server_error_timeout),
                    message,
                    json)
        } else {
            if (message is HttpException) {
                try {
                    // If response() is null, the !! throws and the catch below logs it. The result
                    // then keeps code 0 and the connection-error text.
                    var error = message.response()!!
                    Log.v("TRY Parsing", "TRY Parsing error result raw - " + error.raw())
                    // The status is stored before any text is chosen, so a later failure inside
                    // the try still reports the real code.
                    code = message.code()
                    // the server message is used unless a known code has its own text
                    error_message = message.message()
                    // Only these five statuses change the message. Every other status keeps the
                    // reason phrase taken from the HttpException.
                    when (code) {
                        401 -> {
                            // A 401 keeps the server's reason phrase but logs the user out through
                            // App first. Because every method below routes errors here, any
                            // request that gets a 401 logs the user out before its onError runs.
                            App.instance.logout()
                        }
                        400 -> {
                            error_message = App.instance.resources.getString(R.string.server_error_400)
                        }
                        409 -> {
                            error_message = App.instance.resources.getString(R.string.server_error_409)
                        }
                        410 -> {
                            error_message = App.instance.resources.getString(R.string.server_error_410)
                        }
                        423 -> {
                            error_message = App.instance.resources.getString(R.string.server_error_423)
                        }
                        500 -> {
                            error_message = App.instance.resources.getString(R.string.server_error_500)
                        }
                    }
                } catch (e: Throwable) {
                    // The exception is only logged. Whatever code and message were set before the
                    // failure are what the caller receives.
                    Log.e("TRY Parsing", "TRY Parsing result - $e")
                }
            }
        }
        // Shared exit for HTTP errors and for failures of unknown type. The timeout case has
        // already returned above.
        return ResponseError(
                code!!,
                error_message,
                message,
                json)
    }

    /**
     * Sends the phone number wrapped in an AuthRequest body. The returned Disposable cancels the
     * call if disposed before a response arrives.
     */
    fun auth(
            phone: String,
            callback: RequestData<AuthResponse>) =

            ServiceBuilder.buildService()
                    .auth(AuthRequest(phone))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: AuthResponse ->
                        run {
                            Log.v(TAG, "TRY auth result - $result")
                            // Runs on the main thread because of observeOn, so the callback may
                            // touch UI directly.
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR auth WITH CODE - ${error.message}")
                        // handleError also runs on the main thread here, so a 401 starts
                        // App.instance.logout() from the main thread.
                        callback.onError(handleError(error))
                    })


    /**
     * Puts the phone, the code and both push fields into one AuthCodeRequest body. The push fields
     * are passed through unchecked.
     */
    fun authCode(
            phone: String,
            code: String,
            push_type: String,
            push_provider: String,
            callback: RequestData<AuthCodeResponse>) =

            ServiceBuilder.buildService()
                    .authCode(AuthCodeRequest(phone, code, push_type, push_provider))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: AuthCodeResponse ->
                        run {
                            Log.v(TAG, "TRY authCode result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR authCode WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * The success value is the unparsed ResponseBody. If this call itself returns 401, handleError
     * calls App.instance.logout() before onError.
     */
    fun logout(callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .logout()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY logout result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR logout WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Both ids are handed to the service call as separate arguments. Success yields the raw
     * ResponseBody.
     */
    fun deleteCamera(
            taskId: String,
            cameraId: String,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .deleteCamera(taskId, cameraId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY deleteCamera result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR deleteCamera WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Single request with no repeat. onSuccess is called at most once.
     */
    fun getTaskInfo(
            taskId: String,
            callback: RequestData<TaskInfoResponse>) =

            ServiceBuilder.buildService()
                    .getTaskInfo(taskId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: TaskInfoResponse ->
                        run {
                            Log.v(TAG, "TRY getTaskInfo result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getTaskInfo WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Fetches the cameras for one task once. Any failure goes through handleError like the other
     * methods.
     */
    fun getCameras(
            taskId: String,
            callback: RequestData<CamerasResponse>) =

            ServiceBuilder.buildService()
                    .getCameras(taskId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: CamerasResponse ->
                        run {
                            Log.v(TAG, "TRY getCameras result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getCameras WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Polls the camera info. repeatWhen resubscribes 5 seconds after each successful completion,
     * so the delay counts from the end of the previous response. For example, a response that
     * completes at t=2s triggers the next request at about t=7s. onSuccess runs once per response,
     * the first error ends polling for good, and the caller must dispose the returned Disposable
     * to stop it.
     */
    fun getCameraInfoWithRepeat(
            taskId: String,
            cameraId: String,
            callback: RequestData<CameraInfoResponse>) =

            ServiceBuilder.buildService()
                    .getCameraInfo(taskId, cameraId)
                    .repeatWhen { it.delay(5, TimeUnit.SECONDS) } //repeat every 5 sec
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: CameraInfoResponse ->
                        run {
                            Log.v(TAG, "TRY getCameraInfo result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getCameraInfo WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * The new name travels in a RenameCameraRequest body, while both ids go to the service call as
     * separate arguments.
     */
    fun renameCamera(
            taskId: String,
            cameraId: String,
            cameraName: String,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .renameCamera(taskId, cameraId, RenameCameraRequest(cameraName))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY renameCamera result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR renameCamera WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Success yields the raw ResponseBody. The caller gets no parsed confirmation beyond the call
     * not failing.
     */
    fun deleteTask(
            taskId: String,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .deleteTask(taskId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY deleteTask result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR deleteTask WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * cloudId is passed straight to the service call, not wrapped in a request object.
     */
    fun addCamera(
            taskId: String,
            cloudId: String,
            callback: RequestData<AddCameraResponse>) =

            ServiceBuilder.buildService()
                    .addCamera(taskId, cloudId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: AddCameraResponse ->
                        run {
                            Log.v(TAG, "TRY addCamera result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR addCamera WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Unlike getCameraInfoWithRepeat, this asks once. A caller that wants to poll must call it
     * again.
     */
    fun getCameraState(
            taskId: String,
            cloudId: String,
            callback: RequestData<GetCameraStateResponse>) =

            ServiceBuilder.buildService()
                    .getCameraState(taskId, cloudId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: GetCameraStateResponse ->
                        run {
                            Log.v(TAG, "TRY getCameraState result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getCameraState WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Combines TaskObject and TaskClient into one SetupTaskRequest body and returns a parsed
     * SetupTaskResponse.
     */
    fun setupTask(
            taskObj: TaskObject,
            taskClient: TaskClient,
            callback: RequestData<SetupTaskResponse>) =

            ServiceBuilder.buildService()
                    .setupTask(SetupTaskRequest(taskObj, taskClient))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: SetupTaskResponse ->
                        run {
                            Log.v(TAG, "TRY setupTask result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR setupTask WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * The task id goes to the service call separately from the body, which wraps only the
     * TaskObject.
     */
    fun updateTask(
            taskId: String,
            taskObj: TaskObject,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .updateTask(taskId, UpdateTaskRequest(taskObj))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY updateTask result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR updateTask WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * The only method that gets its service from ServiceBuilder.buildProdService() instead of
     * buildService(). Errors still go through the same handleError.
     */
    fun getBackends(
            callback: RequestData<BackendsResponse>) =
        ServiceBuilder.buildProdService()
                    .getBackends()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: BackendsResponse ->
                        run {
                            Log.v(TAG, "TRY getBackends result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getBackends WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Polls the task list every 10 seconds after each completion. Because the same Observable is
     * resubscribed, every repeat sends the same next and butch_size values, so it refreshes one
     * fixed page and never moves on to later ones. The first error stops it, and disposal is the
     * caller's job.
     */
    fun getTasksRepeat(
            next: String?,
            butch_size: Int,
            callback: RequestData<GetTasksResponse>) =

            ServiceBuilder.buildService()
                    .getTasks(next, butch_size)
                    .subscribeOn(io())
                    .repeatWhen { it.delay(10, TimeUnit.SECONDS) } //repeat every 10 sec
                    .observeOn(mainThread())
                    .subscribe({ result: GetTasksResponse ->
                        run {
                            // Called once per poll, so the callback must cope with receiving the
                            // same page repeatedly.
                            Log.v(TAG, "TRY getTasks result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getTasks WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Same 10-second repeat after each completion as getTasksRepeat, but for a single task id
     * fixed when the chain was built.
     */
    fun getTaskRepeat(
            taskId: String,
            callback: RequestData<GetTaskResponse>) =

            ServiceBuilder.buildService()
                    .getTask(taskId)
                    .subscribeOn(io())
                    .repeatWhen { it.delay(10, TimeUnit.SECONDS) } //repeat every 10 sec
                    .observeOn(mainThread())
                    .subscribe({ result: GetTaskResponse ->
                        run {
                            // Called on the main thread after every poll until an error or
                            // disposal.
                            Log.v(TAG, "TRY getTaskRepeat result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR getTaskRepeat WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * deviceNumber is sent inside an AddDeviceRequest body and is not range-checked here.
     */
    fun addDevice(
            taskId: String,
            deviceNumber: Int,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .addDevice(taskId, AddDeviceRequest(deviceNumber))
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY addDevice result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR addDevice WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })


    /**
     * Takes only the task id and yields the raw ResponseBody on success. Failures follow the same
     * handleError path, including logout on 401.
     */
    fun transferObject(
            taskId: String,
            callback: RequestData<ResponseBody>) =

            ServiceBuilder.buildService()
                    .transferObject(taskId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ result: ResponseBody ->
                        run {
                            Log.v(TAG, "TRY transferObject result - $result")
                            callback.onSuccess(result)
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "ERROR transferObject WITH CODE - ${error.message}")
                        callback.onError(handleError(error))
                    })

}
