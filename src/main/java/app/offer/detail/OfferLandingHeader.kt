/*
 * Draws the top of the offer detail screen: a hero image, or a two-page pager whose second page
 * starts a video ad, with a card laid half over its bottom edge. OfferLandingHeader holds the
 * shared state: an animated zoom from the caller, an Animatable ratio that
 * OfferLandingHeaderAnimation drives, and a video-visible flag that the pager sets. The hero
 * image, the pager and the page dots read that state. OfferLandingCard then lays out the reaction
 * row, the optional tags and the round brand logo through HeaderLayout.
 */
package app.offer.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.brandimage.NetworkImage
import app.image.ScaleTransform
import app.image.withTransform
import app.layout.HeaderLayout
import app.offers.detail.OfferDetailUiState
import app.offers.ui2.OfferBoostFunction
import app.offers.ui2.OfferDataSaveFunction
import app.offers.ui2.OfferSelectionCallback
import app.offers.ui2.OneArgActionAdapter
import app.offers.NavigateToReactionListAction
import app.offers.SendVideoIdAction
import app.reactions.Reactions
import app.resources4.StringIds
import app.strings.localizedString
import app.testing.taggedForTest
import app.text.StyledText
import app.theme.AppTheme
import app.theme.LocalAppTypography
import app.util.longset.ReactionRow
import app.video.VideoPlayingEffect
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * Renders the offer header: the hero image, or a pager for offers with a video ad,
 * the zoom animation and the landing card with the brand logo.
 */
@Composable
fun OfferLandingHeader(
    state: OfferDetailUiState,
    zoomAnimatable: Float,
    onLogoPressed: OfferSelectionCallback,
    createClubsImpressionEvent: OneArgActionAdapter,
    createBrandImpressionEvent: OfferBoostFunction,
    headerStartContent: (@Composable () -> Unit)?,
    headerEndContent: (@Composable () -> Unit)?,
    onReactionIconClick: OfferDataSaveFunction,
    onReactionAvatarClick: NavigateToReactionListAction,
    onVideoAdsPressed: SendVideoIdAction,
) {
    // Set to true only when the pager composes page 1. It gates VideoPlayingEffect and changes the
    // key of the animation effect below.
    val isVideoVisible = remember { mutableStateOf(false) }
    // Two pages: page 0 shows the hero image and page 1 starts the video ad.
    val pagerState = rememberPagerState { 2 }
    // Header Height with overlapping button
    val headerHeight = if (state.topCircleImage != null) HeaderSize / 2 else 0.dp
    // The tween takes 300 ms while the target zoom is above 1 and 150 ms otherwise. For example,
    // zoomAnimatable 1.2 gives 300 ms and 1.0 gives 150 ms.
    val zoomDuration by derivedStateOf { if (zoomAnimatable > 1f) 300 else 150 }
    // Follows zoomAnimatable smoothly. The result divides the aspect ratios and scales the hero
    // image.
    val zoom by animateFloatAsState(
        targetValue = zoomAnimatable,
        animationSpec = TweenSpec(durationMillis = zoomDuration, delay = 0, easing = Ease),
        label = "ZoomValue",
    )
    // Starts at 0.4. With the video hidden, the effect below moves it to 1.0563381 and holds it
    // there. Once the video shows, it moves back to 0.4. It is the numerator of the pager's aspect
    // ratio.
    val animatedZoomOpacity = remember { Animatable(.4f) }

    // Runs only while the video page has been reached.
    if (isVideoVisible.value) {
        VideoPlayingEffect()
    }
    val hasVideoAd = state.hasVideoAd
    // The key is false at first, so the rest-size animation runs. When the pager reaches page 1 on
    // an offer with a video ad, the key becomes true. The running effect is then cancelled and
    // restarted on the zoom-out path, which reports the unlock id.
    LaunchedEffect(isVideoVisible.value && hasVideoAd) {
        OfferLandingHeaderAnimation(
            animatedZoomOpacity = animatedZoomOpacity,
            offerDetail = state,
            isVideoVisible = isVideoVisible,
            onVideoAdsPressed = onVideoAdsPressed,
        )
    }

    // The bottom padding (40 dp) applies only when topCircleImage is set. It leaves room for the
    // card that hangs below the header.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.current.colors.surface)
            .padding(bottom = headerHeight),
    ) {
        if (hasVideoAd) {
            // Width over height equals animatedZoomOpacity / zoom. At rest with zoom 1 this is
            // about 1.056. At 0.4 the pager is 2.5 times as tall as it is wide.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .aspectRatio(animatedZoomOpacity.value / zoom)
                    .fillMaxWidth()
                    .background(AppTheme.current.colors.imageBackground)
                    .withTransform(ScaleTransform(Size(1f, 1f))),
            ) { page ->
                if (page == 0) {
                    // Uses the detail image when present and falls back to the list image.
                    OfferHeroImage(
                        imageUrl = state.offer.detailImageUrl ?: state.offer.imageUrl,
                        zoom = zoom,
                    )
                } else {
                    // Keyed on the page, so this runs once each time page 1 enters composition.
                    LaunchedEffect(page) {
                        isVideoVisible.value = true
                    }
                }
            }
            // Declared after the pager, so the dots are drawn on top of it.
            CarouselIndicator(pagerState)
        } else {
            // Without a video ad there is no pager, no dots and no video flag.
            OfferHeroImage(
                imageUrl = state.offer.detailImageUrl ?: state.offer.imageUrl,
                zoom = zoom,
            )
        }
        // Declared last, so the card is drawn above the image or pager.
        OfferLandingCard(
            state = state,
            onLogoPressed = onLogoPressed,
            createClubsImpressionEvent = createClubsImpressionEvent,
            createBrandImpressionEvent = createBrandImpressionEvent,
            headerStartContent = headerStartContent,
            headerEndContent = headerEndContent,
            onReactionIconClick = onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick,
        )
    }
}

