package ru.renrador.mytech2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.helpers.AuthToken
import app.helpers.PhoneUtils
import app.network.tasks.RetrofitServices
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.renrador.mytech2.stub.StubBackend
import ru.renrador.mytech2.ui.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host side of a run: Android's part of starting the app (the launcher activity, then each
 * activity that the app starts), with the stand-in backend that the app is pointed at by its
 * settings. Used by the start launcher and the tests.
 */
class AppHost(backend: StubBackend = StubBackend()) {
    val backend: StubBackend = backend.start(0)
    val app: App = RuntimeEnvironment.getApplication() as App
    var current: ActivityController<out Activity>? = null

    init {
        // The settings that point the app at this machine's stand-in backend.
        app.getSharedPreferences("mytech_preferences", Context.MODE_PRIVATE).edit()
            .putString("BACKEND_BASE_URL_KEY", backend.baseUrl())
            .putString("PROD_BASE_URL_KEY", backend.baseUrl())
            .commit()
        // The app keeps these in memory for the life of the process, which a run of tests shares.
        AuthToken.clearToken()
        RetrofitServices.resetClient()
    }

    /** Logs in through the backend's API, as the login screens do, and saves what they save. */
    fun signIn(phone: String = "+79123456789") {
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(
            Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()
        ).execute().use { it.body()!!.string() }
        post("auth", """{"phone":"$phone"}""")
        val answer = post("auth/code", """{"phone":"$phone","code":"${backend.lastCode(phone)}"}""")
        AuthToken.setToken(JSONObject(answer).getString("api_token"))
        PhoneUtils.savePhone(phone)
    }

    /** Starts the launcher activity, as the device does, and runs until the next screen is up. */
    fun start(): Activity {
        launch(Intent(app, SplashActivity::class.java))
        return follow()
    }

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return current!!.get()
    }

    /**
     * Runs the main looper, with real time passing for network threads, for up to [maxMillis] and
     * opens the next activity that the app starts.
     */
    fun follow(maxMillis: Long = 10000): Activity {
        val end = System.currentTimeMillis() + maxMillis
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // As Android does: the finishing activity pauses, the next one comes up, then the
                // finishing one stops.
                val finishing = current?.takeIf { it.get().isFinishing }?.pause()
                val activity = launch(next)
                finishing?.stop()?.destroy()
                return activity
            }
            Thread.sleep(10)
            idle(10)
        }
        return current!!.get()
    }

    /** Runs the main looper, with real time passing for network threads, until [condition] holds. */
    fun waitUntil(maxMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
            idle(10)
        }
    }

    /**
     * Calls the backend's API as the signed-in user, with [json] as the body (a POST without it sends
     * an empty one); fails unless the answer is a success, and returns its body.
     */
    fun api(method: String, path: String, json: String? = null): String {
        val body = json?.let { RequestBody.create(MediaType.get("application/json"), it) }
            ?: if (method == "POST") RequestBody.create(null, ByteArray(0)) else null
        return OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + path).method(method, body)
                .header("Authorization", "Bearer " + AuthToken.getToken()).build()
        ).execute().use { check(it.isSuccessful) { it.toString() }; it.body()!!.string() }
    }

    /** Waits until the fragment in front is a [T] and returns it. */
    inline fun <reified T : Fragment> screen(activity: Activity): T {
        waitUntil { frontFragment(activity) is T }
        return frontFragment(activity) as T
    }

    /** Waits until [text] is shown and returns the clickable view that holds it (itself or a parent). */
    fun clickableViewShowing(activity: Activity, text: String): View {
        waitUntil { viewShowing(activity.window.decorView, text) != null }
        var view: View = viewShowing(activity.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        return view
    }

    /** Taps the clickable view that holds the shown text, as a finger would. */
    fun tap(activity: Activity, text: String) {
        clickableViewShowing(activity, text).performClick()
        idle(100)
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun stop() {
        current?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        backend.stop()
    }

    companion object {
        /** The visible texts of a view tree, in order. */
        fun texts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
            return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        }

        /** The visible texts of the activity's window, in order. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        /** The shown view of a view tree whose text is [text], if any. */
        fun viewShowing(view: View, text: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewShowing(view.getChildAt(it), text) }
            else -> null
        }

        /** The visible fragment in front in the activity's navigation host. */
        fun frontFragment(activity: Activity): Fragment? =
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

        /** The data binding of the fragment's view. */
        fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

        /** The data binding of the fragment in front. */
        fun <T : ViewDataBinding> binding(activity: Activity): T = binding(frontFragment(activity)!!)

        fun frontFragments(activity: Activity): List<String> =
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filter { it.isVisible }.map { it.javaClass.simpleName }

        /** Writes a PNG picture of the activity's window. */
        fun picture(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
