/*
 * A brand record for display that Android passes between components as a Parcelable, with
 * selection and shopping-list flags that can change after it is built. The Parcel constructor
 * reads fields in the exact order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor. Equality and hashing ignore the four boolean flags. The companion
 * comparators order brands by popularity rank, then by name.
 */
package com.lanlevan.lanlevan.bindingViewModels.brand

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.lanlevan.lanlevan.hop.R
import java.util.Comparator

data class BrandViewModel(
    val name: String?,
    val imageUrl: String?,
    val topBrand: Boolean = false,
    val mobileFlyIn: Boolean = false,
    val id: String? = null,
    val category: String? = null,
    val romanceText: String? = null,
    val popularityRank: Int? = null,
    var isSelected: Boolean = false,
    var isAddedToShoppingList: Boolean = false
) : Parcelable {

    @ColorRes
    fun getSelectionColor(): Int {
        // Returns a color resource id, not a resolved color value, and the choice follows the
        // mutable isSelected flag at the time of the call.
        return if (isSelected) R.color.fetch_orange_sg else R.color.medium_grey_sg
    }

    fun matchesSearchTerm(term: String): Boolean {
        // Matches the whole value, not a substring: only the term is trimmed and compared ignoring
        // case, so " brand " matches a name of "BRAND" but "bra" matches nothing; a null name or
        // romanceText counts as no match.
        return (name?.equals(term.trim(), ignoreCase = true) ?: false)
                || (romanceText?.equals(term.trim(), ignoreCase = true) ?: false)
    }

    /**
     * Must mirror writeToParcel field for field: two strings, two booleans stored as ints, three
     * strings, the rank, then the two mutable flags; arguments are evaluated in order, so the rank
     * expression reads the presence flag first and the value only when the flag is non-zero, and
     * any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (topBrand) 1 else 0)
        parcel.writeInt(if (mobileFlyIn) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(romanceText)
        // A presence flag precedes the rank
        if (popularityRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularityRank)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAddedToShoppingList) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only id, name, imageUrl, category, romanceText and popularityRank, so toggling
     * isSelected or isAddedToShoppingList leaves a brand equal to its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BrandViewModel

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (category != other.category) return false
        if (romanceText != other.romanceText) return false
        if (popularityRank != other.popularityRank) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal brands hash alike whatever their flags.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (romanceText?.hashCode() ?: 0)
        // A null rank adds -1 here instead of the 0 used for the other null fields.
        result = 31 * result + (popularityRank?.hashCode() ?: -1)
        return result
    }


    companion object CREATOR : Parcelable.Creator<BrandViewModel> {
        override fun createFromParcel(parcel: Parcel): BrandViewModel {
            return BrandViewModel(parcel)
        }

        override fun newArray(size: Int): Array<BrandViewModel?> {
            return arrayOfNulls(size)
        }

        fun compareByName(
            brand: BrandViewModel,
            otherBrand: BrandViewModel
        ): Int {
            // Null names compare as the empty string, so they sort first; String.compareTo is
            // case-sensitive, so "Zeta" sorts before "apple".
            return (brand.name ?: "").compareTo(otherBrand.name ?: "")
        }

        /**
         * Both sides map null to Int.MAX_VALUE, so rank 3 sorts before a null rank, two nulls tie,
         * and a real rank of Int.MAX_VALUE also ties with null.
         */
        fun comparePopularityRank(
            brand: BrandViewModel,
            otherBrand: BrandViewModel
        ): Int {
            // Null popularity ranks get put last
            return (brand.popularityRank ?: Int.MAX_VALUE)
                .compareTo(otherBrand.popularityRank ?: Int.MAX_VALUE)
        }

        fun sortByNameComparator(): Comparator<BrandViewModel> = Comparator<BrandViewModel> { brand, otherBrand ->
            compareByName(brand, otherBrand)
        }

        fun sortByPopularityRankComparator(): Comparator<BrandViewModel> {
            val popularityRankComparator =
                Comparator<BrandViewModel> { brand, otherBrand ->
                    comparePopularityRank(brand, otherBrand)
                }
            // Rank ties, including brands that both have no rank, fall through to name order.
            return popularityRankComparator.thenComparing(sortByNameComparator())
        }
    }
}
