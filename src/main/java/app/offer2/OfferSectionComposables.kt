/*
 * Renders an offer sticker card: a rounded, bordered column holding a brand image over up to three
 * lines of bottom text, with a sticker label drawn on top. The highlighted flag switches both the
 * text background and the sticker colour. Each text layout reports its line count through
 * syncLineCount, while lineCount sets the minimum lines shown.
 */
package app.offer2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder

val neutralColor = Color(0xFFE4F5E0)

/**
 * Shows the image at arUrl, with an OfferLabelContent for brandUrl as the placeholder, built in
 * this same column scope.
 */
@Composable
fun ColumnScope.renderBrandLink(arUrl: String, brandUrl: String) {
    // Padding follows height, so the 8 dp vertical padding falls inside the 120 dp box and leaves
    // 104 dp for the image.
    val modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)
        .align(Alignment.CenterHorizontally)
        .padding(vertical = 8.dp)

    NetworkImage(
        modifier = modifier,
        image = arUrl,
        contentScale = ContentScale.FillHeight,
        placeholder = OfferLabelContent(this, brandUrl),
    )
}

@Composable
fun renderOfferSticker(
    highlighted: Boolean,
    arUrl: String,
    brandUrl: String,
    stickerText: String,
    bottomText: String,
    lineCount: Int,
    syncLineCount: (Int) -> Unit,
) {
    // The card takes half of the screen width after 44 dp of spacing. For a 361 dp screen, (361 -
    // 44) / 2 = 158, because integer division drops the half before the Float conversion.
    val width = ((LocalConfiguration.current.screenWidthDp - 44) / 2).toFloat()

    Box(
        modifier = Modifier.width(width.dp),
    ) {
        // Clip comes first, so the rectangular background is still cut to the 8 dp rounded corners
        // the border traces.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, DesignTokensHolder.designTokensLazy.current.border.standard(), RoundedCornerShape(8.dp))
                .background(DesignTokensHolder.designTokensLazy.current.background.primary(), RectangleShape),
        ) {
            renderBrandLink(arUrl, brandUrl)
            // minLines is capped at 3 because Text rejects a minLines above maxLines. onTextLayout
            // reports the measured count after each layout.
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (highlighted) neutralColor else DesignTokensHolder.designTokensLazy.current.background.secondary(),
                        RectangleShape,
                    )
                    .padding(12.dp),
                text = bottomText,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 3,
                minLines = lineCount.coerceAtMost(3),
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.standard,
                onTextLayout = { textLayout ->
                    syncLineCount(textLayout.lineCount)
                },
            )
        }
        // Box draws later children on top, so this label overlaps the card's top-left corner,
        // inset 8 dp.
        renderImageStateAlternate(
            text = stickerText,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
            foregroundColor =
                if (highlighted) {
                    DesignTokensHolder.designTokensLazy.current.sticker.variants().highlighted()
                } else {
                    DesignTokensHolder.designTokensLazy.current.sticker.variants().getText()
                },
        )
    }
}
