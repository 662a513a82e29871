/*
 * Builds the play tab body. SocialTabContent picks a screen from the Body subtype: empty shows the
 * marquee and app sections, loaded shows a lazy list filled by playTabLoadedItems, and error shows
 * a full-screen error with reload and support actions. Both list screens paint the theme
 * background and share a brush from rememberBackgroundBrush. LoadingPlaceholder is a shimmer row
 * standing in for an app entry.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import elevation.LocalElevationTokens
import errors.FullScreenError
import placeholders.ShimmerBox
import socialstate.PlayTabState
import theme.LocalFetchTheme
import tracking.rememberBackgroundBrush

/**
 * Both colours carry alpha FF, so they are fully opaque.
 */
val PlayTabColors: List<Color> = listOf(
    Color(0xFFFFFFFF),
    Color(0xFFEDE6FE)
)

/**
 * LoadingPlaceholder uses this radius to round its 56dp icon shimmer.
 */
val AppIconCornerRadius = 9.33.dp

@Composable
internal fun PlayTabSection(onBrowseGamePressed: () -> Unit) {
    // The remembered brush is handed to both children under the parameter name playTabState.
    val backgroundBrush = rememberBackgroundBrush()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(LocalFetchTheme.current.colors.background, RectangleShape)
    ) {
        // The marquee and the sections share a single lazy item, so they are composed and scrolled
        // as one unit, not lazily one by one.
        item {
            AnimatedAppsMarquee(playTabState = backgroundBrush)
            AppsSections(
                onBrowseGamePressed = onBrowseGamePressed,
                playTabState = backgroundBrush
            )
        }
    }
}

@Composable
internal fun SocialTabContent(
    animatedBodyState: PlayTabState.Body,
    onAppPressed: (String) -> Unit,
    onBrowseGamePressed: () -> Unit,
    onSeeMorePressed: (String) -> Unit,
    onSupportPressed: () -> Unit,
    onReload: () -> Unit
) {
    // Any Body subtype not listed here falls to else and draws nothing.
    when (animatedBodyState) {
        is PlayTabState.Body.Empty -> {
            PlayTabSection(onBrowseGamePressed = onBrowseGamePressed)
        }

        is PlayTabState.Body.Loaded -> {
            LoadedContent(
                animatedBodyState = animatedBodyState,
                onAppPressed = onAppPressed,
                onBrowseGamePressed = onBrowseGamePressed,
                onSeeMorePressed = onSeeMorePressed
            )
        }

        is PlayTabState.Body.Error -> {
            // The tag "play_tab" is fixed here, and the support callback is wrapped in a lambda
            // that calls it with no arguments.
            FullScreenError(
                onReload = onReload,
                onContactSupportPressed = { onSupportPressed() },
                tag = "play_tab"
            )
        }

        else -> Unit
    }
}

@Composable
internal fun LoadedContent(
    animatedBodyState: PlayTabState.Body.Loaded,
    onAppPressed: (String) -> Unit,
    onBrowseGamePressed: () -> Unit,
    onSeeMorePressed: (String) -> Unit
) {
    val backgroundBrush = rememberBackgroundBrush()
    // The tokens and the brush are read here because the LazyColumn content block is not
    // composable, so playTabLoadedItems cannot read composition locals or call remember itself.
    val elevationTokens = LocalElevationTokens.current.tokens
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(LocalFetchTheme.current.colors.background, RectangleShape)
    ) {
        playTabLoadedItems(
            animatedBodyState,
            elevationTokens,
            onBrowseGamePressed,
            backgroundBrush,
            onSeeMorePressed,
            onAppPressed
        )
    }
}

@Composable
internal fun LoadingPlaceholder() {
    // Widths add up as 16 padding + 56 icon + 4 spacer + 164 text column (132 + 2×16) = 240dp from
    // the left edge. The Box then fills what remains.
    Row(
        modifier = Modifier.padding(16.dp)
    ) {
        ShimmerBox(Modifier.clip(RoundedCornerShape(AppIconCornerRadius)).size(56.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The heights 22 + 2 + 16 = 40dp, plus 2×8 vertical padding, give 56dp, the same as
            // the icon shimmer beside it.
            ShimmerBox(Modifier.clip(RoundedCornerShape(12.dp)).size(132.dp, 22.dp))
            Spacer(modifier = Modifier.height(2.dp))
            ShimmerBox(Modifier.clip(RoundedCornerShape(8.dp)).size(110.dp, 16.dp))
        }
        Box(
            modifier = Modifier.fillMaxSize(1f)
        ) {
            // Padding comes before clip, so the 8dp top offset sits outside the rounded 68×22dp
            // pill, which is pinned to the top-right corner.
            ShimmerBox(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .size(68.dp, 22.dp)
            )
        }
    }
}
