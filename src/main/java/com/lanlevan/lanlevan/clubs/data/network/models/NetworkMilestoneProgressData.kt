/*
 * Holds one milestone's labels, its completion percentage and an optional receipt label, and can
 * be passed as a Parcelable and handled by a Moshi adapter.
 */
package com.lanlevan.lanlevan.clubs.data.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class NetworkMilestoneProgressData(
  val milestoneLabel: String,
  val progressLabel: String,
  val completionPercentage: Float,
  val receiptProgressLabel: String?
) : Parcelable
