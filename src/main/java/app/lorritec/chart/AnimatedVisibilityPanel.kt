/*
 * Draws a tap-to-dismiss panel inside an AnimatedVisibilityScope. The panel is full width and as
 * tall as the screen, and it is painted with the overlay base colour from BonesLocals. Building
 * the modifier follows a fixed order: background, then the e_2.a wrapper, then width, then height.
 * A tap anywhere on the panel calls onDismiss.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.account.settings.SettingsActionReference
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.RectangleShape

class AnimatedVisibilityPanel(private val onDismiss: SettingsActionReference) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // The height comes from screenHeightDp in the current configuration. Reading it during
        // composition makes the panel size follow configuration changes.
        val screenHeight = LocalConfiguration.current.screenHeightDp

        // The background is applied before the e_2.a wrapper and before sizing. The panel asks for
        // 100% of the parent's width and the full screen height, so an 800 dp tall screen requests
        // an 800 dp panel.
        val modifier =
            ((androidx.compose.ui.e_2.a(
                        Modifier.background(
                            BonesLocals.bonesShape.overlay.base,
                            RectangleShape,
                        ),
                        g3.u1_2.a_6,
                        g1.y2_2(3),
                    )).fillMaxWidth(1f,)).height(screenHeight.dp,)

        // Setting indication to null means a tap shows no visual feedback. The interaction source
        // is remembered, so the same instance is kept across recompositions.
        Box(
            modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { onDismiss() },
                ),
        )
    }
}
