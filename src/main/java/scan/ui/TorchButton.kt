package scan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources4.StringIds
import app.theme.FetchTheme
import app.ui.buttons.PainterButton
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import torch.TorchState
import ui.strings.stringResource

/** Flash button of the scan top bar; its description says whether the torch is on. */
@Composable
internal fun TorchButton(
    torchState: TorchState,
    onClick: () -> Unit,
) {
    // The icon is the same in both states; only the label changes with the torch. The automation
    // id stays fixed, so tests find the button in either state.
    PainterButton(
        modifier = Modifier.automationId("flash_button", false),
        painter = painterResource(id = DrawableResourceIds.ic_flash_redesign),
        label = stringResource(
            if (torchState.isTorchOn) StringIds.camera_flash_on else StringIds.camera_flash_off
        ),
        backgroundColor = FetchTheme.current.colors.backgroundSecondary.copy(alpha = 0.7f),
        onClick = onClick,
    )
}
