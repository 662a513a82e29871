package app.ui.util

/** True when the string holds exactly [count] digit characters; other characters (spaces, dashes, brackets) are not counted. */
fun String.hasDigitCount(count: Int): Boolean = this.count { it.isDigit() } == count

/** True when every character is a digit (also for an empty string: a cleared zip field is accepted). */
fun String.isDigits(): Boolean = all { it.isDigit() }

/** True when the string is exactly [size] characters long and all of them are digits. */
fun String.isDigitsOfLength(size: Int): Boolean = length == size && isDigits()
