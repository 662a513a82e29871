/*
 * Eight constants naming where a scan is entered from.
 */
package com.lanlevan.lanlevan.events

enum class ScanEntryPoint {
    DISCOVER,
    ACTIVITY,
    RESCAN,
    DEEPLINK,
    WIDGET,
    SCAN_MULTIPLE,
    REQUEST_PERMISSION,
    DAILY_REWARD
}
