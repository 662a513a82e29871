/*
 * Two states for the bottom navigation bar: shown or hidden.
 */
package com.lanlevan.lanlevan.events

enum class BottomNavOptions {
    VISIBLE,
    GONE
}
