package app.lidar

/** The nearby-retailers shelf of the Discover home: shown, or asking for the location permission it needs. */
sealed interface LidarState {
    data object Enabled : LidarState

    /**
     * Shown instead of the shelf until the location permission is granted.
     */
    data object RequestPermission : LidarState
}
