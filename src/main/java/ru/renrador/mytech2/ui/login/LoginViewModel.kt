package ru.renrador.mytech2.ui.login

import android.os.CountDownTimer
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backend.BackendSelectListener
import app.helpers.AppPreferences
import app.helpers.AuthToken
import app.helpers.PhoneUtils
import app.mask.ObservedEvent
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.network.response.AuthCodeResponse
import ru.renrador.mytech2.network.response.AuthResponse
import ru.renrador.mytech2.network.response.BackendsResponse

/**
 * Drives login: phone entry, SMS code entry and backend selection. Screen changes go out as
 * one-shot ObservedEvent values on navigation.
 */
class LoginViewModel : ViewModel(), BackendSelectListener {

    enum class LoginStep { Code, TaskList, Backend, Phone }

    /**
     * This is set only when loadBackends succeeds. onBackendSelected reads it, so calling that
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backends: BackendsResponse
    /**
     * Stays 0 when no backend URL matches baseUrl, so the first entry is then shown as selected.
     */
    private var selectedIndex = 0

    /**
     * Read once at construction. Later choices live only here until saveBackendAndProceed writes
     * them back.
     */
    private var baseUrl: String? = AppPreferences.getBaseUrl()
    val code = ObservableField("")
    val phone = ObservableField("")
    val timerText = ObservableField("")
    val loading = ObservableField(false)
    private val disposables = CompositeDisposable()

    val navigation = MutableLiveData<ObservedEvent<LoginStep>>()
    val adapter = BackendAdapter(this)
    private var countDownTimer: CountDownTimer? = null

