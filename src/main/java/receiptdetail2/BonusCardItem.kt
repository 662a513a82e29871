/*
 * Renders one earning as a static point card with its icon, title, subtitle and points.
 */
package receiptdetail2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offers.model.GenericEarning
import app.offers.ui.StaticPointCard
import app.ui.modifiers.automationTag
import app.ui.modifiers.clickableIf

@Composable
fun BonusCardItem(item: GenericEarning, index: Int) {
    // Only earnings with a deeplink are clickable, and a click sends their impression click event;
    // index 2 gives the tag static_bonus_card_2.
    StaticPointCard(
        iconUrl = item.icon,
        mainCaption = item.title,
        subCaption = item.subtitle,
        modifier = Modifier
            .clickableIf(item.deeplink != null) { item.impressionClickEvent.send() }
            .automationTag("static_bonus_card_$index", false),
        points = item.points,
        trailingContent = null
    )
}
