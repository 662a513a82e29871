/*
 * Draws the header row of a brand-category accordion: a label of up to two lines, up to two brand
 * logos that appear only while collapsed, and a circular footer with a locale-formatted "view
 * more" count and an expand chevron. brandCategoryAccordionItem ties these together and passes one
 * expanded flag to both the logo section and the footer, so their animations switch at the same
 * moment. The logo, footer and chevron animations last 250 ms. Each logo is wrapped in
 * ImpressionView, with an event that the caller's factory builds from the logo's index and partner
 * brand. brandOfferRow separately forwards a single card's click and impression callbacks to
 * BrandOfferCard.
 */
package app.offers.ui3

import accordion.ExpandChevron
import android.icu.text.NumberFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import app.bones2.BonesDimensions
import app.bones2.BonesLocals
import brandcard.BrandCardData
import brandcardstate.BrandCardImpressionState
import brandcardview.BrandOfferCard
import app.discover.ui.BrandCategory
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import app.pointicon.TextComponent
import dimens.scaledDp
import images.CircleBrandImage
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions2.ImpressionView
import locale.AppLocale
import motion.tweenSpec
import res.R
import strings.localizedStringResource
import testing.withTestTag
import typography.LocalAppTypography

/**
 * Drives the 0.65 scale-in and scale-out of the logo section. Its 250 ms matches the
 * tweenSpec(250) calls in the footer, so the header's motions stay in step.
 */
private val contentFadeSpec = tween<Float>(durationMillis = 250)

/**
 * Typed for IntSize because expandHorizontally and shrinkHorizontally animate a size rather than a
 * float.
 */
private val fadeInSpec = tween<IntSize>(durationMillis = 250)

/**
 * The padded variants below are built once at file level, and each one stacks extra padding on top
 * of this horizontal padding.
 */
private val baseModifier =
    Modifier.padding(horizontal = BonesDimensions.standard.sizing.spacing.horizontalPadding)

private val bottomSpacedModifier =
    baseModifier.padding(bottom = BonesDimensions.standard.sizing.spacing.verticalPadding)

private val verticalSpacedModifier =
    baseModifier.padding(vertical = BonesDimensions.standard.sizing.spacing.verticalPadding)

/**
 * Pads the top with the regular vertical spacing but the bottom with the larger section bottom
 * padding.
 */
private val endSpacedModifier =
    baseModifier.padding(
        top = BonesDimensions.standard.sizing.spacing.verticalPadding,
        bottom = BonesDimensions.standard.sizing.spacing.sectionBottomPadding,
    )

private val bottomModifier =
    baseModifier.padding(bottom = BonesDimensions.standard.sizing.spacing.bottomPadding)

/**
 * Shows the logos for the collapsed state and an empty Row for the expanded state, animating
 * between them whenever expanded changes.
 */
