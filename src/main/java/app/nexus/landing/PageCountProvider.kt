/*
 * Derives the pager page count from the success state's item list size; any other PointsState
 * fails the cast.
 */
package app.nexus.landing

import checkout.ui.PointsState

class PageCountProvider(
    val uiState: PointsState,
) : () -> Int {
    override fun invoke(): Int =
        (uiState as PointsState.InterstitialState.InterstitialSuccess).contentState.items.size
}
