package app.ext

/** The text without leading and trailing whitespace, as entered text is sent to the server. */
fun String.clean(): String = trim()
