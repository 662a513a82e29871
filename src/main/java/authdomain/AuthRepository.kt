package authdomain

import analytics.LinkSocial
import app.environment.DataState
import com.eldatra.auth.data.api.requests.LinkSocialRequest

/** The sign-in calls of a signed-in user: the web extension's sign-in and linking a social account. */
interface AuthRepository {
    /**
     * A null domain is allowed; the result is a plain yes or no.
     */
    suspend fun authenticateWebExtension(domain: String?): Boolean

    suspend fun linkSocial(request: LinkSocialRequest): DataState<LinkSocial>
}
