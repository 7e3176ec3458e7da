package com.alnobex.distractor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric is the Android host. Launches DistractorApp and MainActivity from the
 * manifest through the launcher intent, lets the app run for a few seconds, prints the texts on
 * screen and writes target/start.png. Run it with ./start.sh (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    /** Drives Compose's frame clock, as the platform's choreographer would. */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val seconds = System.getProperty("start.seconds", "4").toLong()
            repeat((seconds * 10).toInt()) {
                compose.mainClock.advanceTimeBy(100)
                compose.waitForIdle()
            }
            scenario.onActivity { activity ->
                println("== ${activity.javaClass.name} of ${activity.application.javaClass.name}")
                println("== Texts on screen:")
                texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
                    .forEach { println("  $it") }
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val out = File(System.getProperty("start.png", "target/start.png"))
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== Screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
            }
        }
    }

    private fun texts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        return own + node.children.flatMap { texts(it) }
    }
}
