package userremote

import app.environment.DataState
import app.result.NetworkExecutor
import com.eldatra.user.data.impl.network.models.NetworkUser
import retrofit2.Response
import user.api.UserDecoratorsApi

/** The user's profile from the server. */
class UserRemoteDataSource(
    private val userApi: UserDecoratorsApi,
    private val networkCallFactory: NetworkExecutor,
) {
    /** The user with the given id, without decorators; network errors are not shown. */
    suspend fun fetchUserById(userId: String): Response<NetworkUser> =
        userApi.fetchDecorators(userId, "false", emptyList())

    /** The signed-in user's profile, by the stored user id. */
    suspend fun fetchUserProfile(userId: String): DataState<NetworkUser> =
        networkCallFactory.execute(true) { fetchUserById(userId) }
}
