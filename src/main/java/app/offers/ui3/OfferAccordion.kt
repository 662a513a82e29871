/*
 * Builds a collapsible offer-category row: a two-line label, up to two offer thumbnails and a
 * footer tile with a chevron and a count of offers not shown. renderAccordionCategory lays all
 * three out in the caller's Row and passes the same isSelected flag to renderItems and
 * renderViewMoreFooter, so thumbnails and footer label animate in step. The padding modifiers and
 * tweens are built once on the object and shared, including by AccordionItemRenderer.
 */
package app.offers.ui3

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import app.accordion.AccordionChevron
import app.animation.accordionTween
import app.bones2.BonesDimensions2
import app.bones2.LocalTypography
import app.brandimage.NetworkImage
import app.discover.ui.OfferCategory
import app.discover.ui.OfferListItemState
import app.impressions.ImpressionTracker
import app.pointicon.TextComponent
import app.resources.R
import ui.strings.LocaleStrings
import automation.automationId
import app.ui.fontScaled
import app.time.format.NumberFormats
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionEvent

object OfferAccordion {
    /**
     * Two 250 ms tweens are needed because a tween is typed by its value: the IntSize one drives
     * horizontal expand, shrink and resizing, the Float one drives scaling.
     */
    val expandAnimationSpec = tween<IntSize>(durationMillis = 250)
    val scaleAnimationSpec = tween<Float>(durationMillis = 250)

    /**
     * Chained paddings add up, so every position modifier keeps the same horizontal inset and
     * differs only in its vertical padding.
     */
    val itemBasePadding = Modifier.padding(horizontal = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardItemHorizontalPadding)
    val topItemModifier = itemBasePadding.padding(bottom = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardItemVerticalPadding)
    val middleItemModifier = itemBasePadding.padding(vertical = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardItemVerticalPadding)
    val bottomItemModifier = itemBasePadding.padding(
        top = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardItemVerticalPadding,
        bottom = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardLastItemSpacing
    )
    val singleItemModifier = itemBasePadding.padding(bottom = BonesDimensions2.dimensions.accordion.offerAccordion.offerCardItemSpacing)

