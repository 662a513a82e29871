/*
 * Loads and caches the signed-in user's referral status and redeems referral codes through the
 * rewards API. When getString(ReferralCampaignId) returns a non-blank campaign id, the status
 * lookup goes to a campaign-specific endpoint. The status and the user's own referral code are
 * kept in a key-value cache, and removing those entries makes the next status read go to the
 * network.
 */
package app.repos.continuations

import api.rewards.RewardsApi
import app.apiHelper.NetworkCall
import app.environment.DataState
import app.result.NetworkExecutor
import app.sqlerror.KeyValueStore
import app.user.repository.DefaultUserRepository
import com.eldatra.referrals.data.api.models.RedeemingReferral
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ReferralCampaignId
import com.lanlevan.lanlevan.models.ReferralStatus
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import mappers.RedeemingReferralMapper
import remote.flow.getString
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.net.URLEncoder

class ReferralRepository(
    private val rewardsService: RewardsApi,
    internal val encryptedService: RewardsApi,
    private val userRepository: DefaultUserRepository,
    private val debugMenuUtils: DebugMenuUtils,
    private val cache: KeyValueStore,
    internal val networkCallFactory: NetworkExecutor,
    override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {

    suspend fun canUserRedeemReferral(
        referredUserId: String
    ): DataState<ReferralStatus> {
        val currentCampaignId = getString(ReferralCampaignId)
        // A blank campaign id, whether empty or whitespace only, selects the plain status call.
        // Any other value is passed as the campaign argument, with the same user path.
        return if (currentCampaignId.isBlank()) {
            networkCallFactory.execute(true) {
                encryptedService.getReferralStatus(
                    "/api/referral/user/${referredUserId}"
                )
            }
        } else {
            networkCallFactory.execute(true) {
                encryptedService.getReferralStatusByCampaign(
                    currentCampaignId, "/api/referral/user/${referredUserId}"
                )
            }
        }
    }

    // Drops the cached status and code (LogOutHandler, so the next user's are loaded fresh).
    fun invalidateCache() {
        cache.remove(CURRENT_USER_REFERRAL_STATUS)
        cache.remove(CURRENT_USER_REFERRAL_CODE)
    }

    // The signed-in user's id (ReferralViewPagerNavViewModel's referral history), null when signed out.
    fun getUserId(): String? = userRepository.getUserId()

    // Drops the cached status and loads it again (after a referral-conversion points event).
    suspend fun refreshReferralStatus(userId: String, receiptId: String) {
        cache.remove(CURRENT_USER_REFERRAL_STATUS)
        getCurrentUserReferralStatus()
    }

    /**
     * Returns the cached status when the entry holds a ReferralStatus. Otherwise it fetches the
     * status, caches it and returns it.
     */
    suspend fun getCurrentUserReferralStatus(): ReferralStatus? {
        (cache.get(CURRENT_USER_REFERRAL_STATUS) as? ReferralStatus)?.let { return it }

        // With no user id from the token repository, it returns null without any network call.
        val userId = userRepository.tokenRepository.getUserId() ?: return null
        val response = canUserRedeemReferral(userId)
        // Only a WithDataState result is cached. Any other state returns null and leaves the cache
        // empty, so the next call tries the network again.
        return if (response is DataState.StatusState.WithDataState) {
            val status = response.data
            cache[CURRENT_USER_REFERRAL_STATUS] = status
            // The code entry is written only when the status carries a non-null code. Otherwise
            // any earlier code entry stays as it was.
            status.referralCode?.code?.let { referralCode ->
                cache[CURRENT_USER_REFERRAL_CODE] = referralCode
            }
            status
        } else {
            null
        }
    }

    suspend fun redeemReferral(
        referrerUserId: String,
        referralCode: String,
        networkCall: NetworkCall<NetworkRedeemingReferral>
    ): RedeemingReferral? {
        val data = networkCall.makeSuspendCall {
            // URLEncoder encodes in form style, which turns spaces into '+', so '+' is swapped for
            // %20 to suit a path segment. For example, "AB C+1" encodes to "AB+C%2B1" and ends as
            // "AB%20C%2B1". A literal plus is already %2B, so the swap leaves it alone.
            val encodedCode = URLEncoder.encode(referralCode, "UTF-8").replace("+", "%20")
            encryptedService.putRedeemingReferral("/api/referral/redeem/$encodedCode/$referrerUserId")
        }.data ?: return null

        // The mapper runs only on non-null response data, because missing data has already
        // returned null.
        return RedeemingReferralMapper.map(data)
    }

    /**
     * These are the cache keys: one for the ReferralStatus object and one for the referral code
     * string.
     */
    private companion object {
        const val CURRENT_USER_REFERRAL_STATUS = "currentUserReferralStatus"
        const val CURRENT_USER_REFERRAL_CODE = "currentUserReferralCode"
    }

}
