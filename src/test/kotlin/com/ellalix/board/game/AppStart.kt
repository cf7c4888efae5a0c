/*
 * Launches the app under Robolectric's native graphics mode and waits until either a dialog is
 * showing or the screen shows at least two texts. It then prints the title and the visible texts
 * and draws the screen, with any dialog on top, into a PNG.
 */
package com.ellalix.board.game

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start: launches the app and prints what its first screen shows. Not part of the test run. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val activity = launch() as AppCompatActivity
        waitUntil { dialog() != null || texts(activity.window.decorView).size > 1 }
        val screen = activity.window.decorView
        println("Title: ${activity.supportActionBar?.title}")
        println("Screen: ${texts(screen)}")
        val dialog = dialog()
        if (dialog != null) println("Dialog: ${texts(dialog.window!!.decorView)}")

        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        screen.draw(canvas)
        dialog?.window?.decorView?.let {
            // Centres the dialog on the screen. For a 1080-pixel-wide screen and a 900-pixel-wide
            // dialog, the shift is 90 pixels.
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        // PNG ignores the quality value of 100. The target directory must already exist, or
        // opening the stream throws.
        File("target/app-start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/app-start.png")
    }
}
