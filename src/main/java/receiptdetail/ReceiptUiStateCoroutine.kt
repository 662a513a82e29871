package receiptdetail

import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
import app.receiptdetail.SpecialtyState
import app.offers.model.MultiReceiptConfiguration
import app.offers.model.ReceiptFooter
import receiptdetail.animation.SnapIndicator
import receiptdetail.animation.AnimationPhase
import app.pendingresult.FeedState
import app.personalrecord.PersonalRecord2

/**
 * Combines the receipt detail inputs into a [CelebrationState]: an initial state while no
 * receipt is loaded, an error state for a failed receipt, else the full state built by the
 * view model.
 */
class ReceiptUiStateCoroutine(
    private val viewModel: ReceiptDetailViewModel,
) {
    suspend operator fun invoke(
        receipt: SpecialtyState?,
        features: PersonalRecord2,
        tipText: MultiReceiptConfiguration,
        muteState: CelebrationStatus,
        policy: ReceiptFooter,
        reactions: List<ReceiptReactionInfo>,
        offerOutcome: FeedState,
        confettiSent: AnimationPhase,
    ): CelebrationState = when (receipt) {
        // No receipt yet: loading shows only while the receipt is unsaved.
        null -> CelebrationState.InitialState(
            celebrationState = viewModel.applyMuteState(muteState, policy),
            showLoading = viewModel.isReceiptUnsaved
        )

        is SpecialtyState.ErrorState -> CelebrationState.ErrorState(
            if (viewModel.context.isRewardSource) SnapIndicator.Visible.Single(true)
            else SnapIndicator.Hidden
        )

        is SpecialtyState.Loaded -> {
            // The mute state is applied before the full state is built, which receives the
            // already-muted result.
            val afterMute = viewModel.applyMuteState(muteState, policy)
            viewModel.buildReceiptDetailState(
                receipt, tipText, features, afterMute, reactions, offerOutcome, confettiSent

            )
        }
    }
}
