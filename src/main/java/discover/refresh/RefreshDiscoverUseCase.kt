/*
 * Refreshes the discover feed for the current user and reports only success or failure. It reads
 * the user id and stored user, builds a request body from the device time zone and the requested
 * sections, and triggers a PellaVan refresh. It then calls the discover repository and maps the
 * response to a Result. Feature flags reach hasAccess through FlagsProvider.
 */
package discover.refresh

import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import discover.DiscoverRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import discover.flags.DiscoverV2Flag
import discover.PellaVanRepository
import app.pendingresult.Result
import app.collection.DiscoverSection
import app.collection.UserStatus
import semaphores.SemaphoreFlagRepository
import userapi.UserRepository
import java.util.TimeZone

class RefreshDiscoverUseCase(
    flagsUseCase: SemaphoreFlagRepository,
    private val userRepository: UserRepository,
    private val discoverRepository: DiscoverRepository,
    private val pellaVanRepository: PellaVanRepository,
) : FlagsProvider {
    /**
     * The constructor's flag repository is exposed as FeatureFlags so that hasAccess can read it.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * By default all seven sections are requested, and a null userStatus sends a null activity
     * state.
     */
    suspend operator fun invoke(
        userStatus: UserStatus? = null,
        elements: Set<DiscoverSection> = setOf(
            DiscoverSection.SMART_CAROUSELS,
            DiscoverSection.OFFERS,
            DiscoverSection.BRANDS,
            DiscoverSection.BRAND_CATEGORIES,
            DiscoverSection.COLLECTIONS,
            DiscoverSection.CLUBS,
            DiscoverSection.BOOSTS,
        ),
    ): Result<Unit> {
        // Without a user id the method returns Failure before any refresh or discover call.
        val userId = userRepository.getUserId()
            ?: return Result.Failure(exception = IllegalStateException("userId is null"))

        // A missing stored user sends userCreatedDate as null rather than failing.
        val user: User? = userRepository.getUserFromDb()
        val timeZoneId = TimeZone.getDefault().id

        val requestData = DiscoverRequestBody(
            userId = userId,
            timeZone = timeZoneId,
            decorators = elements,
            userActivityState = userStatus?.key,
            userCreatedDate = user?.createdDate?.millis,
        )

        // Refresh the discover feed before fetching the discover content
        pellaVanRepository.refresh(true)

        val hasV2FeedEnabled = hasAccess(DiscoverV2Flag.INSTANCE)
        val response = discoverRepository.discover(
            body = requestData,
            // false when the V2 feed flag is on, otherwise left to the repository
            checkEnabledRay = if (hasV2FeedEnabled) false else null,
        )

        // Success needs non-null data; a null response or null data gives Failure with the
        // response's error message, or the fallback text.
        return when {
            response?.data != null -> {
                Result.Success(Unit)
            }

            else -> {
                Result.Failure(exception = Exception(response?.error?.message ?: "Discover failed to load"))
            }
        }
    }
}
