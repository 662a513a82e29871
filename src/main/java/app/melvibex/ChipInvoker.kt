/*
 * Stores Chip's six arguments so the chip can later be composed with a bare invoke() call, which
 * passes each one through unchanged.
 */
package app.melvibex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ChipInvoker(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val dismissible: Boolean,
    private val colors: ChipColors,
    private val content: @Composable g1.e2_2.() -> Unit
) {
    @Composable
    operator fun invoke() {
        Chip(modifier, enabled, selected, dismissible, colors, content)
    }
}