@Composable
fun brandCategorySection(
    brands: List<BrandCardData>,
    expanded: Boolean,
    impressionKey: Any,
    lazyState: LazyListState,
    brandItemFactory: (Int, RawPartnerBrand) -> ImpressionEvent,
) {
    // The entering content grows from the start edge while scaling up from 0.65, and the leaving
    // content shrinks toward the start edge. SizeTransform(clip = false) keeps children from being
    // cut off while the size animates.
    AnimatedContent(
        targetState = expanded,
        transitionSpec = {
            (expandHorizontally(fadeInSpec, Alignment.Start) + scaleIn(contentFadeSpec, initialScale = 0.65f)) togetherWith
                (shrinkHorizontally(fadeInSpec, Alignment.Start) + scaleOut(contentFadeSpec, targetScale = 0.65f)) using
                SizeTransform(clip = false)
        },
    ) { isExpanded ->
        Row(
            modifier = Modifier
                .composed(factory = sectionModifierFactory)
                .padding(end = BonesDimensions.standard.sizing.spacing.brandSpacing),
            horizontalArrangement = Arrangement.spacedBy(BonesDimensions.standard.sizing.spacing.brandSpacing),
        ) {
            // Collapsed sections preview the brand logos inline.
            if (!isExpanded) {
                // The caller passes at most two brands here, so the factory only ever receives
                // index 0 or 1.
                brands.forEachIndexed { index, brandData ->
                    val event = brandItemFactory(index, brandData.partnerBrand)
                    // Every logo shares the same impressionKey and lazyState, so the logos are
                    // told apart only by the event the factory builds.
                    ImpressionView(
                        key = impressionKey,
                        event = event,
                        onImpression = null,
                        lazyListState = lazyState,
                    ) {
                        CircleBrandImage(brandData.imageUrl, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * With a non-zero remainingCount, the count text collapses away on expand and the chevron animates
 * between its collapsed and expanded sizes. With zero, the chevron stays at the expanded size in
 * both states.
 */
@Composable
fun viewMoreFooter(
    remainingCount: Int,
    expanded: Boolean,
    pointsTextColor: Color,
) {
    // drawBehind comes before clip(CircleShape), so the coloured rectangle it paints is not
    // clipped to the circle. Only the background and the border after the clip are circular, and
    // the rectangle can reach past the right edge.
    Box(
        modifier = Modifier
            .composed(factory = sectionModifierFactory)
            .aspectRatio(BonesLocals.aspectRatios.footer, false)
            .drawBehind {
                // Fills the right half of the footer, extended by the divider width.
                drawRect(
                    color = pointsTextColor,
                    topLeft = Offset(size.width / 2, 0f),
                    size = Size(
                        size.width / 2 + BonesDimensions.standard.sizing.dividerWidth.toPx(),
                        size.height,
                    ),
                )
            }
            .clip(CircleShape)
            .background(BonesLocals.colors.background.secondary, RectangleShape)
            .border(
                BonesDimensions.standard.sizing.spacing.borderWidth,
                BonesLocals.colors.border.primary,
                CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Chosen on every recomposition. animateContentSize on the chevron smooths the jump
            // between the two sizes over 250 ms.
            val iconSize = if (expanded) {
                scaledDp(BonesDimensions.standard.sizing.spacing.expandedIconSize)
            } else {
                scaledDp(BonesDimensions.standard.sizing.spacing.collapsedIconSize)
            }
            if (remainingCount != 0) {
                // The text is visible only while collapsed, and it enters and exits by growing
                // from and shrinking toward the start edge.
                AnimatedVisibility(
                    visible = !expanded,
                    enter = expandHorizontally(tweenSpec(250), Alignment.Start),
                    exit = shrinkHorizontally(tweenSpec(250), Alignment.Start),
                ) {
                    val formatResource =
                        localizedStringResource(R.string.view_more_format)

                    // The count is formatted for AppLocale.current before it is put into the
                    // localized pattern, so grouping follows the app locale. For example, 1234
                    // becomes "1,234" under US English.
                    val formattedText =
                        formatResource.format(
                            NumberFormat.getNumberInstance(AppLocale.current).format(remainingCount)
                        )

                    TextComponent(
                        text = formattedText,
                        modifier = Modifier.padding(start = BonesDimensions.standard.sizing.spacing.countStartPadding),
                        textStyle = LocalAppTypography.current.styles.countLabel,
                    )
                }
                ExpandChevron(
                    expanded,
                    Modifier
                        .animateContentSize(tweenSpec(250))
                        .size(iconSize),
                )
            } else {
                // Zero remaining brands means there is no count text, so the chevron keeps one
                // fixed size and needs no size animation.
                ExpandChevron(
                    expanded,
                    Modifier.size(scaledDp(BonesDimensions.standard.sizing.spacing.expandedIconSize)),
                )
            }
        }
    }
}

/**
 * A thin wrapper: every click reports the one impressionEvent the caller passed in, and
 * impressions are passed to onBrandImpression with the brand and index unchanged. The footer slot
 * is left empty.
 */
@Composable
fun brandOfferRow(
    brandData: BrandCardData,
    onSelect: (ComposeImpressionEvent) -> Unit,
    onBrandImpression: (BrandCardData, Int) -> Unit,
    modifier: Modifier,
    leadingState: BrandCardImpressionState,
    impressionEvent: ComposeImpressionEvent,
    contentState: BrandCardImpressionState,
    trailingState: BrandCardImpressionState,
) {
    BrandOfferCard(
        modifier = modifier,
        brandData = brandData,
        onClick = { onSelect(impressionEvent) },
        onImpression = { brand, index -> onBrandImpression(brand, index) },
        leadingState = leadingState,
        contentState = contentState,
        trailingState = trailingState,
        footer = {},
    )
}

/**
 * Must be called from a RowScope, because the label needs weight(). The label, the logo section
 * and the footer become consecutive children of the caller's Row.
 */
@Composable
fun brandCategoryAccordionItem(
    scope: RowScope,
    accordionData: BrandCategory,
    expanded: Boolean,
    containerColor: Color,
    impressionKey: Any,
    lazyState: LazyListState,
    brandItemFactory: (Int, RawPartnerBrand) -> ImpressionEvent,
) {
    val categoryLabel = accordionData.categoryLabel

    TextComponent(
        text = categoryLabel,
        modifier = with(scope) {
            // weight(1f, fill = true) gives the label whatever width the logos and footer leave,
            // so a long category name is squeezed and ellipsized after two lines.
            Modifier
                .padding(end = BonesDimensions.standard.sizing.spacing.labelEndPadding)
                .weight(1f, fill = true)
        }.withTestTag("brand_category_accordion_header_label", false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textStyle = LocalAppTypography.current.styles.headerLabel,
    )

    val brands = accordionData.brands

    // Only the first two brands are previewed; the footer counts the rest.
    brandCategorySection(
        brands = brands.take(2),
        expanded = expanded,
        impressionKey = impressionKey,
        lazyState = lazyState,
        brandItemFactory = brandItemFactory,
    )

    // For example, seven brands give 5, and one brand gives -1, which is clamped to 0, so the
    // footer shows no count.
    val remainingCount =
        (brands.size - 2).coerceAtLeast(0)

    // containerColor fills the rectangle drawn behind the footer.
    viewMoreFooter(
        remainingCount = remainingCount,
        expanded = expanded,
        pointsTextColor = containerColor,
    )
}
