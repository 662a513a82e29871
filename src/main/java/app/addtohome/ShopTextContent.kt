/*
 * Provides two pieces of the shop screen. One is a loading placeholder: a column that cannot
 * scroll, holding a banner-shaped shimmer, a spacer and six category shimmers. The other is a
 * disclaimer banner that sits on top of its Box, slides down from above when it becomes visible
 * and slides back up when hidden.
 */
package app.addtohome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.merchant.ui.CategoryShimmer
import app.ui.components.DefaultShimmerList
import app.ui.spacing.VerticalSpacer

@Composable
fun LoadingSkeleton(modifier: Modifier) {
    // Placeholder shimmer column; scrolling is disabled
    Column(
        modifier = modifier.verticalScroll(rememberScrollState(), enabled = false),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With aspectRatio 1.56 the height is the width divided by 1.56, so a 390 dp wide shimmer
        // is 250 dp tall.
        DefaultShimmerList(modifier = Modifier.fillMaxWidth().aspectRatio(1.56f))
        VerticalSpacer(24)
        // Always six rows, whatever the real data holds.
        repeat(6) { CategoryShimmer() }
    }
}

@Composable
fun BoxScope.DisclaimerBanner(visible: Boolean, onClose: () -> Unit) {
    // zIndex 2 draws the banner over siblings with a lower z-index. Both animations offset it by
    // minus its own full height, so it starts or ends just above its resting place, and each runs
    // for 300 ms.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .zIndex(2f)
            .align(Alignment.TopCenter),
        enter = slideInVertically(tween(300)) { fullHeight -> -fullHeight },
        exit = slideOutVertically(tween(300)) { fullHeight -> -fullHeight },
    ) {
        ShopDisclaimer(onClose = onClose)
    }
}
