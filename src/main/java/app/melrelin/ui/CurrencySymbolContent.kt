/*
 * Holds a currency symbol and draws it as one Compose Text.
 */
package app.melrelin.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CurrencySymbolContent(private val symbol: String) {
    @Composable
    operator fun invoke() {
        Text(symbol)
    }
}
