/*
 * Shows a Scaffold whose body is a horizontal pager and whose top bar is given the same pager
 * state, back callback, top bar state, ui state and coroutine scope, so the bar and the pages use
 * one pager state. The caller supplies each page's content through pageContent.
 */
package app.offers.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.offers.model.MultiReceiptUiState
import app.theme.LocalAppColors
import app.toolbar.rememberTopBarState

@Composable
fun HeaderScreen(
    uiState: MultiReceiptUiState,
    modifier: Modifier,
    onBack: () -> Unit,
    pageContent: @Composable (page: Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // initialPage is read only when the state is first remembered, but pageCount is a lambda, so
    // later changes to the count still reach the pager.
    val pagerState = rememberPagerState(initialPage = uiState.initialPage) { uiState.pageCount }
    val topBarState = rememberTopBarState()

    Scaffold(
        modifier = modifier,
        topBar = {
            ReceiptPagerLambda(
                pagerState,
                onBack,
                topBarState,
                uiState,
                coroutineScope
            )
        },
        backgroundColor = LocalAppColors.current.background.primary
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(padding)
        ) { page ->
            pageContent(page)
        }
    }
}
