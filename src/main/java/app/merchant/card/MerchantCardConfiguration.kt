/*
 * Groups the sizes, shapes, spacing, text styles, button type and loader spacing that shape a
 * merchant card, so card variants differ only in data.
 */
package app.merchant.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal data class MerchantCardConfiguration(
    val cardSize: DpSize,
    val cardShape: RoundedCornerShape,
    val cardPadding: PaddingValues,
    val headerHeight: Dp,
    val headerShape: RoundedCornerShape,
    val logoSize: Dp,
    val logoVerticalOffset: Dp,
    val labelSectionHeight: Dp,
    val labelPaddingWithStrikethrough: PaddingValues,
    val labelPaddingWithNoStrikethrough: PaddingValues,
    val spacingAboveCtaButton: Dp,
    val ctaButtonSize: DpSize,
    val stickerPadding: PaddingValues,
    val outerLogoBorderWidth: Dp,
    val innerLogoBorderWidth: Dp,

    val pointTextStyle: @Composable () -> TextStyle,
    val strikethroughPointTextStyle: @Composable () -> TextStyle,
    val pointsTextFontSize: Float,
    val strikethroughPointsTextFontSize: Float,
    val ctaButtonType: CtaButtonType,
    val loaderTopSpacer: Dp,
    val loaderBottomSpacer: Dp,
)
