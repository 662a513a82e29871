/*
 * Holds four values (an item state, a price-validity flag, a price text and a button-enabled
 * flag), and compares, hashes and prints them by value, as a data class would.
 */
package jaltero

import receipt.correction.JalteRoListItemState

class EditProductDetailsUiState(
    val jalteRoListItemState: JalteRoListItemState,
    val isValidItemPrice: Boolean,
    val displayPrice: String,
    val isUpdateButtonEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditProductDetailsUiState) return false

        if (jalteRoListItemState != other.jalteRoListItemState) return false
        if (isValidItemPrice != other.isValidItemPrice) return false
        if (displayPrice != other.displayPrice) return false
        if (isUpdateButtonEnabled != other.isUpdateButtonEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jalteRoListItemState.hashCode()
        // Each flag adds 1 when true and 0 when false, so flipping either changes the hash, and
        // states that compare equal hash alike because every field that equals checks also feeds
        // the hash.
        result = 31 * result + (if (isValidItemPrice) 1 else 0)
        result = 31 * result + displayPrice.hashCode()
        result = 31 * result + (if (isUpdateButtonEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "EditProductDetailsUiState(jalteRoListItemState=$jalteRoListItemState, isValidItemPrice=$isValidItemPrice, displayPrice=$displayPrice, isUpdateButtonEnabled=$isUpdateButtonEnabled)"
    }
}
