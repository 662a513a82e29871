/*
 * Reasons a user session ended, each paired with readable description text.
 */
package com.lanlevan.lanlevan.utils.user

enum class SessionEndedReason(val description: String) {
    LOGGED_OUT("Logged out"),
    IDLED_TOO_LONG("Idled too long"),
    LOGGED_OUT_IN_BACKGROUND("Logged out in background"),
    APP_TERMINATED("App terminated")
}
