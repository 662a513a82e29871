/*
 * Announcement date with its display colors; all three fields are required and non-null.
 */
package com.eldatra.data.rewards.impl.network.models

import java.time.ZonedDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAnnouncementDate(

  val date: ZonedDateTime,

  val backgroundColor: String,

  val textColor: String,
)
