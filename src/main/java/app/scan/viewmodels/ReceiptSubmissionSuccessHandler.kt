/*
 * Turns a submission result into navigation. A receipt-details event whose receipts the view model
 * judges all finished becomes a jump to the compose-game destination with the daily reward entry
 * point. Any other receipt-details event is rebuilt with a pop-exit slide animation. Any other
 * result is posted straight to the event bus and ends the method. On the navigation paths the
 * event goes into scanTracker and the submit zone is set to Submitted.
 */
package app.scan.viewmodels

import androidx.navigation.NavOptions
import app.events4.GoToReceiptDetailsEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.SingletonEvent
import app.events4.UiEvent
import app.scan.state.SubmitZoneState
import com.lanlevan.lanlevan.AnimationResources
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardCTAEntryPoint
import kotlin.math.ceil
import kotlin.math.max

/**
 * Handles successful receipt submission results and determines the appropriate navigation behavior.
 */
class ReceiptSubmissionSuccessHandler(
    private val result: UiEvent, private val viewModel: ScantronViewModel
) {

    /**
     * Handles a successful receipt submission
     */
    suspend fun handle() {
        // The first branch needs both the type check and the finished test, so a receipt-details
        // event with unfinished receipts falls through to the last branch, not the middle one.
        val navResult: UiEvent =
            if (result is GoToReceiptDetailsEvent && viewModel.areAllReceiptsFinished(result.receipts)) {
                val directions =
                    NavGraphMainDirections.composeGameAction(
                        entryPoint = DailyRewardCTAEntryPoint.RECEIPT_DETAILS
                    )
                // With inclusive = true, popping also removes the scantron fragment itself from
                // the back stack, not just the screens above it.
                val options = NavOptions.Builder()
                    .setPopUpTo(
                            ResourceIds.scantronFragment, inclusive = true
                        )
                    .build()

                PerformNavigationDirectionsEvent(directions = directions, navOptions = options)
            } else if (result !is GoToReceiptDetailsEvent) {
                // A SingletonEvent is posted before the result itself, and returning here skips
                // the scanTracker update and the submit zone change below.
                viewModel.eventBus.post(SingletonEvent())
                viewModel.eventBus.post(result)
                return
            } else {
                val slideOutEnter = AnimationResources.slide_out_right

                val options = NavOptions.Builder()
                    .setPopUpTo(ResourceIds.scantronFragment, inclusive = true)
                    .setPopExitAnim(slideOutEnter)
                    .build()

                // Copies every field of the incoming event and replaces only options, so the
                // slide-out animation travels with the original deeplink and flow flags.
                GoToReceiptDetailsEvent(
                    deeplinkReceiptId = result.deeplinkReceiptId,
                    deeplinkUri = result.deeplinkUri,
                    receipts = result.receipts,
                    isPostPhysicalScan = result.isPostPhysicalScan,
                    isPostPelmedorScan = result.isPostPelmedorScan,
                    isViewOriginalFlow = result.isViewOriginalFlow,
                    isPostDailyReward = result.isPostDailyReward,
                    isLorriTecFlow = result.isLorriTecFlow,
                    isUnseenReceiptsFlow = result.isUnseenReceiptsFlow,
                    ignoreBackStack = result.ignoreBackStack,
                    options = options
                )
            }

        // The built event leaves this method through scanTracker; handle performs no navigation
        // itself.
        viewModel.scanTracker.value = navResult

        val slideLimitToReset =
            if (viewModel.snapButtonBounds.isInfinite || viewModel.snapButtonBounds.width == 0f || viewModel.snapButtonBounds.height == 0f) {
                3.0f
            } else {
                val horizontalSlideCount =
                    viewModel.dragOffset.value.x / viewModel.snapButtonBounds.width
                val verticalSlideCount =
                    viewModel.dragOffset.value.y / viewModel.snapButtonBounds.height
                ceil(
                    max(
                        horizontalSlideCount, verticalSlideCount
                    )
                )
            }

        // (dropped: slideLimitToReset, no counterpart: SubmitZoneState carries no slide-out length; the
        // DisabledSlideStyle of the drag UI -> the submit zone's Submitted state)
        viewModel.updateSubmitZoneState(SubmitZoneState.Submitted())
    }
}
