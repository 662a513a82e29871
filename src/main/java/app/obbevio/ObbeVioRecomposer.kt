/*
 * Lays out the tutorial as a scaffold with a horizontal pager of the given pages in its body and a
 * page indicator plus a button in its bottom bar. The pager, the indicator and the button share
 * one pager state, so all three follow the same current page. A button press launches
 * ObbeVioAdvance in the remembered scope. That call scrolls one page forward, or calls onComplete
 * once no forward scroll is possible.
 */
package app.obbevio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buttons.LoadingButton
import kotlinx.coroutines.launch
import pagerindicator.DrawPagerIndicator
import strings.stringResource
import tutorial.ScanTutorialPage

/**
 * Hosts the tutorial pager and advances it after the user presses the primary bottom button.
 *
 * @param pages Localized tutorial pages to show, in display order.
 * @param onComplete Completion action invoked after the last page is accepted.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ObbeVioScreen(
    pages: List<ScanTutorialPage>,
    onComplete: () -> Unit,
) {
    // The page count comes from pages.size, and pages must not be empty because the bottom bar
    // indexes pages[currentPage] starting at 0.
    val pagerState = rememberPagerState(initialPage = 0) { pages.size }
    // Scroll animations launched in this scope belong to this composition and are cancelled when
    // the screen leaves it.
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.background(Color.White),
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart,
            ) {
                DrawPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(Alignment.Center),
                )

                // This is read during composition, so the button label follows the settled page.
                // With three pages, index 2 has no forward scroll left, so a press calls
                // onComplete.
                val currentPage = pagerState.currentPage
                LoadingButton(
                    text = stringResource(pages[currentPage].buttonRes),
                    onClick = {
                        scope.launch { ObbeVioAdvance(pagerState, onComplete) }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                )
            }
        },
    ) { paddings ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(paddings),
        ) { page ->
            ObbeVioPage(
                page = pages[page],
            )
        }
    }
}
