/*
 * Builds the referral-code path and requests its details through the repository's encrypted
 * service when invoked.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.ReferralCodeDetails
import retrofit2.Response
import java.net.URLEncoder

/**
 * Requests the details of a referral code.
 */
class ReferralCodeDetailsFetch constructor(
    val repository: ReferralRepository,
    val code: String
) : suspend () -> Response<ReferralCodeDetails> {
    /**
     * Always false here, so showError is sent as the string "false".
     */
    val detailed: Boolean = false

    override suspend operator fun invoke(): Response<ReferralCodeDetails> {
        // URLEncoder turns spaces into +, so they are rewritten as %20 for the path; "AB C"
        // becomes "AB%20C".
        val referralCodePath = "/api/referral/code/" + URLEncoder.encode(code, "UTF-8").replace("+", "%20")
        val detailedString = detailed.toString()
        return repository.encryptedService.getReferralCodeDetails(path = referralCodePath, showError = detailedString) 
    }
}
