/*
 * Builds the top of a brand detail screen. It has a header with the brand name and expandable
 * text, and a body with a hero image, a page indicator and a logo badge that overlaps the bottom
 * edge. When the video state allows it, the body shows a two-page pager instead of a lone image.
 * BrandDetailBody holds the state: a playing flag, the pager state, an animated height factor
 * taken from cardHeightPx, and an Animatable hero aspect ratio. VideoAdOverlay sets the playing
 * flag through exitVideoMode, and a LaunchedEffect keyed on that flag animates the ratio between
 * 0.4 and 1.4 and then calls toVideoAd.
 */
package app.discover.carousel2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.brands.views.fragments.BrandDetailVideoAdAction
import app.boost.ui.BoostBadge
import app.boost.ui.ExpandableText
import app.boost3.BoostTier
import app.style.wego.localWeGoStyleCanvas
import app.resources.Drawables
import app.resources4.StringIds
import app.strings.StringResources
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.player.VideoPlayerPreview
import app.ui.zoom.ImageModel
import app.ui.modifiers.zoomable
import automation.automationId
import branddetail.DragState
import discover.viewmodels.BrandDetailViewModel
import theme.AppTheme
import videoads.VideoLoadState

@Composable
fun BrandDetailHeader(uiState: DragState) {
    // A missing name becomes a single space, so the text component always gets a non-null string.
    val brandName = uiState.brand.name ?: " "
    val nameStyle = localWeGoStyleCanvas.current.strong.serifPageTitle
    Column(modifier = Modifier.background(AppTheme.current.colors.surface)) {
        TextComponent(
            text = brandName,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
                .automationId("brand_detail_header_brand_name_id", false),
            textAlign = TextAlign.Start,
            style = nameStyle
        )

        // The spacer and text appear only when romance text is non-null; collapsed, the text shows
        // at most three lines plus a toggle.
        uiState.brand.romanceText?.let { romanceText ->
            AppTheme.spacers.Small()
            ExpandableText(
                txtStr = romanceText,
                modifier = Modifier.padding(horizontal = 16.dp),
                textStyle2 = localWeGoStyleCanvas.current.standard.textStyle,
                toggleModifier = Modifier.padding(top = 8.dp),
                titleTextStyle = localWeGoStyleCanvas.current.strong.textStyle,
                showToggle = true,
                collapsedMaxLines = 3
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrandDetailBody(
    uiState: DragState,
    cardHeightPx: Float,
    toVideoAd: BrandDetailVideoAdAction,
    boostTier: BoostTier
) {
    // This flag is read by the effect below and written only by the overlay's exitVideoMode
    // callback. It is remembered across recompositions only, not saved.
    val isVideoPlaying = remember { mutableStateOf(false) }

    // Every video state except Disabled shows the pager.
    val showVideo = uiState.videoState !is VideoLoadState.Disabled

    // The page count is fixed at 2: page 0 is the hero image and page 1 is the video overlay,
    // matching the two indicator dots.
    val pagerState = rememberPagerState { 2 }

    // A target of exactly 1 makes the height tween last 0 ms, so it snaps; any other target
    // animates over 300 ms.
    val zoomDurationMillis by derivedStateOf { if (cardHeightPx == 1f) 0 else 300 }

    // The animated value divides every aspect ratio below, so a larger factor makes the area
    // taller. For example, a target of 2 turns the hero ratio 1.4 into 1.4 / 2 = 0.7, twice the
    // height at the same width.
    val animatedHeightPx = animateFloatAsState(
        targetValue = cardHeightPx,
        animationSpec = tween(durationMillis = zoomDurationMillis),
        label = "ZoomValue"
    )

    // Aspect ratio of the hero area, widened while the video ad is shown
    val heroAspectRatio = remember { Animatable(0.4f) }

    // The key is the combined condition, so the effect restarts each time it flips, and a restart
    // cancels any animateTo still running.
    LaunchedEffect(isVideoPlaying.value && showVideo) {
        if (isVideoPlaying.value && showVideo) {
            // animateTo suspends until the ratio reaches 1.4, so toVideoAd runs only after the
            // widening finishes. If the key flips first, the coroutine is cancelled and toVideoAd
            // is not called.
            heroAspectRatio.animateTo(1.4f)
            toVideoAd()
        } else {
            // This branch also runs on first composition, when the ratio is already 0.4, so
            // nothing moves then.
            heroAspectRatio.animateTo(0.4f)
        }
    }

    val brand = uiState.brand

    // When a logo exists, half the hero image height is reserved as bottom padding. The logo row
    // below is shifted down by the same amount into that space.
    val halfOverlap = if (brand.logoUrl != null) BrandDetailViewModel.heroImageHeight / 2 else 0.dp
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.current.colors.surface)
            .wrapContentHeight()
            .padding(bottom = halfOverlap)
    ) {
        if (showVideo) {
            // The pager's ratio is the animated hero ratio over the height factor. At factor 1
            // that is 0.4 at rest and 1.4 while the video plays.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.aspectRatio(heroAspectRatio.value / animatedHeightPx.value)
                    .fillMaxWidth()
                    .background(AppTheme.current.colors.imageBackground)
                    .zoomable(ImageModel(Size(1f, 1f)))
            ) { page ->
                if (page == 0) {
                    // Page 0 uses the same scaled hero image as the no-video branch.
                    HeroImage(uiState.heroUrl, scale = animatedHeightPx.value)
                } else {
                    // The overlay receives the Animatable itself so it can check whether the ratio
                    // is at rest. exitVideoMode(true) starts playback mode and false ends it.
                    VideoAdOverlay(
                        isVideoPlaying = isVideoPlaying.value,
                        heroAspectRatio = heroAspectRatio,
                        brand = uiState,
                        cardHeightPx = animatedHeightPx.value,
                        exitVideoMode = { isVideoPlaying.value = it }
                    )
                }
            }
            PageIndicator(pagerState.currentPage)
        } else {
            // Without video the hero image stands alone, with no pager or indicator.
            HeroImage(uiState.heroUrl, scale = animatedHeightPx.value)
        }
        // The row is anchored bottom-start and then pushed down by half the hero image height, so
        // the badge straddles the hero's bottom edge.
        brand.logoUrl?.let { logoUrl ->
            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 2.dp)
                    .align(Alignment.BottomStart)
                    .offset(y = BrandDetailViewModel.heroImageHeight / 2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The automation id falls back to "UNKNOWN_BRAND" when the brand has no name.
                BoostBadge(
                    model = logoUrl,
                    contentDescription = null,
                    boostTier = boostTier,
                    modifier = Modifier.size(104.dp).automationId(brand.name ?: "UNKNOWN_BRAND", false)
                )
            }
        }
    }
}

