/*
 * Fetches one video ad, plays its HLS stream in an ExoPlayer, and reports session, progress,
 * quartile and resume analytics plus matching ad-session signals; when the video ends it picks the
 * end-screen navigation. Five mutable flows are merged into uiState, while navigation events
 * travel on their own flow, offerStateFlow. preparePlayer builds the player and a 100 ms progress
 * scheduler only on its first call, then re-applies the saved position, mute, pause and caption
 * state from playerUiState. Because releasePlayer clears the player but not playerUiState, a later
 * prepareAndPlay resumes from the saved state.
 */
package videoads.viewmodels

import app.ads.AdPlacementLocation
import app.ads.VideoQuartile
import app.ads.AdRequestParams
import app.ads.VideoAdAnalyticsEvent
import cylalix.flags.CylaLixAccessFlag
import offers.model.VideoAdsMediaBundle
import ads.model.VideoAd
import ads.model.VideoAdOfferMetadata
import com.eldatra.ads.data.api.models.AdVast
import ads.AdRedirectDestination.*
import galnemex.adsession.DefaultAdSessionManager
import player.events.PlayerEvent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.lanlevan.lanlevan.videoads.states.PlayerPropertiesState
import app.infra.CoroutineContextProvider
import discover.refresh.RefreshDiscoverUseCase
import app.home.FeedSource
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import mediarepository.DefaultVideoAdsRepository
import mediarepository.MediaFetcher
import playback.PlaybackProgressTask
import com.lanlevan.lanlevan.social.events.PlayLaunchSource
import semaphores.SemaphoreFlagRepository
import app.social.SocialNavigationManager
import sync.handlers.EventHandler
import app.celebration.SoundPlayer
import app.resources4.StringIds
import app.listeners.ResultListener
import videoads.OfferState
import videoads.PlaybackState
import videoads.VideoAdEvent
import videoads.VideoAdState
import videoads.VideoAdsUiState
import app.media.ExoPlayerUtils
import videoplayer.RewardMetadataMapper
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * flagsUseCase is this class's FlagsProvider member, the receiver that the hasAccess check in
 * trackViewabilityImpressions is called on.
 */
