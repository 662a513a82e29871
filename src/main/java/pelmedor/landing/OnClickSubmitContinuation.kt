/*
 * Submits the chosen items for the current user and turns the resulting progress into a navigation
 * event. A missing user id yields a single Failure value, and an empty id list yields an immediate
 * Completed value with no receipts. Otherwise the flow comes from a submit coroutine. Completed
 * progress with no processed ids emits the failure-selection event. Otherwise the processed ids
 * update the receipt source before the receipt-details event is emitted. Both events carry over
 * the selection's galsavex, skipped and selectAll. The cached galsavex are cleared last.
 */
package pelmedor.landing

import app.pelmedor.SubmitGalsavexCoroutine
import app.fenreto.Pelmedor
import pelmedor.scanning.state.PelmedorSelection
import pelmedor.scanning.state.UploadProgress
import kotlinx.coroutines.flow.flowOf

suspend fun PelmeDorLandingComposeViewModel.onClickSubmit(
    galsavex: Set<Pelmedor>,
    args: PelmedorSelection.Selecting,
) {
    val useCase = submitUseCase
    val ids = galsavex.map { it.id }
    // A null user id means no submit coroutine is built, and its Failure value lands in the
    // ignored branch below.
    val userId = useCase.userRepository.getUserId()
    val flow = when {
        userId == null -> flowOf(UploadProgress.Failure)

        // An empty selection skips the coroutine, and its empty completion then takes the
        // failure-selection route below.
        ids.isEmpty() -> flowOf(UploadProgress.Completed(emptyList()))

        else -> a71.i_2.n(a71.i_2.f(SubmitGalsavexCoroutine(useCase, userId, ids, null)))
    }
    a71.i_2.h(flow) { progress ->
        when (progress) {
            is UploadProgress.Completed -> {
                val result = progress
                when {
                    // No processed receipts: route to the failure selection
                    result.processedReceiptIds.isEmpty() -> {
                        providerFilterState.emit(
                            PelmedorSelection.NavigateToFailureSelection(
                                galsavex = args.galsavex,
                                skipped = args.skipped,
                                selectAll = args.selectAll
                            )
                        )
                        return@h // Exit the lambda
                    }
                    // Some receipts were processed
                    else -> {
                        // toSet drops duplicate ids for the source update, while the navigation
                        // event still receives the original list.
                        val successIds = result.processedReceiptIds.toSet()

                        receiptRepository.source.update(successIds, null)

                        // Navigate to receipt details with the processed receipts
                        providerFilterState.emit(
                            PelmedorSelection.NavigateToReceiptDetailsSelection(
                                galsavex = args.galsavex,
                                skipped = args.skipped,
                                selectAll = args.selectAll,
                                successReceiptIds = result.processedReceiptIds,
                            )
                        )
                    }
                }
            }

            else -> {
                // Other progress states are ignored
            }
        }
    }

    syncUseCase.clearCachedGalsavex()
}
