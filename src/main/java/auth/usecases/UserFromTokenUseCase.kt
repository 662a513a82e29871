package auth.usecases

import app.environment.DataState
import app.environment.DataState.ErrorState.ApiErrorState
import app.environment.DataState.ErrorState.NoConnectionState
import app.environment.DataState.StatusState.WithDataState
import app.user.domain.RefreshUserUseCase
import auth.results.AuthenticationResult
import auth.results.AuthenticationResult.Success
import auth.results.UserFromTokenResult
import auth.results.UserFromTokenUnauthorized
import com.lanlevan.fetchlib.data.model.AuthTokens

class UserFromTokenUseCase(
    val refreshUserUseCase: RefreshUserUseCase
) {

    /**
     * Maps the token request state to an authentication result, refreshing the user when tokens are present.
     */
    suspend operator fun invoke(dataState: DataState<AuthTokens>): AuthenticationResult {
        // Unauthorized maps to its own result; every other non-data state becomes a result with
        // null status and message.
        return when (dataState) {
            is ApiErrorState<*> -> UserFromTokenResult(
                httpStatus = dataState.httpStatus,
                userFacingMessage = dataState.userFacingMessage
            )
            // No connection is the state the callers show as a connection error.
            is NoConnectionState<*> -> UserFromTokenUnauthorized
            is WithDataState<AuthTokens> -> {
                // The tokens' created-user flag is what the refresh stores as the user's
                // isCreatedUserIndicator.
                val user =  refreshUserUseCase(dataState.data.createdUserIndicator)
                // A refresh that yields no user is reported as a failed result with null fields,
                // not as success.
                user?.let {
                    Success(user)
                } ?: UserFromTokenResult(null, null)
            }
            else -> UserFromTokenResult(null, null)
        }
    }

}
