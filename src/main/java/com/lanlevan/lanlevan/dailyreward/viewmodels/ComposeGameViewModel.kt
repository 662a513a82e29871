/*
 * Runs the daily reward spin game screen: it reports the game as finished to the repository,
 * builds the spin wheel's tile list, and publishes the result through spinState for the UI to
 * draw. On creation it loads the screen's sound effects and starts finishGame with the reward and
 * game id read from saved state. finishGame calls, in order, preLoadCelebration, updateReceipt,
 * the start-game post and postFinishGame, then builds a Loaded state that includes the offer card
 * and the spin animation. initiateAutoSpin and startSpinIf later swap in copies of that Loaded
 * state to start the spin. Once the game is marked finished, onResume sends the user to receipt
 * details through the event bus, using the receipt fetched earlier.
 */
package com.lanlevan.lanlevan.dailyreward.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent
import analyticsevents.AutoSpinEvent

import com.airbnb.lottie.compose.LottieClipSpec
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DailyRewardLottieTimeout
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardUserInfo
import com.lanlevan.lanlevan.dailyreward.models.TileSponsorInfo
import com.lanlevan.lanlevan.dailyreward.semaphores.DailyRewardAutoSpinDelaySeconds
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.analytics.AnalyticsEventHandler
import com.lanlevan.lanlevan.utils.celebration.FetchSoundEffectManager
import com.lanlevan.lanlevan.utils.celebration.FetchSoundManager

import core.AppConfig
import core.ConfigProvider
import core.OfferRepository

import dailyrewards.CelebrationStore
import dailyrewards.SpinRepository

import dispatch.DispatcherProvider

import org.greenrobot.eventbus.EventBus

import extensions.isFeatureEnabled
import extensions.logAnalyticsEvent
import extensions.navigateBack

import featureflags.FeatureFlag
import gamestate.GameState
import gamestate.OfferCardState
import gamestate.SpinAnimation
import gamestate.SpinState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import logging.Logger

import media.LottieCache
import media.LottieTimeoutProvider
import media.SoundPlaybackOptions

import androidx.navigation.Navigator
import navigation.NavigatorProvider

import navigationext.toBuilder

import navoptions.ReceiptNavOptions

import offeractions.OfferCardActions

import offercard.OfferCardFactory

import offerservice.OfferService

import offersource.GameDataProvider
import offersource.OfferSource

import receipts.ReceiptDetailsNavigation

import remoteconfig.awaitIntValue
import remoteconfig.intValueFlow

import repositories.CelebrationFileRepository
import repositories.DailyRewardRepository

import resource.Resource

import rewardtypes.CelebrationTrigger

import session.UserSession

import settings.SettingsStore

import tiles.TileSource

/**
 * onPause and onResume run only while a lifecycle owner has this instance registered as an
 * observer.
 */
