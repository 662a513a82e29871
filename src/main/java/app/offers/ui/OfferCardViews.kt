/*
 * Builds the special offer card in Compose. OfferCardBody lays out the card content and then the
 * milestone progress list. Two entry points wrap that body in ImpressionView, each passing the
 * vertical LazyListState and a null horizontal scroll state. OfferScreenImpression puts the body
 * in OfferCardContainer with offerCardModifier and the state's selection flag.
 * OfferScreenWithModifier puts it in a clickable Material Surface, with the caller's modifier
 * placed before offerCardModifier.
 */
package app.offers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.offers.model.OfferCardState
import app.receipt2.ReceiptEvent
import offers.ui.MilestoneProgress

/**
 * Special offer card composables.
 */
internal object OfferCardViews {

    /**
     * Shared by both card wrappers. OfferSurface appends it after the caller's modifier, so the
     * caller's elements, such as padding, come before the full width and the automation id.
     */
    val offerCardModifier: Modifier =
        Modifier
            .fillMaxWidth()
            .automationId("cv_special_offer", false)

    /**
     * Draws a 16 dp circle. When checked it has a transparent border and a brand fill. When
     * unchecked it has a secondary border over the primary background. The icon is tinted with the
     * primary background color in both cases, so on an unchecked circle it matches the fill and
     * only the outline stands out.
     */
    @Composable
    internal fun OfferCheckmark(checked: Boolean) {
        val borderColor =
            if (checked) Color.Transparent else LocalDesignTokens.current.border.secondary()
        val backgroundColor =
            if (checked) {
                LocalDesignTokens.current.brand.primary()
            } else {
                LocalDesignTokens.current.background.primary()
            }

        // The padding comes after background, so the fill covers the whole 16 dp circle while the
        // icon gets 16 - 2 × 3 = 10 dp.
        Box(
            modifier = Modifier
                .size(16.dp)
                .border(1.dp, borderColor, CircleShape)
                .clip(CircleShape)
                .background(backgroundColor)
                .padding(3.dp)
                .automationId("offer_card_ar_checkmark", false),
        ) {
            Icon(
                painter = painterResource(DesignTokens.checkmarkSmall),
                contentDescription = null,
                tint = LocalDesignTokens.current.background.primary(),
            )
        }
    }

