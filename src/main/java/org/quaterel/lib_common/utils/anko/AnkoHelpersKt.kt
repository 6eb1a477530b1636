/*
 * Adds Context and View extensions that fetch system services by cast, change a single padding
 * side, and show short snackbars that return the instance already on screen.
 */
package org.quaterel.lib_common.utils.anko

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * If the service lookup returns null, the non-null cast throws.
 */
fun Context.getLayoutInflater(): LayoutInflater =
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.getWindowManager(): WindowManager =
        getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * Only the top padding changes; the other three sides are passed back unchanged.
 */
fun View.setTopPadding(paddingTop: Int) = setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

/*************** Snack ***************/

fun View.showSnackbar(message: CharSequence): Snackbar {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    snackbar.show()
    return snackbar
}

fun View.showSnackbar(@StringRes resId: Int): Snackbar {
    val snackbar = Snackbar.make(this, resId, Snackbar.LENGTH_SHORT)
    snackbar.show()
    return snackbar
}

/**
 * Delegates to the resource-id overload of showSnackbar.
 */
fun View.showSnackbarRes(@StringRes resId: Int): Snackbar = showSnackbar(resId)
