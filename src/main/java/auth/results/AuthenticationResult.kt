package auth.results

import com.eldatra.user.data.api.models.User

/**
 * Outcome of one login: the refreshed user, a failed token or user request (status and message as
 * the server sent them, both null when none came back), or an unauthorized token request.
 */
sealed interface AuthenticationResult {
    data class Success(val user: User) : AuthenticationResult
}

/**
 * Declared outside the interface, unlike Success. Two nulls mean no response came back.
 */
data class UserFromTokenResult(val httpStatus: Int?, val userFacingMessage: String?) : AuthenticationResult

/**
 * Carries no data; a single shared instance.
 */
data object UserFromTokenUnauthorized : AuthenticationResult
