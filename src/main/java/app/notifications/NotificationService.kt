package app.notifications

import com.lanlevan.lanlevan.marketing_comms.models.UserNotificationLanguageSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The notification service's user endpoints, each at a full path the caller builds
 * ("/notification/user/{id}/..."); the show_network_error header tells RequestFilter whether a
 * failure is shown to the user.
 */
interface NotificationService {
    @PUT
    suspend fun updateNotificationPermission(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<Unit>

    @PUT
    suspend fun updateLanguageSettings(
        @Url url: String,
        @Body settings: UserNotificationLanguageSettings,
        @Header("show_network_error") showError: String,
    ): Response<Unit>
}
