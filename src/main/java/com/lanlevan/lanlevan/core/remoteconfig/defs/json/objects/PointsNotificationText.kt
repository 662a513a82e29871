package com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects

import com.eldatra.config.remote.RemoteJsonObject

/**
 * Points notification text per event; the emoji stays a JSON escape.
 */
object PointsNotificationText : RemoteJsonObject("points_notification_text",
    """{
        "PRESCRIPTION_COMPLETED": "\uD83C\uDF89 You earned points from your SingleCare code being used",
        "SUPPORT_AWARDED": "\uD83C\uDF89 You earned points from the Acme Support team",
        "REFERRAL_CONVERSION": "\uD83C\uDF89 You earned points from your referral code being used!"
    }"""
)
