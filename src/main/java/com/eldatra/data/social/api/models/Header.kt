/*
 * Pairs an optional secondary header and primary header into one Parcelable value read from JSON;
 * primary is null when absent.
 */
package com.eldatra.data.social.api.models

import android.os.Parcelable
import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.social.data.api.models.secondary.SecondaryHeader
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Header(
  val secondary: SecondaryHeader?,
  val primary: PrimaryHeader? = null
) : Parcelable {

  companion object {
    val EMPTY = Header(null, null)
  }

}
