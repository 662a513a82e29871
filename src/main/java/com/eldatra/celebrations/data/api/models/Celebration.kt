/*
 * Describes a celebration identified by a slug, with optional timestamp, animation, sound, haptic
 * URLs and a haptic object. Every field except id defaults to null. The class is both
 * Moshi-serializable and Parcelable, and it can build analytics parameters for one showing of the
 * celebration.
 */
package com.eldatra.celebrations.data.api.models

import android.os.Parcelable
import analytics4.DetailsSource
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.core.effects.FetchHapticFeedback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Celebration(
    @Json(name = "slug")
    val id: String,
    val lastModified: DateTime? = null,
    val lottieUrl: String? = null,
    val soundUrl: String? = null,
    val androidHapticUrl: String? = null,
    val haptic: FetchHapticFeedback? = null,
) : Parcelable {

  /**
   * Pairs the slug with the entry point's analyticsValue and the given receiptId. receiptId may be
   * null and is passed to mapOfNotNull as such.
   */
  fun analyticsParams(receiptId: String?, celebrationType: DetailsSource): Map<String, String?> {
    return mapOfNotNull(
        "celebration_slug" to id,
        "entry_point" to celebrationType.analyticsValue,
        "receipt_id" to receiptId,
    )
  }

  companion object {
    /**
     * A preset that has only the id "confetti", with every other field left at its null default.
     */
    val CONFETTI_CELEBRATION: Celebration = Celebration(id = "confetti")
  }
}
