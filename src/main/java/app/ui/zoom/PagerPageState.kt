/*
 * Pairs a pager state with one page index and exposes it as l0_2.
 */
package app.ui.zoom

import compose.layout.lambda.l0_2
import compose.layout.lambda.r0_2

class PagerPageState(
    pagerState: r0_2,
    val page: Int,
) {
    val pagerState: l0_2 = pagerState
}
