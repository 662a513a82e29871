/*
 * Renders the body of a redemption card from values fixed at construction: an optional tint dot in
 * the top-left corner and, beside a 70 dp brand image, a column with a header row of denomination
 * and sticker followed by title and subtitle. Calling the instance inside a composition emits the
 * layout, and each visible element is tagged with a fixed automation id string.
 */
package app.redemption.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brandimage.BrandImagePlaceholder
import app.brandimage.NetworkImage
import app.resources.resourcePainter
import app.sticker.Sticker
import app.pointicon.TextComponent
import app.theme.LocalAppTheme
import automation.automationId
import designtokens.StickerColors2

/**
 * Callable composable holder: build it with the card data, then invoke it from composition.
 */
class RedemptionCardContent2(
    val showTint: Boolean,
    val tintColor: Color,
    // Change flags of the enclosing call.
    val flags: Int,
    val brandImageUrl: String,
    val brandColorFilter: ColorFilter?,
    val title: String,
    val subtitle: String,
    val denomination: String?,
    val stickerIconRes: Int,
    val stickerIcon: StickerColors2.SolidColors
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            if (showTint) {
                // drawCircle with no radius uses half the smaller side, so the 9 dp canvas gives a
                // filled dot of 4.5 dp radius centred in it, sitting inside the outer 8 dp
                // padding.
                Canvas(modifier = Modifier.align(Alignment.TopStart).size(9.dp)) {
                    drawCircle(color = tintColor)
                }
            }
            // This 12 dp padding stacks on the outer 8 dp, so image and text start 20 dp from the
            // card edge while the dot stays 8 dp in.
            Box(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                Row {
                    // ContentScale.Inside shrinks an image larger than the 70 dp box but never
                    // enlarges a smaller one; the placeholder gets the same colour filter.
                    NetworkImage(
                        modifier = Modifier
                            .size(70.dp)
                            .align(Alignment.CenterVertically)
                            .automationId("redemption_card_brand_image", false),
                        url = brandImageUrl,
                        contentScale = ContentScale.Inside,
                        colorFilter = brandColorFilter,
                        placeholder = {
                            BrandImagePlaceholder(colorFilter = brandColorFilter)
                        }
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    Column {
                        // SpaceBetween puts the first child at the start and the sticker at the
                        // far end; when denomination is null the sticker is the only child and
                        // sits at the start.
                        Row(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            denomination?.let {
                                TextComponent(
                                    text = it,
                                    modifier = Modifier.automationId("redemption_card_denomination", false),
                                    style = LocalAppTheme.current.typography.label
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                            }
                            Sticker(
                                painter = resourcePainter(stickerIconRes),
                                modifier = Modifier.automationId("redemption_card_sticker", false),
                                colors = stickerIcon
                            )
                        }
                        // Title and subtitle stack under the header row with an 8 dp gap between
                        // them.
                        TextComponent(
                            text = title,
                            modifier = Modifier.automationId("redemption_card_title_brand", false),
                            style = LocalAppTheme.current.typography.title
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        TextComponent(
                            text = subtitle,
                            modifier = Modifier.automationId("redemption_card_subtitle_options_and_date", false),
                            style = LocalAppTheme.current.typography.body
                        )
                    }
                }
            }
        }
    }
}
