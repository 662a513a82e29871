/*
 * Builds a square logo slot for a receipt item: a 40 dp box, clipped to the theme's medium shape
 * and filled with the secondary background, with a 16 dp image in its centre. The image is always
 * the missing-retailer drawable, and the receipt only feeds the accessibility text.
 */
package app.lorritec.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesTheme
import app.points.LorriTecReceiptItem
import app.resources4.StringIds
import app.ui.strings.stringResource
import com.lanlevan.lanlevan.DrawableResourceIds

// Placeholder retailer logo shown in a clipped, tinted box.
internal fun receiptLogoContent2(
    receipt: LorriTecReceiptItem,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(BonesTheme.shapes.medium)
            .background(BonesTheme.colors.background.secondary, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // String.format puts retailerId into the localized description template and uses the
        // default locale's formatting rules.
        Image(
            painter = painterResource(DrawableResourceIds.ic_missing_retailer_updated),
            contentDescription = String.format(
                stringResource(StringIds.points_hub_receipt_item_logo_content_desciption),
                receipt.retailerId,
            ),
            modifier = Modifier.size(16.dp),
        )
    }
}
