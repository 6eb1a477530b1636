/*
 * Starts a CmsServer on port 8765, launches SplashActivity under Robolectric with native graphics,
 * and reports the screen it reaches: the first dialog fragment shown, else the splash itself. The
 * visible texts of that window are printed, and the window is rendered at 1080 pixels wide into a
 * PNG. The server is stopped in the finally block even when any step throws.
 */
package org.quaterel.mobilecms

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cmsserver.CmsServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (tools/start.sh, not part of the test run): the CMS stand-in on the port the app's settings name,
 * then the launcher activity; prints the screen it reaches and saves it as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = CmsServer.start(8765)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // One pass of the main looper, since the condition holds at once: work posted during
            // setup, such as showing a dialog, runs before the screen is inspected.
            idleUntil { true }
            // Only the first DialogFragment counts; with none, the activity's own decor view is
            // rendered instead.
            val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            val root = dialog?.dialog?.window?.decorView ?: splash.window.decorView
            println("Screen reached: " + (dialog?.javaClass?.simpleName ?: splash.javaClass.simpleName))
            printTexts(root, "  ")
            val width = 1080
            // The width is exact and the height UNSPECIFIED, so the view takes its full content
            // height, and measuredHeight then sizes both the layout and the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, width, root.measuredHeight)
            // Bitmap.createBitmap rejects a zero height, so an empty window still gets a
            // one-pixel-high bitmap.
            val bitmap = Bitmap.createBitmap(width, maxOf(1, root.measuredHeight), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; mkdirs creates target/screenshots
            // there when it is missing.
            val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved " + out.absolutePath)
        } finally {
            server.stop()
        }
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE together with its whole subtree. It
     * prints each TextView subclass with non-blank text, buttons and edit fields included. The
     * indent is passed down unchanged, so every line gets the same indent.
     */
    private fun printTexts(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println(indent + v.javaClass.simpleName + ": " + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i), indent)
    }
}
