/*
 * Drives the real login screens under Robolectric: host.start gives the front activity, type taps
 * keypad buttons by digit, and click performs a click and lets host.idle run what it posted. The
 * tests go from phone entry to the code screen, check what the StubBackend recorded for PHONE, and
 * follow the finished login into TaskActivity. Extra StubBackends go into extra so tearDown stops
 * them after the host. pointAt writes a base URL into the preferences and rebuilds the client, the
 * same order the rules test uses.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppPreferences
import app.helpers.AuthToken
import app.helpers.PhoneUtils
import app.helpers.PinLock
import app.network.tasks.RetrofitServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renrador.mytech2.stub.StubBackend
import ru.renrador.mytech2.ui.login.LoginActivity
import ru.renrador.mytech2.ui.splash.SplashActivity
import ru.renrador.mytech2.ui.task.TaskActivity
import java.net.URI

/** Login by SMS code, resend, backend choice and the forced logout, through the real screens. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = AppHost()
    /**
     * StubBackends started by a test beyond the host's own; tearDown stops each one.
     */
    private val extra = mutableListOf<StubBackend>()

    @After
    fun tearDown() {
        host.stop()
        extra.forEach { it.stop() }
    }

    @Test
    fun sendsTheCodeForATypedPhone() {
        val a = host.start()
        // The number 1234567890 is refused with the error_auth_400 text.
        type(a, "1234567890")
        click(a, R.id.iv_auth)
        host.waitUntil { a.getString(R.string.error_auth_400) in AppHost.texts(a) }
        val field = a.findViewById<TextView>(R.id.edt_phone)
        // Clears until only the two-character +7 prefix is left, which the formatted result below
        // keeps.
        while (field.text.length > 2) click(a, R.id.tv_clear_code)
        type(a, "9123456789")
        assertEquals("+7 912 345-67-89", field.text.toString())
        click(a, R.id.iv_auth)
        host.waitUntil { "LoginCodeFragment" in AppHost.frontFragments(a) }
        // The host's backend has recorded a code for the number in E.164 form.
        assertNotNull(host.backend.lastCode(PHONE))
        // The message is the list of screen texts, shown if the countdown text is missing.
        assertTrue(AppHost.texts(a).toString(), counting(a))
    }

    @Test
    fun theRightCodeLogsInAndAWrongOneIsCleared() {
        val a = toCodeScreen()
        val code = host.backend.lastCode(PHONE)!!
        // A code that differs from the recorded one, to draw the 403 text.
        type(a, if (code == "0000") "1111" else "0000")
        host.waitUntil { a.getString(R.string.error_auth_403) in AppHost.texts(a) }
        // After the error, the code display is still showing.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_code1).visibility)
        // A stray 9 after the first digit is removed by one clear tap, so the remaining digits
        // complete the right code.
        type(a, code.take(1) + "9")
        click(a, R.id.tv_clear_code)
        type(a, code.drop(1))
        // The login activity finishes, and the activity it started is TaskActivity.
        host.waitUntil { a.isFinishing }
        assertEquals(TaskActivity::class.java, host.follow().javaClass)
        assertTrue(AuthToken.getToken()!!.isNotEmpty())
        // The phone is saved in its formatted form.
        assertEquals("+7 912 345-67-89", PhoneUtils.getSavedPhone())
    }

    @Test
    fun resendsWhenTheCountdownEnds() {
        // A stand-in that grants a new code after one second.
        val quick = StubBackend(1, null).start(0).also { extra += it }
        pointAt(quick)
        val a = toCodeScreen()
        // One second of idling ends this backend's one-second countdown and turns the title into
        // the resend offer.
        host.idle(1000)
        assertTrue(AppHost.texts(a).toString(), a.getString(R.string.login_sms_resend) in AppHost.texts(a))
        assertTrue(a.findViewById<View>(R.id.tv_title2).isClickable)
        Thread.sleep(1100) // the stand-in counts its interval in real time
        click(a, R.id.tv_title2)
        host.waitUntil { counting(a) }
        // Kept for the end, where this code must still log in.
        val second = quick.lastCode(PHONE)!!
        // The next resend fails: the error shows on the code screen.
        host.idle(1000)
        // The port is kept so the same backend can come back at the URL the client already uses.
        val port = URI(quick.baseUrl()).port
        quick.stop()
        click(a, R.id.tv_title2)
        host.waitUntil { a.getString(R.string.server_connection_error_message) in AppHost.texts(a) }
        // Restarted on the same port; the second code then completes the login.
        quick.start(port)
        type(a, second)
        host.waitUntil { a.isFinishing }
        assertEquals(TaskActivity::class.java, host.follow().javaClass)
    }

    @Test
    fun choosesAnotherBackendForTheNextCalls() {
        val other = StubBackend().start(0).also { extra += it }
        val a = host.start()
        // After this entry and a tap on the auth icon, the backend list is shown.
        type(a, "0000000000")
        click(a, R.id.iv_auth)
        val list = a.findViewById<RecyclerView>(R.id.rv_backends)
        // At least two rows, for the host's backend and for the other one.
        host.waitUntil { list.childCount >= 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Picks the row whose texts contain the other backend's URL.
        rows.first { other.baseUrl() in AppHost.texts(it).joinToString() }.performClick()
        host.idle()
        click(a, R.id.iv_save_settings)
        host.idle()
        // Saving returns to the phone screen and stores the chosen URL as the base URL.
        assertEquals(listOf("LoginPhoneFragment"), AppHost.frontFragments(a))
        assertEquals(other.baseUrl(), AppPreferences.getBaseUrl())
        type(a, "9123456789")
        click(a, R.id.iv_auth)
        host.waitUntil { "LoginCodeFragment" in AppHost.frontFragments(a) }
        assertNotNull(other.lastCode(PHONE))
        // The request went only to the chosen backend.
        assertNull(host.backend.lastCode(PHONE))
    }

    @Test
    fun aCallAnswered401LogsOut() {
        host.signIn()
        assertEquals(TaskActivity::class.java, host.start().javaClass)
        PinLock.setPin("1234")
        // The session ends on the backend's side; the list reloads when its screen resumes.
        host.api("DELETE", "auth")
        // The paused and resumed task list reloads, and that call is answered 401 because the
        // session was deleted.
        val tasks = host.current!!.pause().resume()
        // Logout leaves the token as an empty string rather than null.
        host.waitUntil { AuthToken.getToken() == "" }
        assertEquals(SplashActivity::class.java, host.follow().javaClass)
        // Ending the task list's lifecycle is followed by the PIN being gone.
        tasks.pause().stop().destroy()
        assertFalse(PinLock.hasPinCode())
        // From the splash screen the app goes to LoginActivity, showing the phone fragment.
        val login = host.follow()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(listOf("LoginPhoneFragment"), AppHost.frontFragments(login))
    }

    private fun pointAt(backend: StubBackend) {
        host.app.getSharedPreferences("mytech_preferences", Context.MODE_PRIVATE).edit()
            .putString("BACKEND_BASE_URL_KEY", backend.baseUrl()).commit()
        RetrofitServices.resetClient()
    }

    private fun toCodeScreen(): Activity {
        val a = host.start()
        type(a, "9123456789")
        click(a, R.id.iv_auth)
        host.waitUntil { "LoginCodeFragment" in AppHost.frontFragments(a) }
        return a
    }

    /**
     * True while any text on screen is the countdown.
     */
    private fun counting(a: Activity) = AppHost.texts(a).any { it.startsWith("You can request a new code in") }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        host.idle()
    }

    /** Taps digits on the keypad in front: the phone screen's MyKeyboard or the code screen's keys. */
    private fun type(a: Activity, digits: String) = digits.forEach { click(a, KEYS[it - '0']) }

    companion object {
        const val PHONE = "+79123456789"
        /**
         * Indexed by digit, so KEYS[3] is the id of the 3 key.
         */
        val KEYS = listOf(R.id.tv_key0, R.id.tv_key1, R.id.tv_key2, R.id.tv_key3, R.id.tv_key4,
            R.id.tv_key5, R.id.tv_key6, R.id.tv_key7, R.id.tv_key8, R.id.tv_key9)
    }
}
