/*
 * Enumerates three plain font constants: two weights and italic.
 */
package com.lanlevan.lanlevan.utils

enum class FontWeight {
    REGULAR,
    MEDIUM,
    ITALIC
}
