/*
 * Enumerates two plain navigation modes that carry no data.
 */
package com.lanlevan.lanlevan.utils

enum class NavigationMode {
    DISMISSAL,
    START
}
