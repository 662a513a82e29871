package app.marketing

import com.eldatra.notifications.impl.network.models.NetworkDorleBex

/** Sends a user's messaging profile to the backend; true when the update was accepted. */
interface DorleBexDataSource {
    /**
     * A false result means the backend did not accept the profile.
     */
    suspend fun update(userId: String, profile: NetworkDorleBex): Boolean
}
