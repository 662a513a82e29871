/*
 * Contract for one row on the receipt edit screen. It covers the text, image, price and points
 * format data, the visibility flags, and the tint the row binds to.
 */
package com.lanlevan.lanlevan.viewModels.receiptedit

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lanlevan.fetchlib.databinding.StringResource

interface EditReceiptLineItemViewModel {
    val imagePath: String?

    val description: StringResource

    val itemQuantity: Int

    val priceVisibility : Boolean

    val pointsVisibility: Boolean

    val isMutable: Boolean

    @get:StringRes
    val priceResource: Int?

    @get:StringRes
    val pointsResource: Int?

    @ColorRes
    fun backgroundTint(): Int?

    val itemPrice: Array<Any?>

    /**
     * Nullable, so implementers may return null or an empty array when points are hidden.
     */
    val pointsArgs: Array<Any?>?

    val barcode: String?

    fun wasEdited(): Boolean

    val checkMarkVisibility: Boolean
}
