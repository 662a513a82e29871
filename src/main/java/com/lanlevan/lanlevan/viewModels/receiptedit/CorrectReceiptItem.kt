/*
 * Builds an edited receipt line from a brand view model, a raw receipt item, or both, where an
 * explicit price or quantity overrides the receipt item's value. Brand data wins for description,
 * and it is the only source of image and barcode. wasEdited is always true, so the row always
 * shows the edited tint, a checkmark and a price, with points hidden.
 */
package com.lanlevan.lanlevan.viewModels.receiptedit

import androidx.databinding.BaseObservable
import com.lanlevan.fetchlib.databinding.StringResource
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.ReceiptItem
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel
import java.io.Serializable

/**
 * Correct item that takes the image url, description, price, etc.
 * from a brand view model or the raw receipt item
 *
 * If price / quantity are not overwritten, the
 * `receiptItem` variants are used
 */
data class CorrectReceiptItem(
        val brandViewModel: BrandViewModel?,
        val receiptItem: ReceiptItem?,
        var price: Double?,
        var quantity: Int?
) : BaseObservable(), EditReceiptLineItemViewModel, Serializable {

    /**
     * The explicit quantity wins, then the receipt item's purchased count; with neither, -1 is
     * returned. For example, quantity null and quantityPurchased 3 gives 3.
     */
    override val itemQuantity: Int
        get() = quantity ?: receiptItem?.quantityPurchased ?: -1

    override val imagePath: String?
        get() = brandViewModel?.imageUrl

    /**
     * Falls back from brand name to raw description to the unknown-description string.
     */
    override val description: StringResource
        get() = brandViewModel?.let { StringResource(it.name) }
                    ?: receiptItem?.description?.let { StringResource(it) }
                    ?: StringResource(R.string.receipt_search_unknown_description)

    override val priceResource: Int
        get() = R.string.receipt_edit_price_format

    /**
     * Price falls back to the receipt item's price, then to 0.0, as the single format argument.
     */
    override val itemPrice: Array<Any?>
        get() = arrayOf(price ?: receiptItem?.itemPrice ?: 0.0)

    override val barcode: String?
        get() = brandViewModel?.barcode

    override val priceVisibility: Boolean
        get() = true

    override val pointsResource: Int?
        get() = null

    override val pointsArgs: Array<Any?>
        get() = emptyArray()

    override val checkMarkVisibility: Boolean
        get() = true

    override val pointsVisibility: Boolean
        get() = false

    /**
     * Since wasEdited is always true, this always yields the orange tint.
     */
    override fun backgroundTint(): Int? = when(wasEdited()) {
        true -> R.color.fetch_orange_sg
        false -> R.color.medium_grey_sg
    }

    override fun wasEdited(): Boolean = true

    override val isMutable: Boolean
        get() = true
    /**
     * Null when there is no receipt item.
     */
    val partnerId: String?
        get() = receiptItem?.partnerItemId
}
