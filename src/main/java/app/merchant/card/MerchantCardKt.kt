/*
 * Builds a merchant promotion card in Jetpack Compose from a Merchant model and a
 * MerchantCardConfiguration, which supplies the sizes, shapes, paddings, text styles and button
 * type. MerchantCard picks the call-to-action label and passes plain values to MerchantCardLayout.
 * That layout stacks, inside a shadowed and clickable card, the header image with detail tags laid
 * over it, the circular logo, the point labels, a spacer and the button. MerchantCardLoading draws
 * a shimmer version that reuses the card's outer width, shape, padding, header height and logo
 * size. No state is kept here; the configuration object is passed down to every composable.
 */
package app.merchant.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.brandimage.CircleBrandImage
import app.brandimage.NetworkImageWithFallback
import app.button.LabeledButton
import app.button.TextButton
import ui.strings.LocaleStrings
import designtokens.DesignTokens
import app.merchant.model.Merchant
import app.merchant.model.MerchantDetail
import app.pointicon.PointIcon
import app.pointicon.PointIconAnnotated
import app.resources.Drawables
import app.resources4.StringIds
import app.theme.renderImageStateWithDefaults
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerCircle
import app.ui.components.ShimmerTextLine
import app.ui.components.VerticalSpacer
import app.ui.components.renderGradientCard
import app.ui.modifiers.animatedClickable
import app.ui.palette.resolveColors
import app.ui.shadow.dropShadow
import app.ui2.parseStrikeTags
import com.eldatra.frisbee.component.text.PointIconStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws the header image cropped to the full width at configuration.headerHeight and clipped to
 * headerShape. The placeholder box uses the same width, height and clip, adding a subtle border on
 * a secondary background, so the header slot keeps its size whichever content is shown.
 */
@Composable
fun MerchantBlock(imageUrl: String, configuration: MerchantCardConfiguration) {
    NetworkImageWithFallback(
        modifier = Modifier
            .fillMaxWidth()
            .height(configuration.headerHeight)
            .clip(configuration.headerShape),
        imageUrl = imageUrl,
        contentScale = ContentScale.Crop,
        placeholder = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(configuration.headerHeight)
                    .clip(configuration.headerShape)
                    .border(1.dp, DesignTokens.colors.border.subtle, configuration.headerShape)
                    .background(DesignTokens.colors.background.secondary, RectangleShape),
            )
        },
    )
}

@Composable
fun MerchantButton(
    text: String,
    configuration: MerchantCardConfiguration,
    onClick: () -> Unit,
) {
    // STANDARD gets a fixed width from ctaButtonSize.width, while LARGE leaves sizing to
    // LabeledButton. Any other type renders nothing, but MerchantCardLayout still adds
    // spacingAboveCtaButton above this empty slot.
    when (configuration.ctaButtonType) {
        CtaButtonType.STANDARD -> {
            TextButton(
                modifier = Modifier
                    .width(configuration.ctaButtonSize.width),
                text = text,
                onClick = onClick,
                colors = MerchantButtonDefaults.unselectedIcon,
            )
        }
        CtaButtonType.LARGE -> {
            LabeledButton(text, onClick, colors = MerchantButtonDefaults.unselectedIconSecondary)
        }
        else -> {
        }
    }
}

@Composable
fun MerchantCardContent(
    logoUrl: String,
    headerUrl: String,
    title: String,
    details: ImmutableList<MerchantDetail>,
    configuration: MerchantCardConfiguration,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(configuration.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Later children of a Box draw on top, so the detail tags from MerchantItemList appear
        // over the header image rather than below it.
        Box {
            MerchantBlock(headerUrl, configuration)
            MerchantItemList(details, configuration)
        }
        // The outer border is painted in the card background colour, which reads as a gap around
        // the logo. CircleBrandImage receives the sum of both widths, so an outer width of 2dp and
        // an inner width of 1dp give 3dp.
        CircleBrandImage(
            imageUrl = logoUrl,
            contentDescription = title,
            modifier = Modifier
                .size(configuration.logoSize)
                .border(configuration.outerLogoBorderWidth, DesignTokens.colors.background.primary, CircleShape)
                .background(DesignTokens.colors.background.primary, CircleShape),
            null,
            borderColor = DesignTokens.colors.border.primary,
            borderWidth = configuration.outerLogoBorderWidth + configuration.innerLogoBorderWidth,
            placeholderRes = Drawables.no_image,
            14,
            errorRes = Drawables.no_image,
        )
    }
}

