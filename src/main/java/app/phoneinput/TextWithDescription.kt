/*
 * Shows a one-line list row with a small check-mark icon ahead of a text headline, built on
 * BonesListItem with the shared body text style.
 */
package app.phoneinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.bones.BonesListItem
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import q2.q0_2

/**
 * contentDescription labels only the check-mark icon, while text fills the headline.
 */
@Composable
fun TextWithDescription(
    modifier: Modifier,
    text: String,
    contentDescription: String
) {
    // The headline is capped at one line with an ellipsis, so long text is cut off instead of
    // making the row taller; the 8 dp vertical padding is appended after the caller's modifier.
    BonesListItem(
        modifier = modifier.padding(vertical = 8.dp),
        leading = {
            Icon(
                painter = painterResource(DrawableResourceIds.ic_success_check_mark),
                contentDescription = contentDescription,
                modifier = Modifier.size(12.dp),
                tint = q0_2.k
            )
        },
        headlineContent = {
            TextComponent(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.bodyText
            )
        }
    )
}
