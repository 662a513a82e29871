/*
 * Renders the intro flow for a PointsState and picks a layout for each state. Errors show nothing,
 * and a points range shows an intro with a points counter layered over it. Interstitial states
 * show a titled pager scaffold. The success interstitial sizes its pager from its item list and
 * keeps header, footer and dismissed flags in saveable state. It passes those flags, a
 * pending-exit holder and the coroutine scope to InterstitialPagerBody. The message interstitial
 * turns its panel flags on after first composition, and scrollToNextPage animates one page forward
 * before running its callback.
 */
package app.nexus.landing

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.counter.AnimatedMessagePanel
import app.counter.PagerScaffold
import app.counter.PointsIntro
import app.counter.ScalingPointsCounter
import app.offers.intro.IntroAnimationReference
import app.offers.intro.TermsClickReference
import app.receiptdetail.nav.NavBackStackLambda
import app.ui.modifiers.tagForTesting
import checkout.ui.PointsState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IntroScreen(
    uiState: PointsState,
    onViewShopTerms: TermsClickReference,
    onIntroAnimationComplete: IntroAnimationReference,
    onExit: NavBackStackLambda,
) {
    // The scope is passed to InterstitialPagerBody so its callbacks can launch coroutines, and it
    // is cancelled when IntroScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The error state renders nothing, and the trailing else branches also render nothing for any
    // other PointsState subtype.
    when (uiState) {
        is PointsState.ErrorState -> Unit
        is PointsState.PointsRange -> Box(modifier = Modifier.fillMaxSize()) {
            // A Titled range passes its title through, while an Untitled range yields null, which
            // goes to PointsIntro unchanged.
            val title = when (uiState) {
                is PointsState.PointsRange.Titled -> uiState.title
                is PointsState.PointsRange.Untitled -> null
            }
            // It is the first child of the Box, so the counter composed after it is drawn on top.
            PointsIntro(title, onIntroAnimationComplete, null)
            // Receives startPoints and endPoints and is pinned top-center below the status bar
            // with an extra 8dp of top padding.
            ScalingPointsCounter(
                uiState.startPoints,
                uiState.endPoints,
                0,
                0,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp)
                    .statusBarsPadding()
                    .tagForTesting("points", false),
            )
        }
        is PointsState.InterstitialState -> when (uiState) {
            is PointsState.InterstitialState.InterstitialSuccess -> {
                // The page count comes from PageCountProvider, the success state's item count, so
                // three items give pages 0 to 2.
                val pagerState = rememberPagerState(
                    pageCount = PageCountProvider(
                        uiState = uiState,
                    ),
                )
                // rememberSaveable restores these flags after configuration change or recreation.
                // The header starts shown, and the footer and dismissed flags start false.
                val headerVisible = rememberSaveable(init = TrueStateProvider)
                val footerVisible = rememberSaveable(init = FalseStateProvider)
                val dismissed = rememberSaveable(init = DismissedStateProvider)
                // Uses plain remember, so it is not restored after recreation; the back handler
                // and the pager body share it.
                val pendingExit = remember { mutableStateOf<Any?>(null) }
                // onBack is rebuilt only when pendingExit or onExit change. isDismissed reads
                // dismissed.value, so flipping that flag recomposes the scaffold.
                PagerScaffold(
                    title = uiState.title,
                    pagerState = pagerState,
                    onBack = remember(pendingExit, onExit) { ExitRequestHandler(onExit, pendingExit) },
                    isDismissed = dismissed.value,
                    content = {
                        InterstitialPagerBody(
                            uiState,
                            headerVisible,
                            footerVisible,
                            onViewShopTerms,
                            pendingExit,
                            onExit,
                            pagerState,
                            coroutineScope,
                            dismissed,
                        )
                    },
                )
            }
            is PointsState.InterstitialState.InterstitialMessage -> {
                // Both flags start false with plain remember and are set true in the effect, so
                // the panel's first composition sees false and a later one sees true.
                val messageVisible = remember { mutableStateOf(false) }
                val footerVisible = remember { mutableStateOf(false) }
                val pagerState = rememberPagerState(pageCount = ConstantOneProvider)
                // It is keyed on Unit, so it runs once on entering composition and not on each
                // recomposition.
                LaunchedEffect(Unit) {
                    messageVisible.value = true
                    footerVisible.value = true
                }
                Box {
                    // Supplies the title, a one-page pager, empty content and a no-op onBack, and
                    // the message panel is stacked above it.
                    PagerScaffold(
                        title = uiState.title,
                        pagerState = pagerState,
                        onBack = {},
                        content = {},
                    )
                    // Centered with 16dp horizontal padding below the status bar and tagged
                    // "interstitial_message" for tests.
                    AnimatedMessagePanel(
                        uiState.message,
                        Modifier
                            .padding(horizontal = 16.dp)
                            .statusBarsPadding()
                            .align(Alignment.Center)
                            .tagForTesting("interstitial_message", false),
                        messageVisible.value,
                        footerVisible.value,
                        onIntroAnimationComplete,
                    )
                }
            }
            is PointsState.InterstitialState.InterstitialLoading -> {
                // Loading shows only the titled scaffold, with a one-page pager, no content and a
                // no-op onBack.
                val pagerState = rememberPagerState(pageCount = DefaultIndexProvider)
                PagerScaffold(
                    title = uiState.title,
                    pagerState = pagerState,
                    onBack = {},
                    content = {},
                )
            }
            else -> Unit
        }
        else -> Unit
    }
}

// Advances the pager by one page with a soft spring, then runs the callback.
suspend fun scrollToNextPage(
    pagerState: PagerState,
    markVisible: () -> Unit,
) {
    // The target is read at call time; on the last page, the pager coerces the out-of-range target
    // back into its page range.
    pagerState.animateScrollToPage(
        page = pagerState.currentPage + 1,
        animationSpec = spring(dampingRatio = 0.6325f, stiffness = 40f),
    )
    // Runs only after the scroll animation returns, and cancellation mid-scroll skips it.
    markVisible()
}
