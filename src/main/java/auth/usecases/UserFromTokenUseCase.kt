package auth.usecases

import app.environment.DataState
import app.environment.DataState.ErrorState.ApiErrorState
import app.environment.DataState.ErrorState.UnauthorizedState
import app.environment.DataState.SuccessState.WithDataState
import app.user.domain.RefreshUserUseCase
import auth.result.AuthenticationResult
import auth.result.AuthenticationResult.Success
import auth.result.UserFromTokenResult
import auth.result.UserFromTokenUnauthorized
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
            is ApiErrorState -> UserFromTokenResult(
                httpStatus = dataState.httpStatus,
                userFacingMessage = dataState.userFacingMessage
            )
            is UnauthorizedState -> UserFromTokenUnauthorized
            is WithDataState -> {
                // Uses the external id carried by the tokens, not any locally stored id.
                val user =  refreshUserUseCase(
                    userId = dataState.data.userExternalId
                )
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
