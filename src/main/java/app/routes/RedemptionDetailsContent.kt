package app.routes

import androidx.compose.runtime.Composable
import app.bones2.ColorConstants
import app.fullscreen.rememberZoomState
import app.ui.compose5.TopBarScreen

/**
 * Renders the redemption details UI.
 *
 * Behavior depends on [isRedeemed]:
 * - If [isRedeemed] is `true`, the screen is rendered with the redeemed color
 *   and without a title.
 * - Otherwise, the screen is rendered with the default color and the
 *   redeemed page title.
 *
 *
 * @param onBack Callback invoked when the back navigation is triggered.
 */
@Composable
internal fun RedemptionDetailsContent(
    isRedeemed: Boolean,
    onBack: () -> Unit
) {
    // Zoom is always enabled, and its state is remembered across recompositions.
    val zoomState = rememberZoomState(enabled = true)
    // The redeemed flag drives color, preview mode and the hidden title together; changing one
    // alone breaks that pairing.
    TopBarScreen(
        title = { RedemptionAppBarTitle(isRedeemed) },
        color = if (isRedeemed) ColorConstants.redeemedColor else ColorConstants.defaultColor,
        preview = isRedeemed,
        zoomState = zoomState,
        navigateBack = onBack
    )
}
