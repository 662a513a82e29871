@file:JvmName("DataHelper")

package com.lanlevan.lanlevan.utils

// True if any entry of the list starts with one of the space-separated words of the text, ignoring case
fun containsCaseInsensitive(text: String, matchingList: List<String>?): Boolean {
    // A null list always gives false. An empty text splits to [""], which every entry starts with,
    // so any non-empty list matches.
    matchingList?.let {
        text.split(" ").forEach { s1 ->
            matchingList.forEach { s2 ->
                if (s2.startsWith(s1, true)) {
                    return true
                }
            }
        }
    }
    return false
}
