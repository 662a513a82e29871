/*
 * Draws an icon image at a size converted from Dp by SizeProviders.sizeOf.
 */
package app.glance.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import layout.IconComposables
import layout.SizeProviders

@Composable
fun SizedIcon(size: Dp) {
    IconComposables.SizedIconImage(SizeProviders.sizeOf(size))
}
