package com.lanlevan.lanlevan.fetchlib.data.model

import com.squareup.moshi.JsonClass
import app.update.version.AppVersionType

/**
 * The server's app_version web-socket event: the status code of this app version (see
 * AppStatus.Status), and for a staged update its type and the share of users it is rolled out to.
 */
@JsonClass(generateAdapter = true)
data class AppVersionStatusReceivedEvent(
    val versionCode: Int? = null,
    val type: AppVersionType? = null,
    val rolloutFraction: Double? = null,
)
