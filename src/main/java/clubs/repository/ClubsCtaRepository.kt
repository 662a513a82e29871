/*
 * Serves club call-to-action details as flows read from a local DAO, while network posts fill that
 * store in the background. Location flows key their rows by location name plus a metadata hash. A
 * remembered request body per key skips repeat fetches until refreshClubsCtaDetails drops matching
 * keys or clear empties both the store and that memory.
 */
package clubs.repository

import api.rewards.RewardsApi
import com.lanlevan.lanlevan.clubs.models.ctas.ClubsCtaDetailsBody
import app.infra.CoroutineContextProvider
import clubs.cta.dao.ClubsCtaDetailsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.clubs.mapping.ClubsCtaMappers
import app.clubs.cta.ClubsCtaDetails
import app.clubs.cta.ClubsCtaLocationMetadata
import app.environment.DataState
import app.result.NetworkExecutor
import java.util.TimeZone

class ClubsCtaRepository(
    private val encryptedService: RewardsApi,
    internal val clubsCtaDetailsDao: ClubsCtaDetailsDao,
    private val networkCallFactory: NetworkExecutor,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    private val timeZoneId: String = TimeZone.getDefault().id

    // Keep track of request bodies so we're not re-fetching data
    private val requestBodiesByLocation = mutableMapOf<String, ClubsCtaDetailsBody>()

    private val refreshEvents = MutableSharedFlow<Unit>()

    val refreshEventsFlow = refreshEvents.asSharedFlow()

    fun getClubsCtaDetailsForLocationFlow(
        locationName: String,
        ids: Set<String>,
        locationMetadata: ClubsCtaLocationMetadata
    ) = run {
        // Location "home" with metadata values hashing to 42 gives "home_42", so other metadata
        // for the same location gets separate rows and a separate cache entry.
        val compositeKey = "${locationName}_${locationMetadata.values.hashCode()}"
        val requestBody = ClubsCtaDetailsBody(
            timeZoneId,
            locationName,
            ids,
        )

        clubsCtaDetailsDao.observeDetailsByLocation(compositeKey)
            .flowOn(coroutineContextProvider.defaultContext())
            .map { it.map { clubCta -> ClubsCtaMappers.toUiModel(clubCta) } }
            // Each collection starts a refresh beside the stored rows, which show at once.
            .onStart { coroutineScope.launch(coroutineContextProvider.defaultContext()) resolve@{
                // Skips the network when a body equal to this one (same time zone, location and
                // ids) was already stored under this key.
                if (requestBody == requestBodiesByLocation[compositeKey]) return@resolve
                // Any state other than WithDataState returns before caching, so the next
                // collection tries again.
                val clubsCtaDetails = networkCallFactory
                    .execute(true) {
                        encryptedService.postClubCtaDetails(requestBody)
                    }
                    .let { it as? DataState.StatusState.WithDataState }?.data
                    ?.map { ClubsCtaMappers.toDomain(it) }
                    ?: return@resolve
                // Remember the request body before storing the data
                requestBodiesByLocation[compositeKey] = requestBody
                clubsCtaDetailsDao.sync(compositeKey, ArrayList(clubsCtaDetails))
            } }
    }

    fun discoverClubsCtaDetails(): Flow<List<ClubsCtaDetails>> {
        // Uses the key a location flow would build for "discover" with EMPTY metadata; this flow
        // never fetches, so rows appear only once such a flow has synced them.
        val compositeKey = "discover_${ClubsCtaLocationMetadata.EMPTY.values.hashCode()}"
        return clubsCtaDetailsDao.observeDetailsByLocation(compositeKey)
            .flowOn(coroutineContextProvider.defaultContext())
            .map { it.map { clubCta -> ClubsCtaMappers.toUiModel(clubCta) } }
    }

    /**
     * Refetches a single id and upserts it. Invalidation matches by substring, so "home" also
     * clears keys like "home_42" and "myhome_7".
     */
    fun refreshClubsCtaDetails(
        location: String,
        id: String,
        vararg invalidatedLocations: String
    ) = coroutineScope.launch(coroutineContextProvider.defaultContext()) {
        val requestBody = ClubsCtaDetailsBody(
            timeZoneId,
            location,
            setOf(id),
        )
        val response = networkCallFactory
            .execute(true) {
                encryptedService.postClubCtaDetails(requestBody)
            }

        // A failed response leaves both the stored rows and the cached bodies untouched.
        if (response !is DataState.StatusState.WithDataState) return@launch

        val clubsCtaDetails = response.data.map { ClubsCtaMappers.toDomain(it) }

        clubsCtaDetailsDao.upsertDetails(clubsCtaDetails)
        // Clear cached request bodies for the invalidated locations so they are fetched again later.
        invalidatedLocations.forEach { invalidatedLocation ->
            requestBodiesByLocation.keys
                .filter { it.contains(invalidatedLocation) }
                .forEach { requestBodiesByLocation.remove(it) }
        }
    }

    /**
     * Emptying the in-memory map as well makes the next location collection fetch again instead of
     * trusting the cleared store.
     */
    suspend fun clear() {
        clubsCtaDetailsDao.clearAll()
        requestBodiesByLocation.clear()
    }
}
