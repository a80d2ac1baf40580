package ru.renrador.mytech2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renrador.mytech2.ui.login.LoginActivity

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
}
