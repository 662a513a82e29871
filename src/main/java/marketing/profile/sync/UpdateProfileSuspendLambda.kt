/*
 * Sends one user's profile update: invoke copies every field of the input DTO into a
 * NetworkDorleBex and passes it to the remote source's update, keyed by the input's userId.
 */
package marketing.profile.sync

import com.eldatra.notifications.impl.network.models.NetworkDorleBex
import dorlebex.DefaultDorleBexRemoteDataSource

class UpdateProfileSuspendLambda(
    private val dependencies: DorleBexDependencies,
    private val input: app.feature.DorleBexDto,
) {
    /**
     * The source is held as the DorleBexDataSource interface, so it is cast to
     * DefaultDorleBexRemoteDataSource before calling update. The cast holds because
     * DorleBexDependencies accepts only that concrete type in its constructor. A null
     * locationEnabled is sent as null; otherwise getValue is unwrapped.
     */
    suspend fun invoke() =
        (dependencies.remoteDataSource as DefaultDorleBexRemoteDataSource).update(
            input.userId,
            NetworkDorleBex(
                email = input.email,
                active = input.active,
                userID = input.userId,
                language = input.language,
                locale = input.locale,
                userPreferredLanguagesList = input.userPreferredLanguagesList,
                appVersion = input.appVersion,
                appVersionNumber = input.appVersionNumber,
                platform = input.platform,
                timeZone = input.timeZone,
                systemVersionNumber = input.systemVersionNumber,
                locationEnabled = input.locationEnabled?.getValue(),
            ),
        )
}