/**
 * Renders the card that overlaps the bottom of the header, with the reactions
 * on one side and the tags and brand logo on the other.
 */
@Composable
private fun BoxScope.OfferLandingCard(
    state: OfferDetailUiState,
    onLogoPressed: OfferSelectionCallback,
    createClubsImpressionEvent: OneArgActionAdapter,
    createBrandImpressionEvent: OfferBoostFunction,
    headerStartContent: (@Composable () -> Unit)?,
    headerEndContent: (@Composable () -> Unit)?,
    onReactionIconClick: OfferDataSaveFunction,
    onReactionAvatarClick: NavigateToReactionListAction,
) {
    // At least 80 dp high, pinned to the bottom end and shifted down 40 dp, so half of the card
    // sits below the header area.
    HeaderLayout(
        modifier = Modifier
            .defaultMinSize(minHeight = HeaderSize)
            .align(Alignment.BottomEnd)
            .offset(y = HeaderSize / 2),
        startContent = {
            state.reactions?.let { reactions ->
                ReactionAvatars(
                    reactions = reactions,
                    reactionIconClickHandler = ReactionIconClickHandler(state, onReactionIconClick),
                    onReactionAvatarClick = onReactionAvatarClick,
                )
            }
        },
        endContent = {
            headerStartContent?.invoke()
            headerEndContent?.invoke()
            if (state.topCircleImage != null) {
                // Shown only when the state has a top circle image, the same condition that adds
                // the header's bottom padding.
                ClubCircleTag()
            }
            if (state.hasVideoAd) {
                // Shown for the same hasVideoAd condition that switches the header to the pager.
                VideoAdsTag()
            }
            BrandLogoButton(
                state = state,
                imageUrl = state.offer.brandImageUrl,
                onClick = onLogoPressed,
            )
        },
    )
}

/**
 * An 80 dp circle. All four colours are the surface colour and the padding is zero, so the network
 * image fills the whole button.
 */
@Composable
private fun BrandLogoButton(
    state: OfferDetailUiState,
    imageUrl: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .size(80.dp)
            .clip(CircleShape)
            .taggedForTest("offer_detail_header_brand", false),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.current.colors.surface,
            contentColor = AppTheme.current.colors.surface,
            disabledBackgroundColor = AppTheme.current.colors.surface,
            disabledContentColor = AppTheme.current.colors.surface,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // No content description, so accessibility services get no label for the logo.
        NetworkImage(
            url = imageUrl,
            contentDescription = null,
        )
    }
}

