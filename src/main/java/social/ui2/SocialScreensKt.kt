/*
 * Renders a milestone detail screen for one app from a MilestoneState. SocialScreen picks a layout
 * for each state: a support section while loading, an error screen with reload and back, or
 * AppDetailContent on success. AppDetailContent reports a GameLandingViewed event, then lays out a
 * collapsing header (PromoCard) over a scrolling body. That body stacks CategorySection,
 * ContentSection, AppRows and ItemRows, each fed straight from the success state. Apart from
 * remembered scroll, header and animation state, nothing here keeps data; taps leave only through
 * the callbacks passed in.
 */
package social.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import rewards.errorview.displayErrorState
import app.appbar.CollapsibleHeaderScaffold
import androidx.compose.foundation.lazy.rememberLazyListState
import app.ui.zoom.CarouselAlphaState
import app.fullscreen.FullscreenToggle
import com.eldatra.frisbee.component.text.PointIconStyle
import app.drarifen.MilestoneErrorScreen
import app.drarifen.MilestoneRow
import app.drarifen.PointsCard
import app.drarifen.StickerList
import app.drarifen.SupportSection
import app.drarifen.milestoneCard
import app.analyticsevents.GameLandingViewed
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.brandimage.NetworkImage
import app.rewards.model.BonusMilestonesSection
import app.rewards.model.CompletedMilestone
import app.rewards.model.IncompleteMilestone
import app.rewards.model.NextUpSection
import app.rewards.model.Sticker
import app.rewards.model.StickerType
import com.lanlevan.lanlevan.R
import app.rewards.state.MilestoneState
import app.rewards.state.toCardState
import ui.strings.stringResource as localizedString
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** Size of the app icon; half of it overlaps the bottom edge of the header image. */
val bottomPadding: Dp = 88.dp

