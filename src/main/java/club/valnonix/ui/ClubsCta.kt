/*
 * Renders a clubs call-to-action card in Compose. ClubsScreen wraps the card in impression
 * tracking tied to the list's vertical scroll, and ClubsCta draws a clickable, full-width surface
 * colored from the state's hex color string. ClubsContent walks a list of content blocks in order
 * and draws one of four kinds for each: a milestone progress bar, centered text, offers, or an
 * outlined button. Click callbacks are bundled into remembered handler objects so offers and
 * toggles carry the club id and enrollment flag. Spacing and text size change with the screen
 * location, DEFAULT or DISCOVER.
 */
package club.valnonix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import app.ui2.parseHexColor
import app.surface.BonesSurface
import app.text.AutoSizeText
import com.lanlevan.lanlevan.models.Offer
import impressions2.ImpressionView
import app.club.events.ClubsCtaImpressionEvent
import clubs.ui.cta.CtaButtonState
import clubs.ui.cta.CtaContentState
import clubs.ui.cta.CtaMilestoneState
import clubs.ui.cta.CtaMultiOfferState
import clubs.ui.cta.CtaOfferState
import clubs.ui.cta.CtaSingleOfferState
import clubs.ui.cta.CtaState2
import clubs.ui.cta.CtaTextState
import clubs.ui.cta.ScreenLocation
import progress.linear.BonesLinearProgressIndicator
import progress.linear.LinearProgressStyle
import progress.linear.rememberLinearProgressState
import app.bones2.BonesLocals
import app.style.wego.WeGoTheme

/**
 * Empty modifier base used to start the chains built in this file that don't take a caller's
 * modifier.
 */
val companionModifier: Modifier.Companion = Modifier

/**
 * Built once at top level and reused for milestones on the DISCOVER location, which get an 8dp top
 * gap.
 */
val paddedModifier: Modifier = companionModifier.padding(top = 8.dp)

/**
 * A tap anywhere on the surface passes the state's club id and enrollment flag to
 * onNavigateToClub. The body is drawn by OfferSectionContent with the same state and callbacks.
 */
@Composable
fun ClubsCta(
  modifier: Modifier,
  state: CtaState2,
  onNavigateToClub: (String, Boolean) -> Unit,
  onNavigateToOffer: (Offer) -> Unit
) : Unit = BonesSurface(
    modifier = modifier
        .fillMaxWidth(1f)
        .wrapContentHeight()
        .testTag("clubs_cta"),
    color = parseHexColor(state.color),
    onClick = { onNavigateToClub(state.clubId, state.isEnrolled) },
    content = {
        OfferSectionContent(
            state = state,
            onNavigateToClub = onNavigateToClub,
            onNavigateToOffer = onNavigateToOffer
        )
    }
)

/**
 * A full-width, 48dp-tall box with a 1dp theme-colored border and 4dp rounded corners. It sets no
 * click handler of its own, so it only shows the centered bold label.
 */
@Composable
fun CtaButton(text: String) : Unit = Box(
    modifier = companionModifier
        .fillMaxWidth(1f)
        .height(48.dp)
        .border(1.dp, WeGoTheme.colors.palette.border, RoundedCornerShape(4.dp))
        .testTag("clubs_cta_button"),
    contentAlignment = Alignment.Center,
) {
    Text(
        text,
        textAlign = TextAlign.Center,
        style = BonesLocals.localWeGoStyleCanvas.current.bold.medium
    )
}

/**
 * The header row puts the milestone label at the start and the progress label at the end.
 * AutoSizeText is capped at the regular small font size, so a long progress label can shrink but
 * never grows past the label's base size.
 */
@Composable
fun MilestoneCta(modifier: Modifier, state: CtaMilestoneState): Unit {
    val progressData = state.milestoneProgressData
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .testTag("clubs_cta_milestone"),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = companionModifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Milestone label
            Text(
                text = progressData.milestoneLabel,
                style = BonesLocals.localWeGoStyleCanvas.current.bold.small
            )

            AutoSizeText(
                text = progressData.progressLabel,
                modifier = companionModifier.padding(end = 2.dp),
                style = BonesLocals.localWeGoStyleCanvas.current.regular.small,
                maxFontSize = BonesLocals.localWeGoStyleCanvas.current.regular.small.fontSize
            )
        }

        // completionPercentage drives a remembered progress state. The bar takes its colors from
        // the milestone's color and accentColor, and the remaining style arguments are fixed
        // values.
        BonesLinearProgressIndicator(
            rememberLinearProgressState(progressData.completionPercentage, 0.1f),
            companionModifier.padding(top = 8.dp),
            LinearProgressStyle(state.color, state.accentColor, 0f, 0f, 24, 1980)
        )
    }
}
/**
 * Only vertical scrolling is tracked, since horizontalScrollState is null. The key and
 * impressionEvent go straight to ImpressionView, and the visible content is the ClubsCta card.
 */
