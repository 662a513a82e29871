package app.repos.continuations

import com.lanlevan.lanlevan.models.ReferralCodeDetails
import retrofit2.Response

/**
 * Requests the details of a referral code.
 */
class ReferralCodeDetailsFetch constructor(
    val repository: ReferralRepository,
    val code: String
) : suspend () -> Response<ReferralCodeDetails> {
    /**
     * Always false here, so the request is sent with detailed set to the string "false".
     */
    val detailed: Boolean = false

    override suspend operator fun invoke(): Response<ReferralCodeDetails> {
        val referralCodePath = "/api/referral/code/$code"
        val detailedString = detailed.toString()
        return repository.encryptedService.getReferralCodeDetails(path = referralCodePath, showError = detailedString) 
    }
}