@Composable
fun SocialScreen(
    uiState: MilestoneState,
    onSupportPressed: (String?) -> Unit,
    onNextUpPressed: (String) -> Unit,
    onBackPressed: () -> Unit,
    onSeeMorePressed: () -> Unit,
    onAppPressed: (String) -> Unit,
    onReload: () -> Unit,
    source: String
) {
    // Any MilestoneState other than these three falls through to the empty else branch, so nothing
    // is drawn for it.
    when (uiState) {
        is MilestoneState.MilestoneLoading -> {
            // Keying remember on onSupportPressed keeps the same null-argument lambda across
            // recompositions and rebuilds it only when the caller passes a new callback.
            SupportSection(
                onSupportPressed = remember(onSupportPressed) { { onSupportPressed(null) } },
                onBackPressed = onBackPressed
            )
        }
        is MilestoneState.MilestoneSuccess -> {
            // The support callback is bound to this state's appId here, so AppDetailContent and
            // its children never see the id-taking form.
            AppDetailContent(
                uiState,
                { onSupportPressed(uiState.appId) },
                onNextUpPressed,
                onBackPressed,
                onSeeMorePressed,
                onAppPressed,
                source
            )
        }
        is MilestoneState.MilestoneError -> {
            // The same remembered null-argument support lambda as in the loading branch is used;
            // the string tags this error screen, and the trailing block supplies its navigation
            // icon.
            MilestoneErrorScreen(
                onReload,
                remember(onSupportPressed) { { onSupportPressed(null) } },
                "game_landing"
            ) {
                // The icon has no content description, so accessibility services get no label for
                // the back button.
                IconButton(onClick = { onBackPressed() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        else -> {}
    }
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun AppDetailContent(
    uiState: MilestoneState.MilestoneSuccess,
    onSupportPressed: () -> Unit,
    onNextUpPressed: (String) -> Unit,
    onBackPressed: () -> Unit,
    onSeeMorePressed: () -> Unit,
    onAppPressed: (String) -> Unit,
    source: String
) {
    // nextUpMilestone may be null, so nextUpId and nextUpTitle are null then and are passed on as
    // null.
    val appId = uiState.appId
    val nextUp = uiState.nextUpMilestone
    val nextUpId = nextUp?.id
    val nextUpTitle = nextUp?.title
    // The result is true if at least one sticker is a promotion sticker; an empty sticker list
    // gives false.
    val hasPromo = uiState.appStickers.any { it.type == StickerType.APP_STICKER_TYPE_PROMOTION }
    val stickers = uiState.appStickers.map { it.type }
    // This call runs in the composable body, so it runs again on every recomposition of
    // AppDetailContent, not once per screen visit.
    displayErrorState(
        GameLandingViewed(
            appId,
            uiState.appTitle,
            nextUpId,
            nextUpTitle,
            uiState.contentType,
            source,
            isPromo = hasPromo,
            stickerTypes = ArrayList(stickers)
        ),
        null
    )
    val listState = rememberLazyListState()
    // The header state is tied to the list state, so it is rebuilt only if rememberLazyListState
    // returns a different object.
    val headerState = remember(listState) { CarouselAlphaState(listState, true, FullscreenToggle(false, null) {}) }
    // The background is applied before systemBarsPadding, so the colour reaches under the system
    // bars while the content is inset from them.
    val modifier = Modifier
        .background(LocalAppColors.current.background.primary)
        .fillMaxSize()
        .systemBarsPadding()
    CollapsibleHeaderScaffold(
        {
            TextComponent(
                text = uiState.appTitle,
                style = LocalAppTypography.current.title.medium
            )
        },
        {
            // The banner URL, icon URL, a null placeholder URL and the app title (as the icon's
            // description) fill PromoCard's four slots in order.
            PromoCard(uiState.bannerImageUrl, uiState.appIconUrl, null, uiState.appTitle)
        },
        onBackPressed,
        modifier,
        headerState
    ) {
        // The whole body is one lazy item wrapping a Column, so all the rows are composed together
        // rather than one by one as they scroll in.
        item { Column {
            // The points-awarded and total-points values fill CategorySection's subtitle and label
            // slots; a null total hides the second points text.
            CategorySection(
                uiState.appTitle,
                uiState.appStickers,
                uiState.appPointsAwarded,
                uiState.totalAppPoints
            )
            // onSeeMorePressed is wired to ContentSection's "see more" link, and isAppExpired
            // decides whether that link shows.
            ContentSection(
                uiState.nextUpSection,
                onSeeMorePressed,
                onAppPressed,
                uiState.isAppExpired
            )
            // Completed milestones follow the incomplete ones, with isAppExpired passed as each
            // row's expanded flag.
            AppRows(uiState.incompleteMilestones, uiState.isAppExpired)
            ItemRows(uiState.completedMilestones)
        } }
    }
}

@Composable
fun AppDetailHeader(
    section: BonusMilestonesSection,
    isAppExpired: Boolean
) {
    // The secondary background colour sets this header block apart from the primary-coloured page.
    Box(modifier = Modifier.background(LocalAppColors.current.background.secondary)) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            TextComponent(
                text = section.title,
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.title.medium
            )
            TextComponent(
                text = section.subTitle,
                modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
                color = LocalAppColors.current.text.secondary,
                style = LocalAppTypography.current.body.xSmall
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, LocalAppColors.current.border.primary),
                elevation = 0.dp
            ) {
                // Each bonus milestone is copied into an IncompleteMilestone with only its title,
                // points and promotion points, so it can reuse the AppRows layout inside the
                // bordered card.
                AppRows(section.milestones.map { IncompleteMilestone(it.title, it.points, it.promotionPoints) }, isAppExpired)
            }
        }
    }
}

@Composable
fun ItemRows(
    list: List<CompletedMilestone>
) {
    Column {
        // Every completed milestone, including the last, is followed by a full-width divider; an
        // empty list draws nothing.
        for (milestone in list) {
            PointsCard(
                milestone.title,
                milestone.points,
                milestone.promotionPoints,
                true
            )
            Divider(color = LocalAppColors.current.border.primary)
        }
    }
}

@Composable
fun PromoCard(
    title: String,
    subtitle: String,
    label: String?,
    actionLabel: String
) {
    // The target is fixed at 1f, so the value stays at 1 and both image aspect ratios work out to
    // 2.2f / 1 = 2.2, for example about 164dp tall on a 360dp-wide screen.
    val zoomState = animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "ZoomValue"
    )
    // Dropped (last resort): the header's pinch zoom, .zoomable(HeaderZoomState(Size(zoom, zoom))). HeaderZoomState
    // exists nowhere; app.ui.modifiers.zoomable takes app.ui.zoom.ImageModel, whose gesture jobs (ZoomGestureJob etc.) call
    // members ImageModel lacks (another generation, ~330 lines of R8 soup). With the fixed 1f target the image is unscaled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background.primary)
            .wrapContentHeight()
            .padding(bottom = bottomPadding / 2)
    ) {
        // title holds the banner image URL; placeholderModifier gives a 180dp-tall full-width box
        // for use while the image loads.
        NetworkImage(
            modifier = Modifier
                .aspectRatio(2.2f / zoomState.value)
                .fillMaxWidth(),
            placeholderModifier = Modifier.height(180.dp).fillMaxWidth(),
            url = title,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = { if (label != null) NetworkImage(
                modifier = Modifier
                    .aspectRatio(2.2f / zoomState.value)
                    .fillMaxWidth(),
                url = label,
                contentDescription = null
            ) }
        )
        // App icon, shifted down so it straddles the header's bottom edge
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(16.dp, bottomPadding / 2)
                .clip(RoundedCornerShape(18.dp))
                .background(LocalAppColors.current.background.primary)
                .padding(4.dp)
                .border(0.5.dp, LocalAppColors.current.border.primary, RoundedCornerShape(18.dp))
                .size(bottomPadding)
        ) {
            // subtitle holds the icon URL and actionLabel its content description; the image is
            // clipped to the same 18dp corners as its frame.
            NetworkImage(
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(18.dp)),
                url = subtitle,
                contentDescription = actionLabel,
                placeholder = {
                Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background.secondary))
            })
        }
    }
}

