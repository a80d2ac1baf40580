/*
 * Tests the PIN lock through the real screens, keeping its own back stack of Robolectric
 * ActivityControllers in stack. next takes the intent the app started, pauses the front activity,
 * sets up the new one and then stops the one below; back pops a finished front activity, brings
 * back the one below and destroys the popped one. Taps go through MotionEvents so each view's own
 * click handling runs. leave and comeBack stop and restart the front activity, which is where the
 * app locks and shows its lock screen. tearDown destroys whatever is still on the stack, front
 * first, before stopping the host.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.helpers.PinLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import ru.renrador.mytech2.ui.code.PinCodeActivity
import ru.renrador.mytech2.ui.profile.ProfileActivity
import ru.renrador.mytech2.ui.task.TaskActivity

/** The PIN lock (set, biometrics, lock and unlock, turn off), through the real screens from the start. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val host = AppHost()
    /** The activities in the task, the front one last (Android's back stack). */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val front get() = stack.last().get()

    @After
    fun tearDown() {
        // Front first, as Android tears down a task, and only activities not yet destroyed.
        stack.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        host.stop()
    }

    /** Logged in, from the launcher to the task list. */
    private fun startLoggedIn(): Activity {
        host.signIn()
        assertEquals(TaskActivity::class.java, host.start().javaClass)
        // The task list becomes the bottom of the stack.
        stack += host.current!!
        return front
    }

    /** The profile, through the task list's icon. */
    private fun openProfile(): ProfileActivity {
        // The profile is reached from the task list, so a logged-in start is made when the stack
        // is empty.
        if (stack.isEmpty()) startLoggedIn()
        tap(front.findViewById(R.id.fl_profile))
        return next() as ProfileActivity
    }

    /** A finger's tap: down, up, then the click it posts. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart make a click; the click is posted, so idling
        // runs it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        host.idle()
    }

    /** Android's part of opening the activity the app started over the front one. */
    private fun next(): Activity {
        // peek leaves the intent queued; nextStartedActivity then takes it.
        host.waitUntil { shadowOf(host.app).peekNextStartedActivity() != null }
        val intent = shadowOf(host.app).nextStartedActivity
        // The front activity pauses before the new one is set up and stops only after it, the
        // order Android uses.
        val below = stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        below?.stop()
        host.idle()
        return front
    }

    /** Android's part of closing the finished front activity: the one below comes back. */
    private fun back(): Activity {
        val top = stack.removeAt(stack.size - 1)
        // back() only models a finish the app itself asked for.
        assertTrue("${top.get()} finished", top.get().isFinishing)
        top.pause()
        // The one below restarts and resumes before the popped activity stops and is destroyed.
        stack.last().restart().resume()
        top.stop().destroy()
        host.idle()
        return front
    }

    /** Types a code into the PIN screen in front (its hidden field takes the keyboard's input). */
    private fun type(code: String) {
        // The last fragment is the PIN fragment in front; setting the whole code at once stands
        // for typing it.
        val pin = (front as FragmentActivity).supportFragmentManager.fragments.last().requireView()
        pin.findViewById<EditText>(R.id.et_all_code).setText(code)
        // Half a second of idling lets the screen react to the complete code.
        host.idle(500)
    }

    private fun error() = (front as FragmentActivity).supportFragmentManager.fragments.last()
        .requireView().findViewById<TextView>(R.id.error_code).text.toString()

    private fun string(id: Int) = host.app.getString(id)

    /** The user leaves the app: its front activity stops, and nothing of it is left in view. */
    private fun leave() = stack.last().pause().stop()

    /** The user comes back: the front activity starts again. */
    private fun comeBack() {
        stack.last().restart().resume()
        host.idle()
    }

    /** Taps the lock screen's keys. */
    private fun keys(code: String) = code.forEach {
        // Looks up the key view for each digit by its name, tv_key followed by the digit.
        tap(front.findViewById(front.resources.getIdentifier("tv_key$it", "id", front.packageName)))
    }

    @Test
    fun setAPinFromTheProfile() {
        val profile = openProfile()
        tap(profile.findViewById(R.id.switch_code))
        assertEquals(PinCodeActivity::class.java, next().javaClass)
        // The first entry sets the PIN and the second, which differs, shows the mismatch error.
        type("1234")
        type("1235")
        assertEquals(string(R.string.error_pin_code_wrong), error())
        // Entering 1234 again finishes the screen, as back() asserts.
        type("1234")
        assertEquals(profile, back())
        assertTrue(PinLock.isPinCorrect("1234"))
        assertTrue(profile.findViewById<CompoundButton>(R.id.switch_code).isChecked)
    }

    @Test
    fun biometricsTurnOnThroughAPinUnlockAndTurnOffWithThePin() {
        // The device's fingerprint sensor, enrolled.
        Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val profile = openProfile()
        val biometric = profile.findViewById<CompoundButton>(R.id.switch_biometric)
        // With no PIN yet, turning on biometrics opens the PIN screen, where the PIN is entered
        // twice.
        tap(biometric)
        next()
        type("1234")
        type("1234")
        assertEquals(profile, back())
        assertTrue(PinLock.isBiometricEnabled() && biometric.isChecked)
        leave()
        comeBack()
        // Coming back opens the lock screen, which offers the biometric key.
        val lock = next()
        assertTrue(lock.findViewById<View>(R.id.iv_key_biometric).isShown)
        // A successful biometric check finishes the lock screen and unlocks.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        host.idle()
        assertEquals(profile, back())
        assertFalse(PinLock.isLocked())
        tap(biometric)
        // Turning biometrics off asks for the PIN under the pin_code_clear title; the PIN stays
        // set afterwards.
        assertEquals(string(R.string.pin_code_clear), AppHost.texts(next()).first())
        type("1234")
        assertEquals(profile, back())
        assertFalse(PinLock.isBiometricEnabled() || biometric.isChecked)
        assertTrue(PinLock.hasPinCode())
    }

    @Test
    fun leavingLocksAndThePinUnlocksOnReturn() {
        val tasks = startLoggedIn()
        PinLock.setPin("1234")
        leave()
        assertTrue(PinLock.isLocked())
        comeBack()
        val lock = next() as PinCodeActivity
        assertEquals(listOf("LockFragment"), AppHost.frontFragments(lock))
        // Back does not close the lock screen.
        lock.onBackPressed()
        assertFalse(lock.isFinishing)
        keys("1235")
        assertEquals(string(R.string.error_pin_code_wrong), lock.findViewById<TextView>(R.id.tv_error_login).text.toString())
        // A wrong code shows the error and empties the entry.
        assertEquals("", lock.findViewById<TextView>(R.id.et_code1).text.toString())
        assertFalse(lock.isFinishing)
        // "19", then clear removes the 9, and "234" completes 1234.
        keys("19")
        tap(lock.findViewById(R.id.iv_key_clear))
        keys("234")
        assertEquals(tasks, back())
        assertFalse(PinLock.isLocked())
    }

    @Test
    fun turningThePinOffWithThePinClearsItAndTheLock() {
        startLoggedIn()
        PinLock.setPin("1234")
        val profile = openProfile()
        tap(profile.findViewById(R.id.switch_biometric))
        // With a PIN already set, biometrics turn on without opening a screen.
        host.waitUntil { PinLock.isBiometricEnabled() }
        tap(profile.findViewById(R.id.switch_code))
        next()
        // A wrong PIN shows the error and leaves the screen open.
        type("1111")
        assertEquals(string(R.string.error_pin_code_wrong), error())
        type("1234")
        assertEquals(profile, back())
        // Turning the PIN off also turns off biometrics.
        assertFalse(PinLock.hasPinCode() || PinLock.isBiometricEnabled())
        assertFalse(profile.findViewById<CompoundButton>(R.id.switch_code).isChecked)
        leave()
        comeBack()
        // After a full second back, no lock screen has been started and the app is unlocked.
        host.idle(1000)
        assertEquals(null, shadowOf(host.app).peekNextStartedActivity())
        assertFalse(PinLock.isLocked())
    }
}
