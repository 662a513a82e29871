/*
 * Turns underscore-separated text into capitalised words, for example "order_status" becomes
 * "Order Status".
 */
package text.format

fun String.underscoreToTitle(): String =
    split("_").joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
