/*
 * Defines a two-value enum, VISIBLE or GONE, carrying no other data.
 */
package com.lanlevan.lanlevan.events

enum class AppToolbarOptions {
    VISIBLE,
    GONE
}
