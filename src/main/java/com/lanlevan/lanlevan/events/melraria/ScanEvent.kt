package com.lanlevan.lanlevan.events.melraria

/**
 * How a receipt scan ended, posted on the app's bus: MelrariaFileMigrationService syncs the scan's images after a SUCCESS and
 * discards them after any other end.
 */
enum class ScanEvent {
    SUCCESS,
    /**
     * Any end other than SUCCESS, so the scan's images are discarded.
     */
    CANCELED
}
