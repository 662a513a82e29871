/*
 * Provides two fixed merchant card presets, a compact default and a large one, as plain values of
 * the configuration type.
 */
package app.merchant.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults

/**
 * As a Kotlin object, both presets are built once on first access and shared by every caller.
 */
internal object MerchantCardConfigurations {

    /**
     * The compact card is 148 by 198 dp. Its corners are 10 dp at the top and 16 dp at the bottom,
     * and it has 8 dp of bottom padding against 4 dp on the other sides. The 68 dp logo is shifted
     * 40 dp upward relative to an 80 dp header. Both point text sizes are 12 with caption styles,
     * and the STANDARD CTA button is fixed at 132 by 36 dp.
     */
    val defaultConfiguration = MerchantCardConfiguration(
        cardSize = DpSize(
            width = 148.dp,
            height = 198.dp
        ),
        cardShape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomStart = 16.dp,
            bottomEnd = 16.dp
        ),
        cardPadding = PaddingValues(
            start = 4.dp,
            top = 4.dp,
            end = 4.dp,
            bottom = 8.dp
        ),
        headerHeight = 80.dp,
        headerShape = RoundedCornerShape(
            size = 6.dp
        ),
        logoSize = 68.dp,
        logoVerticalOffset = (-40).dp,

        labelSectionHeight = 38.dp,
        labelPaddingWithStrikethrough = PaddingValues(
            vertical = 3.dp
        ),
        labelPaddingWithNoStrikethrough = PaddingValues(
            top = 8.dp,
            bottom = 14.dp
        ),

        spacingAboveCtaButton = 4.dp,
        ctaButtonSize = DpSize(
            width = 132.dp,
            height = 36.dp
        ),
        stickerPadding = PaddingValues(
            top = 2.dp,
            start = 2.dp,
            end = 2.dp
        ),
        outerLogoBorderWidth = 2.dp,
        innerLogoBorderWidth = 1.dp,
        pointTextStyle = {
            WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.caption
        },
        strikethroughPointTextStyle = {
            WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption
        },
        pointsTextFontSize = 12f,
        strikethroughPointsTextFontSize = 12f,
        ctaButtonType = CtaButtonType.STANDARD,
        loaderTopSpacer = 10.dp,
        loaderBottomSpacer = 18.dp
    )

    /**
     * The large card is 226 by 312 dp, with uniform 16 dp corners and 8 dp padding on every side.
     * The 100 dp logo is shifted 50 dp upward over a 120 dp header. ctaButtonSize is DpSize.Zero
     * here, alongside the LARGE button type. Point text uses title and body styles at sizes 20 and
     * 16, and the loader spacers grow to 25 and 45 dp.
     */
    val largeConfiguration = MerchantCardConfiguration(
        cardSize = DpSize(
            width = 226.dp,
            height = 312.dp
        ),

        cardShape = RoundedCornerShape(
            size = 16.dp
        ),
        cardPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        ),

        headerHeight = 120.dp,
        headerShape = RoundedCornerShape(
            size = 8.dp
        ),
        logoSize = 100.dp,
        logoVerticalOffset = (-50).dp,

        labelSectionHeight = 70.dp,
        labelPaddingWithStrikethrough = PaddingValues(
            vertical = 12.dp
        ),
        labelPaddingWithNoStrikethrough = PaddingValues(
            vertical = 12.dp
        ),

        spacingAboveCtaButton = 2.dp,
        ctaButtonSize = DpSize.Zero,
        stickerPadding = PaddingValues(
            top = 4.dp,
            start = 4.dp,
            end = 4.dp
        ),
        outerLogoBorderWidth = 4.dp,
        innerLogoBorderWidth = 1.dp,

        pointTextStyle = {
            WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title
        },
        strikethroughPointTextStyle = {
            WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body
        },
        pointsTextFontSize = 20f,
        strikethroughPointsTextFontSize = 16f,
        ctaButtonType = CtaButtonType.LARGE,

        loaderTopSpacer = 25.dp,
        loaderBottomSpacer = 45.dp
    )
}
