package com.lanlevan.lanlevan.start

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command, not a test: `mvn -B -q test -Pstart` (Surefire's default run doesn't pick this
 * name). Launches the app as [Host] does, then saves a PNG of the screen and prints its visible texts.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun start() {
        // No tokens are passed, so this shows the signed-out start.
        val activity = Host.launch()
        // The system property "start.png" overrides the default path. The path is made absolute so
        // the printed location can be opened as given.
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        Host.savePng(activity, png)
        println("start: ${activity.javaClass.name}, screen saved to $png")
        Host.visibleTexts(activity).forEach { println("  $it") }
    }
}
