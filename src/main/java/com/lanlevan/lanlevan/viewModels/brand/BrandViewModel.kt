/*
 * Holds one displayable partner brand: five constructor values plus two mutable UI flags. Equality
 * and hashing cover only the constructor values, so changing isSelected or isAddedToShoppingList
 * never alters equals, hashCode or set membership. backgroundTint maps the selected flag to a
 * color resource. The companion supplies a comparator that orders brands by name.
 */
package com.lanlevan.lanlevan.viewModels.brand

import com.lanlevan.lanlevan.R
import java.io.Serializable
import java.util.Comparator

class BrandViewModel(
    val name: String,
    val barcode: String,
    val cpgName: String?,
    val imageUrl: String,
    val websiteUrl: String?
) : Serializable {

    var isSelected = false
    var isAddedToShoppingList = false

    fun backgroundTint(): Int? {
        return when {
            isSelected -> R.color.fetch_orange_sg
            else -> R.color.medium_grey_sg
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as BrandViewModel

        if (name != other.name) return false
        if (barcode != other.barcode) return false
        if (cpgName != other.cpgName) return false
        if (imageUrl != other.imageUrl) return false
        if (websiteUrl != other.websiteUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + (cpgName?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (websiteUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * String.compareTo is case-sensitive, so names starting with uppercase letters sort before
         * lowercase ones.
         */
        @JvmStatic
        fun sortByNameComparator() = Comparator<BrandViewModel> { vm1, vm2 ->
            vm1.name.compareTo(vm2.name)
        }
    }
}
