/*
 * Renders a tag success state by handing the modifier and item to BadgeRow.
 */
package app.address.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.retry.MerchTagState

@Composable
public fun ThumbnailRowContent(modifier: Modifier, item: MerchTagState.TagSuccess) {
    BadgeRow(modifier, item)
}
