package app.corrections3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldatra.data.receipt.api.models.ReceiptItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Locale
import receipt.correction.JalteRoListItemState
import jaltero.EditProductDetailsUiState

/**
 * viewmodel for edit product details screen holds priceText quantity and UI state for item editing
 *
 * @param correctingReceiptItem the receipt item being edited
 */
class EditProductDetailsViewModel(private val correctingReceiptItem: ReceiptItem) : ViewModel() {
    /**
     * Quantities below 1 are clamped to 1, so a zero or negative purchased quantity shows as 1.
     */
    private val quantity = MutableStateFlow(
        if (correctingReceiptItem.quantityPurchased < 1) 1
        else correctingReceiptItem.quantityPurchased
    )


    /** priceText of the item as a string */
    private val price =
        MutableStateFlow(String.format(Locale.US, "%.2f", correctingReceiptItem.itemPrice))

    private val saveEnabled = MutableStateFlow(true)

    /**
     * UI state for the edit product details screen
     */
    val uiState: StateFlow<EditProductDetailsUiState> =
        combine(quantity, price, saveEnabled)
        { qty, priceText, saveEnabled ->
            val isEnabled = saveEnabled && priceText.toFloatOrNull() != null && priceText.toFloat() > 0
            // isValidItemPrice is passed the saveEnabled flag, not the result of parsing the
            // price.
            createUiState(
                quantity = qty,
                price = priceText,
                isValidItemPrice = saveEnabled,
                isUpdateButtonEnabled = isEnabled
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = createUiState(
                    quantity = quantity.value,
                    price = price.value,
                    isValidItemPrice = true,
                    isUpdateButtonEnabled = false
                )
            )

    /**
     * Creates the current UI state of the edit product details screen
     *
     * @param quantity item count
     * @param price item priceText
     * @param isValidItemPrice whether the item price is valid
     * @param isUpdateButtonEnabled enable the update button
     *
     * @return the UI state of the edit product details screen
     */
    private fun createUiState(quantity: Int,
                              price: String,
                              isValidItemPrice: Boolean,
                              isUpdateButtonEnabled: Boolean) = EditProductDetailsUiState(
        jalteRoListItemState = JalteRoListItemState(
            receiptItem = correctingReceiptItem.copy(
                quantityPurchased = quantity,
                itemPrice = price.toFloatOrNull()?.takeIf { it >= 0.0f } ?: correctingReceiptItem.itemPrice
            ),
            isEdited = false,
            showPointsEarned = false,
            itemIndex = -1
        ),
        isValidItemPrice = isValidItemPrice,
        displayPrice = price,
        isUpdateButtonEnabled = isUpdateButtonEnabled
    )

    /** The stepper's add (capped at 100 by its AddAction). */
    fun onIncreaseQuantity() {
        quantity.update { it + 1 }
    }

    /** The stepper's subtract; the quantity never drops below one. */
    fun onDecreaseQuantity() {
        quantity.update { (it - 1).coerceAtLeast(1) }
    }

    /**
     * The price field's input. An empty or non-numeric string, or a negative number, marks the
     * price invalid; the raw text is still stored so the field shows what was typed.
     */
    fun onUpdateItemPrice(value: String) {
        val price = value.toFloatOrNull()
        saveEnabled.value = price != null && price >= 0f
        this.price.value = value
    }

    /**
     * Factory interface for creating the view model
     */
    interface EditProductDetailsViewModelFactory {
        fun create(
            receiptItem: ReceiptItem
        ): EditProductDetailsViewModel
    }
}
