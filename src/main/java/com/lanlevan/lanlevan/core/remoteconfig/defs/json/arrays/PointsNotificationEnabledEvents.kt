package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Events for which a points notification is enabled.
 */
object PointsNotificationEnabledEvents : RemoteJsonArray("points_notification_enabled_events",
    """[
        "PRESCRIPTION_COMPLETED",
        "SUPPORT_AWARDED",
        "REFERRAL_CONVERSION"
    ]"""
)
