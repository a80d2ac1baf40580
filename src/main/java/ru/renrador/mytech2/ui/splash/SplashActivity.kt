/*
 * Routes the app launch to the next screen after a short pause. With a stored auth token it opens
 * the task screen after 500 ms; without one it opens the login screen after 1500 ms, and it
 * finishes itself either way. onCreate schedules the first navigation. Each resume after the first
 * schedules it again, replacing whatever is still pending on the main-thread handler.
 */
package ru.renrador.mytech2.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.helpers.AuthToken
import app.helpers.PinLock
import ru.renrador.mytech2.ui.login.LoginActivity
import ru.renrador.mytech2.ui.task.TaskActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    /**
     * Skips the resume that directly follows onCreate, because onCreate has already scheduled
     * navigation.
     */
    private var firstResume = true
    private val handler = Handler(Looper.getMainLooper())

    private fun scheduleNextScreen() {
        val token = AuthToken.getToken()

        val openScreen: () -> Unit
        val delay: Long

        if (token.isNullOrEmpty()) {
            delay = 1500L
            openScreen = ::openLoginScreen
        } else {
            delay = 500L
            openScreen = ::openTaskScreen
        }
        // A later resume replaces the navigation still pending, so the next screen opens once.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(openScreen, delay)
    }

    private fun openTaskScreen() {
        // While the pin lock reports locked, nothing opens and the splash stays on screen; a later
        // resume schedules the jump again.
        if (PinLock.isLocked()) return
        startAndFinish(Intent(this, TaskActivity::class.java))
    }

    private fun openLoginScreen() {
        startAndFinish(Intent(this, LoginActivity::class.java))
    }

    private fun startAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleNextScreen()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            scheduleNextScreen()
        }
    }
}
