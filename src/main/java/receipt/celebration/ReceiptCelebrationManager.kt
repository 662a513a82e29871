/*
 * Picks, pre-loads and reports the celebration animation shown for a receipt, falling back to a
 * bundled celebration when the user's tier has nothing loaded. preCacheCelebrations fills two
 * shared concurrent maps from the repository: tier to celebration id, and tier to downloaded
 * Celebration. It then loads each downloaded celebration's Lottie and sound files.
 * selectCelebration reads those maps and the Lottie managers' loaded entries to choose a
 * celebration, and posts analytics events through the EventBus. handleAnimationEnd releases what
 * was played and reports the end, and isMuted tracks the music stream volume. selectCelebration
 * only finds tier entries after a pre-cache has run; until then it returns the bundled
 * celebration.
 */
package receipt.celebration

import analytics2.AnalyticsEvent
import android.content.Context
import android.media.AudioManager
import celebration.CelebrationDetails
import app.celebration.AsyncFetchLottieManager
import app.celebration.AsyncLottieManagerFlag
import app.celebration.FontRegistry
import app.celebration.HapticPresets
import app.celebration.LoadResult
import app.celebration.SoundPlayer
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.logging.Logger2
import org.joda.time.format.ISODateTimeFormat
import app.repos.continuations.CelebrationsRepository
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import semaphores.isEnabled
import analytics4.DetailsSource
import org.joda.time.DateTime
import app.user.repository.DefaultUserRepository
import app.diagnostics.VolumeWatcher
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager as WorkManagerBase
import com.lanlevan.lanlevan.workers.ReceiptCelebrationsUpdateWorker

/**
 * useAsyncLottie is read once when the instance is built, so it picks the async or classic Lottie
 * manager for the whole life of this object.
 */
