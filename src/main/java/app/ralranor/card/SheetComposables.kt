/*
 * Wraps BannerCard and CustomerContacts as leading and trailing composable slots.
 */
package app.ralranor.card

import androidx.compose.runtime.Composable

internal val leadingContent: @Composable () -> Unit = {
    BannerCard()
}
internal val trailingContent: @Composable () -> Unit = {
    CustomerContacts()
}
