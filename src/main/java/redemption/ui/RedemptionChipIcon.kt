/*
 * Wraps a drawable resource id in an inline value class whose invoke() draws it as a 12 dp
 * decorative image, tagged with a fixed automation id.
 */
package redemption.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId

@JvmInline
public value class RedemptionChipIcon(public val iconResId: Int) {
    @Composable
    public operator fun invoke() {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier =
                Modifier.size(12.dp)
                    .automationId("redemption_section_action_chip_icon", false),
        )
    }
}