    @Composable
    fun renderItems(
        items: List<OfferListItemState>,
        isSelected: Boolean,
        impressionKey: Any,
        listState: LazyListState?,
        onOfferClick: (Int, Offer) -> ImpressionEvent
    ) {
        // When isSelected flips, incoming content grows from the start edge while scaling up from
        // 65% and outgoing content shrinks toward the start while scaling down to 65%, both at
        // once; SizeTransform with clip = false resizes the container over 250 ms without cutting
        // off the scaled content.
        AnimatedContent(
            targetState = isSelected,
            transitionSpec = {
                expandHorizontally(animationSpec = expandAnimationSpec, expandFrom = Alignment.Start) +
                    scaleIn(animationSpec = scaleAnimationSpec, initialScale = 0.65f) togetherWith
                    shrinkHorizontally(animationSpec = expandAnimationSpec, shrinkTowards = Alignment.Start) +
                        scaleOut(animationSpec = scaleAnimationSpec, targetScale = 0.65f) using
                    SizeTransform(clip = false) { _, _ -> expandAnimationSpec }
            }
        ) { targetState ->
            Row(
                modifier = Modifier
                    .composed { this }
                    .padding(end = BonesDimensions2.dimensions.accordion.offerAccordion.cardSpacing),
                horizontalArrangement = Arrangement.spacedBy(BonesDimensions2.dimensions.accordion.offerAccordion.cardSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Thumbnails exist only in the unselected state; when selected the Row holds only
                // its end padding, so the transition collapses it and the weighted header gains
                // the freed width.
                if (!targetState) {
                    // onOfferClick runs during composition for each item, given its index in the
                    // shown list, and its returned event is what the tracker reports; padding
                    // precedes the border, so the border is drawn inside the padded area.
                    items.forEachIndexed { index, item ->
                        ImpressionTracker(
                            modifier = Modifier
                                .padding(BonesDimensions2.dimensions.accordion.offerAccordion.cardPadding)
                                .border(
                                    BonesDimensions2.dimensions.accordion.offerAccordion.cardBorderWidth,
                                    BonesDimensions2.colors.palette.cardBorder,
                                    BonesDimensions2.shapes.card
                                ),
                            impressionKey = impressionKey,
                            impressionEvent = onOfferClick(index, item.offer),
                            onImpression = null,
                            listState = listState
                        ) {
                            // matchHeightConstraintsFirst = true sizes from height first, so each
                            // thumbnail's width follows the row height at the card ratio; Fit
                            // keeps the whole image visible.
                            NetworkImage(
                                modifier = Modifier
                                    .aspectRatio(BonesDimensions2.ratios.offerCard, matchHeightConstraintsFirst = true)
                                    .clip(BonesDimensions2.shapes.card),
                                imageUrl = item.offer.imageUrl,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Footer tile at the offer-card ratio, width-first unlike the thumbnails; hiddenProperties is
     * the count of offers not shown and itemsCount is the colour painted behind the tile's right
     * half.
     */
    @Composable
    fun renderViewMoreFooter(hiddenProperties: Int, isSelected: Boolean, itemsCount: Color) {
        Box(
            modifier = Modifier
                .composed { this }
                .padding(BonesDimensions2.dimensions.accordion.offerAccordion.cardPadding)
                .aspectRatio(BonesDimensions2.ratios.offerCard, matchHeightConstraintsFirst = false)
                // Paints from the horizontal centre past the right edge, behind the clipped card.
                .drawBehind {
                    // Because drawBehind comes before clip, this rect is not cut to the card
                    // shape. Width is half the box plus both paddings in pixels: a 200 px box with
                    // paddings totalling 48 px gives a rect from x = 100, 148 px wide, ending 48
                    // px past the right edge.
                    drawRect(
                        color = itemsCount,
                        topLeft = Offset(size.width / 2, 0f),
                        size = Size(
                            size.width / 2 + (BonesDimensions2.dimensions.accordion.contentPadding +
                                BonesDimensions2.dimensions.accordion.offerAccordion.cardPadding).toPx(),
                            size.height
                        )
                    )
                }
                .clip(BonesDimensions2.shapes.card)
                .background(BonesDimensions2.colors.background.card, RectangleShape)
                .border(
                    BonesDimensions2.dimensions.accordion.offerAccordion.cardBorderWidth,
                    BonesDimensions2.colors.palette.cardBorder,
                    BonesDimensions2.shapes.card
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Switches between the expanded and collapsed chevron sizes with selection; both
                // go through fontScaled so they follow the font scale.
                val chevronSize = if (isSelected) {
                    fontScaled(BonesDimensions2.dimensions.accordion.offerAccordion.chevronExpandedSize)
                } else {
                    fontScaled(BonesDimensions2.dimensions.accordion.offerAccordion.chevronCollapsedSize)
                }
                // When the count is zero, as with two or fewer offers, only a fixed expanded-size
                // chevron is shown, with no label and no size animation.
                if (hiddenProperties != 0) {
                    // The label slides in from the start edge when deselected and out when
                    // selected, over 250 ms.
                    AnimatedVisibility(
                        visible = !isSelected,
                        enter = expandHorizontally(accordionTween(250), Alignment.Start),
                        exit = shrinkHorizontally(accordionTween(250), Alignment.Start)
                    ) {
                        // The count gets locale digit grouping before it is substituted into the
                        // localized format, e.g. 1234 under an English locale becomes 1,234.
                        TextComponent(
                            text = LocaleStrings.stringResource(R.string.view_more_format).format(
                                NumberFormat.getNumberInstance(NumberFormats.defaultLocale).format(hiddenProperties)
                            ),
                            modifier = Modifier
                                .padding(start = BonesDimensions2.dimensions.accordion.offerAccordion.viewMoreTextStartPadding),
                            style = LocalTypography.current.styles.viewMoreLabel
                        )
                    }
                    // animateContentSize eases the chevron between its two sizes instead of
                    // jumping when isSelected changes.
                    AccordionChevron(
                        isSelected,
                        Modifier.animateContentSize(accordionTween(250)).size(chevronSize),
                        Color.Transparent,
                        null
                    )
                } else {
                    AccordionChevron(
                        isSelected,
                        Modifier.size(fontScaled(BonesDimensions2.dimensions.accordion.offerAccordion.chevronExpandedSize)),
                        Color.Transparent,
                        null
                    )
                }
            }
        }
    }

    @Composable
    fun renderAccordionCategory(
        child: RowScope,
        category: OfferCategory,
        isSelected: Boolean,
        itemsCount: Color,
        impressionKey: Any,
        listState: LazyListState,
        onOfferClick: (Int, Offer) -> ImpressionEvent
    ) {
        // weight(1f, fill = true) gives the label whatever width remains after the thumbnails and
        // footer are measured, ellipsizing past two lines.
        TextComponent(
            text = category.categoryLabel,
            modifier = with(child) {
                Modifier
                    .padding(end = BonesDimensions2.dimensions.accordion.offerAccordion.headerTextEndPadding)
                    .weight(1f, fill = true)
                    .automationId("offer_category_accordion_header_label", false)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.styles.headerLabel
        )

        renderItems(
            items = category.offerProperties.take(2),
            isSelected = isSelected,
            impressionKey = impressionKey,
            listState = listState,
            onOfferClick = onOfferClick
        )

        // Offers past the first two are counted for the footer: 5 offers give 3, while 1 offer
        // gives -1, which coerceAtLeast clamps to 0.
        val hiddenCount = category.offerProperties.size - 2
        renderViewMoreFooter(hiddenProperties = hiddenCount.coerceAtLeast(0), isSelected = isSelected, itemsCount = itemsCount)
    }
}