    val resendEnabled = ObservableField(false)
    val errorText = ObservableField<String>()
    val errorTextPhone = ObservableField<String>()
    val errorTextBackend = ObservableField<String>()

    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Editing the phone clears the phone error, so an old send error does not stay
                // under a new number.
                errorTextPhone.set("")
            }
        })
    }

    /**
     * Submits the entered SMS code together with the current phone number for authentication and updates UI state, navigation, and errors based on the server response.
     *
     * The phone number is converted with PhoneUtils.toE164 before sending; while the request is in progress `loading` is set to true and cleared when the request completes. On success, stores the returned token via AuthToken.setToken, persists the phone via PhoneUtils.savePhone(phone.get()) and posts ObservedEvent(LoginStep.TaskList). On error, clears `code`, sets `loading` to false, and sets `errorText` to a localized message for specific HTTP codes (403 and 429) or to the server-provided error message otherwise.
     */
    private fun submitCode() {
        loading.set(true)
        disposables.add(
            RetrofitServices.cameraTaskApi.authCode(
                PhoneUtils.toE164(phone.get()!!),
                code.get()!!, "android",
                "firebase",
                (object : ResultCallback<AuthCodeResponse> {
                    override fun onError(error: ApiError) {
                        // The code is cleared so the keypad can take four new digits. onKeyPressed
                        // only appends while the length is below 4.
                        code.set("")
                        loading.set(false)

                        // Only 403 and 429 get localized texts; any other status shows the server
                        // message unchanged.
                        val text = when (error.code) {
                            403 -> App.appResources!!.getString(R.string.error_auth_403)
                            429 -> App.appResources!!.getString(R.string.error_auth_429)
                            else -> error.message
                        }
                        errorText.set(text)
                    }

                    override fun onSuccess(response: AuthCodeResponse) {
                        loading.set(false)
                        AuthToken.setToken(response.api_token)
                        PhoneUtils.savePhone(phone.get()!!)
                        navigation.postValue(ObservedEvent(LoginStep.TaskList))
                    }
                })
            )
        )
    }

    /**
     * Fetches available backend options from the camera-task API and updates ViewModel state and UI.
     *
     * On success, stores the retrieved BackendsResponse in `backends`, updates the adapter and selection via updateBackendSelection, and releases the idling resource. On error, sets `errorTextBackend` to the error message and releases the idling resource. While the request is in progress `loading` is set to true and cleared on completion.
     */
    private fun loadBackends() {
        // The list is emptied first, so it stays empty while the request runs and after an error.
        adapter.clear()
        loading.set(true)
        disposables.add(
            RetrofitServices.cameraTaskApi.getBackends(
                (object : ResultCallback<BackendsResponse> {
                    override fun onError(error: ApiError) {
                        loading.set(false)
                        errorTextBackend.set(error.message)
                        // Released on both the error and success paths to balance the acquire made
                        // in login() before loadBackends.
                        App.IdlingResources.release()
                    }

                    override fun onSuccess(response: BackendsResponse) {
                        loading.set(false)
                        backends = response
                        updateBackendSelection(response)
                        App.IdlingResources.release()
                    }
                })
            )
        )
    }

    /**
     * Starts a countdown for the SMS resend timer and updates the observable timer text.
     *
     * Starts (and cancels any existing) CountDownTimer that runs for `timeTillBlockPhone` seconds,
     * updating `timerText` every second and displaying a pluralized seconds string. When finished,
     * it shows the resend text and enables `resendEnabled`.
     *
     * @param timeTillBlockPhone Total countdown duration in seconds.
     */
    private fun startCountdown(timeTillBlockPhone: Int) {
        // Cancelling first stops a resend from leaving two timers writing timerText.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            timeTillBlockPhone * 1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val resources = App.appResources!!
                // toSeconds truncates: 4 800 ms left shows as 4 seconds.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
                val secondsString =
                    resources.getQuantityString(R.plurals.plurals_seconds, seconds, seconds)
                timerText.set(resources.getString(R.string.login_sms_timer, secondsString))
            }

            override fun onFinish() {
                val resources = App.appResources!!
                timerText.set(resources.getString(R.string.login_sms_resend))
                // Resend is enabled only here; login() disables it before every send.
                resendEnabled.set(true)
            }
        }.start()
    }

    /**
     * Prepares UI state and initiates sending an SMS login code or handles a special phone entry.
     *
     * If the current phone input contains the special value "0000000000", this will clear the phone input,
     * navigate to the backend selection step, and start loading backends. Otherwise, it clears errors and
     * timer, shows loading, sends the SMS code to the formatted phone number, and on success starts the
     * resend countdown and (unless resend is true) navigates to the code-entry step; on failure it sets an
     * appropriate localized error message.
     *
     * @param resend When true, performs a resend flow; when false, navigates to the code-entry step on success.
     */
    fun login(resend: Boolean) {
        errorTextPhone.set("")
        errorText.set("")
        errorTextBackend.set("")
        // A phone value containing ten zeros anywhere opens backend selection instead of sending
        // an SMS. The field is cleared so the value does not stay in the input.
        if (phone.get()!!.contains("0000000000")) {
            phone.set("")
            navigation.postValue(ObservedEvent(LoginStep.Backend))
            App.IdlingResources.acquire()
            loadBackends()
        } else {
            App.IdlingResources.acquire()
            // Reset so resend stays off until the new countdown ends, and the old code and timer
            // text are not carried over.
            resendEnabled.set(false)
            code.set("")
            timerText.set("")
            loading.set(true)
            disposables.add(
                RetrofitServices.cameraTaskApi.sendSmsCode(
                    PhoneUtils.toE164(phone.get().toString()), (object :
                        ResultCallback<AuthResponse> {
                        override fun onError(error: ApiError) {
                            // Only 400 is localized. Send errors appear in errorTextPhone (phone
                            // screen), resend errors in errorText (code screen).
                            val text = if (error.code == 400) {
                                App.appResources!!.getString(R.string.error_auth_400)
                            } else {
                                error.message
                            }
                            (if (resend) errorText else errorTextPhone).set(text)
                            loading.set(false)
                            App.IdlingResources.release()
                        }

                        override fun onSuccess(response: AuthResponse) {
                            loading.set(false)
                            // response.retry is used as the countdown length in seconds.
                            startCountdown(response.retry)
                            // On resend the user is already on the code step, so no navigation is
                            // posted.
                            if (resend.not()) {
                                navigation.postValue(ObservedEvent(LoginStep.Code))
                            }
                            App.IdlingResources.release()

                        }
                    })
                )
            )
        }
    }

    /**
     * Handles numeric keypad input for the 4-digit SMS code.
     *
     * When `key` is `-1`, removes the last character from the current code (if any).
     * Otherwise, appends the digit to the current code up to a maximum of 4 characters.
     * When the appended digit completes the 4-digit code, submits it for authentication.
     *
     * @param key A digit 0–9 to append, or `-1` to delete the last digit.
     */
    fun onKeyPressed(key: Int) {
        val currentCode = code.get()!!
        // -1 acts as backspace; on an empty code it does nothing.
        if (key == -1) {
            if (currentCode.isNotEmpty()) {
                code.set(currentCode.substring(0, currentCode.length - 1))
            }
        } else {
            // Digits after the fourth are ignored.
            if (currentCode.length < 4) {
                code.set("$currentCode$key")

                // currentCode holds the value before appending, so length 3 means the code just
                // reached four digits. For example, "123" plus 4 gives "1234", which is submitted.
                if (currentCode.length == 3) {
                    submitCode()
                }
            }
        }
    }

    /**
        * Selects a backend by its URL, marks it as the current selection, and updates the adapter UI.
        *
        * @param backendUrl The URL string identifying the backend to select.
        */
    override fun onBackendSelected(backendUrl: String) {
        baseUrl = backendUrl
        updateBackendSelection(backends)
    }

    /**
     * Determines whether the provided input contains a phone number of between 8 and 15 digits (inclusive) after stripping formatting.
     *
     * @param input The phone number string which may include spaces, parentheses, dashes, or other non-digit characters.
     * @return `true` if the number of digits is >= 8 and <= 15, `false` otherwise.
     */
    fun isValidPhone(input: String): Boolean {
        val length = PhoneUtils.stripFormatting(input).length
        // The bounds are inclusive: 7 characters fail, while 8 and 15 pass.
        return length in 8..15
    }

    /**
     * Persists the currently selected backend URL to AppPreferences, recreates network clients to use the new endpoint, and posts navigation to the Phone step.
     */
    fun saveBackendAndProceed() {
        // The URL is saved before the clients are reset, and navigation to the Phone step comes
        // last.
        AppPreferences.setBaseUrl(baseUrl!!)
        RetrofitServices.resetClient()
        navigation.postValue(ObservedEvent(LoginStep.Phone))
    }

    /**
     * Updates which backend is marked selected and refreshes the adapter UI.
     *
     * Finds the index in the provided BackendsResponse whose URL is contained in the
     * internal baseUrl, stores that index as the selected backend, then pushes the
     * updated state (and selected index) to the adapter and notifies it to refresh.
     *
     * @param newBackends BackendsResponse containing the list of available backends;
     *                    matching is performed by checking if an element's `url` is
     *                    contained in the current `baseUrl`.
     */
    fun updateBackendSelection(newBackends: BackendsResponse) {
        for (i in newBackends.backends.indices) {
            // This is a substring test against baseUrl. If several entries match, the last one
            // wins; if none match, the previous index is kept.
            if (baseUrl!!.contains(newBackends.backends[i].url)) selectedIndex = i
        }
        adapter.updateBackends(newBackends, selectedIndex)
        adapter.notifyDataSetChanged()
    }

    /**
     * Cancels any active resend countdown and disposes pending network subscriptions.
     *
     * Called when the ViewModel is about to be destroyed to release timers and disposable resources.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling the timer stops onFinish from writing after clearing. Disposing drops pending
        // request callbacks.
        countDownTimer?.cancel()
        disposables.dispose()
    }
}
