/*
 * Holds the state and server calls behind a task flow: listing tasks, opening one, creating or
 * renaming it, picking its time zone, binding a device by code, loading its cameras, transferring
 * it and deleting it. Each action calls a RetrofitServices.cameraTaskApi method with a
 * ResultCallback. The callbacks write results into ObservableField and MutableLiveData values that
 * views bind to, and post navigation targets and one-off errors wrapped in ObservedEvent. The
 * current task id is kept in both taskId and AppPreferences, and every per-task request reads it
 * through currentTaskId. loadTask, loadCameras, saveTask and addDevice acquire App.IdlingResources
 * and release it in both their error and success callbacks.
 */
package ru.renrador.mytech2.ui.task

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.helpers.AppPreferences
import app.helpers.PhoneUtils
import app.helpers.TimeZones
import app.mask.ObservedEvent
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import timezones.TimeZoneListener
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.network.request.TaskClient
import ru.renrador.mytech2.network.request.TaskObject
import ru.renrador.mytech2.network.response.CamerasObj
import ru.renrador.mytech2.network.response.CamerasResponse
import ru.renrador.mytech2.network.response.GetTaskResponse
import ru.renrador.mytech2.network.response.GetTasksResponse
import ru.renrador.mytech2.network.response.SetupTaskResponse
import ru.renrador.mytech2.network.response.Task
import ru.renrador.mytech2.util.EventUtil
import java.util.TimeZone

class TaskViewModel : ViewModel() {
    /**
     * Screen transitions the view model asks for; each is posted to navigation as an
     * ObservedEvent, named after the source and destination screens.
     */
    enum class NavigationTarget {
        FromViewToDevice, FromViewToDeviceSettings, FromViewToTimezone, FromTimezoneToView, FromDeviceSettingsToEngineerPanel,
        FromDeviceSettingsToTaskDevice, FromListToView, FromViewToAddCamera, FromAddDeviceToView, FromReAddDeviceToView, FromListToNewTask,
        FromNewToView, FromEditToView, FromViewToEdit, FromViewToList, FromViewToTransfer, FromDeleteToList, FromViewToFaq, FromEditToRename
    }

    /**
     * Set only from the main-thread callbacks and navigate methods in this class, through value or
     * setValue.
     */
    val navigation = MutableLiveData<ObservedEvent<NavigationTarget>>()
    val cameras = MutableLiveData<List<CamerasObj>>()

    val camerasLoading = ObservableField(false)
    val transferLoading = ObservableField(false)
    val loading = ObservableField(false)

    /**
     * Reset to an empty string before most navigations, and on every change of deviceCode, so
     * stale device errors do not carry over between screens.
     */
    val deviceError = MutableLiveData<String>()
    val editError = MutableLiveData<String>()
    val taskName = ObservableField("")
    val deviceName = ObservableField("")
    val deviceCode = ObservableField("")
    /**
     * Set to "0000 0000" in init and rebuilt from deviceCode by the callback registered there.
     */
    val codeHint: ObservableField<SpannableString> = ObservableField()
    val errorMessage = MutableLiveData<ObservedEvent<String>>()

    /**
     * Set to false when the task list request finishes, on both success and error.
     */
    val listState = MutableLiveData<ObservedEvent<Boolean>>()
    val listError = MutableLiveData<ObservedEvent<String>>()
    val tasks = MutableLiveData<List<Task>>()
    /**
     * Kept so that a newer request, or cancelLoadTask, can dispose the pending one.
     */
    private var taskDisposable: Disposable? = null
    private var tasksDisposable: Disposable? = null
    /**
     * These are read at construction, so App.appResources must be set before this ViewModel is
     * created.
     */
    private val engineerFirstName = App.appResources!!.getString(R.string.engineer_default_first_name)
    private val engineerLastName = App.appResources!!.getString(R.string.engineer_default_last_name)

    val nameInput = ObservableField("")

    /**
     * Filled from the task's device in loadTask. It is left unchanged when the task has no device.
     */
    var configuratorUrl: String? = null
    private var camerasDisposable: Disposable? = null
    val taskId = ObservableField("")
    val hasDevice = ObservableField(false)
    val hasCameras = ObservableField(false)
    /**
     * Length of nameInput at which showTaskNamePrompt turns on. See init.
     */
    val maxNameLength = 140

    val showTaskNamePrompt = ObservableField(false)
    val timeZoneLabel = ObservableField<String>()