    /**
     * A null list draws nothing. Each item adds its own rows to the enclosing Column in list
     * order. Count and Percentage items both place a right-aligned caption above a bar inset 8 dp.
     * A Segment item adds a divider and a checkmark row instead.
     */
    @Composable
    internal fun ColumnScope.OfferProgressList(milestones: List<MilestoneProgress>?) {
        milestones?.forEach { item ->
            when (item) {
                is MilestoneProgress.Count -> {
                    text(
                        text = item.title,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 8.dp, bottom = 4.dp),
                        color = BonesTheme.colors.palette.textSecondary,
                        style = LocalTypography.current.body.caption,
                    )
                    // The segmented bar gets item.completed and item.total together with 4 dp and
                    // the theme's segment color. Its height is fixed here at 8 dp.
                    BonesSegmentedProgressIndicator(
                        SegmentedProgressSpec(
                            item.completed,
                            item.total,
                            4.dp,
                            BonesTheme.colors.palette.progressSegment,
                        ),
                        Modifier
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 8.dp)
                            .height(8.dp)
                            .automationId("offer_card_segmented_progress_indicator", false),
                    )
                }

                is MilestoneProgress.Percentage -> {
                    text(
                        text = item.title,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 8.dp, bottom = 4.dp),
                        color = BonesTheme.colors.palette.textSecondary,
                        style = LocalTypography.current.body.caption,
                    )
                    val indicatorModifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 8.dp)
                        .automationId("offer_card_linear_progress_indicator", false)
                    // Unlike the segmented bar, this indicator gets no height in its modifier, so
                    // its size comes from BonesLinearProgressIndicator.
                    BonesLinearProgressIndicator(
                        rememberProgressState(item.percentage, 0f),
                        indicatorModifier,
                        ProgressIndicatorStyle(BonesTheme.colors.palette.progressBar),
                    )
                }

                is MilestoneProgress.Segment -> {
                    // Every segment row starts with its own divider. That separates consecutive
                    // segments from each other and separates the first segment from whatever is
                    // drawn above it.
                    Divider(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        OfferCheckmark(checked = item.checked)
                        Spacer(Modifier.size(8.dp))
                        // weight(1f) gives the title the width left over after the checkmark, both
                        // spacers and the remaining text have been measured. A long title is cut
                        // to two lines with an ellipsis and does not push the remaining text out.
                        text(
                            text = item.titleText,
                            modifier = Modifier
                                .weight(1f)
                                .automationId("offer_card_ar_title_text", false),
                            color = if (item.checked) {
                                LocalDesignTokens.current.text.primary()
                            } else {
                                LocalDesignTokens.current.text.secondary()
                            },
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(Modifier.size(16.dp))
                        // Uses the brand color when checked, the same color as the filled
                        // checkmark. Otherwise it uses the secondary text color, matching the
                        // title.
                        text(
                            text = item.remainingText,
                            modifier = Modifier.automationId("offer_card_ar_remaining_text", false),
                            color = if (item.checked) {
                                LocalDesignTokens.current.brand.primary()
                            } else {
                                LocalDesignTokens.current.text.secondary()
                            },
                        )
                    }
                }
            }
        }

        // Extra bottom space when the list ends with a segment row
        if (milestones?.lastOrNull() is MilestoneProgress.Segment) {
            Spacer(Modifier.size(16.dp))
        }
    }

    /**
     * Takes no caller modifier. The card's look comes from OfferFooterButton, which passes
     * state.isSelected on to OfferCardContainer.
     */
    @Composable
    internal fun OfferScreenImpression(
        state: OfferCardState,
        verticalScrollState: LazyListState,
        impressionEvent: ReceiptEvent.StandaloneOfferImpression,
        componentKey: Any?,
        onClick: () -> Unit,
    ) {
        ImpressionView(
            componentKey = componentKey,
            impression = impressionEvent,
            horizontalScrollState = null,
            verticalScrollState = verticalScrollState,
        ) {
            OfferFooterButton(state, onClick)
        }
    }

    /**
     * Same impression wrapping as OfferScreenImpression, but the body goes through OfferSurface.
     * OfferSurface takes a caller modifier and does not read state.isSelected.
     */
    @Composable
    internal fun OfferScreenWithModifier(
        modifier: Modifier,
        state: OfferCardState,
        verticalScrollState: LazyListState,
        impressionEvent: ReceiptEvent.StandaloneOfferImpression,
        componentKey: Any?,
        onClick: () -> Unit,
    ) {
        ImpressionView(
            componentKey = componentKey,
            impression = impressionEvent,
            horizontalScrollState = null,
            verticalScrollState = verticalScrollState,
        ) {
            OfferSurface(state, modifier, onClick)
        }
    }

    /**
     * Example: when milestoneProgress is null, the content gets 8 dp of bottom padding and nothing
     * follows it. When it is non-null, the bottom padding is 0 dp. An empty list counts as
     * non-null, so the padding is 0 dp even though the progress list then draws nothing.
     */
    @Composable
    internal fun OfferCardBody(state: OfferCardState) {
        Column {
            val milestones = state.milestoneProgress
            // Each slot is a lambda that reads the same state, so CardContent decides where each
            // part sits and the Offer* composables decide what is drawn.
            CardContent(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                    // The progress list below supplies its own bottom spacing
                    bottom = if (milestones != null) 0.dp else 8.dp,
                ),
                image = { OfferImage(state) },
                title = { OfferTitle(state) },
                subtitle = { OfferSubtitle(state) },
                badge = { OfferBadge(state) },
                footer = { OfferFooter(state) },
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            )
            OfferProgressList(milestones)
        }
    }

    /**
     * Always uses the fixed offerCardModifier, so callers cannot add modifiers to this card.
     */
    @Composable
    internal fun OfferFooterButton(
        state: OfferCardState,
        onClick: () -> Unit,
    ) {
        OfferCardContainer(onClick, offerCardModifier, state.isSelected) {
            OfferCardBody(state)
        }
    }

    /**
     * Clicks are handled by the Surface itself, and the shape comes from the theme's card shape.
     */
    @Composable
    internal fun OfferSurface(
        state: OfferCardState,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier.then(offerCardModifier),
            shape = BonesTheme.shapes.card,
        ) {
            OfferCardBody(state)
        }
    }
}
