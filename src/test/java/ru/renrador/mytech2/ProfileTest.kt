/*
 * Robolectric tests of the profile screen. Each test signs in with a phone, starts the app, waits
 * for the task list's profile button and opens the profile; logOut then taps log out and confirms
 * the dialog. One test also shows that the token read before logout is refused with 401 by the
 * host's backend. The other stops the backend first and still expects the login screen with the
 * saved token cleared.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.AuthToken
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.renrador.mytech2.ui.login.LoginActivity
import ru.renrador.mytech2.ui.profile.ProfileActivity

/** The profile shows the saved phone and logs out after its dialog. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun showsThePhoneAndLogsOutAfterItsDialog() {
        val profile = openProfile()
        // The number passed to signIn in openProfile, +79123456789, must be shown with spaces and
        // a dash.
        assertEquals("+7 912 345-67-89", profile.findViewById<TextView>(R.id.tv_phone).text.toString())
        // Read before logging out, because logOut asserts that the saved token is empty
        // afterwards.
        val token = AuthToken.getToken()
        logOut(profile)
        // The backend forgot the token (DELETE auth): it is refused now.
        val answer = OkHttpClient().newCall(
            Request.Builder().url(host.backend.baseUrl() + "partner/tasks")
                .header("Authorization", "Bearer $token").build()
        ).execute().use { it.code() }
        assertEquals(401, answer)
    }

    @Test
    fun logsOutEvenWhenTheBackendCannotBeReached() {
        val profile = openProfile()
        // With the backend down, logOut's own assertions are the whole check: the login screen is
        // reached and the token is cleared.
        host.backend.stop()
        logOut(profile)
    }

    private fun openProfile(): Activity {
        host.signIn("+79123456789")
        val list = host.start()
        // The profile button may not be shown right after start, so this polls until it is.
        host.waitUntil { list.findViewById<View>(R.id.fl_profile)?.isShown == true }
        list.findViewById<View>(R.id.fl_profile).performClick()
        val profile = host.follow()
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        return profile
    }

    /** Taps "Log out", confirms, and follows the splash to the login screen. */
    private fun logOut(profile: Activity) {
        profile.findViewById<View>(R.id.tv_profile).performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.waitUntil { profile.isFinishing }
        // There are two follows: the assertion needs the second started activity, not the first,
        // to be the login screen.
        host.follow()
        val login = host.follow()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(AuthToken.getToken().isNullOrEmpty())
    }
}
