/*
 * Draws an offer tile for a ShopResultDetail as a centered column. At the top is the offer image
 * with the primary merchant's logo in a circle laid over it. Below come the award text and, when
 * present, a strikethrough line. Each instance binds one model and is itself a composable function
 * value, so it can be passed wherever a no-argument composable slot is expected. Colors and text
 * styles are read from composition locals on every invoke.
 */
package app.boost.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.search2.ShopResultDetail
import app.pointicon.AnnotatedPointIcon
import app.pointicon.PointIcon
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens
import app.ui.components.Spacer2
import app.ui2.parseBoldTags
import com.eldatra.frisbee.component.text.PointIconStyle
import app.offer.detail.RetailerLogo

private class OfferContentLambda(private val offerModel: ShopResultDetail) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Box stacks its children rather than placing them in sequence. The image aligns
            // to the top center and the logo circle to the center, so the circle overlaps the
            // image.
            Box(Modifier.wrapContentSize()) {
                // Only a maximum width of 115 dp is set, so the height follows the image. The 6 dp
                // corner rounding is clipped to the image's final bounds.
                NetworkImage(
                    url = offerModel.imageUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .sizeIn(maxWidth = 115.dp)
                        .align(Alignment.TopCenter),
                    placeholder = imagePlaceholder,
                )
                // The top padding comes before size, so the centered element is 116 dp tall (20 +
                // 96). As a result, the circle's center sits 10 dp below the stack's center. The
                // background comes after clip, so only the circle is filled.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(96.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                        .background(LocalDesignTokens.current.background.base()),
                    contentAlignment = Alignment.Center
                ) {
                    // A 92 dp logo inside the 96 dp circle leaves a 2 dp ring of base background
                    // on every side.
                    RetailerLogo(
                        offerModel.primaryMerchant.name,
                        offerModel.primaryMerchant.iconUrl,
                        92.dp,
                        logoPlaceholder
                    )
                }
            }
            // Puts a 6 dp gap between the image stack and the award text.
            Spacer2(6.dp)
            PointIcon(
                text = offerModel.primaryMerchant.awardDisplayText,
                color = LocalDesignTokens.current.text.primary(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalWeGoStyleCanvas.current.strong.small

            )
            // The 2 dp spacer and the strikethrough line appear only when strikethroughDisplayText
            // is non-null. Otherwise the column ends after the award text.
            offerModel.primaryMerchant.strikethroughDisplayText?.let {
                Spacer2(2.dp)
                // The raw text goes through parseBoldTags before display. It is cut to one line
                // with a trailing ellipsis and uses the grey point icon style.
                AnnotatedPointIcon(
                    text = it.parseBoldTags(),
                    color = LocalDesignTokens.current.text.secondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalWeGoStyleCanvas.current.regular.small,
                    pointIconStyle = PointIconStyle.GREY
                )
            }
        }
    }
}
