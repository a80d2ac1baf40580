/*
 * Checks the state rules of PinLock directly: lock and unlock, PIN check, clearing, and the
 * temporary mode that locks only after three minutes away. The last test goes through a real
 * activity to show that a recreate does not lock and a stop does. Preferences are written by hand
 * to set the temporary mode and the destroy time.
 */
package ru.renrador.mytech2

import app.helpers.PinLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the PIN lock rests on: PinLock's lock, PIN check and clearing, and when App locks. */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    private val host = AppHost()
    /**
     * PinLock reads TEMPORARY_ENABLED and LAST_DATE_DESTROYED from here, so writing them changes
     * what isLocked answers.
     */
    private val prefs = host.app.appPreferences

    @After
    fun tearDown() = host.stop()

    @Test
    fun lockHoldsUntilUnlockedOrANewPinAndInTemporaryModeOnlyAfterThreeMinutes() {
        assertFalse(PinLock.isLocked())
        PinLock.lock()
        assertTrue(PinLock.isLocked())
        PinLock.unlock()
        assertFalse(PinLock.isLocked())
        PinLock.lock()
        // Setting a new PIN also lifts the lock.
        PinLock.setPin("1234")
        assertFalse(PinLock.isLocked())

        prefs.edit().putBoolean("TEMPORARY_ENABLED", true).commit()
        PinLock.lock()
        // With the temporary mode on, a destroy time recorded just now keeps the app unlocked.
        PinLock.recordDestroyTime()
        assertFalse(PinLock.isLocked())
        // 181,000 ms is three minutes and one second ago, past the limit, so the lock holds.
        prefs.edit().putLong("LAST_DATE_DESTROYED", System.currentTimeMillis() - 181_000).commit()
        assertTrue(PinLock.isLocked())
    }

    @Test
    fun pinCheckAndClearingTakeTheBiometricsAndTheLockAlong() {
        PinLock.setPin("1234")
        PinLock.setBiometricEnabled(true)
        PinLock.lock()
        assertTrue(PinLock.isPinCorrect("1234"))
        assertFalse(PinLock.isPinCorrect("4321"))
        PinLock.clearPin()
        assertFalse(PinLock.hasPinCode() || PinLock.isBiometricEnabled() || PinLock.isLocked())
        assertFalse(PinLock.isPinCorrect("1234"))
    }

    @Test
    fun aRotationDoesNotLockButLeavingDoes() {
        host.signIn()
        host.start()
        PinLock.setPin("1234")
        val tasks = host.current!!
        // recreate() stands for a rotation: no lock and no lock screen started.
        tasks.recreate()
        host.idle()
        assertFalse(PinLock.isLocked())
        assertEquals(null, shadowOf(host.app).peekNextStartedActivity())
        // Pausing and stopping the front activity is what locks.
        tasks.pause().stop()
        assertTrue(PinLock.isLocked())
    }
}
