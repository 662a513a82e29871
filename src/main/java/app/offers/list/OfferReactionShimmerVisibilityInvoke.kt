/*
 * Turns on the offer-reaction shimmer for the signed-in user and schedules it to be cleared.
 * Nothing happens without a user or discover access. When the snapshot calls for the shimmer and
 * visible is true, the snapshot is saved with its session count raised by one and the flag on. The
 * countdown starts in either case.
 */
package app.offers.list

import com.eldatra.data.offers.api.remoteconfig.OfferReactionsShimmerTimer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import remote.flow.getIntWithTimeout

class OfferReactionShimmerVisibilityInvoke(
    private val visible: Boolean,
    private val useCase: DiscoverAccessChecker,
) {

    suspend operator fun invoke() {
        val userId = useCase.userRepository.getUserFlow().first()?.id ?: return
        if (!useCase.hasDiscoverAccess()) {
            return
        }

        val offerState = useCase.offerRepository.getOfferSnapshot(userId)

        if (useCase.shouldShowShimmer(offerState)) {
            if (visible) {
                useCase.offerRepository.syncOffer(
                    offer = offerState.copy(
                        numSessionsWithActiveShimmer = offerState.numSessionsWithActiveShimmer + 1,
                        shouldShowShimmer = true
                    )
                )
            }
        }

        // The callback reloads the snapshot instead of reusing offerState, so changes saved
        // meanwhile, such as the increment above, are kept and only the flag is turned off.
        val onFinish: () -> Unit = {
            useCase.coroutineScope.launch(
                context = useCase.coroutineContextProvider.defaultContext()
            ) {
                val userState = useCase.offerRepository.getOfferSnapshot(userId)

                userState.copy(
                    shouldShowShimmer = false
                ).let { syncedState ->
                    useCase.offerRepository.syncOffer(offer = syncedState)
                }
            }
        }

        useCase.coroutineScope.launch(
            context = useCase.coroutineContextProvider.ioContext()
        ) {
            // The remote value is taken as milliseconds; for example, 5000 gives a 5000 ms
            // countdown ticking every second.
            val shimmerTimer = useCase.getIntWithTimeout(OfferReactionsShimmerTimer)
            with(useCase.countdownTimer) {
                schedule(
                    millisUntilFinished = shimmerTimer.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds,
                    countdownInterval = 1000L,
                    onTick = TimerTickCallback,
                    onFinish = onFinish
                )
                start()
            }
        }
    }
}
