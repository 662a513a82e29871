package app.ui.util

/** True when the string holds exactly [count] digit characters; other characters (spaces, dashes, brackets) are not counted. */
fun String.hasDigitCount(count: Int): Boolean = this.count { it.isDigit() } == count

/** True when the string is exactly [size] characters long and all of them are digits. */
fun String.isDigitsOfLength(size: Int): Boolean = length == size && isDigits()
