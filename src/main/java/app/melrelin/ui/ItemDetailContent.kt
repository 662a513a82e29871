/*
 * Renders the item-editing body: a summary of the receipt item, a titled quantity stepper wired to
 * the increase and decrease callbacks, and a decimal price field. The caller passes in the
 * quantity and price text, so each keystroke only reaches onPriceChanged. The field shows new text
 * only when the caller supplies it. Test tags mark the stepper and the price field for UI tests.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import inputs.InputFieldView
import inputs.inputFieldContentPadding
import pricing.ItemPriceHint
import jaltero.EditProductDetailsUiState
import receiptui.ReceiptItemSummary
import corrections.routes.IncreaseQuantityAction
import app.rewards.quantitystepper.TitledQuantityStepper
import testing.withTestTag
import theme.appSpacers
import java.text.NumberFormat
import java.util.Locale

class ItemDetailContent(
    private val uiState: EditProductDetailsUiState,
    private val quantity: Int,
    private val onDecrease: () -> Unit,
    private val onIncrease: IncreaseQuantityAction,
    private val priceText: String,
    private val onPriceChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The first padding applies the scaffold insets and the second adds a 16 dp margin.
        // Children are centred and spaced 8 dp apart.
        Column(
            modifier = Modifier.padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            appSpacers().small()
            ReceiptItemSummary(uiState.jalteRoListItemState, null, null)
            // The stepper shows the quantity passed in, so it changes only when the caller
            // recomposes with a new value after onIncrease or onDecrease.
            TitledQuantityStepper(
                { QuantityTitle() },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 20.dp)
                    .withTestTag("quantity_picker", false),
                quantity,
                null,
                onDecrease,
                onIncrease
            )
            // The US currency symbol is shown in front of the price when it is available.
            val symbol: String? = NumberFormat.getCurrencyInstance(Locale.US).currency?.symbol
            // When there is no symbol, the field gets a null slot rather than a composable.
            val callback: (@Composable () -> Unit)? = if (symbol != null) {
                { CurrencySymbolContent(symbol)() }
            } else {
                null
            }
            // The error icon slot is filled only while uiState reports an invalid price.
            val trailingIcon: (@Composable () -> Unit)? = if (!uiState.isValidItemPrice) {
                { PriceErrorIcon() }
            } else {
                null
            }
            // The keyboard is decimal so fractional prices can be typed, and Done is its action.
            // The hint is built from the current quantity and state.
            InputFieldView(
                Modifier
                    .padding(horizontal = 8.dp)
                    .withTestTag("item_price_input_field", false),
                priceText,
                onPriceChanged,
                { PriceLabel() },
                trailingIcon,
                { ItemPriceHint(quantity, uiState) },
                callback,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                contentPadding = inputFieldContentPadding(10, 14)
            )
        }
    }
}
