/*
 * Renders a play call-to-action button by filling PlayCardButton with fixed artwork and text. That
 * content is a tapped and an untapped background drawable, a content description and a title
 * string.
 */
package app.dailyreward2

import androidx.compose.ui.Modifier
import app.celebrations.ui.RouteInvokeAction
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.runtime.Composable

@Composable
fun PlayCtaButton(onClick: RouteInvokeAction, modifier: Modifier = Modifier) {
    // Click action and modifier pass through unchanged; only the content is fixed here.
    PlayCardButton(
        onClick = onClick,
        modifier = modifier,
        content = ItemCardContent(
            backgroundDrawableTapped = DrawableResourceIds.receipt_details_play_cta_button_tapped,
            backgroundDrawableNotTapped = DrawableResourceIds.receipt_details_play_cta_button,
            cdContentDesc = StringIds.fetch_play_rd_cta_cd,
            title = StringIds.fetch_play_rd_cta_button_text,
        )
    )
}