class VideoAdPlayerViewModel(
    internal val args: Args, internal val coroutineContextProvider: CoroutineContextProvider,
    internal val analytics: ResultListener, private val fetchLocalizationManager: FetchLocalizationManager,
    private val videoAdsRepository: DefaultVideoAdsRepository, private val exoPlayerUtils: ExoPlayerUtils,
    internal val fetchSoundManager: SoundPlayer, private val videoAdsRewardMetadataMapper: RewardMetadataMapper,
    private val socialNavigationManager: SocialNavigationManager, private val refreshDiscover: RefreshDiscoverUseCase,
    private val socialTabSwitchRepository: EventHandler, internal val adSessionManager: DefaultAdSessionManager,
    override val flagsUseCase: SemaphoreFlagRepository, private val getVideoAdUseCase: VideoAdsMediaBundle,
    private val mediaRepository: MediaFetcher
): ViewModel(), FlagsProvider {

    interface Factory {
        fun create(args: Args): VideoAdPlayerViewModel
    }

    /**
     * Every URL handed to preparePlayer is built as an HLS source over a default HTTP data source.
     */
    private val mediaSource: MediaSource.Factory = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
    /**
     * One random id per view model instance, shared by every analytics event it sends so that they
     * can be joined into one session.
     */
    internal val sessionId = UUID.randomUUID().toString()
    /**
     * Null means there is no player: preparePlayer creates it and releasePlayer clears it.
     */
    internal val playerState = MutableStateFlow<ExoPlayer?>(null)
    internal val playbackState = MutableStateFlow<VideoAdsUiState>(VideoAdsUiState.Loading)
    /**
     * Outlives the player, so a new player can pick up the old position, mute, pause and caption
     * settings.
     */
    internal val playerUiState = MutableStateFlow(PlaybackState())
    internal val playerProperties = MutableStateFlow(PlayerPropertiesState())
    private val offerState = MutableStateFlow<VideoAdEvent>(VideoAdEvent.NoEvent)
    /**
     * Exists only while a player exists; it is created and shut down together with the player.
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * Filled by the fetch in prepareAndPlay; once set, later prepareAndPlay calls reuse its URL
     * without fetching again.
     */
    internal var currentVideoAd: VideoAd? = null
    private val rewardState = MutableStateFlow<OfferState>(OfferState.NoOffer)
    private var pendingOfferId: String? = null
    internal var pendingVideoUrl: String? = null
    internal var pendingAdId: String? = null
    internal var hasPendingResume = false
    internal var bufferSessionId: String? = null

    /**
     * WhileSubscribed(5000) keeps the combine running for 5 seconds after the last collector
     * leaves, so a brief gap in collection does not restart it. The initial value is built from
     * the current values, so the first read matches the flows.
     */
    val uiState: StateFlow<VideoAdState> = combine(
        playerState, playbackState, playerUiState, playerProperties, rewardState
    ) { player, playback, playerUi, properties, reward ->
        VideoAdState(player, playback, playerUi, properties, reward)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = VideoAdState(
            playerState.value, playbackState.value, playerUiState.value, playerProperties.value, rewardState.value
        )
    )

    val offerStateFlow = offerState

    /**
     * The same listener instances are added in preparePlayer and removed in releasePlayer; removal
     * only works with the instance that was added.
     */
    private val playerListener = PlayerEventListener(this@VideoAdPlayerViewModel)

    private val videoListener = GalneMexListener(this@VideoAdPlayerViewModel)

    /**
     * The started and loaded events are always sent. A verification session on the root view opens
     * only when the flag grants access and there is at least one impression.
     */
    internal suspend fun trackViewabilityImpressions(view: View, impressions: List<AdVast>?) {
        analytics.onFinished(VideoAdAnalyticsEvent
            .SessionStartedEvent(sessionId = sessionId, context = buildAnalyticsContext()))
        analytics.onFinished(VideoAdAnalyticsEvent
            .SessionLoadedEvent(sessionId = sessionId, context = buildAnalyticsContext()))
        if (hasAccess(CylaLixAccessFlag) && !impressions.isNullOrEmpty()) {
            adSessionManager.createVideoAdSession(view.rootView, impressions)
        }
    }

    /**
     * The localized pattern receives width first, then height, e.g. (1920, 1080).
     */
    internal fun formatResolution(width: Int, height: Int): String =
        String.format(fetchLocalizationManager.getStringById(StringIds.video_ads_current_resolution), width, height)

     /**
      * Despite its name, sends the session-completed event with the last saved position as time
      * played, then finishes the ad session. updateEndScreenState calls it once at the end of
      * playback.
      */
     fun trackPlaybackProgress() {
        analytics.onFinished(VideoAdAnalyticsEvent.SessionCompletedEvent(
            sessionId = sessionId, context = buildAnalyticsContext(), timePlayed = playerUiState.value.playbackPosition.toDouble()
        ))
         adSessionManager.finish()
    }

    /**
     * The ad's own placement is null until an ad has been fetched; the second location is always
     * FULLSCREEN.
     */
    fun buildAnalyticsContext(): AdRequestParams =
        AdRequestParams(args.videoId, args.mediaId, currentVideoAd?.adPlacementLocation,
            AdPlacementLocation.FULLSCREEN)

    fun preparePlayer(url: String) {
        if (playerState.value == null) {
            playerState.value = exoPlayerUtils.createExoPlayer()
            scheduler = Executors.newSingleThreadScheduledExecutor()
            // Runs on its own background thread with no initial delay, every 100 ms, until
            // releasePlayer shuts it down.
            scheduler?.scheduleAtFixedRate(PlaybackProgressTask(this, 2), 0, 100,
                TimeUnit.MILLISECONDS)
        }
        val audioAttrs = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()
        playerState.value?.apply {
            setAudioAttributes(audioAttrs, false)
            // Replaces any earlier source, so a second call switches the existing player to the
            // new URL.
            setMediaSource(mediaSource.createMediaSource(MediaItem.fromUri(url)))
            prepare()
            addListener(playerListener)
            addAnalyticsListener(videoListener)
            // Playback stays off while the saved state is re-applied; it is turned on when the
            // video was not left paused, and at the end when pausing is not enabled.
            playWhenReady = false

            val uiState = playerUiState.value
            seekTo(uiState.playbackPosition)
            setMuted(uiState.isMuted)
            if (uiState.isPaused) setPlaybackPaused(true) else playWhenReady = true
            setCaptionsEnabled(uiState.captionsEnabled)

            // Traced: with isPaused true and pauseEnabled true the player stays paused; with
            // isPaused true and pauseEnabled false it is paused and then set to play anyway; with
            // isPaused false it plays.
            if (!playerProperties.value.pauseEnabled) playWhenReady = true
        }
    }

    /**
     * A cached ad plays at once on the caller's thread; otherwise the ad is fetched first on the
     * default context.
     */
    fun prepareAndPlay(view: View) {
        val videoUrl = currentVideoAd?.url
        if (videoUrl != null) {
            preparePlayer(videoUrl)
        } else {
            viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                // The result may be null. In that case no player is prepared, but the session
                // events are still sent, with null impressions.
                val videoAd = getVideoAdUseCase.getVideoAd(args.videoId, args.mediaId)
                currentVideoAd = videoAd
                // The player is built and driven on the main thread (the player's application thread: it throws when
                // used from another one); only the fetch runs off it.
                withContext(Dispatchers.Main) { videoAd?.url?.let { preparePlayer(it) } }
                // Back on the default context and only after the player has been prepared, so the
                // viewability session starts once playback is set up.
                trackViewabilityImpressions(view, videoAd?.verificationProps)
            }
        }
    }

    /**
     * An ad whose redirect has an id leads to its offer; a missing ad, redirect or id ends with
     * VideoEnded.
     */
    fun updateOfferState() {
        offerState.value = currentVideoAd?.redirect?.id
            ?.let { VideoAdEvent.ToOffer(it) } ?: VideoAdEvent.VideoEnded
    }

    /** The progress tick (PlaybackProgressTask): the player's position and duration into the controls' state. */
    fun updatePlaybackProgress() {
        val player = playerState.value ?: return
        // While the duration is unknown, ExoPlayer reports C.TIME_UNSET, a negative value, which
        // is clamped to 0 here.
        playerUiState.update { it.copy(playbackPosition = player.currentPosition, duration = player.duration.coerceAtLeast(0L)) }
    }

    /** Full screen on or off: kept for the next resume's orientation and told to the ad session. */
    fun onFullScreenChanged(isFullScreen: Boolean) {
        playerUiState.update { it.copy(isFullScreen = isFullScreen) }
        adSessionManager.dispatchSignal(PlayerEvent.PlayerStateChange(isFullScreen))
    }

    /** The reward unlock animation's sound. */
    fun playUnlockRewardSound() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { PlayUnlockRewardSoundCoroutine(this@VideoAdPlayerViewModel)() }
    }

    fun setCaptionsEnabled(captionsEnabled: Boolean) {
        // With captions on, the preferred text language becomes the locale's language (e.g. "en");
        // with captions off it is set to null. The saved flag is updated even when no player
        // exists.
        playerState.value?.trackSelector?.also { ts ->
            ts.setParameters(ts.parameters.buildUpon()
                .setPreferredTextLanguage(fetchLocalizationManager.getLocale(false).language.takeIf { captionsEnabled })
                .build()
            )
        }
        playerUiState.value = playerUiState.value.copy(captionsEnabled = captionsEnabled)
    }

    fun setMuted(isMuted: Boolean) {
        // Muting sets the volume to 0 and unmuting sets it to 1, so any volume in between is not
        // kept.
        if (isMuted) {playerState.value?.volume = 0f} else {playerState.value?.volume = 1f }
        playerUiState.value = playerUiState.value.copy(isMuted = isMuted)
    }

    /**
     * With no player, nothing happens, not even a state update. Pausing sends no analytics;
     * resuming marks the screen as Playing and reports the resume, with the current position, to
     * analytics and to the ad session.
     */
    fun setPlaybackPaused(isPaused: Boolean) {
        playerState.value?.let { player ->
            if (isPaused) {
                playerState.value?.run {
                    playerUiState.value = playerUiState.value.copy(isPaused = true)
                    pause()
                }
            } else {
                playbackState.value = VideoAdsUiState.Playing
                playerUiState.value = playerUiState.value.copy(isPaused = false)
                playerState.value?.play()
                analytics.onFinished(VideoAdAnalyticsEvent.ResumedEvent(sessionId, buildAnalyticsContext(), player.currentPosition.toDouble()))
                adSessionManager.dispatchSignal(PlayerEvent.Resume)
            }
        }
    }

    /**
     * The scheduler is stopped before the release so that no progress tick reads a released
     * player. The state is cleared even when no player existed.
     */
    fun releasePlayer() {
        playerState.value?.let { player ->
            player.pause()
            scheduler?.shutdown()
            scheduler = null
            player.removeListener(playerListener)
            player.removeAnalyticsListener(videoListener)
            player.release()
        }
        playerState.value = null
    }

    /**
     * SECOND_QUARTILE is signalled to the ad session as Midpoint; any other quartile value sends
     * nothing.
     */
    fun onQuartileReached(quartile: VideoQuartile) {

        when (quartile) {
            VideoQuartile.FIRST_QUARTILE -> {
                analytics.onFinished(VideoAdAnalyticsEvent.FirstQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.FirstQuartile)
            }
            VideoQuartile.SECOND_QUARTILE -> {
                analytics.onFinished(VideoAdAnalyticsEvent.SecondQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.Midpoint)
            }
            VideoQuartile.THIRD_QUARTILE -> {
                analytics.onFinished(VideoAdAnalyticsEvent.ThirdQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.ThirdQuartile)
            }
            else -> { }
        }
    }

    /**
     * With no ad, this only emits VideoEnded. Otherwise it starts a discover refresh in the
     * background when the reward is valid, sends the completion event, and then branches on the
     * redirect type.
     */
    fun updateEndScreenState() {
        val ad = currentVideoAd
        if (ad == null) {
            offerState.value = VideoAdEvent.VideoEnded
            return
        }
        val rewardMetadata = ad.reward
        // A reward counts only when it has metadata and the user has not already watched the ad.
        val hasValidReward = rewardMetadata?.metadata != null && !ad.userWatched

        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            if (hasValidReward) refreshDiscover()
        }

        trackPlaybackProgress()

        when (ad.redirect?.type) {
            VIEW_BRAND, REDIRECT_TYPE_VIEW_BRAND -> {
                // A brand redirect without an id falls back to VideoEnded.
                currentVideoAd?.redirect?.id?.let {
                    offerState.value =  VideoAdEvent.ToBrands(it)
                } ?: run { offerState.value = VideoAdEvent.VideoEnded }
            }
            VIEW_OFFER, REDIRECT_TYPE_VIEW_OFFER -> {
                // A valid reward is shown through rewardState, and so through uiState, and
                // offerState is left untouched. Without one, the offer id or VideoEnded is emitted
                // instead.
                if (hasValidReward) {
                    val offerModel = videoAdsRewardMetadataMapper.map(ad.reward)
                    rewardState.value = OfferState.Offer(ad.logo, offerModel)
                } else updateOfferState()
            }
            FETCH_PLAY, REDIRECT_TYPE_FETCH_PLAY -> {
                // The tab-switch event is sent before the navigation event that carries this
                // bundle with its initial area.
                val bundle = Bundle(0).apply {
                    putSerializable("initialArea", SocialNavigationManager.parseSocialArea("fetchPlay"))
                }
                socialTabSwitchRepository.onEvent(FeedSource.Play(PlayLaunchSource.CAROUSEL))
                offerState.value = VideoAdEvent.ToFetchPlay(bundle)
            }

            // A deeplink redirect without an id falls back to VideoEnded, as the brand branch
            // does.
            DEEPLINK, REDIRECT_TYPE_DEEPLINK -> {
                currentVideoAd?.redirect?.id?.let {
                    offerState.value =  VideoAdEvent.ToDeeplink(it)
                } ?: run { offerState.value = VideoAdEvent.VideoEnded }
            }

            else -> { offerState.value = VideoAdEvent.VideoEnded }
        }
    }

}
