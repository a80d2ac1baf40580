package ru.renrador.mytech2.ui.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helpers.PhoneUtils
import app.helpers.PinLock
import app.mask.ObservedEvent
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import okhttp3.ResponseBody

class ProfileViewModel : ViewModel() {
    /**
     * Read once at construction, so isBiometricEnabled() does not reflect later PinLock changes.
     */
    private val biometricEnabled = PinLock.isBiometricEnabled()
    fun isBiometricEnabled(): Boolean = biometricEnabled

    val loading = ObservableField(false)
    val events = MutableLiveData<ObservedEvent<ProfileEvent>>()
    val phone = ObservableField<String>()

    enum class ProfileEvent {
        Logout
    }

    init {
        phone.set(PhoneUtils.formatPhoneNumber(PhoneUtils.getSavedPhone()))
    }

    /**
     * Initiates user logout and posts a ProfileEvent.Logout to the view model event stream.
     *
     * Sets the `loading` observable to true while the logout request is in progress. On success or error,
     * emits a ProfileEvent.Logout event and sets `loading` to false.
     */
    fun logout() {
        loading.set(true)
        // Logout is posted on both success and error, so the screen always leaves for the splash,
        // even when the server call fails.
        RetrofitServices.cameraTaskApi.logout(
            (object : ResultCallback<ResponseBody> {
                override fun onError(error: ApiError) {
                    // This uses setValue, so the callbacks must arrive on the main thread.
                    events.value = ObservedEvent(ProfileEvent.Logout)
                    loading.set(false)
                }

                override fun onSuccess(response: ResponseBody) {
                    loading.set(false)
                    events.value = ObservedEvent(ProfileEvent.Logout)
                }
            })
        )
    }
}
