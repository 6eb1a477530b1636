package org.quaterel.mobilecms.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.idleUntil
import org.robolectric.Shadows.shadowOf

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The next activity started (by any screen or the app), waiting for the server's replies that lead to it. */
fun nextStarted(): Intent {
    var next: Intent? = null
    idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return next!!
}
