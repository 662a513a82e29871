/*
 * Builds navigation arguments by writing the search and display properties into a fresh Bundle
 * under keys equal to their names. Null strings are stored as null values.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.brands.models.SearchType
import java.io.Serializable

private data class ActionDiscoverBrandsFragmentToComposeBrandSearchFragment(
    val searchTerm: String? = null,
    val sourceScreen: String? = null,
    val clickedElement: String? = null,
    val categoryName: String? = null,
    val searchType: SearchType? = null,
    val showKeyboard: Boolean = false,
    val hideTitle: Boolean = false
) : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryName", this.categoryName)
            // The storage form for the search type is chosen from the SearchType class at runtime:
            // Parcelable first, then Serializable. The key is left out entirely when the class is
            // neither.
            if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putParcelable("searchType", this.searchType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putSerializable("searchType", this.searchType as Serializable?)
            }
            result.putString("searchTerm", this.searchTerm)
            result.putBoolean("showKeyboard", this.showKeyboard)
            result.putBoolean("hideTitle", this.hideTitle)
            // Source screen and clicked element default to null, so they reach the bundle as null
            // strings unless the caller sets them.
            result.putString("sourceScreen", this.sourceScreen)
            result.putString("clickedElement", this.clickedElement)
            return result
        }
}
