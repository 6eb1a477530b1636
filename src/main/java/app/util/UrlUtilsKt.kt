/*
 * True when the string lacks an http prefix; the check is case-sensitive.
 */
package app.util

fun String.isNotHttpUrl(): Boolean {
    return !startsWith("http") && !startsWith("https")
}
