/*
 * Renders an offer's title as up to two ellipsized lines in secondary color. Each instance binds
 * one ShopResultDetail and acts as a no-argument composable slot.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pointicon.PointIcon
import app.search2.ShopResultDetail
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens

private class OfferTitleLambda(private val offerModel: ShopResultDetail) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No textAlign or lineHeight is passed here, so PointIcon's defaults apply. The width and
        // 14 dp start inset match OfferDescriptionLambda, so title and subtitle start at the same
        // edge.
        PointIcon(
            text = offerModel.title,
            modifier = Modifier
                .fillMaxWidth().padding(start = 14.dp),
            color = LocalDesignTokens.current.text.secondary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalWeGoStyleCanvas.current.regular.medium
        )
    }
}
