/*
 * Decides whether to hand back the last viewed merchant id for a post-confirmation prompt. It
 * needs both a user id and a last merchant, and then tests the duration flows against thresholdMs.
 * If that test fails, it asks the rolling-window policy, which leads either to clearing the saved
 * merchant or to recording the view.
 */
package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository
import app.shop.events.PostConfirmationViewed
import app.user.UserRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlin.time.Duration.Companion.milliseconds

class GetLastMerchantIdIfRequirementsMetUseCase constructor(
    private val shopRepository: DefaultFetchShopRepository,
    private val userRepository: UserRepository,
    private val didUserMeetShoppingThreshold: DidUserMeetShoppingThreshold,
    private val isUserWithinRollingWindow: PostConfirmationPromptPolicy,
) {
    suspend operator fun invoke(
        thresholdMs: Long,
    ): String? {
        val userId = userRepository.getUserId()
            ?: return null

        val lastMerchant = shopRepository.getLastMerchantViewedFlow().firstOrNull()
            ?: return null

        // combine emits only after both flows have emitted once, and firstOrNull takes that first
        // pair. With thresholdMs 60000, a shop duration of 90 s passes. A configured 1 minute also
        // passes even when the shop duration is null, because || binds looser than &&.
        val meetsRequiredThreshold = combine(
            didUserMeetShoppingThreshold.shoppingThresholdFlow,
            didUserMeetShoppingThreshold.minutesThresholdFlow
        ) { shopDuration, thresholdDuration ->
            shopDuration != null && shopDuration >= thresholdMs.milliseconds || thresholdDuration >= thresholdMs.milliseconds
        }.firstOrNull()

        // A null from an empty combined flow counts as not met.
        if (meetsRequiredThreshold == true) {
            return lastMerchant.merchantId
        }

        return if (!isUserWithinRollingWindow.isEligibleForPrompt(
                thresholdMs,
                userId,
            )
        ) {
            shopRepository.clearLastMerchantViewed()
            null
        } else {
            shopRepository.savePostConfirmationViewed(
                PostConfirmationViewed(
                    userId,
                    thresholdMs.milliseconds
                )
            )
            lastMerchant.merchantId
        }
    }

}
