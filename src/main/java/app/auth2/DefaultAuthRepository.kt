package app.auth2

import authdomain.AuthRepository
import analytics.LinkSocial
import auth.remote.AuthRemoteDataSource
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import app.environment.DataState
import datastatemap.map

class DefaultAuthRepository(
    private val authRemoteDataSource: AuthRemoteDataSource
) : AuthRepository {

    /**
     * A null domain gives false without a network call; any StatusState result counts as success.
     */
    override suspend fun authenticateWebExtension(domain: String?): Boolean = domain?.let {
        authRemoteDataSource.authenticateWebExtension(it) is DataState.StatusState
    } ?: false

    override suspend fun linkSocial(request: LinkSocialRequest): DataState<LinkSocial> {
        // Only the success payload is turned into LinkSocial, keeping its HTTP status; other
        // states pass through unchanged.
        return authRemoteDataSource.linkSocial(request)
            .map { success ->
                DataState.StatusState.WithDataState(success.httpStatus, success.data.toLinkSocial())
            }
    }

}
