package app.ui.util

/** True when the string is not empty and every character is a digit. */
fun String.isDigits(): Boolean = isNotEmpty() && all { it.isDigit() }
