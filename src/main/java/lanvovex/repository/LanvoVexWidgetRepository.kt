/*
 * Turns the locally held referral profile into a stream of loading states for a widget, and
 * deletes that profile on logout. The holder's profile flow is mapped to ReferralProfileData and
 * wrapped by asPendingResult. It is then moved onto the provider's default context, so the mapping
 * runs there and not on the collector's thread.
 */
package lanvovex.repository

import app.infra.CoroutineContextProvider
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import referral.ReferralProfileData
import referral.local3.ReferralProfileHolder
import referral4.ReferralProfileEntity

class LanvoVexWidgetRepository(
    coroutineContextProvider: CoroutineContextProvider,
    val referralProfileLocalDataSource: ReferralProfileHolder
) {

    /**
     * A null entity maps to null rather than being filtered out, so a missing profile still
     * reaches asPendingResult.
     */
    val stateFlow: Flow<PendingStatus<ReferralProfileData>> = referralProfileLocalDataSource.profileFlow
        .map { entity: ReferralProfileEntity? ->
            entity?.let {
                ReferralProfileData(it.advocatePoints, it.referredPoints, it.referralCode, it.qrLink)
            }
        }
        .asPendingResult()
        .flowOn(coroutineContextProvider.defaultContext)

    /** Logout: deletes the stored referral profile the widget shows. */
    suspend fun logout() = referralProfileLocalDataSource.dao.deleteProfile()

}
