package app.notifications

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.lanlevan.lanlevan.marketing_comms.models.UserNotificationLanguageSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The notification service's user endpoints, each at a full path the caller builds
 * ("/notification/user/{id}/..."); the show_network_error header tells RequestFilter whether a
 * failure is shown to the user.
 */
interface NotificationService {
    /**
     * The flag travels as a header string, so callers pass it as text; RequestFilter reads it to
     * decide whether a failure is shown.
     */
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

    /** The user's inbox notifications (InboxNotificationRepository). */
    @GET
    suspend fun getNotifications(@Url url: String): Response<List<InboxNotification>>

    /**
     * The body is a bare JSON number, read straight into the unread count.
     */
    @GET
    suspend fun getUnreadCount(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<Int>

    /**
     * Response<Void> never carries a body, so success is read from the status alone, as for the
     * calls below.
     */
    @PUT
    suspend fun markRead(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<Void>

    @PUT
    suspend fun markAllRead(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<Void>

    @DELETE
    suspend fun deleteNotification(
        @Url url: String,
        @Header("show_network_error") showError: String,
    ): Response<Void>
}
