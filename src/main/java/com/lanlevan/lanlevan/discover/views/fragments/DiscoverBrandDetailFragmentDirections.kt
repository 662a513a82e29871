/*
 * Describes navigation from the brand detail screen to a new instance of itself. The arguments are
 * a required brand name, an optional BrandDetailResponse and an optional brand id, packed into a
 * fresh Bundle on each read.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import java.io.Serializable

class DiscoverBrandDetailFragmentDirections private constructor() {
  private data class ActionDiscoverBrandDetailFragmentSelf(
    val brandName: String,
    val brandDetailResponse: BrandDetailResponse?,
    val brandId: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discover_brand_detail_fragment_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("brandName", this.brandName)
      // The nullable casts let a null brandDetailResponse be stored as null instead of failing the
      // cast. The branch is still chosen by the declared class.
      if (Parcelable::class.java.isAssignableFrom(BrandDetailResponse::class.java)) {
        result.putParcelable("brandDetailResponse", this.brandDetailResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BrandDetailResponse::class.java)) {
        result.putSerializable("brandDetailResponse", this.brandDetailResponse as Serializable?)
      } else {
        throw UnsupportedOperationException(BrandDetailResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null brandId is stored as a null string under its key.
      result.putString("brandId", this.brandId)
      return result
    }
  }
}
