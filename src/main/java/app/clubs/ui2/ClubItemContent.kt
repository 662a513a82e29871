/*
 * Draws a small club tile from a TinyOfferCardData. A 72 dp image with rounded corners sits at the
 * top, and a one-line points label is centred directly under it. ConstraintLayout places both
 * items, and colours and text style come from the app theme locals.
 */
package app.clubs.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.Drawables
import app.brandimage.NetworkImage
import app.pointicon.PointIconAnnotated
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.offers6.TinyOfferCardData
import com.eldatra.frisbee.component.text.PointIconStyle

@Composable
fun ClubItemContent(
    club                                  : TinyOfferCardData
) {
    ConstraintLayout {
        // The two refs tie the image and the label to each other, so each can be placed relative
        // to the other.
        val (imageRef, pointsRef) = createRefs()

        Box(
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                // The image's top is pinned to the parent and its bottom is linked to the label's
                // top. The label's top is in turn linked to the image's bottom, which keeps the
                // label directly beneath the image.
                bottom.linkTo(pointsRef.top)
                centerHorizontallyTo(parent)
            }
        ) {
            // The club description doubles as the image's accessibility text, and
            // Drawables.no_image is used when no image can be shown.
            NetworkImage(
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(6.dp)),
                imageUrl = club.image,
                contentDescription = club.description,
                placeholder = Drawables.no_image,
                // Nothing is shown while the image loads
                loading = { }
            )
        }

        // The label is centred on the image rather than on the parent. Ellipsis with maxLines 1
        // cuts a long points label to a single line.
        PointIconAnnotated(
            text  = club.pointsLabel,
            modifier = Modifier.constrainAs(pointsRef) {
                top.linkTo(imageRef.bottom)
                centerHorizontallyTo(imageRef)
            },
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = LocalAppTypography.current.body.small,
            style = PointIconStyle.DEFAULT
        )
    }
}
