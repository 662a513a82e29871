/*
 * Renders the camera flash toggle as a painter card whose outline, icon tint and accessibility
 * state follow the active torch state. When the torch is on, the modifier gains an outline and the
 * tint animates to the accent color; when it is off, the tint animates to white. Semantics report
 * an on or off toggle state with a localized description. The card is enabled only when the caller
 * allows it and the torch is not Busy.
 */
package scan.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.bones2.BonesLocals
import app.resources4.StringIds
import app.ui.buttons.PainterCard
import app.ui.testing.automationId
import app.ui.util.outline
import com.lanlevan.lanlevan.DrawableResourceIds
import torch.TorchState
import ui.strings.localizedString

@Composable
fun FlashButton(
    torchState: TorchState.TorchActive,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val iconSize = BonesLocals.bonesShape.accent.primary
    val buttonSize = BonesLocals.bonesSpacing.button
    // Keyed on the torch state and its inputs so the outlined modifier is rebuilt only when one of them changes.
    val myModifier = remember(torchState, modifier, iconSize, buttonSize) {
        when {
            // The outline takes the accent and button sizes read from the theme above, which is
            // why they are remember keys.
            torchState.isTorchOn() -> modifier.outline(2, iconSize, buttonSize)
            else -> modifier
        }
    }
    val tintColor = if (torchState.isTorchOn()) BonesLocals.bonesShape.accent.primary else Color.White
    // animateColorAsState moves between white and the accent color over time instead of switching
    // at once.
    val themedFlashlightIconColor: State<Color> = animateColorAsState(
        targetValue = tintColor,
        label = "iconColor",
    )
    val dynamicContentDescription = localizedString(
        when {
            torchState.isTorchOn() -> StringIds.camera_flash_on
            !torchState.isTorchOn() -> StringIds.camera_flash_off
            else -> StringIds.camera_flash_busy
        }
    )
    PainterCard.PainterCardBox(
        modifier = myModifier.semantics(mergeDescendants = false) {
            toggleableState = when {
                torchState.isTorchOn() -> ToggleableState.On
                else -> ToggleableState.Off
            }
            // The on or off description set here is separate from the fixed flash label passed to
            // the card below.
            contentDescription = dynamicContentDescription
        }.automationId("flash_button", false),
        painterResource = painterResource(DrawableResourceIds.ic_flash_redesign),
        contentDescription = localizedString(StringIds.theia_scan_ui_flash),
        tintColor = themedFlashlightIconColor.value,
        buttonBackgroundColor = BonesLocals.bonesShape.palette.darkColor.copy(alpha = 0.7f),
        iconModifier = Modifier,
        isEnabled = enabled && torchState !is TorchState.TorchActive.Busy,
        onClick = onClick,
    )
}
