package app.redemption3

import app.environment.DataState
import app.rewards.model2.CardUsageMark
import app.rewards.model2.RewardItem
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.flow.Flow

/**
 * The user's redemptions: the stored list, its refresh, submitting and marking redemptions, and the
 * merch body kept between the merch screens (repositories.DefaultRedemptionRepository).
 */
interface RedemptionRepository {

    suspend fun clear()

    suspend fun saveRedemptions(redemptionIds: ArrayList<String>)

    suspend fun refresh(force: Boolean)

    suspend fun submitRedemption(rewardId: String, redemptionRequest: RedemptionRequest): DataState<NetworkRedemption>

    suspend fun getRedemptions(forceRefreshList: Boolean): List<RewardItem>

    suspend fun redeem(cardItem: RewardItem, viewType: CardUsageMark): DataState<NetworkRedemption>

    fun getRedeemMerchBody(): RedeemMerchBody?

    fun setRedeemMerchBody(item: RedeemMerchBody)

    /** The stored redemption with this id; null while none is stored. */
    fun getMerchantDetails(id: String): Flow<RewardItem?>

    /** Cancels the redemption remotely and stores the result; the remote state is returned (CancelRedemptionUseCase reads it). */
    suspend fun fetchDetails(id: String): DataState<NetworkRedemption>

    /** The stored redemptions, re-emitted on every change (the Java version's getSpecialRedemptionsFlow). */
    fun redemptionsFlow(): Flow<List<RewardItem>>
}