@Composable
fun ClubsScreen(
    modifier: Modifier,
    state: CtaState2,
    verticalScrollState: LazyListState,
    impressionEvent: ClubsCtaImpressionEvent,
    key: Any?,
    onNavigateToClub: (String, Boolean) -> Unit,
    onNavigateToOffer: (Offer) -> Unit
): Unit = ImpressionView(
    key = key,
    impressionEvent = impressionEvent,
    horizontalScrollState = null,
    verticalScrollState = verticalScrollState,
    content = {
        ClubsCta(
            modifier = modifier,
            state = state,
            onNavigateToClub = onNavigateToClub,
            onNavigateToOffer = onNavigateToOffer
        )
    }
)

/**
 * Blocks are drawn in list order with 16dp between them, inside 16dp side padding, 8dp top and
 * 16dp bottom padding, over the content's background color.
 */
@Composable
fun ClubsContent(
    content: CtaContentState,
    clubId: String,
    isEnrolled: Boolean,
    screenLocation: ScreenLocation,
    onNavigateToClub: (String, Boolean) -> Unit,
    onNavigateToOffer: (Offer) -> Unit
) {
    // Offers only get top padding when the CTA shows no milestone or text
    val isReferralsFlow = (content.content.any { it is CtaMilestoneState } || content.content.any { it is CtaTextState })
    // Example: blocks [text, single offer] give isReferralsFlow = true, so the offer gets 0dp top
    // padding. Blocks [single offer, button] give 8dp.
    val topPadding = if (isReferralsFlow) 0.dp else 8.dp

    Column(
        modifier = companionModifier
            .fillMaxWidth()
            .background(content.backgroundColor)
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keyed on all four inputs, so the handler is rebuilt only when one of them changes. A
        // caller that passes new lambda instances on every recomposition will rebuild it each
        // time.
        val clickHandler: OfferClickHandler = remember(isEnrolled, onNavigateToOffer, onNavigateToClub, clubId) {
            OfferClickHandler(
                isEnrolled = isEnrolled,
                onNavigateToOffer = onNavigateToOffer,
                onNavigateToClub = onNavigateToClub,
                clubId = clubId
            )
        }

        // Branches are checked top to bottom. Any block that is not a milestone, text, offer or
        // button falls into the else branch and draws nothing.
        content.content.forEach { block ->
            when (block) {
                // 1. Milestones / Progress Bars
                is CtaMilestoneState -> {
                    // DISCOVER adds an 8dp top gap above the milestone; DEFAULT adds none.
                    val modifier = when(screenLocation) {
                        ScreenLocation.DEFAULT -> companionModifier
                        ScreenLocation.DISCOVER -> paddedModifier
                    }
                    MilestoneCta(modifier, block)
                }

                // 2. Informational Text
                is CtaTextState -> {
                    // DISCOVER uses the smaller regular text style; DEFAULT uses the medium one.
                    val style = when (screenLocation) {
                        ScreenLocation.DEFAULT -> BonesLocals.localWeGoStyleCanvas.current.regular.medium
                        ScreenLocation.DISCOVER ->  BonesLocals.localWeGoStyleCanvas.current.regular.small
                    }
                    Text(
                        text = block.text,
                        modifier = companionModifier
                            .padding(top = 12.dp, bottom = 4.dp)
                            .testTag("clubs_cta_text"),
                        color = block.color,
                        textAlign = TextAlign.Center,
                        style = style
                    )
                }

                // 3. Offers
                is CtaOfferState -> {
                    // The padding is 0dp or 8dp, depending on whether any milestone or text block
                    // exists anywhere in the list, not just before this offer.
                    val modifier = companionModifier.padding(top = topPadding)

                    // Single offers go to offersList. Multi offers go to ClubOffersSection, which
                    // also receives a toggle action. Any other offer subtype draws nothing here.
                    when(block) {
                        is CtaSingleOfferState -> offersList(modifier, block, clickHandler)
                        is CtaMultiOfferState -> ClubOffersSection(
                            modifier, block, clickHandler,
                            toggleOfferActions = remember(onNavigateToClub, clubId, isEnrolled) {
                                // Keyed on the club id, enrollment flag and club callback, so the
                                // same toggle action is reused across recompositions while those
                                // stay unchanged.
                                OfferToggleAction(
                                    onNavigateToClub = onNavigateToClub,
                                    clubId = clubId,
                                    isEnrolled = isEnrolled
                                )
                            }
                        )
                    }
                }

                is CtaButtonState -> CtaButton(block.text)

                else -> { /* Unknown state - do nothing */ }
            }
        }
    }
}
