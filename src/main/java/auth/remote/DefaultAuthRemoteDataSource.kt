package auth.remote

import app.result.NetworkExecutor
import auth.api.SocialAuthApi

/**
 * Holds the shared API and executor that each action class reads.
 */
class DefaultAuthRemoteDataSource(
    val encryptedAuthService: SocialAuthApi,
    val networkCallFactory: NetworkExecutor,
)
