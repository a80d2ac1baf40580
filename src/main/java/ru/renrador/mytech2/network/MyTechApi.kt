/*
 * Declares the Retrofit REST interface for the backend. It covers the backend list, phone and code
 * authentication with logout, partner task create, read, update and delete, the device count,
 * object transfer, and video camera management inside a task. Each call returns an RxJava
 * Observable, or a Single for getCameraState, that emits the converted body. Where nothing is
 * mapped, it emits the raw ResponseBody instead. Paths are relative to the Retrofit base URL.
 * Adding a camera takes two calls on the same task and cloud id: addCamera starts it, and
 * getCameraState reports its progress as an AddCameraStatus.
 */
package ru.renrador.mytech2.network

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.renrador.mytech2.network.request.AddCameraResponse
import ru.renrador.mytech2.network.request.AddDeviceRequest
import ru.renrador.mytech2.network.request.AuthCodeRequest
import ru.renrador.mytech2.network.request.AuthRequest
import ru.renrador.mytech2.network.request.GetCameraStateResponse
import ru.renrador.mytech2.network.request.RenameCameraRequest
import ru.renrador.mytech2.network.request.SetupTaskRequest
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

interface MyTechApi {

    /**
     * Lists the backends under the meta prefix and needs no arguments.
     */
    @GET("meta/backends")
    fun getBackends(): Observable<BackendsResponse>

    /**
     * Sends only the phone number; auth/code then sends the same phone together with the received
     * code and the push type and provider.
     */
    @POST("auth")
    fun auth(
        @Body authRequest: AuthRequest
    ): Observable<AuthResponse>

    @POST("auth/code")
    fun authCode(
        @Body authCodeRequest: AuthCodeRequest
    ): Observable<AuthCodeResponse>

    /**
     * DELETE on the same auth path signs out; the body is emitted unparsed.
     */
    @DELETE("auth")
    fun logout(
    ): Observable<ResponseBody>

    /**
     * Получение заданий
     * @param next - идентификатор первого задания, начиная с которого вернуть список;
     * @param batchSize - количество возвращаемых заданий;
     */
    @GET("partner/tasks")
    fun getTasks(
        @Query("next") next: String?,
        @Query("batch_size") batchSize: Int
    ): Observable<GetTasksResponse>

    /**
     * Создание нового задания
     * @param request - содержит длительность возможного интервала отключения (МИНИМАЛьНАЯ),
     * условия и тип отключения, плюс описание
     */
    @POST("partner/tasks/setup")
    fun setupTask(
        @Body request: SetupTaskRequest
    ): Observable<SetupTaskResponse>

    /**
     * Получение/удаление текущего задания
     */
    @GET("partner/tasks/{task_id}")
    fun getTask(
        @Path(value = "task_id", encoded = true) taskId: String
    ): Observable<GetTaskResponse>

    /**
     * encoded = true puts taskId into the path as given, without URL-encoding, so an id with
     * reserved characters must already be encoded. addCamera and getCameraState use the default
     * encoding instead.
     */
    @POST("partner/tasks/{task_id}")
    fun updateTask(
        @Path(value = "task_id", encoded = true) taskId: String,
        @Body request: UpdateTaskRequest
    ): Observable<ResponseBody>

    /**
     * Same path as getTask; only the HTTP method differs.
     */
    @DELETE("partner/tasks/{task_id}")
    fun deleteTask(
        @Path(value = "task_id", encoded = true) taskId: String
    ): Observable<ResponseBody>

    /**
     * Добавление числа устройств по предопределенному списку номеров присоединения
     * список зависит от бэкенда задания
     */
    @POST("partner/tasks/{task_id}/device")
    fun addDevice(
        @Path(value = "task_id", encoded = true) taskId: String,
        @Body request: AddDeviceRequest
    ): Observable<ResponseBody>

    /**
     * Получение детальной информации о задании
     */
    @GET("tasks/{task_id}")
    fun getTaskInfo(
        @Path(value = "task_id", encoded = true) taskId: String
    ): Observable<TaskInfoResponse>

    /**
     * Старт переноса объекта с бэкенда задания на указанный
     */
    @POST("partner/tasks/{task_id}/object/transfer")
    fun transferObject(
        @Path(value = "task_id", encoded = true) taskId: String
    ): Observable<ResponseBody>

    /**
     * Camera calls sit under tasks rather than partner/tasks, like getTaskInfo.
     */
    @GET("tasks/{task_id}/object/video/cameras")
    fun getCameras(
        @Path(value = "task_id", encoded = true) taskId: String
    ): Observable<CamerasResponse>

    /**
     * getCameraInfo and deleteCamera share this path and differ only by GET versus DELETE; both
     * ids are inserted without encoding.
     */
    @GET("tasks/{task_id}/object/video/cameras/{camera_id}")
    fun getCameraInfo(
        @Path(value = "task_id", encoded = true) taskId: String,
        @Path(value = "camera_id", encoded = true) cameraId: String
    ): Observable<CameraInfoResponse>

    @DELETE("tasks/{task_id}/object/video/cameras/{camera_id}")
    fun deleteCamera(
        @Path(value = "task_id", encoded = true) taskId: String,
        @Path(value = "camera_id", encoded = true) cameraId: String
    ): Observable<ResponseBody>

    /**
     * Смена названия камеры
     */
    @POST("tasks/{task_id}/object/video/cameras/{camera_id}/name")
    fun renameCamera(
        @Path(value = "task_id", encoded = true) taskId: String,
        @Path(value = "camera_id", encoded = true) cameraId: String,
        @Body renameCameraRequest: RenameCameraRequest
    ): Observable<ResponseBody>


    /**
     * Добавление видео камеры в задание.
     */
    @POST("tasks/{task_id}/object/video/add/{cloud_id}")
    fun addCamera(
        @Path("task_id") taskId: String,
        @Path("cloud_id") cloudId: String
    ): Observable<AddCameraResponse>

    /**
     * Получение состояния процесса добавления
     */
    @GET("tasks/{task_id}/object/video/add/{cloud_id}")
    fun getCameraState(
        @Path("task_id") taskId: String,
        @Path("cloud_id") cloudId: String
    ): Single<GetCameraStateResponse>
}
