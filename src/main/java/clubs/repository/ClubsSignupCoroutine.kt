/*
 * Posts a club signup for the current user. signup reads the id held by the token repository and
 * builds a ClubsSignupBody from it, userId, signupData and an optional promotion. It then calls
 * postZalreNex on the /club/user path through the network executor.
 */
package clubs.repository

import app.environment.DataState
import com.lanlevan.lanlevan.clubs.models.signup.ClubPromotion
import com.lanlevan.lanlevan.clubs.models.signup.ClubsSignupBody

class ClubsSignupCoroutine(
    private val repository: ClubsSignupRepository,
    private val promotionCode: String?,
    private val promotionOptIn: Boolean,
    private val userId: String,
    private val signupData: Map<String, Any>
) {
    suspend fun signup(): DataState<Any> = repository.run {
        val token = userRepository.tokenRepository.getUserId()
        // With no stored id, no request is sent and a NoUserState is returned instead.
        return if (token != null) {
            // A null promotionCode leaves promotion null, so promotionOptIn is only sent together
            // with a code.
            val promotion = promotionCode?.let{
                ClubPromotion(promotionCode, promotionOptIn)
            }

            return networkCallFactory.execute(false) {
                val body = ClubsSignupBody(token, userId, signupData, promotion)
                encryptedService.postZalreNex(
                    request = body,
                    showError = "false",
                    path = "/club/user"
                )
            }
        } else {
            DataState.ErrorState.NoUserState()
        }
    }
}
