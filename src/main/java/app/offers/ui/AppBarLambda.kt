package app.offers.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Actions slot of the BonesAppBar: shows the receipt action button only when [onClose] is set.
 */
internal fun AppBarLambda(
    onClose: Boolean,
    customization: () -> Unit,
): @Composable RowScope.() -> Unit = {
    if (onClose) {
        // When onClose is false the slot emits nothing and the app bar shows no actions.
        ReceiptActionButton(null, customization)
    }
}
