/*
 * Presents a receipt line from a wrapped line-item view model, falling back to a raw ReceiptItem
 * for image, description and price. Quantity is fixed at 1, points stay hidden, and the item never
 * counts as edited. Checkmark visibility comes from the constructor.
 */
package com.lanlevan.lanlevan.viewModels.receiptedit

import androidx.annotation.StringRes
import com.lanlevan.fetchlib.databinding.StringResource
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.ReceiptItem

class MutableReceiptItemViewModel(private val viewModel: EditReceiptLineItemViewModel?,
                                  val receiptItem: ReceiptItem?,
                                  private val isCheckmarkVisible: Boolean) : EditReceiptLineItemViewModel {

    override val checkMarkVisibility: Boolean
        get() = isCheckmarkVisible

    /**
     * Rejecting the case where both are null makes the later receiptItem!! safe to reach, since it
     * runs only when viewModel is null.
     */
    init {
        if (viewModel == null && receiptItem == null) {
            throw IllegalArgumentException("Either ViewModel or ReceiptItem must be declared")
        }
    }

    override val imagePath: String?
        get() = viewModel?.imagePath ?: receiptItem?.imageUrl

    /**
     * A null raw description becomes an empty string, not the unknown-description text.
     */
    override val description: StringResource
        get() = viewModel?.description ?: StringResource(receiptItem!!.description.orEmpty())

    override val itemQuantity: Int
        get() = 1

    override val priceVisibility: Boolean
        get() = true

    override val pointsVisibility: Boolean
        get() = false

    override val isMutable: Boolean
        get() = true

    override val priceResource: Int?
        @StringRes get() = R.string.receipt_item_price

    override val pointsResource: Int?
        @StringRes get() = null

    /**
     * wasEdited is always false, so the tint is always medium grey.
     */
    override fun backgroundTint(): Int? = when (wasEdited()) {
        true -> R.color.fetch_orange_sg
        false -> R.color.medium_grey_sg
    }

    /**
     * The raw price is wrapped as the single format argument only when there is no view model.
     */
    override val itemPrice: Array<Any?>
        get() = viewModel?.itemPrice ?: arrayOf(receiptItem!!.itemPrice)

    override val pointsArgs: Array<Any?>?
        get() = null

    override fun wasEdited(): Boolean = false

    override val barcode: String?
        get() = null
}
