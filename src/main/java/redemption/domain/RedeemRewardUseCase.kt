/*
 * Turns a chosen reward into a redemption request and submits it through the redemption repository
 * for the current user. Both entry points need a user id first and attach the Kount session id to
 * every request. Merch is redeemed only through redeemMerch, whose result is reduced to the new
 * redemption's id.
 */
package redemption.domain

import app.diagnostics.CrashReportLogger
import app.environment.DataState
import app.network4.mapResult
import app.redemption3.RedemptionRepository
import app.repos.continuations.KountRepository
import app.rewards.model2.GiftCard
import app.rewards.model2.Merch
import app.rewards.model2.RewardImageItem
import app.rewards.model2.Sweepstake
import userapi.UserRepository
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.legacy.RedeemMerchResponse
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption

class RedeemRewardUseCase(
    private val redemptionRepository: RedemptionRepository,
    private val userRepository: UserRepository,
    private val kountRepository: KountRepository,
    private val logNonFatal: CrashReportLogger
) {
    suspend fun redeemReward(
        reward: RewardImageItem,
        amount: Int
    ): DataState<NetworkRedemption> {
        // The user is resolved before anything else, so no session id is fetched and nothing is
        // sent when getUserId returns null.
        val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        val sessionId = kountRepository.getKountSessionId()

        val redemptionRequest = when (reward) {
            is Sweepstake -> reward.entries.find { it.quantity == amount }?.id?.let {
                RedemptionRequest.Sweepstake(id = it, kountSessionId = sessionId, quantity = amount)
            }

            is GiftCard -> RedemptionRequest.GiftCard(id = reward.id, kountSessionId = sessionId, denomination = amount)
            is Merch -> null
            else -> null
        }

        // Merch, an unmatched sweepstake quantity and any other reward type all end here with
        // UnknownErrorState and no network call.
        if (redemptionRequest == null) {
            return DataState.ErrorState.UnknownErrorState(null)
        }

        return redemptionRepository.submitRedemption(userId, redemptionRequest)
    }

    suspend fun redeemMerch(body: RedeemMerchBody): DataState<RedeemMerchResponse> {
        val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        val kountClientSessionId = kountRepository.getKountSessionId()

        // A missing required field hits a !! and throws, as can submitRedemption; the catch
        // reports it as non-fatal and returns UnknownErrorState instead of propagating. Only
        // address2 may be absent, becoming an empty string.
        return try {
            val redemptionRequest = body.let {
                RedemptionRequest.Merch(
                    id = it.merchId!!,
                    kountSessionId = kountClientSessionId,
                    variantId = it.variantId!!,
                    userEmail = it.customer!!.email!!,
                    userFirstName = it.shippingAddress.shippingAddressFirstname!!,
                    userLastName = it.shippingAddress.shippingAddressLastname!!,
                    address1 = it.shippingAddress.address1!!,
                    address2 = it.shippingAddress.address2.orEmpty(),
                    city = it.shippingAddress.city!!,
                    state = it.shippingAddress.provinceCode!!,
                    zipCode = it.shippingAddress.zip!!,
                    countryCode = it.shippingAddress.countryCode!!,
                )
            }
            val networkMerchRedemption = redemptionRepository.submitRedemption(userId, redemptionRequest)
            // The lambda keeps the HTTP status and replaces the network redemption with a
            // RedeemMerchResponse holding only its id.
            networkMerchRedemption.mapResult { state ->
                DataState.StatusState.WithDataState(
                    httpStatus = state.httpStatus,
                    data = RedeemMerchResponse(state.data.id)
                )
            }
        } catch (err: Exception) {
            logNonFatal.report(err, null)
            DataState.ErrorState.UnknownErrorState(null)
        }
    }
}
