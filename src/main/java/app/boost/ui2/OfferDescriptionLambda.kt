/*
 * Renders an offer's subtitle as up to two start-aligned lines in primary color, ellipsized on
 * overflow. Each instance binds one ShopResultDetail and can be passed wherever a no-argument
 * composable slot is needed.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pointicon.PointIcon
import app.search2.ShopResultDetail
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens

private class OfferDescriptionLambda(private val offerModel: ShopResultDetail) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxWidth comes before padding, so the text spans the full width and the 14 dp start
        // inset is taken out of that width. The 20 sp line height makes two full lines about 40 sp
        // tall.
        PointIcon(
            text = offerModel.subTitle,
            modifier = Modifier
                .fillMaxWidth().padding(start = 14.dp),
            color = LocalDesignTokens.current.text.primary(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalWeGoStyleCanvas.current.strong.large,
            lineHeight = 20.sp
        )
    }
}
