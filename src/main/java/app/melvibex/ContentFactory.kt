/*
 * Stores ClickableChip's nine arguments and composes the chip on a bare invoke() call. The
 * interactionSource is supplied from outside rather than created here, so whoever builds this
 * object decides whether it is shared.
 */
package app.melvibex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ChipContentFactory(
    private val modifier: Modifier,
    private val interactionSource: f1.k_2,
    private val shapeColors: c1.q0_2,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val removable: Boolean,
    private val style: ChipColors,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        ClickableChip(modifier, interactionSource, shapeColors, enabled, selected, removable, style, onClick, content)
    }
}
