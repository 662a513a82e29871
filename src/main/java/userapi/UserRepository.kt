package userapi

import app.environment.DataState
import com.eldatra.user.data.api.models.RefreshUserEvent
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import app.user.model.ZipCodeLocations
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user: the copy kept on the device, refreshed from the server.
 * DefaultUserRepository is the implementation.
 */
interface UserRepository {
    val refreshEvents: Flow<RefreshUserEvent>

    suspend fun getZipCode(lat: Double, lng: Double): DataState<String>

    /** The cities a zip code matches ("/location/by-zipcode/{zip}"). */
    suspend fun validateZipcode(showError: Boolean, zipCode: String): DataState<ZipCodeLocations>

    suspend fun clearLocalUser(withDefaults: Boolean)

    suspend fun refreshUser(force: Boolean): User?

    suspend fun getUserFromDb(): User?

    fun getUserFlow(): Flow<User?>

    suspend fun fetchUser(force: Boolean, userId: String): DataState<User>

    /**
     * The data type of the result is left open by the star projection.
     */
    suspend fun fetchUserDetails(): DataState<*>

    /**
     * Not suspending, unlike most members; null when no user id is known.
     */
    fun getUserId(): String?

    suspend fun setUserStatus(status: User.DeviceStatus)

    /**
     * DataState<Void> carries no body: only success or failure matters.
     */
    suspend fun acceptPiiToS(): DataState<Void>

    suspend fun setFirstAppSession(isFirstSession: Boolean)

    suspend fun getUserDiscoverData(): DataState<UserDiscoverDataResponse>
}
