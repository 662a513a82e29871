package app.help

import androidx.compose.runtime.Composable
import app.automation.ui.HelpCenterItem
import account.link.AccountLinkItem

/**
 * Shows one of two composables, chosen by [kind], with [value] and [callback] as arguments.
 */
class ContentWrapper(
    private val kind: Int,
    private val value: Any,
    private val callback: Any
) {
    @Composable
    operator fun invoke() {
        // Values are cast unchecked; a kind of 0 requires a String value and a (String) -> Unit
        // callback.
        when (kind) {
            // Any kind other than 0 requires an AccountLinkItem and a () -> Unit callback.
            0 -> showAccessCard(item = value as String, onLinkClick = callback as (String) -> Unit)
            else -> HelpCenterItem(
                item = value as AccountLinkItem,
                onClick = callback as () -> Unit
            )
        }
    }
}
