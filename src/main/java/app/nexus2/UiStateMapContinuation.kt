/*
 * Maps one combined snapshot of the intro-animation flag and the two maps into a points UI state
 * for fixed content. Once hasContent is true, the full landing state is built. Before that, the
 * animate argument takes priority, then an interstitial message. Only when neither applies is the
 * landing state built anyway.
 */
package app.nexus2

import checkout.ui.PointsState
import offers.Content

internal class UiStateMapContinuation(
    private val viewModel: NexusLandingViewModel,
    private val content: Content
) {

    operator fun invoke(
        hasContent: Boolean,
        flagsMap: Map<String, Boolean>,
        idsMap: Map<String, String>
    ): PointsState {
        if (hasContent) {
            return viewModel.buildLandingState(content, idsMap, flagsMap)
        } else {
            val interstitialMessage = content.interstitialMessage
            val args = viewModel.args
            // The animation state is chosen even when an interstitial message exists, and that
            // message is passed along whether or not it is null.
            if (args.animate) {
                return PointsState.Animated.PointsAnimation(
                    interstitialMessage, args.startPoints, args.endPoints
                )
            } else if (interstitialMessage != null) {
                val pointsDisplayUseCase = viewModel.pointsDisplayUseCase
                val points = pointsDisplayUseCase.userRepository.points
                // Missing or negative points are shown as zero
                val pointsString = pointsDisplayUseCase.numberFormat.format(
                    if (points != null && points >= 0) points else 0
                )
                return PointsState.InterstitialState.Interstitial(
                    pointsString, interstitialMessage
                )
            } else {
                return viewModel.buildLandingState(content, idsMap, flagsMap)
            }
        }
    }
}