    /**
     * If the network is down, the selection is left unchanged and only an error event is posted.
     * Otherwise the new id is stored and saveTask(true) runs, so errors go to errorMessage and
     * success navigates FromTimezoneToView.
     */
    val timeZoneListener = object: TimeZoneListener {
        override fun onTimeZoneSelected(id: String) {
            if (App.instance.isNetworkAvailable()) {
                selectedTimeZoneId.value = id
                saveTask(true)
            } else {
                errorMessage.value =
                    ObservedEvent(App.appResources!!.getString(R.string.server_connection_error_message))
            }
        }
    }

    val selectedTimeZoneId = MutableLiveData<String>()
    /**
     * Used by saveTask when a new task's selected zone has an offset that TimeZones.getOffsets
     * does not contain.
     */
    private val defaultTimeZoneId = "Europe/Moscow"

    /**
     * The list spinner is shown only when showLoading is true; swipe refresh passes false because
     * the layout shows its own indicator. Any earlier request is disposed first, so only the
     * latest response writes tasks. data.tasks is copied into a new ArrayList before it is posted.
     */
    fun fetchTasks(showLoading:Boolean) {
        if (showLoading)
            loading.set(true)

        tasksDisposable?.dispose()
        tasksDisposable = RetrofitServices.cameraTaskApi.getTasks(null, 50, object : ResultCallback<GetTasksResponse> {
                override fun onError(error: ApiError) {
                    loading.set(false)
                    listState.value = ObservedEvent(false)
                    listError.value = ObservedEvent(error.message)
                }

                override fun onSuccess(data: GetTasksResponse) {
                    loading.set(false)
                    tasks.value = ArrayList<Task>(data.tasks)
                    listState.value = ObservedEvent(false)
                }
            }
        )
    }

