/*
 * Renders the loaded point-deduction sheet inside a BottomSheetScope. It first draws the cone
 * image and title through TabBar.renderTabs, then an optional card for the feed item. Last comes
 * either the formatted subtitle with a confirm button or a single learn-more button.
 */
package app.cynenex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.address.form.CyneNexCard
import app.bones2.bonesTheme
import app.boost.ui.TabBar
import app.button.IconLabeledButton
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import automation.automationId
import com.eldatra.data.social.api.models.ActivityFeedItem
import sheet.BottomSheetScope
import ui.strings.quantityStringResource

class CyneNexSheetContent(
    val title: String?,
    val hasSubtitle: Boolean,
    val points: Int,
    val onButtonClick: () -> Unit,
    val onLearnMore: () -> Unit,
    val item: ActivityFeedItem,
    val colorArg: Int,
    val subtitleCode: String,
) {


    @Composable
    operator fun BottomSheetScope.invoke() {
        TabBar.renderTabs(lottieLambda = CyneNexComposables.coneLottieLambda, titleLambda = CyneNexComposables.titleLambda)
        // The card is drawn only when title is non-null. colorArg is converted with Color(Int),
        // which reads the value as packed ARGB.
        title?.let {
            CyneNexCard(it, item.primaryText, subtitleCode, item.primaryImageUrl, Color(colorArg), item.theme.label)
        }
        // hasSubtitle picks the path, so only one of onButtonClick or onLearnMore is reachable in
        // a given render.
        if (hasSubtitle) {
            // The point count fills the string's format placeholder; String.format uses the
            // default locale.
            val subtitle = String.format(quantityStringResource(StringIds.point_deduction_bottomsheet_subtitle), points)
            Text(
                text = subtitle,
                modifier = Modifier.automationId("point_deduction_bottomsheet_subtitle", false),
                color = bonesTheme().colors.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalWeGoStyleCanvas.current.standard.subtitle,
            )
            IconLabeledButton(
                modifier = Modifier.automationId("point_deduction_bottomsheet_button", false),
                buttonLabel = quantityStringResource(StringIds.point_deduction_bottomsheet_button_label),
                onClick = onButtonClick,
            )
        } else {
            // This button carries no automationId, unlike the confirm button.
            IconLabeledButton(
                buttonLabel = quantityStringResource(StringIds.learn_more),
                onClick = onLearnMore,
            )
        }
    }
}
