package videoads.viewmodels

import adanalytics.AdPlacementLocation
import adanalytics.AdQuartile
import app.ads.AdRequestParams
import adanalytics.VideoAdEvent
import adflags.ViewabilityFlag
import offers.model.VideoAdsMediaBundle
import ads.model.VideoAd
import ads.model.VideoAdOfferMetadata
import adredirects.AdRedirectDestination.*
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
import flags.hasAccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import mediarepository.DefaultVideoAdsRepository
import mediarepository.MediaFetcher
import playback.PlaybackProgressTask
import rewardsource.RewardsSource
import semaphores.SemaphoreFlagRepository
import social.SocialNavigationManager
import sync.handlers.EventHandler
import app.celebration.SoundPlayer
import app.resources4.StringIds
import app.listeners.ResultListener
import videoads.OfferState
import videoads.PlaybackState
import videoadstates.VideoAdNavigationEvent
import videoads.VideoAdState
import videoads.VideoAdsUiState
import videoplayer.ExoPlayerUtils
import videoplayer.RewardMetadataMapper
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class VideoAdPlayerViewModel(
    private val args: VideoArgs, private val coroutineContextProvider: CoroutineContextProvider,
    private val analytics: ResultListener, private val fetchLocalizationManager: FetchLocalizationManager,
    private val videoAdsRepository: DefaultVideoAdsRepository, private val exoPlayerUtils: ExoPlayerUtils,
    private val fetchSoundManager: SoundPlayer, private val videoAdsRewardMetadataMapper: RewardMetadataMapper,
    private val socialNavigationManager: SocialNavigationManager, private val refreshDiscover: RefreshDiscoverUseCase,
    private val socialTabSwitchRepository: EventHandler, private val adSessionManager: DefaultAdSessionManager,
    private val flagsUseCase: SemaphoreFlagRepository, private val getVideoAdUseCase: VideoAdsMediaBundle,
    private val mediaRepository: MediaFetcher
): ViewModel(), FlagsProvider {

    interface Factory {
        fun create(args: VideoArgs): VideoAdPlayerViewModel
    }

    /**
     * Every media item is loaded as an HLS stream over the default HTTP data source.
     */
    private val mediaSource: MediaSource.Factory = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
    /**
     * One id per view model; every analytics event of this playback shares it.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val playerState = MutableStateFlow<ExoPlayer?>(null)
    private val playbackState = MutableStateFlow<VideoAdsUiState>(VideoAdsUiState.Loading)
    private val playerUiState = MutableStateFlow(PlaybackState())
    private val playerProperties = MutableStateFlow(PlayerPropertiesState())
    private val offerState = MutableStateFlow<VideoAdNavigationEvent>(VideoAdNavigationEvent.NoEvent)
    private var scheduler: ScheduledExecutorService? = null
    private var currentVideoAd: VideoAd? = null
    private val rewardState = MutableStateFlow<OfferState>(OfferState.NoOffer)
    private var pendingOfferId: String? = null
    private var pendingVideoUrl: String? = null
    private var pendingAdId: String? = null
    private var hasPendingResume = false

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

    private val playerListener = PlayerEventListener(this@VideoAdPlayerViewModel)

    private val videoListener = GalneMexListener(this@VideoAdPlayerViewModel)

    private suspend fun trackViewabilityImpressions(view: View, impressions: List<*>?) {
        analytics.onFinished(VideoAdEvent
            .SessionStartedEvent(sessionId = sessionId, creative = buildAnalyticsContext()))
        analytics.onFinished(VideoAdEvent
            .SessionLoadedEvent(sessionId = sessionId, creative = buildAnalyticsContext()))
        if (hasAccess(ViewabilityFlag) && !impressions.isNullOrEmpty()) {
            adSessionManager.createVideoAdSession(view.rootView, impressions)
        }
    }

    private fun formatResolution(width: Int, height: Int): String =
        String.format(fetchLocalizationManager.getStringById(StringIds.video_ads_current_resolution), width, height)

     fun trackPlaybackProgress() {
        analytics.onFinished(VideoAdEvent.SessionCompletedEvent(
            sessionId = sessionId, creative = buildAnalyticsContext(), timePlayed = playerUiState.value.playbackPosition.toDouble()
        ))
         adSessionManager.finish()
    }

    fun buildAnalyticsContext(): AdRequestParams =
        AdRequestParams(args.videoId, args.mediaId, currentVideoAd?.adPlacementLocation,
            AdPlacementLocation.FULLSCREEN)

    fun preparePlayer(url: String) {
        // A player and its scheduler are created only once; later calls reuse the existing player
        // and only swap its media source, so repeated preparation never stacks schedulers.
        if (playerState.value == null) {
            playerState.value = exoPlayerUtils.createPlayer()
            scheduler = Executors.newSingleThreadScheduledExecutor()
            // Runs on its own thread every 100 ms with no initial delay, until releasePlayer shuts
            // it down; it is created together with the player, so each player has exactly one
            // progress task.
            scheduler?.scheduleAtFixedRate(PlaybackProgressTask(this, 2), 0, 100,
                TimeUnit.MILLISECONDS)
        }
        val audioAttrs = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()
        playerState.value?.apply {
            setAudioAttributes(audioAttrs)
            setMediaSource(mediaSource.createMediaSource(MediaItem.fromUri(url)))
            prepare()
            addListener(playerListener)
            addAnalyticsListener(videoListener)
            // Playback stays off while the saved state is re-applied; it is turned on at the end
            // only when pausing is not enabled.
            playWhenReady = false

            // Restores the position, mute, pause and caption choices held in playerUiState, so a
            // player rebuilt after releasePlayer resumes where the previous one stopped.
            val uiState = playerUiState.value
            seekTo(uiState.playbackPosition)
            setMuted(uiState.isMuted)
            setPlaybackPaused(uiState.isPaused)
            setCaptionsEnabled(uiState.captionsEnabled)

            // This overrides any restored pause, so when pausing is disabled the video always
            // plays after preparation.
            if (!playerProperties.value.pauseEnabled) playWhenReady = true
        }
    }

    fun prepareAndPlay(view: View) {
        val videoUrl = currentVideoAd?.url
        if (videoUrl != null) {
            preparePlayer(videoUrl)
        } else {
            // With no cached ad yet, the ad is fetched off the main thread; a null ad or a null
            // url leaves the player unprepared, but the session events are still sent.
            viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                val videoAd = getVideoAdUseCase(args.videoId, args.mediaId)
                currentVideoAd = videoAd
                videoAd?.url?.let { preparePlayer(it) }
                // Runs after the player is prepared; the viewability session is opened only when
                // the flag is on and the impression list is non-empty.
                trackViewabilityImpressions(view, videoAd?.impressions)
            }
        }
    }

    /**
     * Navigates to the offer when the current ad has a redirect id; otherwise, including when
     * there is no ad, the video simply ends.
     */
    fun updateOfferState() {
        offerState.value = currentVideoAd?.redirect?.id
            ?.let { VideoAdNavigationEvent.ToOffer(it) } ?: VideoAdNavigationEvent.VideoEnded
    }

    fun setCaptionsEnabled(captionsEnabled: Boolean) {
        playerState.value?.trackSelector?.also { ts ->
            ts.setParameters(ts.parameters.buildUpon()
                .d(4)
                .d(1)
                .setPreferredTextLanguage(fetchLocalizationManager.languageCode.takeIf { captionsEnabled })
                .build()
            )
        }
        playerUiState.value = playerUiState.value.copy(captionsEnabled = captionsEnabled)
    }

    fun setMuted(isMuted: Boolean) {
        // Volume 0 mutes and 1 is full volume; the flag is stored even without a player, so
        // preparePlayer can apply it later.
        if (isMuted) {playerState.value?.volume = 0f} else {playerState.value?.volume = 1f }
        playerUiState.value = playerUiState.value.copy(isMuted = isMuted)
    }

    /**
     * Does nothing when there is no player, so the pause flag is left unchanged until a player
     * exists.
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
                // The resume event carries the position at the moment play was requested, in
                // milliseconds as a double.
                analytics.onFinished(VideoAdEvent.ResumedEvent(sessionId, buildAnalyticsContext(), player.currentPosition.toDouble()))
                adSessionManager.dispatchSignal(PlayerEvent.Resume)
            }
        }
    }

    /**
     * Pauses, stops the progress task and detaches both listeners before releasing, so no progress
     * tick or callback reaches a released player; the ui state is kept for the next preparePlayer.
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
        // Cleared even when no player existed, so the next preparePlayer always builds a fresh
        // player and scheduler.
        playerState.value = null
    }

    fun onQuartileReached(quartile: AdQuartile) {

        // Only the three quartile marks are reported here; any other value is ignored.
        when (quartile) {
            AdQuartile.FIRST_QUARTILE -> {
                analytics.onFinished(VideoAdEvent.FirstQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.FirstQuartile)
            }
            AdQuartile.SECOND_QUARTILE -> {
                analytics.onFinished(VideoAdEvent.SecondQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.Midpoint)
            }
            AdQuartile.THIRD_QUARTILE -> {
                analytics.onFinished(VideoAdEvent.ThirdQuartileEvent(sessionId, buildAnalyticsContext()))
                adSessionManager.dispatchSignal(PlayerEvent.ThirdQuartile)
            }
            else -> { }
        }
    }

    fun updateEndScreenState() {
        val ad = currentVideoAd
        if (ad == null) {
            offerState.value = VideoAdNavigationEvent.VideoEnded
            return
        }
        val rewardMetadata = ad.reward as? VideoAdOfferMetadata
        // A reward counts only when the metadata is present and the user has not already watched
        // this ad, so a rewatch never refreshes discover or shows the offer.
        val hasValidReward = rewardMetadata?.metadata != null && !ad.userWatched

        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            if (hasValidReward) refreshDiscover.refresh()
        }

        // Sends the completed event and finishes the ad session before any navigation state is
        // published.
        trackPlaybackProgress()

        // Each redirect type has two matching constants; any unknown or null type ends the video
        // without navigating.
        when (ad.redirect?.type) {
            VIEW_BRAND, REDIRECT_TYPE_VIEW_BRAND -> {
                // A brand redirect without an id ends the video instead of navigating.
                currentVideoAd?.redirect?.id?.let {
                    offerState.value =  VideoAdNavigationEvent.ToBrands(it)
                } ?: run { offerState.value = VideoAdNavigationEvent.VideoEnded }
            }
            MANUAL_NAVIGATION, REDIRECT_TYPE_MANUAL_NAVIGATION -> {
                offerState.value = VideoAdNavigationEvent.ManualNavigation }

            VIEW_OFFER, REDIRECT_TYPE_VIEW_OFFER -> {
                // Without a valid reward this falls back to updateOfferState, which opens the
                // offer by redirect id, or ends the video when there is no id.
                if (hasValidReward) {
                    val offerModel = videoAdsRewardMetadataMapper.map(ad.reward)
                    rewardState.value = OfferState.Offer2(ad.logo, offerModel)
                } else updateOfferState()
            }
            FETCH_PLAY, REDIRECT_TYPE_FETCH_PLAY -> {
                val bundle = Bundle(0).apply {
                    putSerializable("initialArea", socialNavigationManager.parseSocialArea("fetchPlay"))
                }
                socialTabSwitchRepository.onEvent(FeedSource.Play(RewardsSource.CAROUSEL))
                offerState.value = VideoAdNavigationEvent.ToFetchPlay(bundle)
            }

            DEEPLINK, REDIRECT_TYPE_DEEPLINK -> {
                currentVideoAd?.redirect?.id?.let {
                    offerState.value =  VideoAdNavigationEvent.ToDeeplink(it)
                } ?: run { offerState.value = VideoAdNavigationEvent.VideoEnded }
            }

            else -> { offerState.value = VideoAdNavigationEvent.VideoEnded }
        }
    }

    override fun getTrackingScreen() = flagsUseCase
}
