/*
 * Adapts the remote auth data source to AuthRepository, reducing web-extension authentication to a
 * Boolean and mapping social-link results into domain types.
 */
package app.auth2

import authdomain.AuthRepository
import analytics.LinkSocial
import auth.remote.DefaultAuthRemoteDataSource
import com.eldatra.auth.data.api.requests.LinkSocialRequest
import app.environment.DataState
import resultmapping.mapSuccess

class DefaultAuthRepository(
    private val authRemoteDataSource: DefaultAuthRemoteDataSource
) : AuthRepository {

    /**
     * A null domain returns false without a remote call; otherwise the result is true only when
     * the remote call returns a DataState.StatusState.
     */
    override suspend fun authenticateWebExtension(domain: String?): Boolean = domain?.let {
        authRemoteDataSource.authenticateWebExtension(it) is DataState.StatusState<*>
    } ?: false

    override suspend fun linkSocial(request: LinkSocialRequest): DataState<LinkSocial> {
        return authRemoteDataSource.linkSocial(request)
            .mapSuccess { it.toLinkSocial() }
    }

}