@Composable
private fun ReactionAvatars(
    reactions: Reactions.Summary,
    reactionIconClickHandler: ReactionIconClickHandler,
    onReactionAvatarClick: NavigateToReactionListAction,
) {
    // Rounded only on the end side, so the row reads as a tab coming out of the start edge.
    val cornerShape = RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp)
    val border = BorderStroke(1.dp, AppTheme.current.colors.border)
    // Shifted 8 dp toward the left. Clipping before the background keeps the fill inside the
    // rounded shape, and the padding sits inside the border.
    ReactionRow(
        modifier = Modifier
            .absoluteOffset(x = (-8).dp)
            .border(border, cornerShape)
            .clip(cornerShape)
            .background(AppTheme.current.colors.surface)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        reactions = reactions,
        onReactionIconClick = reactionIconClickHandler,
        onReactionAvatarClick = onReactionAvatarClick,
    )
}

@Composable
fun VideoAdsTag() {
    // A 24 dp pill rounded on its start side only. It is nudged 4 dp right, and zIndex -1 draws it
    // beneath siblings with the default zIndex in the same parent.
    Image(
        painter = painterResource(DrawableResourceIds.ic_video_ads),
        contentDescription = null,
        modifier = Modifier
            .offset(x = 4.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
            .background(AppTheme.current.colors.tagBackground)
            .height(24.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth()
            .padding(start = 10.dp, end = 10.dp)
            .zIndex(-1f)
            .taggedForTest("offer_detail_video_tag", false),
    )
}

/**
 * Renders the clubs tag with a single line of text.
 */
@Composable
private fun ClubCircleTag() {
    // The text is capped at one line below.
    val text = localizedString(StringIds.offer_detail_club_circle_text)
    // The 14 dp size and the 19.6 dp line height are converted with toSp. The text therefore keeps
    // a fixed size whatever the system font scale is.
    StyledText(
        text = text,
        modifier = Modifier
            .offset(x = 4.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
            .background(AppTheme.current.colors.tagBackground)
            .height(24.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth()
            .padding(start = 10.dp, end = 10.dp)
            .zIndex(-1f)
            .taggedForTest("offer_detail_club_tag_text", false),
        style = LocalAppTypography.current.body.small,
        fontSize = with(LocalDensity.current) { TEXT_SIZE.toSp() },
        lineHeight = with(LocalDensity.current) { ExtensionNodeType.toSp() },
        maxLines = 1,
    )
}

@Composable
private fun BoxScope.CarouselIndicator(pagerState: PagerState) {
    // Centred 20 dp below the pager's bottom edge, into the padded area.
    LazyRow(
        modifier = Modifier
            .wrapContentSize()
            .align(Alignment.BottomCenter)
            .offset(y = HeaderSize / 4),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One 6 dp dot per page. The current page is filled with the surface colour and the other
        // pages with the border colour.
        items(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(
                        if (page == pagerState.currentPage) {
                            AppTheme.current.colors.surface
                        } else {
                            AppTheme.current.colors.border
                        },
                    ),
            )
        }
    }
}

@Composable
private fun OfferHeroImage(imageUrl: String, zoom: Float) {
    // The ratio is 1.0563381 divided by zoom, and the image is scaled by zoom on both axes. For
    // example, zoom 1.2 gives about 0.88, so the box grows taller while the picture enlarges. Crop
    // fills the box, and the empty placeholder shows nothing while the image loads.
    NetworkImage(
        modifier = Modifier
            .aspectRatio(1.0563381f / zoom)
            .fillMaxWidth()
            .withTransform(ScaleTransform(Size(zoom, zoom)))
            .taggedForTest("offer_detail_header_hero", false),
        url = imageUrl,
        contentDescription = localizedString(StringIds.pelmedor_landing_header_content_description),
        contentScale = ContentScale.Crop,
        placeholder = {},
    )
}

private val DenseReactionRow = 148.dp
/**
 * Half of this (40 dp) sets the card's downward offset and the header's bottom padding. A quarter
 * (20 dp) sets the dots' offset.
 */
private val HeaderSize = 80.dp

private val TEXT_SIZE = 14.dp
/**
 * The line height is 1.4 times the text size: 14 dp × 1.4 = 19.6 dp.
 */
private val ExtensionNodeType = TEXT_SIZE * 1.4f
