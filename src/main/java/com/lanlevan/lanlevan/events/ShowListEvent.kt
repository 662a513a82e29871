package com.lanlevan.lanlevan.events

/**
 * show item list
 */
data class ShowListEvent (val message: String?)