/**
 * The loaded image and the error image use the same ratio, 1.4 / scale, and the same zoomable
 * size, so a failed load takes the same space; at scale 2 the ratio is 0.7. While loading, the
 * fixed loading height is used instead.
 */
@Composable
fun HeroImage(heroUrl: String?, scale: Float) {
    NetworkImage(
        modifier = Modifier.aspectRatio(1.4f / scale)
            .fillMaxWidth()
            .zoomable(ImageModel(Size(scale, scale)))
            .automationId("brand_detail_header_hero_image_id", false),
        loadingModifier = Modifier.height(BrandDetailViewModel.heroImageLoadingHeight).fillMaxWidth(),
        url = heroUrl,
        placeholder = null,
        contentScale = ContentScale.Crop,
        error = {
            Image(
                painter = painterResource(Drawables.no_image),
                contentDescription = StringResources.get(StringIds.image_error),
                modifier = Modifier.aspectRatio(1.4f / scale)
                    .fillMaxWidth()
                    .zoomable(ImageModel(Size(scale, scale)))
            )
        },
    )

}

/**
 * Draws one 8 dp dot per pager page, centred at the bottom and pushed down by a quarter of the
 * hero image height. Only the dot whose index equals currentPage is fully white; the others use
 * half alpha.
 */
@Composable
fun BoxScope.PageIndicator(currentPage: Int) {

    LazyRow(
        modifier = Modifier.wrapContentSize()
            .align(Alignment.BottomCenter)
            .offset(y = BrandDetailViewModel.heroImageHeight / 4),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(2) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == currentPage) Color.White else Color.White.copy(alpha = 0.5f))
            )
        }
    }
}

/**
 * Shows the preview only when playback is off and the ratio rests at 0.4. Otherwise it shows a
 * full-size tap area that sends false, which restarts BrandDetailBody's effect and shrinks the
 * area back to 0.4.
 */
@Composable
fun VideoAdOverlay(
    isVideoPlaying: Boolean,
    heroAspectRatio: Animatable<Float, AnimationVector1D>,
    brand: DragState,
    cardHeightPx: Float,
    exitVideoMode: (Boolean) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The preview appears only while the hero ratio rests at exactly 0.4, so it stays hidden
        // while the area is still animating.
        if (!isVideoPlaying && heroAspectRatio.value == 0.4f) {
            // Video preview with a gradient and a play button while the hero area is at rest
            VideoPlayerPreview(
                brand.videoState,
                Modifier.fillMaxSize()
                    .clickable { exitVideoMode(true) }
                    .automationId("brand_detail_header_hero_video", false),
                0,
                0
            )
            // At factor 1 the ratio is 0.4 × 2 / 1 = 0.8, which is twice the page's 0.4. At the
            // same width, the gradient therefore covers the bottom half of the page.
            Spacer(
                Modifier.align(Alignment.BottomCenter)
                    .aspectRatio(heroAspectRatio.value * 2 / cardHeightPx)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, AppTheme.current.colors.scrim(0.6f))
                        )
                    )
            )
            // The icon is tinted with the surface colour so it stands out against the scrim
            // gradient.
            Icon(
                painter = painterResource(Drawables.video_ads_play),
                contentDescription = StringResources.get(StringIds.video_ads_play_button_description),
                modifier = Modifier.align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 16.dp)
                    .size(24.dp),
                tint = AppTheme.current.colors.surface
            )
        } else {
            // This tap area also shows while the ratio is still animating, so taps during a
            // transition still end video mode.
            Spacer(Modifier.fillMaxSize().clickable { exitVideoMode(false) })
        }
    }
}
