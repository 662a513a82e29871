package app.ui.util

/** True when every character is a digit (also for an empty string). */
fun String.isDigits(): Boolean = all { it.isDigit() }
