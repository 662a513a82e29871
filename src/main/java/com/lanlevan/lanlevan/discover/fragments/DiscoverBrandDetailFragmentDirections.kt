/*
 * Builds the arguments for a navigation action that reopens the brand detail screen from itself.
 * It carries a required brand name plus an optional detail response and an optional brand id, both
 * defaulting to null.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.os.Parcelable
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import j5.t_2
import java.io.Serializable

class DiscoverBrandDetailFragmentDirections private constructor() {
  private data class ActionDiscoverBrandDetailFragmentSelf(
    val brandName: String,
    val brandDetailResponse: BrandDetailResponse? = null,
    val brandId: String? = null
  ) : t_2 {
    override fun a(): Int = R.id.action_discover_brand_detail_fragment_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun b(): Bundle {
      val result = Bundle()
      result.putString("brandName", this.brandName)
      if (Parcelable::class.java.isAssignableFrom(BrandDetailResponse::class.java)) {
        // The nullable casts let a null brandDetailResponse be stored as a null entry rather than
        // fail. brandId is written the same way even when it is null.
        result.putParcelable("brandDetailResponse", this.brandDetailResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BrandDetailResponse::class.java)) {
        result.putSerializable("brandDetailResponse", this.brandDetailResponse as Serializable?)
      } else {
        throw UnsupportedOperationException(BrandDetailResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brandId", this.brandId)
      return result
    }
  }
}