    init {
        // Recomputes the prompt on each nameInput change. For example, 139 characters gives false
        // and 140 gives true. nameInput must never be set to null, or the !! throws.
        val onPropertyChangedCallback: Observable.OnPropertyChangedCallback =
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    observable: Observable,
                    i: Int
                ) {
                    showTaskNamePrompt.set(nameInput.get()!!.length >= maxNameLength)
                }
            }
        nameInput.addOnPropertyChangedCallback(onPropertyChangedCallback)

        val codeHintCallback: Observable.OnPropertyChangedCallback =
            object : Observable.OnPropertyChangedCallback() {
                // On every deviceCode change, the hint "0000 0000" is rebuilt and its first N
                // characters are made transparent, where N is the typed length. For example, "1234
                // 5" (6 characters) hides "0000 0" and leaves "000" visible. A code longer than
                // the 9-character hint gets no span and shows the full hint.
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    deviceError.value = ""

                    val textValue = SpannableString("0000 0000")

                    // Context.getColor(int) exists only from API 23, so older devices get an empty
                    // hint instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Hide the part of the hint already covered by the typed code
                        if (textValue.length >= deviceCode.get()!!.length)
                            textValue.setSpan(
                                ForegroundColorSpan(App.instance.getColor(android.R.color.transparent)),
                                0,
                                deviceCode.get()!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                        codeHint.set(textValue)
                    } else {
                        codeHint.set(SpannableString(""))
                    }
                }
            }

        // The hint is set before the callback is registered, so it shows before anything is typed.
        codeHint.set(SpannableString("0000 0000"))
        deviceCode.addOnPropertyChangedCallback(codeHintCallback)
        // Starts from the device's default zone. navigateToNewTask resets to the same value.
        selectedTimeZoneId.value = TimeZone.getDefault().id
    }

    /**
     * Calls fetchTasks(false), because SwipeRefreshLayout draws its own progress.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        fetchTasks(false)
    }

    fun navigateToAddCamera() {
        navigation.value = ObservedEvent(NavigationTarget.FromViewToAddCamera)
    }

    /**
     * Clears any previous code, which through the deviceCode callback also rebuilds the hint and
     * clears deviceError.
     */
    fun navigateToDevice() {
        deviceCode.set("")
        deviceError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromViewToDevice)
    }

    fun navigateToTimezone() {
        navigation.value = ObservedEvent(NavigationTarget.FromViewToTimezone)
    }

    fun navigateToDeviceSettings() {
        deviceCode.set("")
        deviceError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromViewToDeviceSettings)
    }

    fun navigateToEdit() {
        deviceError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromViewToEdit)
    }

    fun openEngineerPanel() {
        App.instance.logAnalyticsEvent(EventUtil.ConfiguratorButtonTapped, Bundle())
        navigation.setValue(ObservedEvent(NavigationTarget.FromDeviceSettingsToEngineerPanel))
    }

    fun navigateToFaq() {
        navigation.value = ObservedEvent(NavigationTarget.FromViewToFaq)
    }

    /**
     * Resets every per-task field before the new-task screen opens. Clearing the id in both the
     * field and preferences leads saveTask to call setupTask, since it creates a task whenever
     * currentTaskId is empty.
     */
    fun navigateToNewTask() {
        setTaskId("")
        nameInput.set("")
        deviceError.value = ""
        editError.value = ""
        deviceName.set("")
        hasDevice.set(false)
        hasCameras.set(false)
        cameras.value = ArrayList()
        selectedTimeZoneId.value = TimeZone.getDefault().id
        navigation.value = ObservedEvent(NavigationTarget.FromListToNewTask)
    }

    fun navigateToTaskDevice() {
        deviceCode.set("")
        deviceError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromDeviceSettingsToTaskDevice)
    }

    /**
     * Pre-fills the input with the current name, so an unchanged save sends the same name.
     */
    fun navigateToRename() {
        nameInput.set(taskName.get())
        deviceError.value = ""
        editError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromEditToRename)
    }

    fun navigateToTransfer() {
        deviceError.value = ""
        navigation.value = ObservedEvent(NavigationTarget.FromViewToTransfer)
    }

    /**
     * Fills the view from the list item and starts loading cameras. Full task details, including
     * the device, are fetched only through refreshTask/loadTask. A missing timezone becomes an
     * empty id.
     */
    fun openTask(task: Task) {
        setTaskId(task.id)
        deviceError.value = ""
        taskName.set(task.obj.name)
        nameInput.set(task.obj.name)
        selectedTimeZoneId.value = task.obj.timezone ?: ""
        navigation.value = ObservedEvent(NavigationTarget.FromListToView)

        loadCameras()
    }

    /**
     * Writes the id to AppPreferences as well as the field, so currentTaskId can restore it when
     * the field is empty.
     */
    private fun setTaskId(id: String) {
        AppPreferences.setTaskId(id)
        taskId.set(id)
    }

    /**
     * Status 404 and 410 map to their own string resources; any other status shows the server's
     * message. On success, a device named exactly "None" counts as no device, just like a null
     * device.
     */
    private fun loadTask() {
        loading.set(true)

        App.IdlingResources.acquire()

        taskDisposable?.dispose()
        taskDisposable = RetrofitServices.cameraTaskApi.getTask(currentTaskId(), object : ResultCallback<GetTaskResponse> {
            override fun onError(error: ApiError) {
                loading.set(false)
                errorMessage.value =
                    ObservedEvent(when (error.code) {
                        404 -> {
                            App.appResources?.getString(R.string.error_task_404)!!
                        }
                        410 -> {
                            App.appResources?.getString(R.string.error_get_task_410)!!
                        }
                        else -> {
                            error.message
                        }
                    })

                App.IdlingResources.release()
            }

            override fun onSuccess(data: GetTaskResponse) {
                loading.set(false)

                // updateTimeZone compares the zone's local offset with the server's utc_offset to
                // choose the label format.
                updateTimeZone(data.task.obj.timezone, data.task.obj.utc_offset)
                selectedTimeZoneId.value = data.task.obj.timezone ?: ""

                taskName.set(data.task.obj.name)

                val device = data.task.device
                if (device != null && "None" != device.name) {
                    hasDevice.set(true)
                    deviceName.set(device.name)
                    configuratorUrl = device.configurator_url
                } else {
                    hasDevice.set(false)
                    deviceName.set("")
                }

                App.IdlingResources.release()
            }
        })
    }

    /**
     * TimeZone.getTimeZone returns GMT for an id it cannot parse, including the empty string used
     * for a null tz. Say TimeZones.getDstAdjustedOffset gives 10800000 ms, so offsetMinDST is 180.
     * With offsetMin 180 the label is formatOffset(10800000) plus the zone's display name. With
     * offsetMin 240 it is only formatOffset(14400000), because the server offset no longer matches
     * the named zone.
     */
    private fun updateTimeZone(tz: String?, offsetMin: Int) {
        val zone = TimeZone.getTimeZone(tz ?: "")

        val offsetMS = TimeZones.getDstAdjustedOffset(zone)
        val offsetMinDST = offsetMS / 60000

        val label = if (offsetMinDST != offsetMin) {
            TimeZones.formatOffset(offsetMin * 60 * 1000)
        } else {
            TimeZones.formatOffset(offsetMS) + ", " + zone.displayName
        }

        timeZoneLabel.set(label)
    }

    /**
     * An empty currentTaskId means create (setupTask); otherwise the task is updated (updateTask).
     * fromTimezone matters only for updates: it sends errors to errorMessage rather than
     * editError, and navigates FromTimezoneToView rather than FromEditToView. selectedTimeZoneId
     * must be non-null here because of the !! on it.
     */
    fun saveTask(fromTimezone: Boolean) {
        App.IdlingResources.acquire()

        loading.set(true)

        if (currentTaskId().isEmpty()) {
            // Unsupported offsets fall back to the default zone
            val offsets = TimeZones.getOffsets()
            val zone = TimeZone.getTimeZone(selectedTimeZoneId.value)
            val offsetMS = TimeZones.getDstAdjustedOffset(zone)

            if (!offsets.contains(offsetMS)) {
                selectedTimeZoneId.value = defaultTimeZoneId
            }
            // The engineer names read at construction and the saved phone, passed through
            // PhoneUtils.toE164, go into the TaskClient sent with the new task.
            RetrofitServices.cameraTaskApi.setupTask(TaskObject(nameInput.get().toString(), selectedTimeZoneId.value!!),
                TaskClient(engineerFirstName, engineerLastName, PhoneUtils.toE164(PhoneUtils.getSavedPhone())
                ), object : ResultCallback<SetupTaskResponse> {
                    override fun onError(error: ApiError) {
                        loading.set(false)
                        editError.value = error.message
                        App.IdlingResources.release()
                    }

                    override fun onSuccess(data: SetupTaskResponse) {
                        // Storing the returned id makes later calls take the update branch.
                        setTaskId(data.task.id)
                        taskName.set(nameInput.get())
                        loading.set(false)
                        // On success the label is rebuilt from the zone's own offset, so the two
                        // offsets match and the label shows the offset plus the zone name.
                        updateTimeZone(selectedTimeZoneId.value, TimeZones.getDstAdjustedOffset(TimeZone.getTimeZone(selectedTimeZoneId.value)) / 60000)
                        navigation.value = ObservedEvent(NavigationTarget.FromNewToView)
                        App.IdlingResources.release()
                    }
                }
            )
        } else {
            RetrofitServices.cameraTaskApi.updateTask(currentTaskId(), TaskObject(nameInput.get().toString(), selectedTimeZoneId.value!!), object : ResultCallback<ResponseBody> {
                override fun onError(error: ApiError) {
                    loading.set(false)

                    // Status 412 gets a fixed string resource; every other status shows the server
                    // message.
                    val message = if (error.code == 412) {
                        App.appResources!!.getString(R.string.error_edit_task_412)
                    } else {
                        error.message
                    }

                    if (fromTimezone)
                        errorMessage.value = ObservedEvent(message)
                    else
                        editError.value = message

                    App.IdlingResources.release()
                }

                override fun onSuccess(data: ResponseBody) {
                    loading.set(false)
                    taskName.set(nameInput.get())

                    updateTimeZone(selectedTimeZoneId.value, TimeZones.getDstAdjustedOffset(TimeZone.getTimeZone(selectedTimeZoneId.value)) / 60000)

                    if (fromTimezone)
                        navigation.value = ObservedEvent(NavigationTarget.FromTimezoneToView)
                    else
                        navigation.value = ObservedEvent(NavigationTarget.FromEditToView)

                    App.IdlingResources.release()
                }
            })
        }
    }

    fun refreshTask() {
        loadTask()
    }

    /**
     * Disposing stops the pending callback, so loading would otherwise stay true; it is reset here
     * for that reason.
     */
    fun cancelLoadTask() {
        loading.set(false)
        taskDisposable?.dispose()
    }

    fun cancelFetchTasks() {
        tasksDisposable?.dispose()
    }

    /**
     * Spaces are stripped and the rest parsed as an Int. For example, "1234 5678" becomes
     * 12345678. An empty or non-numeric code makes Integer.parseInt throw a NumberFormatException
     * before any request is sent. Status codes 404, 409, 410, 412 and 418 each map to their own
     * string resource.
     */
    fun addDevice() {
        loading.set(true)

        App.IdlingResources.acquire()

        RetrofitServices.cameraTaskApi.addDevice(currentTaskId(), Integer.parseInt(deviceCode.get()!!.replace(" ", "")),
            object : ResultCallback<ResponseBody> {
                override fun onError(error: ApiError) {
                    loading.set(false)
                    val message = when (error.code) {
                        404 -> { App.appResources!!.getString(R.string.error_add_device_404) }
                        412 -> { App.appResources!!.getString(R.string.error_add_device_412) }
                        418 -> { App.appResources!!.getString(R.string.error_add_device_418) }
                        409 -> { App.appResources!!.getString(R.string.error_add_device_409) }
                        410 -> { App.appResources!!.getString(R.string.device_is_busy_error_410_message) }
                        else -> {
                            error.message
                        }
                    }
                    deviceError.value = message

                    App.IdlingResources.release()
                }

                override fun onSuccess(data: ResponseBody) {
                    // hasDevice is read before loadTask refreshes it, so the target reflects
                    // whether a device was bound before this call.
                    if (hasDevice.get()!!)
                        navigation.value = ObservedEvent(NavigationTarget.FromReAddDeviceToView)
                    else
                        navigation.value = ObservedEvent(NavigationTarget.FromAddDeviceToView)

                    loadTask()
                    loading.set(false)

                    App.IdlingResources.release()
                }
            })
    }

    /**
     * With neither a device nor cameras, the 412 message is shown and no request is sent.
     */
    fun transferObject() {
        if (!hasDevice.get()!! && !hasCameras.get()!!)
        {
            errorMessage.value = ObservedEvent(App.appResources!!.getString(R.string.error_transfer_object_412))
            return
        }

        transferLoading.set(true)

        RetrofitServices.cameraTaskApi.transferObject(currentTaskId(), object : ResultCallback<ResponseBody> {
            override fun onError(error: ApiError) {
                transferLoading.set(false)
                val message = when (error.code) {
                    404 -> { App.appResources!!.getString(R.string.error_transfer_object_404) }
                    412 -> { App.appResources!!.getString(R.string.error_transfer_object_412) }
                    else -> { error.message }
                }
                errorMessage.value = ObservedEvent(message)

                // After a failure, the task and cameras are reloaded on the main thread 500 ms
                // later, so the screen reflects the server's current state.
                Handler(Looper.getMainLooper()).postDelayed({
                    loadTask()
                    loadCameras()
                }, 500)
            }

            override fun onSuccess(data: ResponseBody) {
                transferLoading.set(false)
                navigation.value = ObservedEvent(NavigationTarget.FromViewToList)
            }
        })
    }

    fun refreshCameras() {
        loadCameras()
    }

    /**
     * Falls back to AppPreferences when the field is null or empty, and stores that value back
     * into taskId.
     */
    fun currentTaskId(): String {
        if (this.taskId.get().isNullOrEmpty())
            this.taskId.set(AppPreferences.getTaskId())

        return taskId.get()!!
    }

    /**
     * Disposes any pending cameras request so that only the latest result writes cameras.
     * hasCameras follows whether the returned list is non-empty; transferObject checks it.
     */
    private fun loadCameras() {
        App.IdlingResources.acquire()

        camerasLoading.set(true)
        camerasDisposable?.dispose()
        camerasDisposable = RetrofitServices.cameraTaskApi.getCameras(currentTaskId(), object : ResultCallback<CamerasResponse> {
            override fun onError(error: ApiError) {
                camerasLoading.set(false)

                val message = when(error.code) {
                    403 -> App.appResources?.getString(R.string.error_get_cameras_403)!!
                    404 -> { App.appResources?.getString(R.string.error_get_cameras_404)!! }
                    else -> { error.message }
                }

                errorMessage.value = ObservedEvent(message)

                App.IdlingResources.release()
            }

            override fun onSuccess(data: CamerasResponse) {
                camerasLoading.set(false)

                cameras.value = data.cameras
                hasCameras.set(!data.cameras.isEmpty())

                App.IdlingResources.release()
            }
        })
    }

    /**
     * Status 412 reuses the edit-task 412 string. On success the list is reloaded with its
     * spinner, which also ends the loading state set here.
     */
    fun deleteTask() {
        loading.set(true)
        RetrofitServices.cameraTaskApi.deleteTask(currentTaskId(), object : ResultCallback<ResponseBody> {
            override fun onError(error: ApiError) {
                if (error.code == 412)
                    deviceError.value = App.appResources!!.getString(R.string.error_edit_task_412)
                else
                    deviceError.value = error.message

                loading.set(false)
            }

            override fun onSuccess(data: ResponseBody) {
                fetchTasks(true)
                navigation.value = ObservedEvent(NavigationTarget.FromDeleteToList)
            }
        })
    }

    /**
     * Binding adapters for the layout attributes onRefresh and refreshColors on
     * SwipeRefreshLayout.
     */
    object SwipeRefreshBindings {
        @JvmStatic
        @androidx.databinding.BindingAdapter("onRefresh")
        fun onRefresh(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
            view.setOnRefreshListener(listener)
        }

        /**
         * The bound color must not be null, because of the !!.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("refreshColors")
        fun refreshColorscheme(view: SwipeRefreshLayout, color: Int?) {
            view.setColorSchemeColors(color!!)
        }
    }
}
