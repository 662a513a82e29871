package app.ui.badge

/** What a badge shows (PointsMenu's unseen-scans marker is a notification dot). */
sealed interface BadgeType {
    sealed interface Notification : BadgeType {
        /**
         * A singleton, so every Dot is the same instance and when matches it by equality.
         */
        data object Dot : Notification
    }
}
