/*
 * Draws a white screen with a gradient header, a points pill and a star image, with a horizontal
 * pager on top whose pages the caller supplies. Four animated values are keyed on exiting. When it
 * turns true, the pill and stars fade, two offsets handed to each page move down, and every page
 * slides up. onExitComplete runs once that slide settles.
 */
package app.counter

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.delayedTween
import animation.durationTween
import res.R
import theme.LocalAppTheme
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerExitContent(
    points: String,
    pagerState: PagerState,
    onExitComplete: (Dp) -> Unit,
    modifier: Modifier = Modifier,
    exiting: Boolean = false,
    pageContent: @Composable (page: Int, frontCloudOffset: Dp, rearCloudOffset: Dp) -> Unit
) {
    // Decelerating curve shared by the fade and the two downward moves.
    val easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f)
    // Goes from 1 to 0 over 500 ms on exit and is used as the alpha of both the points pill and
    // the stars.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (exiting) 0f else 1f,
        animationSpec = durationTween(500.milliseconds, easing),
        label = "fade out"
    )
    // Reaches 40dp on exit, and each page receives it as frontCloudOffset.
    val topHeaderOffset by animateDpAsState(
        targetValue = if (exiting) 40.dp else 0.dp,
        animationSpec = durationTween(500.milliseconds, easing),
        label = "front cloud move"
    )
    // Reaches 10dp on exit and is given to each page as rearCloudOffset, so the two offsets move
    // by different amounts.
    val pageOffset by animateDpAsState(
        targetValue = if (exiting) 10.dp else 0.dp,
        animationSpec = durationTween(500.milliseconds, easing),
        label = "rear cloud move"
    )
    // The exit callback fires once the final upward move has finished.
    val offset by animateDpAsState(
        targetValue = if (exiting) (-300).dp else 0.dp,
        animationSpec = delayedTween(300.milliseconds, 500.milliseconds, CubicBezierEasing(0.42f, 0.00f, 1f, 1f)),
        label = "all up move",
        finishedListener = onExitComplete
    )
    // Top status bar inset. The header's height is headerHeight() plus this inset plus 57dp, so a
    // 24dp inset gives headerHeight() + 81dp.
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Children draw in declaration order, so the pager, declared last, is drawn over the header,
    // the pill and the stars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        // Gradient header reaching behind the status bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight() + (statusBarTop + 57.dp))
                .background(brush = Brush.verticalGradient(listOf(Color(0xFFFF4101), Color(0xFFFF8900))))
        )

        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .statusBarsPadding()
                .align(Alignment.TopCenter)
                .graphicsLayer { alpha = backgroundAlpha }
        ) {
            // Pill behind the points text, tinted with the theme background at 30% alpha.
            Box(
                modifier = Modifier
                    .background(LocalAppTheme.current.colors.background.copy(alpha = 0.3f), RoundedCornerShape(32))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                PointsLabel(points)
            }
        }

        // Stars sit at the top center below the status bar, are shifted up 8dp, and fade together
        // with the pill.
        Image(
            painter = painterResource(R.drawable.stars_orange),
            contentDescription = null,
            modifier = Modifier
                .offset(y = (-8).dp)
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .graphicsLayer { alpha = backgroundAlpha }
        )

        // User scrolling is disabled, so only code driving pagerState can change the page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize(),
            userScrollEnabled = false
        ) { page ->
            Box(modifier = Modifier.offset(y = offset)) {
                // Each page sits in a Box shifted by the upward move, so on exit it slides to
                // -300dp. onExitComplete receives the settled value, and it also fires with 0dp if
                // exiting returns to false and the move back finishes.
                pageContent(page, topHeaderOffset, pageOffset)
            }
        }
    }
}