class ReceiptCelebrationManager(
    internal val context: Context,
    override val semaphores: SemaphoreRepository,
    private val workManager: WorkManagerBase,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: EventBus,
    private val celebrationsRepository: CelebrationsRepository,
    internal val lottieManager: FontRegistry,
    internal val asyncFetchLottieManager: AsyncFetchLottieManager,
    internal val soundManager: SoundPlayer,
    userRepository: DefaultUserRepository,
    private val volumeObserver: VolumeWatcher,
) : PromptSemaphoreProvider {
    /** Animation properties **/
    // Visual effect
    private var lastPlayTime: Long? = null

    // Audio
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    // Feature flags
    private val useAsyncLottie: Boolean = isEnabled(AsyncLottieManagerFlag.INSTANCE)

    // Pre-cache
    internal val loadedCelebrations: ConcurrentHashMap<String, Celebration> = ConcurrentHashMap()
    /**
     * Holds an id for every eligible tier, even when its files are not downloaded, so analytics
     * can name the intended slug. Pre-cache overwrites entries per tier but never clears this map.
     */
    private val celebrationIdsByTier: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * Fallback with id "bundled", loaded by loadBundledCelebration and returned whenever the
     * tier's own animation is not loaded.
     */
    private val bundledCelebration = Celebration(id = "bundled", haptic = HapticPresets.DEFAULT)

    // Muted when sound is disabled or the music stream volume is zero
    private val isMuted = MutableStateFlow(
        if (soundManager.canPlaySounds()) {
            (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0) == 0
        } else {
            // When the sound player cannot play, the state starts muted whatever the volume.
            // Otherwise a null AudioManager counts as volume 0 and is also muted.
            true
        }
    )

    /** Whether celebrations play muted (sound off or the music volume at zero). */
    val globalMuteState: StateFlow<Boolean> get() = isMuted

    /**
     * Replaced on each pre-cache run with one deferred per celebration being loaded.
     */
    internal var preCacheJobs: List<Deferred<Unit>> = listOf()

    /************************** Animation Methods ************************************/
    suspend fun handleAnimationEnd(
        didTimeout: Boolean,
        receiptId: String?,
        actualCelebration: Celebration,
        userTier: String,
        intendedCelebrationSlug: String?,
        endTime: DateTime
    ) {
        // The celebration that actually played is released before the end event is posted, and the
        // volume watcher is unregistered.
        releaseCelebration(actualCelebration)
        volumeObserver.unregister()
        lastPlayTime = null

        // For example, didTimeout true gives the event "celebration_ended_early" with its time
        // stored under "celebration_end_early_time".
        val eventName =
            if (didTimeout) "celebration_ended_early" else "celebration_end"
        val timeKey =
            if (didTimeout) "celebration_end_early_time" else "celebration_end_time"
        val params = actualCelebration.analyticsParams(receiptId, DetailsSource.RECEIPT)
            .toMutableMap<String, Any?>().apply {
                // Printed as a full ISO 8601 timestamp with milliseconds and zone offset.
                put(timeKey, ISODateTimeFormat.dateTime().print(endTime))
                put("celebration_tier", userTier)
                // The map is typed Any? so a null slug is still put in as an explicit null value.
                put("intended_celebration_slug", intendedCelebrationSlug)
            }
        eventBus.post(AnalyticsEvent(eventName = eventName, params = params))
    }

    /**
     * Only the music stream matters here: a new volume of 0 sets muted, any other volume unmutes,
     * and the new state is pushed to the sound player.
     */
    private val volumeListener = object : VolumeWatcher.VolumeChangeListener {
        override fun onVolumeChanged(streamType: Int, newVolume: Int) {
            if (streamType == AudioManager.STREAM_MUSIC) {
                isMuted.value = (newVolume == 0)
                soundManager.applyVolume(isMuted.value)
            }
        }
    }

    /**
     * Branches on the tier. A non-blank tier gets its loaded or bundled celebration. A blank tier
     * gets no celebration unless forceEventCelebration is set, in which case it gets confetti.
     */
    suspend fun selectCelebration(
        userTier: String,
        receiptId: String?,
        forceEventCelebration: Boolean,
    ): CelebrationDetails {
        // A blank tier such as "" or "  " goes to the no-eligible or confetti branches below.
        if (userTier.isNotBlank()) {
            val loadedCelebration: Celebration? = loadedCelebrations[userTier]

            val lottieLoaded = asyncFetchLottieManager
            val loadedLottie = lottieManager
            val shouldUseAsyncLottie = useAsyncLottie
            val bundledCelebration = bundledCelebration

            // Tier "gold" mapped to a loaded celebration with id X returns that celebration when
            // either Lottie manager holds X. The async one is checked only under the flag.
            // Otherwise it returns the bundled one with intendedCelebration X. With no entry it
            // returns bundled with a null intended id.
            val celebrationDetails: CelebrationDetails = loadedCelebration?.let {
                if (shouldUseAsyncLottie && lottieLoaded.loadedEntries.containsKey(it.id)) {
                    CelebrationDetails(celebration = loadedCelebration, intendedCelebration = it.id)
                } else if (loadedLottie.loadedEntries.containsKey(it.id)) {
                    CelebrationDetails(celebration = loadedCelebration, intendedCelebration = it.id)
                } else {
                    CelebrationDetails(celebration = bundledCelebration, intendedCelebration = it.id)
                }
            } ?: CelebrationDetails(celebration = bundledCelebration, intendedCelebration = null)

            // Taken from the id map, so it can be present even when loadedCelebrations has no
            // entry for the tier.
            val celebrationId = celebrationIdsByTier[userTier]
            val metaParams = if (shouldUseAsyncLottie) {
                // "N/A" is looked up and reported when the tier has no known id.
                val loadResult = lottieLoaded.getLoadingStatus(celebrationId ?: "N/A")
                val metaParams = bundledCelebration.analyticsParams(receiptId, DetailsSource.RECEIPT)
                    .toMutableMap<String, Any?>().apply {
                        put("intended_celebration_tier", userTier)
                        put("intended_celebration_slug", celebrationId ?: "N/A")
                    }
                // Success returns at once without analytics. Failure and Loading add a reason with
                // the error type and message. Any other result posts the base parameters.
                when (loadResult) {
                    is LoadResult.Failure -> {
                        metaParams.put(
                            "bundled_celebration_reason", mapOf(
                                "error_type" to loadResult.type,
                                "message" to loadResult.message
                            )
                        )
                        metaParams
                    }

                    is LoadResult.Loading -> {
                        metaParams.put(
                            "bundled_celebration_reason", mapOf(
                                "error_type" to loadResult.type,
                                "message" to loadResult.description
                            )
                        )
                        metaParams
                    }

                    is LoadResult.Success -> return celebrationDetails
                    else -> metaParams
                }
            } else {
                val inLoaderCache = loadedLottie.loadedEntries.containsKey(celebrationId)
                // A Lottie already cached under the tier's id returns without posting the offline
                // event.
                if (inLoaderCache) return celebrationDetails
                bundledCelebration.analyticsParams(receiptId, DetailsSource.RECEIPT)
                    .toMutableMap<String, Any?>().apply {
                        put("intended_celebration_tier", userTier)
                        put("intended_celebration_slug", celebrationId ?: "N/A")
                    }
            }
            // Log that the offline celebration fallback was used
            eventBus.post(AnalyticsEvent("offline_celebration_used", metaParams))
            // Returns the details chosen above, which may be the tier's own celebration rather
            // than the bundled one.
            return celebrationDetails
        } else if (!forceEventCelebration) {
            // No tier and no forced celebration: report that none are eligible.
            val params = mutableMapOf<String, String>()
            // receipt_id is added only when known, so the event can carry an empty map.
            if (receiptId != null) {
                params["receipt_id"] = receiptId
            }
            eventBus.post(AnalyticsEvent("no_eligible_celebrations", params))
            // Called with null, the same way pre-cache starts, before returning a details object
            // with no celebration.
            releaseCelebration(null)
            return CelebrationDetails(null, null)
        } else {
            // Always the fixed confetti celebration, whatever the tier or receipt.
            val randomCelebration = Celebration.CONFETTI_CELEBRATION

            val metaParams = randomCelebration.analyticsParams(
                receiptId,
                DetailsSource.RECEIPT
            )
            eventBus.post(AnalyticsEvent("confetti_celebration_shown", metaParams))
            return CelebrationDetails(randomCelebration, Celebration.CONFETTI_CELEBRATION.id)
        }
    }

    /**
     * Queues a sync of the stored celebrations with the server's list; one already queued is kept.
     */
    fun scheduleCelebrationsUpdate() {
        // With KEEP, a request is dropped while work under "receipt_celebrations_update" is still
        // pending or running.
        workManager.enqueueUniqueWork(
            "receipt_celebrations_update",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<ReceiptCelebrationsUpdateWorker>().build()
        )
    }

    // Pre-cache eligible celebrations: load their Lottie and sound files into memory.
    suspend fun preCacheCelebrations() {
        // Releases and loads the bundled celebration first, so the fallback is ready even when the
        // repository returns no data below.
        releaseCelebration(null)
        loadBundledCelebration()
        val eligibleCelebrations = celebrationsRepository.getEligibleCelebrationsShallow()
        // Any state without data returns here, leaving both maps as earlier runs left them.
        if (eligibleCelebrations !is DataState.StatusState.WithDataState) return

        // Every config with both tier and id updates the id map. If two configs share a tier, the
        // later one wins.
        eligibleCelebrations.data.forEach { config ->
            config.tier?.let { tier ->
                config.id?.let { id ->
                    celebrationIdsByTier[tier] = id
                }
            }
            // Add celebration to map if it is already downloaded and in database.
            val celebration = celebrationsRepository.getCelebrationFromDatabase(config.id)
            // Only celebrations already in the database are added, keyed by tier, so the id map
            // can hold tiers this map lacks.
            config.tier?.let { tier ->
                celebration?.let { celebration ->
                    loadedCelebrations[tier] = celebration
                }
            }
        }

        // The async jobs are children of this withContext scope on the main context. awaitAll
        // keeps the function from returning until every load finishes, and rethrows the first
        // failure.
        withContext(coroutineContextProvider.mainContext()) {
            // Load, deserialize, and store Lottie files into memory cache.
            val preCacheStartTime = System.currentTimeMillis()
            // Covers every value in the map, including tiers kept from earlier runs that were not
            // in this eligible list.
            preCacheJobs = loadedCelebrations.values.map { celebration ->
                async {
                    //analytics for precache performance
                    val celebrationStart = System.currentTimeMillis()

                    // Fetches the file stored under the celebration id with the "-lottie" suffix.
                    val lottieFile = celebrationsRepository.getCelebrationFile(
                        celebration.id,
                        "-lottie",
                        false
                    )
                    // Load Lottie file.
                    val celebrationId = celebration.id
                    if (useAsyncLottie) {
                        asyncFetchLottieManager.loadFromFile(celebrationId, lottieFile)
                    } else {
                        lottieManager.loadLottie(celebrationId, lottieFile)
                    }
                    // Load sound file.
                    val soundFile = File(
                        File(context.filesDir, "receipt_celebrations"),
                        celebration.id + "-sound"
                    )

                    // The sound is read from filesDir/receipt_celebrations/<id>-sound.
                    soundManager.loadSound(celebrationId, soundFile, false)


                    val celebrationStop = System.currentTimeMillis()
                    // Wall-clock milliseconds for this one celebration. A result of 0 ms is not
                    // reported.
                    val delta = celebrationStop - celebrationStart
                    if (delta > 0) logCelebrationTime(
                        delta,
                        celebration.id
                    )
                }
            }
            preCacheJobs.awaitAll()
            val preCacheStop = System.currentTimeMillis()

            // Measures the whole group from before launching the jobs until all of them complete.
            val totalTime = preCacheStop - preCacheStartTime
            if (totalTime > 0) {
                Logger2.log("Loading took ${totalTime}ms")
                eventBus.post(
                    AnalyticsEvent(
                        eventName = "celebration_processor_group",
                        params = mapOf("time" to totalTime)
                    )
                )
            }
        }
    }

    /**
     * Runs the manager release on the default context rather than the caller's.
     */
    private suspend fun releaseCelebration(celebration: Celebration?) {
        // Remove reference to loaded celebration.
        withContext(coroutineContextProvider.defaultContext()) {
            lottieManager.release(celebration)
        }
    }

    private suspend fun loadBundledCelebration() {
        // The bundled load runs on the main context, as the per-celebration loads do.
        withContext(coroutineContextProvider.mainContext()) {
            lottieManager.loadBundled(bundledCelebration)
        }
    }

    /**
     * Called once per pre-cached celebration with its load time in milliseconds, tagged by its id
     * as the slug.
     */
    fun logCelebrationTime(timeSpent: Long, celebrationId: String) {
        eventBus.post(
            AnalyticsEvent(
                eventName = "celebration_processor_individual",
                params = mapOf(
                    "celebration_slug" to celebrationId,
                    "time" to timeSpent
                )
            )
        )
    }
}