class ComposeGameViewModel(
    private val dispatchers: DispatcherProvider,
    private val celebrationStore: CelebrationStore,
    private val celebrationFiles: CelebrationFileRepository,
    private val soundManager: FetchSoundManager,
    private val soundEffectManager: FetchSoundEffectManager,
    private val dailyRewardRepository: DailyRewardRepository,
    private val userSession: UserSession,
    private val lottieTimeoutProvider: LottieTimeoutProvider,
    private val eventBus: EventBus,
    private val savedStateHandle: SavedStateHandle?,
    private val tileSource: TileSource,
    private val lottieCache: LottieCache,
    private val localizationManager: FetchLocalizationManager,
    private val navigator: Navigator,
    private val offerRepository: OfferRepository,
    private val gameDataProvider: GameDataProvider,
    private val offerService: OfferService,
    private val settingsStore: SettingsStore,
    private val logger: Logger,
    private val appConfig: AppConfig,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val spinRepository: SpinRepository
) : ViewModel(), DefaultLifecycleObserver, NavigatorProvider, ConfigProvider {
    /**
     * Lazy, so getTiles runs on first access rather than at construction.
     */
    val tileSet by lazy { tileSource.getTiles() }
    /**
     * Starts as Loading and changes to Error or Loaded only inside finishGame and postFinishGame;
     * after that, initiateAutoSpin and startSpinIf replace it with modified copies of the Loaded
     * value.
     */
    private val spinStateFlow = MutableStateFlow<GameState>(GameState.Loading)
    val spinState: StateFlow<GameState> = spinStateFlow

    /**
     * Set only by a successful updateReceipt; while it is null, navigateToReceiptDetails navigates
     * back instead of opening receipt details.
     */
    private var receipt: RewardReceipt? = null
    private var reward: DailyReward? = null
    var spinSpeed = 0f
    var spinCount = 0
    /**
     * Fallback for onResume when there is no saved state handle or it lacks the isGameFinished
     * key.
     */
    private var isGameFinished = false

    /**
     * Sounds are loaded here so later play calls find them ready; if either saved-state key is
     * missing, the coroutine returns and the state stays Loading.
     */
    init {
        soundEffectManager.loadSound(R.raw.spin_screen_background)
        soundEffectManager.loadSound(R.raw.daily_reward_intro_sounds)
        soundEffectManager.loadSound(R.raw.spinner_tick)
        viewModelScope.launch(dispatchers.io()) {
            val dailyReward = savedStateHandle?.get<DailyReward>("dailyReward") ?: return@launch
            val mainGameId = savedStateHandle.get<String>("gameId") ?: return@launch
            reward = dailyReward
            finishGame(dailyReward, mainGameId)
        }
    }

    /**
     * Plays the background sound loaded in init.
     */
    fun playBackgroundSounds() {
        viewModelScope.launch(dispatchers.io()) {
            soundEffectManager.play(
                R.raw.spin_screen_background,
                SoundPlaybackOptions(priority = 1, loop = -1)
            )
        }
    }

    /**
     * Order matters: the receipt must be fetched before buildOfferCardState reads its id, and the
     * finish must succeed before any Loaded state is published; spinId travels on as the main game
     * id.
     */
    suspend fun finishGame(spinData: DailyReward, spinId: String) {
        val gamesList = spinData.game
        preLoadCelebration(spinData.celebrationId)
        updateReceipt(gamesList.origin?.id)
        // The start-game call is skipped when the game has no id, but finishGame still runs.
        gamesList.id?.let { gameId ->
            dailyRewardRepository.postStartGame(spinId, gameId)
        }
        // A failed finish sets Error and stops here, so no later state overwrites it.
        postFinishGame(spinData, spinId)
        if (spinStateFlow.value == GameState.Error) return

        // Repeats the tiles so the wheel turns several times before stopping on the winning tile
        val rewards = gamesList.tiles?.let { tiles ->
            val winningRewards = tiles.toMutableList()
            // Any exception while rearranging tiles makes rewards null, which the check below
            // turns into Error.
            try {
                val winningTileId = gamesList.winningTileId
                val winningReward = winningRewards.firstOrNull { it.id == winningTileId }
                val winningIndex = winningRewards.indexOfFirst { it.id == winningTileId }
                // The number of extra full copies appended to the tile list: the game's own
                // rotations, else the winning type's default, else 2.
                val rewardsFactor = gamesList.rotations ?: winningReward?.type?.defaultRotations() ?: 2
                // A winning tile among the last seven is moved further away from the end
                if (winningIndex < winningRewards.size && winningIndex >= winningRewards.size - 7) {
                    winningRewards.removeAt(winningIndex)
                    if (winningReward != null) {
                        // Example: with 12 tiles and the winner at index 9, removal leaves 11 and
                        // the winner is reinserted at index 1. In lists too short for this the
                        // winner goes to the front.
                        winningRewards.add((winningRewards.size - 10).coerceAtLeast(0), winningReward)
                    }
                }
                // A snapshot is taken so addAll copies a fixed set rather than the list it is
                // extending; with 12 tiles and a factor of 2 the list grows to 36 entries.
                val singleSet = winningRewards.toList()
                repeat(times = rewardsFactor) {
                    winningRewards.addAll(singleSet)
                }
                // Only one copy of the winning tile keeps its real id
                repeat(times = rewardsFactor) {
                    // indexOf finds the earliest copy still equal to the winner, so each pass
                    // renames one copy from the front. Example: winner at index 1 of 12 tiles with
                    // a factor of 2 has copies at 1, 13 and 25; 1 and 13 become dummies, and 25
                    // keeps the real id.
                    if (winningReward != null) {
                        val uniqueDummy = winningReward.copy(id = "dummyWinningId#$it")
                        winningRewards[winningRewards.indexOf(winningReward)] = uniqueDummy
                    }
                }
                winningRewards
            } catch (e: Exception) {
                null
            }
        }
        if (rewards.isNullOrEmpty()) {
            spinStateFlow.value = GameState.Error
            return
        }
        // Matches only the one copy that kept the real id, so the target lies in the last repeated
        // set.
        val targetIndex = rewards.firstOrNull { it.id == gamesList.winningTileId }?.let { rewards.indexOf(it) } ?: run {
            spinStateFlow.value = GameState.Error
            return
        }
        // Takes the first emission, or null if the flow completes without one, in which case the
        // campaign title is null.
        val userInfo = spinRepository.userInfo().firstOrNull()
        val campaignTitle = userInfo?.activeCampaign?.title
        // One entry per rewards element, so positions line up with tile indices.
        val percentAddOns = rewards.map { it.type.displayValue() }
        // Defaults to 2000 ms when the game gives no duration.
        val spinDurationMs = gamesList.spinDurationMs ?: 2000
        val defaultBezierCurve = rewards[targetIndex].type.bezierCurve()
        // The game's curve is used only if all four control points lie within 0..1; for example,
        // x1 = 1.2 falls back to the winning tile type's curve.
        val bezierCurve = gamesList.bezierCurve?.takeIf { curve ->
            listOf(curve.x1, curve.y1, curve.x2, curve.y2).all { it in 0f..1f }
        } ?: defaultBezierCurve
        // The offer card comes from the sponsor on the winning tile.
        val offerCardState = buildOfferCardState(rewards[targetIndex].sponsorInfo, gamesList.id)
        // True when the feature flag is off.
        val isGameFlagDisabled = !isFeatureEnabled(FeatureFlag.DAILY_REWARD_GAME)
        val spinStateValue = getSpinState()
        spinStateFlow.value = GameState.Loaded(
            rewards,
            targetIndex,
            spinDurationMs,
            bezierCurve,
            campaignTitle,
            percentAddOns,
            offerCardState,
            isGameFlagDisabled,
            spinStateValue
        )
    }

    /**
     * Returns None when there is no sponsor offer id or the offer fetch does not succeed.
     */
    suspend fun buildOfferCardState(offerId: TileSponsorInfo?, mainGameId: String?): OfferCardState {
        val sponsorOfferId = offerId?.offerId ?: return OfferCardState.None

        val offerResource = offerService.getOffer(sponsorOfferId, userSession.getUserId())
        if (offerResource !is Resource.Result.Success) {
            return OfferCardState.None
        }
        val offerCard = OfferCardFactory(
            offer = offerResource.data.toOffer(),
            localizationManager = localizationManager,
            offerRepository = offerRepository
        ).createCard(false)
        // Null values are dropped, so analytics details hold only the game and receipt ids that
        // exist.
        val additionalData = listOf(
            "gameId" to mainGameId,
            "receiptId" to receipt?.id
        ).filter { pair -> pair.second != null }.toMap()
        // All three callbacks post the same analytics event, tagged with the game and receipt ids.
        val actions = OfferCardActions(
            { eventName: String -> eventBus.post(AnalyticsEvent(eventType = eventName, details = additionalData)) },
            { eventName: String -> eventBus.post(AnalyticsEvent(eventType = eventName, details = additionalData)) },
            { eventName: String -> eventBus.post(AnalyticsEvent(eventType = eventName, details = additionalData)) },
            OfferSource.GAME_SCREEN
        )
        return OfferCardState.Shown.Offer(offerCard, actions)
    }

    /**
     * Does nothing when no celebration is found for the path.
     */
    suspend fun preLoadCelebration(celebrationPath: String?) {
        val celebration = celebrationFiles.getCelebration(celebrationPath)
        if (celebration != null) {
            val lottieAnimationFile = celebrationFiles.getFile(celebration.id, "-lottie", false)
            lottieCache.preload(celebration.id, lottieAnimationFile)
        }
    }

    /**
     * Sets Error when the game id or origin id is missing, or when the finish call does not
     * succeed; finishGame checks for that state right after this returns.
     */
    suspend fun postFinishGame(spinData: DailyReward, s: String) {
        val gamesList = spinData.game
        val gameId = gamesList.id
        val orderId = gamesList.origin?.id
        val postFinishGameResponse = if (gameId != null && orderId != null) {
            // The finish call receives the winning tile's points value, or 0 if no tile matches.
            val tileId = gamesList.tiles?.find { it.id == spinData.game.winningTileId }?.value?.points
            dailyRewardRepository.finishGame(
                gameId = gameId,
                tileId = tileId ?: 0,
                orderId = orderId,
                addlSponsorInfo = spinData.game.sponsorInfo,
                mainGameId = s
            )
        } else {
            null
        }

        // A null response (missing ids) also fails this check.
        if (postFinishGameResponse !is Resource.Result.Success) {
            spinStateFlow.value = GameState.Error
            return
        }

        // Keeps every user-info field except the cooldown date, which comes from the finish
        // response.
        val userInfo = spinData.userInfo
        val updatedUserInfo = DailyRewardUserInfo(
            postFinishGameResponse.data.coolDownDate,
            userInfo.expirationDate,
            userInfo.points,
            userInfo.activeCampaign
        )
        val updatedSpinData = spinData.copy(userInfo = updatedUserInfo)
        dailyRewardRepository.saveDailyReward(updatedSpinData)
        // Recorded in both places so onResume can still navigate when only one of them is
        // available.
        savedStateHandle?.set("isGameFinished", true)
        isGameFinished = true
    }

    /**
     * Leaves any existing receipt in place when the id is null or the fetch fails.
     */
    suspend fun updateReceipt(receiptId: String?) {
        receiptId ?: return
        val receiptResource = dailyRewardRepository.getReceipt(receiptId)
        if (receiptResource is Resource.Result.Success) {
            receipt = receiptResource.data
        }
    }

    enum class AnimationPoint {
        NavigationPoint,
        PointsTallyAnimationPoint,
        Finished,
        Standby
    }

    override fun provideConfig(): AppConfig = appConfig
    override fun provideNavigator(): Navigator = navigator

    /**
     * Spin animation state & logic handling
     */
    suspend fun getSpinState(): SpinState {
        // A non-null delay selects the auto-spin animation, a null one the pointing animation.
        val spinAgainRequest = getAutoSpinDelay()
        val celebrationUrl = celebrationStore.getCelebration(CelebrationTrigger.Spin)?.lottieUrl

        val animation = if (spinAgainRequest != null) {
            SpinAnimation.AutoSpin(
                celebrationUrl,
                LottieClipSpec.Markers("Start_Hand_Loop", "End_Hand_Loop", false),
                Int.MAX_VALUE,
                spinAgainRequest,
                "Start_BtnPush",
                "Btn_Pushed",
                "End_BtnPush",
                "Start_Pointling",
                "Start_Pointling_Loop",
                "End_Pointling_Loop",
                false
            )
        } else {
            // Plays from the Start_Pointling marker for one iteration.
            SpinAnimation.Pointing(celebrationUrl, LottieClipSpec.Markers(min = "Start_Pointling"), 1)
        }

        return SpinState(animation, true, false)
    }

    suspend fun getAutoSpinDelay(): Duration? {
        // Zero or negative values turn auto spin off; for example, 5 gives five seconds, while 0
        // gives null and so the pointing animation.
        val timeoutSeconds = awaitIntValue(DailyRewardAutoSpinDelaySeconds)
        return timeoutSeconds.takeIf { it > 0 }?.toDuration(DurationUnit.SECONDS)
    }

    suspend fun getLottieTimeout(): Long {
        // Reads only the first value the config flow emits.
        return intValueFlow(DailyRewardLottieTimeout).first().toLong()
    }

    /**
     * Null while the state is Loading or Error.
     */
    fun getCurrentSpinState(): GameState.Loaded? =
        spinState.value as? GameState.Loaded

    /**
     * Acts only on a Loaded state whose animation is Pointing and that is not already spinning.
     */
    suspend fun initiateAutoSpin() {
        val currentState = getCurrentSpinState() ?: return
        val eventState = currentState.spinState
        val animation = eventState.animation
        if (animation !is SpinAnimation.Pointing || eventState.isSpinning) return

        val updatedEventState = eventState.copy(
            animation = animation.copy(
                clipSpec = LottieClipSpec.Markers(min = "Start_Pointling"),
                iterations = 1
            ),
            isSpinEnabled = true
        )

        spinStateFlow.value = currentState.copy(spinState = updatedEventState)

        // The state can change during this one-second pause, so startSpinIf checks the conditions
        // again before starting the spin.
        delay(1000L)
        analyticsEventHandler.trackEvent(AutoSpinEvent(true))

        startSpinIf { state ->
            state is GameState.Loaded &&
                state.spinState.animation is SpinAnimation.Pointing &&
                state.spinState.isSpinEnabled
        }
    }

    /**
     * Does nothing unless the state is Loaded and the predicate accepts it; otherwise it sets
     * isSpinning on a copy of the state.
     */
    fun startSpinIf(predicate: (GameState) -> Boolean) {
        val currentState = getCurrentSpinState() ?: return
        val eventState = currentState.spinState
        if (predicate(currentState)) {
            spinStateFlow.value = currentState.copy(spinState = eventState.copy(isSpinning = true))
        }
    }

    /**
     * Triggering OUTRO_SOUND
     */
    suspend fun playOutroSounds() {
        // Falls back to the bundled outro sound when no outro celebration is stored.
        val celebration = celebrationStore.getCelebration(CelebrationTrigger.Outro)
        if (celebration == null) {
            soundManager.playRawSound("default_outro_sound_key", R.raw.daily_reward_outro_sounds, false, true)
            return
        }
        // The sound file is looked up by the celebration id with a "-sound" suffix.
        val soundFile = celebrationFiles.getFile(celebration.id, "-sound", false)
        soundManager.playFileSound(celebration.id, soundFile, false, true)
    }

    /**
     * Both sound managers are released every time the observed owner pauses.
     */
    override fun onPause(owner: LifecycleOwner) {
        soundEffectManager.destroy()
        soundManager.release()
    }

    override fun onResume(owner: LifecycleOwner) {
        // The saved-state value takes precedence over the in-memory field.
        val gameFinished = savedStateHandle?.get<Boolean>("isGameFinished") ?: isGameFinished

        if (gameFinished) {
            logAnalyticsEvent(
                eventName = "daily_reward_onresume_nav_to_rd",
                handler = analyticsEventHandler
            )
            navigateToReceiptDetails(showTeaserAgain = false)
        }
    }

    fun navigateToReceiptDetails(showTeaserAgain: Boolean) {
        // Runs on the IO dispatcher; both paths hand navigation to the event bus rather than
        // navigating directly.
        viewModelScope.launch(dispatchers.io()) {
            val safeReceipt = receipt
            if (safeReceipt != null) {
                // TEASER is chosen only when showTeaserAgain is true; onResume passes false.
                val fragment = if (showTeaserAgain) {
                    ReceiptNavOptions.TEASER
                } else {
                    ReceiptNavOptions.DEFAULT
                }
                val details = mapOf(
                    "source" to "receipt_details_nav",
                    "size" to 1
                )
                eventBus.post(AnalyticsEvent(
                    eventType = "receipt_details_nav",
                    details = details
                ))

                logger.log("Receipt Details nav from DailyRewardVm")
                val args = listOf(safeReceipt)
                val navDir = fragment.toBuilder()
                    .setPopUpTo(R.id.composeGameFragment, true, false)
                val navCtrl = navDir.build()
                val navTo = ReceiptDetailsNavigation(receipts = args, isFromDailyReward = true, navOptions = navCtrl)
                eventBus.post(navTo)
            } else {
                // With no receipt fetched, the screen simply navigates back.
                logger.log("Null receipt in DailyReward Game")
                navigateBack(eventBus)
            }
        }
    }
}
