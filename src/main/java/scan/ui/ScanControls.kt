/*
 * Builds a transparent app bar for the scan screen with a close button in the navigation slot and
 * torch and help buttons as actions, each passing its click to a callback from the caller. The
 * close and help buttons also register an accessibility click action, with its own localized
 * label, that calls the same callback, and each is tagged with an automation id. Only the help
 * button takes the enabled flag.
 */
package scan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.theme.FetchTheme
import app.ui.appbar.AppBar
import app.ui.appbar.rememberAppBarStyle
import app.ui.buttons.PainterButton
import androidx.compose.foundation.layout.systemBarsPadding
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import torch.TorchState
import ui.strings.stringResource

/**
 * The caller holds all state; this composable only renders torchState and forwards clicks.
 */
@Composable
fun TorchControls(
    torchState: TorchState,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onTorchClick: () -> Unit,
) {
    // systemBarsPadding keeps the bar clear of the system bars before the extra 20 dp side and 64
    // dp top padding is applied.
    AppBar(
        title = {},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .systemBarsPadding()
            .padding(start = 20.dp, top = 64.dp, end = 20.dp),
        style = rememberAppBarStyle(transparent = true),
        backgroundColor = Color.Transparent,
        navigationIcon = {
            CloseButton(onClick = onBackClick)
        },
        actions = {
            TorchButton(torchState = torchState, onClick = onTorchClick)
            HelpButton(enabled = enabled, onClick = onHelpClick)
        },
    )
}

@Composable
internal fun CloseButton(
    onClick: () -> Unit,
) {
    val closeClickLabel = stringResource(StringIds.theia_scan_ui_close_click_label)
    PainterButton(
        modifier = Modifier
            .semantics {
                // Returning true reports the accessibility action as handled after it runs the
                // same callback a tap would.
                this.onClick(label = closeClickLabel) {
                    onClick()
                    true
                }
            }
            .automationId("close_button", false),
        painter = painterResource(id = DrawableResourceIds.ic_close_vector),
        label = stringResource(StringIds.theia_scan_ui_close),
        backgroundColor = FetchTheme.current.colors.backgroundSecondary.copy(alpha = 0.7f),
        onClick = onClick,
    )
}

/**
 * Help button; when enabled is false, PainterButton receives it and the click is not taken.
 */
@Composable
internal fun HelpButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val helpClickLabel = stringResource(StringIds.theia_scan_ui_help_click_label)
    PainterButton(
        modifier = Modifier
            .semantics {
                this.onClick(label = helpClickLabel) {
                    onClick()
                    true
                }
            }
            .automationId("scan_tips_button", false),
        painter = painterResource(id = DrawableResourceIds.ic_question_mark),
        label = stringResource(StringIds.theia_scan_ui_help),
        backgroundColor = FetchTheme.current.colors.backgroundSecondary.copy(alpha = 0.7f),
        iconModifier = Modifier,
        enabled = enabled,
        onClick = onClick,
    )
}
