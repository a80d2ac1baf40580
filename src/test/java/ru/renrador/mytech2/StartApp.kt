package ru.renrador.mytech2

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.renrador.mytech2.stub.StubBackend
import java.io.File

/**
 * The start command (README): Android's start of the app under Robolectric, from the manifest's
 * launcher, against the stand-in backend; prints the screen in front and writes its picture.
 * Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val log = File("target/stub-backend.log")
        val host = AppHost(StubBackend(60, log.toPath()))
        println("Stand-in backend: ${host.backend.baseUrl()} (its log, with the SMS codes: ${log.absolutePath})")
        val activity = host.start()
        println("Activity in front: ${activity.javaClass.name}")
        println("Fragments in front: ${AppHost.frontFragments(activity)}")
        println("Visible texts: ${AppHost.texts(activity)}")
        if (GraphicsMode.Mode.NATIVE.name == System.getProperty("robolectric.graphicsMode")) {
            val png = File("target/screen.png")
            AppHost.picture(activity, png)
            println("Picture of the window: ${png.absolutePath}")
        } else {
            println("No picture: native graphics are off (not available on this machine)")
        }
        host.stop()
    }
}
