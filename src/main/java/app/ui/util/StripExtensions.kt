package app.ui.util

/** The string with only its letters and digits. */
fun String.stripNonAlphanumeric(): String = filter { it.isLetterOrDigit() }

/** The string with only its letters, digits and spaces. */
fun String.stripNonAlphanumericSpaces(): String = filter { it.isLetterOrDigit() || it == ' ' }