@Composable
fun AppRows(
    list: List<IncompleteMilestone>,
    isExpanded: Boolean
) {
    Column {
        // Dividers between rows are inset 64dp from the start and the final one is full width;
        // with three items, indices 0 and 1 get inset dividers and index 2 a full one.
        list.forEachIndexed { index, item ->
            PointsCard(item.title, item.points, item.promotionPoints, false, Modifier, isExpanded)
            // lastIndex is -1 for an empty list, but forEachIndexed then never runs, so no divider
            // is drawn.
            if (index != list.lastIndex) {
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = LocalAppColors.current.border.primary
                )
            } else {
                Divider(color = LocalAppColors.current.border.primary)
            }
        }
    }
}

@Composable
fun CategorySection(
    title: String,
    list: List<Sticker>,
    subtitle: String,
    label: String?
) {
    // The padding is 16dp at the start, 20dp at the top, 16dp at the end and none at the bottom,
    // so the next section follows directly.
    Column(modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 0.dp)) {
        StickerList(list)
        // The title may wrap to at most three lines at the large title style.
        TextComponent(
            text = title,
            modifier = Modifier.padding(vertical = 12.dp),
            color = LocalAppColors.current.text.primary,
            maxLines = 3,
            style = LocalAppTypography.current.title.large
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // subtitle is parsed as HTML, so markup in the points text is shown as styled text;
            // weight(1f) gives it all the width the optional label leaves.
            PointIcon(
                text = AnnotatedString.fromHtml(subtitle),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.title.small
            )
            // When label is null, only the first points text appears and it fills the whole row.
            if (label != null) {
                PointIcon(
                    text = AnnotatedString.fromHtml(label),
                    color = LocalAppColors.current.text.secondary,
                    textAlign = TextAlign.End,
                    style = LocalAppTypography.current.body.small,
                    pointIconStyle = PointIconStyle.GREY
                )
            }
        }
    }
}

@Composable
fun ContentSection(
    section: NextUpSection,
    onSupportPressed: () -> Unit,
    onAppPressed: (String) -> Unit,
    isExpanded: Boolean
) {
    // Only a Filled section is drawn; any other NextUpSection shows nothing, not even the heading.
    if (section is NextUpSection.Filled) {
        Column(modifier = Modifier.background(LocalAppColors.current.background.secondary)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    text = localizedString(R.string.next_up),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.text.primary,
                    style = LocalAppTypography.current.title.medium
                )
                // The "see more" link is hidden when isExpanded is true; AppDetailContent passes
                // isAppExpired here.
                if (!isExpanded) {
                    TextComponent(
                        text = localizedString(R.string.see_more),
                        modifier = Modifier.clickable { onSupportPressed() },
                        color = LocalAppColors.current.button.primary.content,
                        style = LocalAppTypography.current.title.xSmall
                    )
                }
            }
            // A single upcoming milestone gets a full card, several get a horizontal row
            if (section.visibleCount == 1) {
                Box(modifier = Modifier.padding(16.dp)) {
                    milestoneCard(
                        section.upcomingMilestones.first().toCardState(),
                        { onAppPressed(it.appId) }
                    )
                }
            } else {
                // Every upcoming milestone is mapped to a card, not just visibleCount of them, and
                // a visibleCount of 0 also lands here; the tap handler ignores the index and
                // forwards the card's appId.
                MilestoneRow(
                    section.upcomingMilestones.map { it.toCardState() },
                    { _, card -> onAppPressed(card.appId) },
                    16.dp,
                    12.dp,
                    Modifier.padding(top = 16.dp, bottom = 12.dp)
                )
            }
        }
    }
}
