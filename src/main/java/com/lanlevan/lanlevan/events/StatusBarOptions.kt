/*
 * Three status bar looks: transparent, transparent with light icons, or opaque.
 */
package com.lanlevan.lanlevan.events

enum class StatusBarOptions {
    TRANSPARENT,
    TRANSPARENT_LIGHT_ICONS,
    OPAQUE,
}
