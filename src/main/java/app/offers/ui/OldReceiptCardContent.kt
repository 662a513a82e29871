/*
 * Lays out a receipt card as a centred column: a 64dp network image, then a title and a subtitle
 * in the secondary content colour. Both texts are struck through together when the card state's
 * isStrikethrough flag is set.
 */
package app.offers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import app.brandimage.NetworkImage
import app.offers.model.OldReceiptCardState
import text.WeGoTextSmall
import theme.colors
import theme.spacers
import typography.LocalTypography

/**
 * The whole body is one Column expression, so the function returns what Column returns, padded
 * 16dp on every side.
 */
@Composable
internal fun OldReceiptCardContent(
    cardData: OldReceiptCardState
) = Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The placeholder lambda is empty, so nothing is drawn in the 64dp slot until the image loads.
    NetworkImage(
        modifier = Modifier
            .size(64.dp)
            .automationId("old_receipt_card_image", false),
        url = cardData.imageUrl,
        placeholder = {},
    )
    spacers.Medium()
    // The title uses the medium heading style, which sets it apart from the small-body subtitle
    // below.
    WeGoTextSmall(
        modifier = Modifier
            .automationId("old_receipt_card_title", false),
        text = cardData.title,
        color = colors.content.secondary,
        textAlign = TextAlign.Center,
        textStyle = LocalTypography.current.heading.medium,
        strikethrough = cardData.isStrikethrough,
    )
    spacers.Small()
    // The subtitle shares the title's colour, centring and strikethrough flag, so the two always
    // change together.
    WeGoTextSmall(
        modifier = Modifier
            .automationId("old_receipt_card_subtitle", false),
        text = cardData.subtitle,
        color = colors.content.secondary,
        textAlign = TextAlign.Center,
        textStyle = LocalTypography.current.body.small,
        strikethrough = cardData.isStrikethrough,
    )
}
