/*
 * Draws the edit drawable across the full available width, tinted with the current theme's icon
 * color and without a content description, so accessibility services skip it.
 */
package app.offers.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import designtokens.LocalAppColors

@Composable
internal fun EditIconContent() {
  Image(
    modifier = Modifier.fillMaxWidth(),
    painter = painterResource(ko.R.drawable.edit),
    contentDescription = null,
    colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint.color)
  )
}
