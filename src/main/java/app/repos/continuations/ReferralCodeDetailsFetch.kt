package app.repos.continuations

import com.lanlevan.lanlevan.StringConcat
import retrofit2.Response

/**
 * Requests the details of a referral code.
 */
class ReferralCodeDetailsFetch constructor(
    val repository: ReferralRepository,
    val code: String
) {
    /**
     * Always false here, so the request is sent with detailed set to the string "false".
     */
    val detailed: Boolean = false

    suspend operator fun invoke(): Response<ReferralCodeEntity> {
        // The code appears twice: once as a value paired with the name "code", once as the path
        // suffix.
        val referralCodePath = StringConcat.concatStrings(code, "code", "/api/referral/code/", code)
        val detailedString = detailed.toString()
        return repository.encryptedService.getReferralCodeDetails(path = referralCodePath, detailed = detailedString) 
    }
}
