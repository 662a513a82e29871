/*
 * Fetches the Firebase Cloud Messaging registration token, suspending until it arrives and
 * returning an empty string when retrieval throws.
 */
package app.marketing2

import app.infra.ErrorReporter
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class DeviceTokenProvider(
    private val firebaseMessaging: FirebaseMessaging,
    private val errorHandlingUtils: ErrorReporter,
) {

    suspend fun pushNotificationToken(): String {
        return try {
            firebaseMessaging.getToken().await()
        } catch (e: Exception) {
            // The exception is reported with a null second argument before the fallback.
            errorHandlingUtils.reportError(e, null)
            ""
        }
    }
}
