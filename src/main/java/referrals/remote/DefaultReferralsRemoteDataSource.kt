/*
 * Fetches referral data for the signed-in user from RewardsApi and returns each parsed response,
 * or null. Every method except getReferralCodeDetails first reads the user id and returns null
 * with no network call when there is none, because the id is part of each path. Each request runs
 * on the provider's default context inside NetworkExecutor.execute, whose lambda builds the path
 * and calls the service. Results are unwrapped either by a cast to
 * DataState.StatusState.WithDataState, which yields null for any other state, or through
 * valueOrNull.
 */
package referrals.remote

import api.rewards.RewardsApi
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.network4.valueOrNull
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.eldatra.referrals.data.impl.network.models.ReferralProfileResponse
import com.lanlevan.lanlevan.models.ReferralCodeDetails
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferralSyncContactsData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class DefaultReferralsRemoteDataSource(
  private val encryptedService: RewardsApi,
  private val networkCallFactory: NetworkExecutor,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val userRepository: DefaultUserRepository
) : ReferralsRemoteApiHolder {
  override suspend fun redeemReferral(
    referralCode: String
  ): NetworkRedeemingReferral? {
    // The id is read before the context switch, so a missing id returns null at once and no
    // request is made.
    val userId = userRepository.getUserId() ?: return null

    // The cast after the call gives null for any state that is not WithDataState, so callers
    // cannot tell a failed call from a missing user.
    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse = networkCallFactory.execute<NetworkRedeemingReferral>(true) {
        // The referral code is encoded before it goes into the path, so a "/" in it stays within
        // one segment.
        val url = "/api/referral/redeem/" +
          URLEncoder.encode(referralCode, "UTF-8").replace("+", "%20") + "/" + userId
        encryptedService.putRedeemingReferral(url)
      }

      (networkResponse as? DataState.StatusState.WithDataState<NetworkRedeemingReferral>)?.data
    }
  }

  override suspend fun getInviteFriendsResponse(
  ): RemoteInviteFriendsPageData? {
    val userId = userRepository.getUserId() ?: return null

    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse =
        networkCallFactory.execute<RemoteInviteFriendsPageData>(true) {
          val url = "referral/invite-friends/$userId"
          encryptedService.getInviteFriendsPage(url, "false")
        }

      (networkResponse as? DataState.StatusState.WithDataState<RemoteInviteFriendsPageData>)?.data
    }
  }

  override suspend fun getReferralCodeDetails(
    code: String
  ): ReferralCodeDetails? {
    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse =
        networkCallFactory.execute<ReferralCodeDetails>(true) {
          // URLEncoder turns spaces into "+", so "ab c" becomes "ab+c" and then "ab%20c". A
          // literal "+" in the code is encoded as "%2B" first, so the replace changes only spaces.
          val url = "/api/referral/code/" + URLEncoder.encode(code, "UTF-8").replace("+", "%20")
          encryptedService.getReferralCodeDetails(url, "false")
        }

      // Unlike most methods here, the result is read through valueOrNull and not through a cast to
      // WithDataState.
      networkResponse.valueOrNull
    }
  }

  override suspend fun getReferralProfileResponse(
  ): ReferralProfileResponse? {
    val userId = userRepository.getUserId() ?: return null

    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse =
        networkCallFactory.execute<ReferralProfileResponse>(true) {
          val url = "referral/referral-profile/$userId"
          encryptedService.getReferralProfile(url, "false")
        }

      // The result is read through valueOrNull, as in getReferralCodeDetails.
      networkResponse.valueOrNull
    }
  }

  override suspend fun getReferralSyncContactsResponse(
    uploadFriendsStatus: Boolean
  ): RemoteReferralSyncContactsData? {
    val userId = userRepository.getUserId() ?: return null

    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse =
        networkCallFactory.execute<RemoteReferralSyncContactsData>(true) {
          val url = "referral/sync-contacts/$userId"
          // uploadFriendsStatus reaches the service only as hasRecommendedFriends. The path
          // depends only on the user id.
          encryptedService.getReferralSyncContacts(url, "false",
            hasRecommendedFriends = uploadFriendsStatus)
        }

      (networkResponse as? DataState.StatusState.WithDataState<RemoteReferralSyncContactsData>)?.data
    }
  }

  override suspend fun getReferredUsersResponse(
  ): RemoteReferredUsers? {
    val userId = userRepository.getUserId() ?: return null

    return withContext(coroutineContextProvider.defaultContext()) {
      val networkResponse =
        networkCallFactory.execute<RemoteReferredUsers>(true) {
          // Unlike the invite, profile and sync-contacts paths, this one starts with /api and
          // places the user id in the middle of the path.
          val url = "/api/referral/user/$userId/referred"

          encryptedService.getReferredUsers(url)
        }

      (networkResponse as? DataState.StatusState.WithDataState<RemoteReferredUsers>)?.data
    }
  }
}
