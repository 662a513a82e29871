@file:JvmName("StringPriceUtil")

package com.lanlevan.lanlevan.utils

// Removes dollar signs, commas and periods from a price string
fun cleanPriceString(string: String): String {
    // "$1,234.56" splits to ["", "1,234.56"], so the text after the first $ is used and the result
    // is "123456". Without a $, the whole string is used.
    val substrings = string.split("$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val dollarValue = if (substrings.isEmpty()) {
        ""
    } else if (substrings.size == 1) {
        substrings[0]
    } else {
        substrings[1]
    }

    return dollarValue.replace("[$,.]".toRegex(), "")
}
