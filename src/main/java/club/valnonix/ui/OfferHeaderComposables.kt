/*
 * Supplies a lazy item header that reserves a square of cardHeight on each side and draws nothing
 * in it.
 */
package club.valnonix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object OfferHeaderComposables {
    val headerContent: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.size(cardHeight))
    }
}
