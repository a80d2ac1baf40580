/*
 * Checks the rules beneath the login screens under Robolectric: how failed calls turn into
 * ApiError codes and texts, how phone numbers are converted and validated, how the resend
 * countdown counts, and how the code entry reacts to wrong codes. The error test runs the real
 * Retrofit client against a loopback HttpServer whose status and delay it changes between calls,
 * and sendSmsCode blocks until the callback reports a failure. pointAt stores a base URL and
 * rebuilds the client, so the URL must be written before resetClient. tearDown clears the cached
 * response timeout by reflection so a timeout set here cannot carry into later tests.
 */
package ru.renrador.mytech2

import android.content.Context
import androidx.databinding.Observable
import app.helpers.AppPreferences
import app.helpers.AuthToken
import app.helpers.PhoneUtils
import app.network.tasks.ApiError
import app.network.tasks.ResultCallback
import app.network.tasks.RetrofitServices
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renrador.mytech2.network.response.AuthResponse
import ru.renrador.mytech2.stub.StubBackend
import ru.renrador.mytech2.ui.login.LoginViewModel
import java.net.InetAddress
import java.net.InetSocketAddress

/** The rules under the login: error mapping, phone handling, the resend countdown, code entry. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val host = AppHost()
    /**
     * The same preference file that AppPreferences reads; LoginTest shows a base URL written here
     * coming back from AppPreferences.getBaseUrl().
     */
    private val prefs = host.app.getSharedPreferences("mytech_preferences", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        host.stop()
        // The error test saves a timeout of 1, and the process-wide cache would otherwise keep it
        // for every later test.
        setCachedTimeout(null)
    }

    @Test
    fun failuresMapToTheirTexts() {
        // The handler runs on the server's thread and reads these at each request, so the test can
        // change the answer between calls without restarting the server.
        var status = 200
        var delayMs = 0L
        var authorization: String? = null
        // Port 0 lets the system pick a free port, read back from server.address.port at the next
        // step; backlog 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            authorization = ex.requestHeaders.getFirst("Authorization")
            Thread.sleep(delayMs)
            // A length of -1 sends headers only, with no body, so the client sees just the status.
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        server.start()
        pointAt("http://127.0.0.1:${server.address.port}/")
        // Set before any call so the header captured by the handler can be checked as "Bearer t0k"
        // after the loop.
        AuthToken.setToken("t0k")
        val r = host.app.resources
        val mapped = mapOf(400 to R.string.server_error_400, 409 to R.string.server_error_409,
            410 to R.string.server_error_410, 423 to R.string.server_error_423, 500 to R.string.server_error_500)
        // Each status in the map must come back with the same code and that status's resource
        // text, for example 409 with server_error_409.
        for ((code, text) in mapped) {
            status = code
            val error = sendSmsCode()
            assertEquals(code, error.code)
            assertEquals(r.getString(text), error.message)
        }
        assertEquals("Bearer t0k", authorization)
        // 404 is not in the map and comes back with the plain message "Not Found" rather than a
        // resource text.
        status = 404
        assertEquals("Not Found", sendSmsCode().message)
        // The client waits as long as the saved response timeout, then shows the timeout text.
        prefs.edit().putInt("RESPONSE_TIMEOUT", 1).commit()
        // Clearing the cache forces the saved 1 to be read, and resetting the client builds it
        // with that timeout.
        setCachedTimeout(null)
        RetrofitServices.resetClient()
        // The 3000 ms delay outlasts the saved timeout, so the call fails with code 0 and the
        // timeout text.
        delayMs = 3000
        val timeout = sendSmsCode()
        assertEquals(0, timeout.code)
        assertEquals(r.getString(R.string.server_error_timeout), timeout.message)
        // stop(0) closes at once, and with nothing listening the next call fails with code 0 and
        // the connection-error text.
        server.stop(0)
        val refused = sendSmsCode()
        assertEquals(0, refused.code)
        assertEquals(r.getString(R.string.server_connection_error_message), refused.message)
    }

    @Test
    fun phonesAreValidatedAndSentInE164() {
        assertEquals("+79123456789", PhoneUtils.toE164("+7 912 345-67-89"))
        // A leading 8 is replaced by +7.
        assertEquals("+79123456789", PhoneUtils.toE164("8 (912) 345-67-89"))
        // Input with no digits is returned unchanged.
        assertEquals("no phone", PhoneUtils.toE164("no phone"))
        assertEquals("+7 912 345-67-89", PhoneUtils.formatPhoneNumber("+79123456789"))
        // A number too short to format is returned as it came.
        assertEquals("12", PhoneUtils.formatPhoneNumber("12"))
        // Only the digits are kept, the plus sign included in what is dropped.
        assertEquals("79123456789", PhoneUtils.stripFormatting("+7 912 345-67-89"))
        val vm = LoginViewModel()
        // Seven digits are rejected and eight accepted; fifteen digits are accepted and sixteen
        // rejected.
        assertFalse(vm.isValidPhone("+7 912 345"))
        assertTrue(vm.isValidPhone("+7 912 345-6"))
        assertTrue(vm.isValidPhone("+123 4567 8901 2345"))
        assertFalse(vm.isValidPhone("+123 4567 8901 23456"))
    }

    @Test
    fun theCountdownShowsWholeSecondsThenOffersResend() {
        // The 2 here gives the two-second countdown that the assertion below reads.
        val backend = StubBackend(2, null).start(0)
        try {
            pointAt(backend.baseUrl())
            val vm = LoginViewModel().apply { phone.set("+7 912 345-67-89") }
            vm.login(false)
            val shown = mutableListOf<String>()
            // The callback records every value timerText takes; distinct() removes repeats when
            // the same text is set more than once.
            vm.timerText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    shown += vm.timerText.get()!!
                }
            })
            // Waits for the first tick so resend is checked while the countdown is still running.
            host.waitUntil { shown.isNotEmpty() }
            assertFalse(vm.resendEnabled.get()!!)
            // Two seconds of idling run the whole countdown: "2 seconds", then "1 second" in the
            // singular, then the resend offer.
            host.idle(2000)
            assertEquals(listOf("You can request a new code in 2 seconds", "You can request a new code in 1 second",
                "Send the code again"), shown.distinct())
            assertTrue(vm.resendEnabled.get()!!)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun codeEntryTakesFourDigitsAndShowsTheAuthErrors() {
        val vm = LoginViewModel().apply { phone.set("+7 912 345-67-89") }
        vm.login(false)
        host.waitUntil { vm.timerText.get()!!.isNotEmpty() }
        // The wrong code is picked to differ from the code the backend recorded for PHONE.
        val wrong = if (host.backend.lastCode(PHONE) == "0000") "1111" else "0000"
        // A key of -1 on an empty code leaves it empty.
        vm.onKeyPressed(-1)
        assertEquals("", vm.code.get())
        val r = host.app.resources
        for (attempt in 1..4) {
            wrong.forEach { vm.onKeyPressed(it - '0') }
            vm.onKeyPressed(5) // a fifth digit is ignored while the code is checked
            assertEquals(wrong, vm.code.get())
            // The view model clears the code once the backend has answered the check.
            host.waitUntil { vm.code.get() == "" }
            // The stand-in allows three wrong codes, then asks for a new one.
            val expected = if (attempt < 4) R.string.error_auth_403 else R.string.error_auth_429
            assertEquals(r.getString(expected), vm.errorText.get())
        }
    }

    private fun sendSmsCode(): ApiError {
        var failure: ApiError? = null
        // Every call made here is expected to fail, so a success ends the test with an
        // AssertionError.
        RetrofitServices.cameraTaskApi.sendSmsCode(PHONE, object : ResultCallback<AuthResponse> {
            override fun onSuccess(response: AuthResponse) = throw AssertionError("no failure")
            override fun onError(error: ApiError) { failure = error }
        })
        // The larger wait bound leaves room for the timeout case, where the server holds the reply
        // for 3000 ms.
        host.waitUntil(10000) { failure != null }
        return failure!!
    }

    private fun pointAt(url: String) {
        prefs.edit().putString("BACKEND_BASE_URL_KEY", url).commit()
        RetrofitServices.resetClient()
    }

    /** AppPreferences keeps the response timeout for the life of the process, which the tests share. */
    private fun setCachedTimeout(value: Int?) =
        AppPreferences::class.java.getDeclaredField("cachedTimeout").apply { isAccessible = true }.set(null, value)

    companion object {
        // The E.164 form of "+7 912 345-67-89" as typed in these tests.
        const val PHONE = "+79123456789"
    }
}
