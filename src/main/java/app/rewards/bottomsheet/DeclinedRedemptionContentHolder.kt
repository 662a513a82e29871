/*
 * Provides three composable slots for the declined-redemption sheet: a title, a leaf image and
 * body text. Each slot is built from a fixed resource id, styled from localWeGoStyleCanvas and
 * tagged with an automation id.
 */
package app.rewards.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import androidx.compose.foundation.Image as ImageComponent
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.ui.res.painterResource
import automation.automationId
import ui.strings.LocaleStrings

object DeclinedRedemptionContentHolder {
    /**
     * Uses the same title style as the canceled sheet's title.
     */
    val titleContent: @Composable () -> Unit = {
        val titleString = LocaleStrings.quantityStringResource(StringIds.declined_redemption_bottomsheet_title)
        val titleTypography = localWeGoStyleCanvas.current.strong.title
        Text(text = titleString, modifier = Modifier.automationId("declined_redemption_bottomsheet_title"), style = titleTypography)
    }

    /**
     * With contentDescription null, accessibility services treat the image as decorative, and
     * wrapContentSize lets it measure at the painter's own size.
     */
    val imageContent: @Composable () -> Unit = {
        val imagePainter = painterResource(DrawableResourceIds.leaf)
        ImageComponent(painter = imagePainter, contentDescription = null, modifier = Modifier
            .wrapContentSize()
            .automationId("declined_redemption_image"))
    }

    /**
     * The 16dp top padding spaces the body from whatever is placed above it. The text is centered,
     * unlike the canceled sheet's start-aligned body.
     */
    val bodyContent: @Composable () -> Unit = {
        val bodyString = LocaleStrings.quantityStringResource(StringIds.declined_redemption_bottomsheet_body)
        val bodyTypography = localWeGoStyleCanvas.current.strong.body
        Text(text = bodyString, modifier = Modifier
            .padding(top = 16.dp)
            .automationId("declined_redemption_bottomsheet_body"), textAlign = TextAlign.Center, style = bodyTypography)
    }
}
