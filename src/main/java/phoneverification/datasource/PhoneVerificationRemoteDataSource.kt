package phoneverification.datasource

import app.environment.DataState
import app.phone.verification.PhoneNumber
import app.states.SealedEmptyStateMarker
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

/** The phone verification server calls; DefaultPhoneVerificationRemoteDataSource makes them. */
interface PhoneVerificationRemoteDataSource {
    /**
     * All four arguments are non-null, including deviceId and userId.
     */
    suspend fun verifyPhoneNumber(
        launchSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber,
        deviceId: String,
        userId: String
    ): SealedEmptyStateMarker

    /**
     * duplicateAccountId may be null, unlike every argument of verifyPhoneNumber.
     */
    suspend fun handleDuplicateAccount(duplicateAccountId: String?, phoneNumber: PhoneNumber): DataState<AuthTokens>
}
