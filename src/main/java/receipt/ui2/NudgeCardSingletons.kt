/*
 * Holds two composable lambdas as properties of a single object, so every read returns the same
 * lambda instance rather than a fresh one. One draws a placeholder image and the other draws the
 * text for a verify button.
 */
package receipt.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.R as CommonR
import app.image.AppImage
import app.resources.stringRes
import app.strings.R as StringsR
import app.text.Text
import app.typography.LocalAppTypography

internal object NudgeCardSingletons {

    /**
     * A fixed 64dp no-image drawable that is decorative (null content description) and keeps its
     * own colors.
     */
    val noImageLambda: @Composable () -> Unit = {
        AppImage(
            painter = painterResource(CommonR.drawable.no_image),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Declared with a RowScope receiver, so it can only be invoked where a RowScope is in scope.
     */
    val verifyButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringRes(StringsR.string.prx_nudge_card_verify_button_text),
            style = LocalAppTypography.current.base.labelLargeEmphasized
        )
    }
}
