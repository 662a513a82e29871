package com.eldatra.galsavex.data.api.remoteconfigs

import com.eldatra.config.remote.RemoteInt
import com.eldatra.config.remote.RemoteLong

/**
 * Pelmedor remote configs
 */
object PelmedorRemoteConfigs {

    /**
     *
     * Pelmedor Notification Delay setting, in milliseconds.
     * Default value is 4000.
     */
    object NotificationDelay : RemoteInt(key = "pelmedor_notification_delay_ms", defaultValue = 4000)

    /**
     *
     * Join Notification Delay setting defines the period of time before displaying the join
     * pelmedor partners notification. Value is set in milliseconds, default is 4000 ms
     */
    object JoinNotificationDelay : RemoteInt(
        key = "pelmedor_join_notification_delay_ms",
        defaultValue = 4000 // 4 seconds
    )

    /**
     *  Default value is 99 for Pelmedor Number Format Limit.
     *  Setting - pelmedor_number_format_limit.
     */
    object NumberFormatLimit : RemoteInt(key = "pelmedor_number_format_limit", defaultValue = 99)

    /**
     *
     * Pelmedor pre-pull failure limit configuration.
     * Default value is 3.
     */
    object PrepullFailureLimit : RemoteInt(key = "pelmedor_prepull_failure_limit", defaultValue = 3)

    /**
     * Number of hours since the last scan after which it is treated as an error.
     * Default value is 72.
     */
    object LastScanTimeErrorThresholdHours : RemoteInt(key = "pelmedor_last_scan_time_threshold_long_hours", defaultValue = 72)

    /**
     * Pelmedor parallel scan count
     * Default value is 1
     */
    object PelmedorParallelScanCount : RemoteInt(key = "pelmedor_parallel_scan_count", defaultValue = 1)

    /**
     * Number of process permits.
     * Default value is 10.
     */
    object ProcessPermitCount : RemoteInt(key = "pelmedor_process_permit_count", defaultValue = 10)

    /**
     * Pelmedor Join Notification first show limit.
     * Should be kept in sync with [JoinNotificationShowDelayDays].
     * Default value is 2.
     */
    object JoinNotificationFirstShowLimit : RemoteInt(key = "pelmedor_join_notificaion_first_show_limit", defaultValue = 2)

    /**
     * Pelmedor Join Partners notification show delay (in days).
     * Should be kept in sync with [JoinNotificationFirstShowLimit].
     * Default value is 7.
     */
    object JoinNotificationShowDelayDays : RemoteInt(key = "pelmedor_join_notificaion_show_delay_days", defaultValue = 7)

    /**
     * Pelmedor prepull repeat interval
     * Default value is 12
     */
    object PrepullRepeatInterval : RemoteInt(key = "pelmedor_prepull_repeat_interval", defaultValue = 12)


    /**
     * Pelmedor manual scan complete delay
     * Default value is 800
     */
    object ManualScanCompleteDelay : RemoteLong(key = "pelmedor_manual_scan_delay", defaultValue = 800)
}
