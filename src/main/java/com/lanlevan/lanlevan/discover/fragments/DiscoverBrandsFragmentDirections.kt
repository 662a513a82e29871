/*
 * Packages the arguments for the action from the discover brands screen to the brands search
 * screen. These are a required category name and search type, an optional search term, and a
 * keyboard flag that defaults to false.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.os.Parcelable
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment
import j5.t_2
import java.io.Serializable

class DiscoverBrandsFragmentDirections private constructor() {
  private data class ActionDiscoverBrandsFragmentToBrandsFragment(
    val searchTerm: String? = null,
    val categoryName: String,
    val searchType: BrandsSearchFragment.SearchType,
    val showKeyboard: Boolean = false
  ) : t_2 {
    override fun a(): Int = R.id.action_discover_brands_fragment_to_brands_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun b(): Bundle {
      val result = Bundle()
      result.putString("categoryName", this.categoryName)
      // The search type is written as Parcelable or Serializable, depending on what its declared
      // class implements. searchTerm may be null and is then stored as a null string entry.
      if (Parcelable::class.java.isAssignableFrom(BrandsSearchFragment.SearchType::class.java)) {
        result.putParcelable("searchType", this.searchType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BrandsSearchFragment.SearchType::class.java)) {
        result.putSerializable("searchType", this.searchType as Serializable?)
      }
      result.putString("searchTerm", this.searchTerm)
      result.putBoolean("showKeyboard", this.showKeyboard)
      return result
    }
  }
}
