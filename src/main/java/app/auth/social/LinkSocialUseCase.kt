package app.auth.social

import account.link.IdleState
import account.link.LoadingState
import account.link.SocialLinkResult
import analytics.AnalyticsFlow
import app.environment.DataState
import app.onboarding.AuthCredential.SocialCredential
import app.repos.continuations.KountRepository
import authdomain.AuthRepository
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import javax.inject.Inject
import network.token.TokenRepository

/**
 * Links a social account (its sign-in token) to the signed-in user; the backup-login and Update Me
 * view models are built with it.
 */
class LinkSocialUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenRepository: TokenRepository,
    private val kountRepository: KountRepository,
) {
    /**
     * A status answer is a link; no connection is [IdleState] and a failure without a text for the user
     * [LoadingState] (what the onboarding backup step reads them as); a failure with the server's text
     * is the provider's [SocialLinkResult.Failure]; a cancelled call, [SocialLinkResult.CancelledLink].
     */
    suspend operator fun invoke(credential: SocialCredential, origin: AnalyticsFlow): SocialLinkResult {
        // userId falls back to an empty string when none is stored; the request is still sent.
        val request = LinkSocialRequest(
            kountSessionId = kountRepository.getKountSessionId(),
            token = credential.token,
            userId = tokenRepository.getUserId().orEmpty(),
            platform = credential.authMethod,
            launchSource = origin,
        )
        // Only an ApiErrorState with a userFacingMessage becomes a Failure: Facebook for FACEBOOK,
        // Google for any other method. The else branch covers every state not listed, including
        // other error kinds, as LoadingState.
        return when (val result = authRepository.linkSocial(request)) {
            is DataState.StatusState -> SocialLinkResult.Success
            is DataState.CancelledState -> SocialLinkResult.CancelledLink
            is DataState.ErrorState.NoConnectionState -> IdleState
            is DataState.ErrorState.ApiErrorState -> result.userFacingMessage?.let { message ->
                if (credential.authMethod == UserAuthenticationMethod.FACEBOOK) SocialLinkResult.Failure.Facebook(message)
                else SocialLinkResult.Failure.Google(message)
            } ?: LoadingState
            else -> LoadingState
        }
    }
}
