/*
 * Tracks every activity's start and stop to tell when the app goes to the background and comes
 * back, and drives the PIN lock from that. When the last started activity stops, and it is not
 * being recreated for a configuration change, PinLock is locked if a PIN exists. When the first
 * activity starts again while a PIN exists and the lock is set, PinCodeActivity is opened in ENTER
 * mode, unless it is already the top activity of a recent task. It also publishes itself and its
 * resources through the companion, wraps Firebase Analytics, exposes preferences and network
 * status, and resets auth state in openSplashScreen. onCreate must run before instance or
 * logAnalyticsEvent are used.
 */
package ru.renrador.mytech2

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import androidx.test.espresso.idling.CountingIdlingResource
import com.google.firebase.analytics.FirebaseAnalytics
import app.helpers.AuthToken
import app.helpers.PinLock
import pincode.PinCodeMode
import ru.renrador.mytech2.ui.code.PinCodeActivity
import ru.renrador.mytech2.ui.splash.SplashActivity

class App : Application(), Application.ActivityLifecycleCallbacks {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()

        // Set first so that anything reached later in onCreate can already use App.instance.
        instance = this

        // Kept in the companion so code without a Context can read resources; appResources is
        // null until onCreate has run.
        Companion.resources = baseContext.resources

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Registering itself makes the onActivity callbacks below fire for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * One shared counter named GLOBAL that Espresso tests can wait on; acquire and release are
     * meant to be paired around background work.
     */
    object IdlingResources {
        @JvmField
        val idlingResource = CountingIdlingResource("GLOBAL")

        fun release() {
            // Skipping the decrement when the counter is already idle keeps an unmatched release
            // from driving the count below zero.
            if (!idlingResource.isIdleNow)
                idlingResource.decrement()
        }

        fun acquire() {
            idlingResource.increment()
        }
    }

    /**
     * Asks for at most five recent tasks; on newer Android versions this call returns only the
     * caller's own tasks.
     */
    private fun getRunningTasks(): List<ActivityManager.RunningTaskInfo>? {
        val am = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
        return am.getRunningTasks(5)
    }


    /**
     * True only when some returned task has PinCodeActivity as its top activity; a null task list
     * gives false through the == true comparison.
     */
    private fun isPinCodeOnTop(): Boolean {
        return getRunningTasks()?.any {
            it.topActivity?.className == PinCodeActivity::class.java.name
        } == true
    }

    //region Foreground/BackgroundCallbacks

    private var changingConfigurations = false
    /**
     * Counts activities between onStart and onStop; when activity A opens B, B's start makes it 2
     * and A's stop brings it back to 1, so it never reaches 0.
     */
    private var startedCount = 0
    private var inForeground = false

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("OnAppCircle", "App enters foreground")

        val bundle = Bundle().apply {
            putBoolean("needs_pin_code", PinLock.hasPinCode())
        }

        startedCount = startedCount + 1
        inForeground = true

        if (activity !is SplashActivity) {
            bundle.putBoolean("from_background", true)
        } else {
            bundle.putBoolean("from_background", false)
        }

        // Ask for the PIN when the app comes back to the foreground while locked
        if (startedCount == 1 &&
            !changingConfigurations &&
            PinLock.hasPinCode() &&
            PinLock.isLocked() &&
            !isPinCodeOnTop()
        ) {
            // startedCount == 1 means this is the first visible activity after all were stopped.
            // NEW_TASK is needed because the intent is started from the Application context, not
            // from an Activity.
            val intent = Intent(this, PinCodeActivity::class.java).apply {
                putExtra("PIN_FRAGMENT_TYPE", PinCodeMode.ENTER)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Remembered until the next start as well, so a rotation that recreates the only activity
        // neither locks the app nor asks for the PIN again.
        this.changingConfigurations = activity.isChangingConfigurations

        startedCount -= 1
        // After a rotation the count goes from 1 to 0 but changingConfigurations is true, so
        // nothing locks; pressing Home gives false, and the app locks.
        if (startedCount == 0 && !changingConfigurations) {
            inForeground = false

            if (PinLock.hasPinCode()) {
                PinLock.lock()
            }

            Log.d("OnAppCircle", "App enters background")
        }
        // Runs on every stop of an activity other than the splash and PIN screens, whether or not
        // the app is going to the background.
        if (activity !is SplashActivity && activity !is PinCodeActivity) {
            PinLock.recordDestroyTime()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    //endregion

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before onCreate.
         */
        lateinit var instance: App

        private var resources: Resources? = null
        val appResources get() = resources
    }

    /**
     * Each access calls getSharedPreferences for the private file "mytech_preferences".
     */
    val appPreferences: SharedPreferences get() {
        return getSharedPreferences("mytech_preferences", MODE_PRIVATE)
    }

    /**
     * Uses the deprecated activeNetworkInfo; false when there is no active network or it is not
     * connected.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Needs onCreate to have set mFirebaseAnalytics, or the lateinit read throws.
     */
    fun logAnalyticsEvent(eventName: String, bundle: Bundle) {
        mFirebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Clears the token and PIN and unlocks, so the splash screen starts signed out. CLEAR_TASK
     * with NEW_TASK removes the existing activities from the task, so Back cannot return to them.
     */
    fun openSplashScreen() {
        AuthToken.clearToken()
        PinLock.clearPin()
        PinLock.unlock()
        Intent(this, SplashActivity::class.java).let {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }
}
