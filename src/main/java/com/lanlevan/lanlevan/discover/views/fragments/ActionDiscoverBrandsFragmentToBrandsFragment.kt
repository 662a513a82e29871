/*
 * Builds navigation arguments by writing the category name, search type, search term and keyboard
 * flag into a fresh Bundle under fixed string keys, which the receiving screen must read back by
 * the same names.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.brands.models.SearchType
import java.io.Serializable

private data class ActionDiscoverBrandsFragmentToBrandsFragment(
    val searchTerm: String? = null,
    val categoryName: String? = null,
    val searchType: SearchType? = null,
    val showKeyboard: Boolean = false
) : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryName", this.categoryName)
            // SearchType is stored as Parcelable if its class implements Parcelable, otherwise as
            // Serializable. If it is neither, no searchType key is written.
            if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putParcelable("searchType", this.searchType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putSerializable("searchType", this.searchType as Serializable?)
            }
            result.putString("searchTerm", this.searchTerm)
            result.putBoolean("showKeyboard", this.showKeyboard)
            return result
        }
}
