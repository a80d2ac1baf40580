/*
 * Robolectric tests of where the app's start lands. With nothing saved it lands on the login
 * activity with a phone fragment, and after signing in it lands on the task list. While the PIN
 * lock is on it stays on the splash activity, even with a saved token.
 */
package ru.renrador.mytech2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.helpers.PinLock
import ru.renrador.mytech2.ui.login.LoginActivity
import ru.renrador.mytech2.ui.splash.SplashActivity
import ru.renrador.mytech2.ui.task.TaskActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun freshStartOpensThePhoneScreen() {
        val activity = host.start()
        assertEquals(LoginActivity::class.java, activity.javaClass)
        assertTrue(AppHost.frontFragments(activity).toString(), AppHost.frontFragments(activity).any { it.contains("Phone") })
    }

    @Test
    fun startWithASavedTokenOpensTheTaskList() {
        host.signIn()
        val activity = host.start()
        assertEquals(TaskActivity::class.java, activity.javaClass)
        // Filtering on the Task prefix ignores other fragments in front, yet requires exactly one
        // task fragment, the list.
        assertEquals(listOf("TaskListFragment"), AppHost.frontFragments(activity).filter { it.startsWith("Task") })
    }

    @Test
    fun startWaitsWhileThePinLockIsOn() {
        host.signIn()
        PinLock.lock()
        assertEquals(SplashActivity::class.java, host.start().javaClass)
    }
}