@Composable
fun MerchantLabel(points: String?, strikethroughPoints: String?, configuration: MerchantCardConfiguration) {
    // The current pixel density is read first so that the replacement Density keeps it and only
    // resets fontScale. With a user font scale of 1.3, the point text is measured as if the scale
    // were 1.0.
    val density = LocalDensity.current.density
    // Point labels are laid out without the user's font scale.
    CompositionLocalProvider(LocalDensity provides Density(density, fontScale = 1f)) {
        Column(
            modifier = Modifier
                .height(configuration.labelSectionHeight)
                .padding(
                    if (strikethroughPoints.isNullOrBlank()) {
                        configuration.labelPaddingWithNoStrikethrough
                    } else {
                        configuration.labelPaddingWithStrikethrough
                    },
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Points are passed through even when null. The text stays on one line and is
            // ellipsized, so it cannot push past the fixed labelSectionHeight.
            PointIcon(
                text = points,
                textStyle = configuration.pointTextStyle(),
                color = DesignTokens.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // The second row appears only for a non-blank value. parseStrikeTags turns the raw
            // string into annotated text for PointIconAnnotated, which draws it with the grey icon
            // style in the primary text colour.
            strikethroughPoints?.takeIf { it.isNotBlank() }?.let {
                PointIconAnnotated(
                    text = it.parseStrikeTags(),
                    textStyle = configuration.strikethroughPointTextStyle(),
                    color = DesignTokens.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    iconStyle = PointIconStyle.GREY,
                )
            }
        }
    }
}

@Composable
fun MerchantCardLayout(
    logoUrl: String,
    headerUrl: String,
    title: String,
    ctaLabel: String,
    points: String?,
    strikethroughPoints: String?,
    details: ImmutableList<MerchantDetail>,
    modifier: Modifier,
    configuration: MerchantCardConfiguration,
    onClick: () -> Unit,
) {
    // remember keyed on onClick keeps the same wrapper lambda across recompositions until the
    // caller passes a new callback. The button below receives the raw onClick, so tapping the card
    // or the button calls the same callback.
    val clickAction = remember(onClick) { { onClick() } }
    // Modifier order matters here. The caller's modifier is outermost, and the shadow is drawn
    // before the width and background are applied. Padding comes last, so it insets the content
    // inside the painted card shape.
    Column(
        modifier = modifier
            .dropShadow(DesignTokens.shadows.raised, configuration.cardShape)
            .animatedClickable(onClick = clickAction)
            .width(configuration.cardSize.width)
            .background(
                color = DesignTokens.colors.background.primary,
                shape = configuration.cardShape,
            )
            .padding(configuration.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MerchantCardContent(logoUrl, headerUrl, title, details, configuration)
        MerchantLabel(points, strikethroughPoints, configuration)
        VerticalSpacer(configuration.spacingAboveCtaButton)
        MerchantButton(ctaLabel, configuration, onClick)
    }
}

@Composable
fun MerchantCard(
    merchant: Merchant,
    modifier: Modifier = Modifier,
    configuration: MerchantCardConfiguration = MerchantCardConfigurations.defaultConfiguration,
    onClick: () -> Unit,
) {
    // A null or blank label, for example "   ", falls back to the localized default button text.
    val ctaLabel = merchant.ctaLabel.takeIf { !it.isNullOrBlank() }
        ?: LocaleStrings.stringResource(StringIds.merchant_card_cta_button_default_label)
    MerchantCardLayout(
        logoUrl = merchant.logoUrl,
        headerUrl = merchant.headerUrl,
        title = merchant.title,
        ctaLabel = ctaLabel,
        points = merchant.points,
        strikethroughPoints = merchant.strikethroughPoints,
        details = merchant.details,
        modifier = modifier,
        configuration = configuration,
        onClick = onClick,
    )
}


/**
 * The default shimmer colours are one base colour at alpha 0.9, 0.2 and 0.9, a fade from opaque to
 * faint and back that the shimmer components receive as their colour list.
 */
@Composable
fun MerchantCardLoading(
    colors: List<Color> = listOf(
        Color(0xFFF3F3F3).copy(alpha = 0.9f),
        Color(0xFFF3F3F3).copy(alpha = 0.2f),
        Color(0xFFF3F3F3).copy(alpha = 0.9f),
    ),
    configuration: MerchantCardConfiguration = MerchantCardConfigurations.defaultConfiguration,
) {
    // This uses the same outer modifier chain as MerchantCardLayout but without animatedClickable,
    // so the loading card does not respond to taps.
    Column(
        modifier = Modifier
            .dropShadow(DesignTokens.shadows.raised, configuration.cardShape)
            .width(configuration.cardSize.width)
            .background(color = DesignTokens.colors.background.primary, configuration.cardShape)
            .padding(configuration.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(configuration.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The gradient block takes the header's height and clip, in the header's position.
            renderGradientCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(configuration.headerHeight)
                    .clip(configuration.headerShape),
                colors = colors,
            )
            // Unlike the real logo, this circle uses a fixed 2dp border instead of the configured
            // outer and inner widths.
            ShimmerCircle(
                Modifier
                    .border(2.dp, DesignTokens.colors.background.primary, CircleShape)
                    .size(configuration.logoSize)
                    .background(DesignTokens.colors.background.primary, CircleShape),
                0,
                colors,
            )
        }
        // loaderTopSpacer and loaderBottomSpacer set the gaps around the short title shimmer line,
        // which is forced to 85dp by requiredWidth whatever the parent's constraints.
        VerticalSpacer(configuration.loaderTopSpacer)
        ShimmerTextLine(
            Modifier
                .requiredWidth(85.dp)
                .height(16.dp),
            DesignTokens.shapes.rounded.extraSmall,
            colors,
        )
        VerticalSpacer(configuration.loaderBottomSpacer)
        // The list shimmer is 36dp tall, inset 4dp on each side, and clipped with the header shape
        // rather than a separate one.
        DefaultShimmerList(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 4.dp)
                .clip(configuration.headerShape),
            list = colors,
        )
    }
}

/**
 * The BoxScope receiver provides align(), so this can only be called inside a Box, as
 * MerchantCardContent does. Its tags are anchored at the top start corner and wrap to new rows
 * with 4dp gaps both ways.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.MerchantItemList(
    items: ImmutableList<MerchantDetail>,
    configuration: MerchantCardConfiguration,
) {
    // Detail tags wrap over the header image, anchored to its top start corner.
    FlowRow(
        modifier = Modifier
            .padding(configuration.detailsPadding)
            .align(Alignment.TopStart),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each detail becomes one label, with the title as text and colours from resolveColors on
        // the item's colour. An empty list leaves the FlowRow with no children, so the header
        // shows without tags.
        items.forEach { item ->
            renderImageStateWithDefaults(
                label = item.title,
                colors = item.color.resolveColors(true),
            )
        }
    }
}
