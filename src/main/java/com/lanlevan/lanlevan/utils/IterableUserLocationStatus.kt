package com.lanlevan.lanlevan.utils

/**
 * Enum representing the location permission status for a user for purposes of recording user status to Iterable.
*/
enum class IterableUserLocationStatus(val value: String) {
    /**
     * These strings are the values sent, and ENABLED and DISABLED are the text "true" and "false",
     * not booleans.
     */
    IN_USE("in-use"),
    NOT_DETERMINED("statusNotDetermined"),
    ENABLED("true"),
    DISABLED("false"),
}
