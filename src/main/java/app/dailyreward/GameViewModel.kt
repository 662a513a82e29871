package app.dailyreward

import analytics2.AnalyticsEvent
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventHandler
import app.celebration.SoundEffectManager
import app.celebration.SoundPlayer
import app.dailyreward.game.LottieLoadFailedException
import app.dailyreward.timer.LottieSpinState
import app.dailyreward.timer.SpinState
import app.infra.ErrorReporter
import app.logging.Logger2
import app.dailyreward.timer.DailyRewardSpinState
import app.dailyreward.timer.OfferUnlockedCardState
import app.environment.DataState
import app.repos.continuations.CelebrationsRepository
import app.repos.continuations.CurrentDailyRewardFetch
import app.repos.continuations.DailyRewardRepository
import app.repos.continuations.FinishGameFetch
import app.repos.continuations.StartDailyRewardGame
import com.lanlevan.lanlevan.dailyreward.models.BezierCurve
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import com.lanlevan.lanlevan.dailyreward.semaphores.DailyRewardAutoSpinDelaySeconds
import com.airbnb.lottie.compose.LottieClipSpec
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DailyRewardLottieTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tier.TileTier
import kotlin.time.Duration.Companion.seconds

/**
 * The Compose daily reward game's view model (ComposeGameFragment). Written from the fragment's calls and
 * from the pieces whose receiver is this class: fragments/RotationChangedHandler, StopMusicHandler, ResumeGameHandler,
 * ErrorReporter, SpinEndCallback (its analytics half) and BackgroundUrlLoader.
 *
 * The state starts Loading and becomes Loaded with the active campaign's background; then the user's current game is
 * fetched (CurrentDailyRewardFetch), started (StartDailyRewardGame) and finished (FinishGameFetch) before the wheel is
 * built (Success), as the other game VM version (dailyreward.viewmodels.ComposeGameViewModel.finishGame) does: the
 * winning tile is decided by the server, the wheel only shows it. A failed fetch or finish gives Error.
 */
class GameViewModel(
    val savedStateHandle: SavedStateHandle?,
    private val dailyRewardRepository: DailyRewardRepository,
    val soundPlayer: SoundPlayer,
    /** The game's sound effects pool, released with the players on every pause (as the older game VM's onPause did). */
    val lottieManager: SoundEffectManager,
    private val celebrationsRepository: CelebrationsRepository,
    private val errorReporter: ErrorReporter,
    private val analyticsEventHandler: AnalyticsEventHandler,
) : ViewModel() {

    internal val spinStateFlow = MutableStateFlow<SpinState>(SpinState.Loading)

    /** Id of the receipt the game was won with; receipt details open on it when the game ends. */
    var receipt: String? = null
        private set

    var isGameFinished = false
        private set

    internal val successState: SpinState.Success?
        get() = spinStateFlow.value as? SpinState.Success

    init {
        viewModelScope.launch {
            // BackgroundUrlLoader: only the first emission is read; no user or campaign gives no background.
            val userId = dailyRewardRepository.userRepository.getUserId() ?: return@launch
            val userInfo = dailyRewardRepository.loadDailyRewards(false, userId).first()
            if (spinStateFlow.value == SpinState.Loading) {
                spinStateFlow.value = SpinState.Loaded(userInfo?.activeCampaign?.backgroundImageUrl)
            }
            loadGame(userId, userInfo?.activeCampaign?.backgroundImageUrl)
        }
    }

    /** Fetches, starts and finishes the user's current game, then builds the wheel that lands on the won tile. */
    private suspend fun loadGame(userId: String, backgroundUrl: String?) {
        val repository = dailyRewardRepository
        val fetched = withContext(repository.coroutineContextProvider.ioContext) {
            CurrentDailyRewardFetch(repository, userId).getCurrentDailyReward()
        }
        val dailyReward = (fetched as? DataState.StatusState.WithDataState<DailyReward>)?.data
        val game = dailyReward?.game
        val gameId = game?.gameId
        if (game == null || gameId == null) {
            spinStateFlow.value = SpinState.Error
            return
        }
        receipt = game.origin?.id
        withContext(repository.coroutineContextProvider.ioContext) {
            StartDailyRewardGame(repository, userId, gameId).invoke()
            // The points of the winning tile are the game's score; the receipt the game came with is its session.
            val score = game.tiles?.firstOrNull { it.id == game.winningTileId }?.tileValue?.value ?: 0
            val finished = FinishGameFetch(repository, gameId, score, game.origin?.id.orEmpty(), game.sponsorInfo, userId)()
            if (finished !is DataState.StatusState.WithDataState) {
                spinStateFlow.value = SpinState.Error
                return@withContext
            }
            // The next cool-down comes from the finish response (the other VM version kept the user info otherwise).
            repository.localDataSource.updateUserInfoCoolDownDate(userId, finished.data.coolDownDate)
            savedStateHandle?.set("isGameFinished", true)
            isGameFinished = true
        }
        if (!isGameFinished) return
        spinStateFlow.value = buildWheel(dailyReward, backgroundUrl) ?: SpinState.Error
    }

    /**
     * The other VM version's wheel: the tiles repeated numRotations times (default 2) so the wheel turns before stopping;
     * a winning tile among the last seven is moved further from the end; only the last copy of the winner keeps its id.
     */
    private suspend fun buildWheel(dailyReward: DailyReward, backgroundUrl: String?): SpinState.Success? {
        val game = dailyReward.game
        val winningTileId = game.winningTileId
        val tiles: List<DailyRewardTile> = game.tiles?.let { gameTiles ->
            val wheel = gameTiles.toMutableList()
            try {
                val winningTile = wheel.firstOrNull { it.id == winningTileId }
                val winningIndex = wheel.indexOfFirst { it.id == winningTileId }
                val rotations = game.numRotations ?: 2
                if (winningIndex < wheel.size && winningIndex >= wheel.size - 7) {
                    wheel.removeAt(winningIndex)
                    if (winningTile != null) wheel.add((wheel.size - 10).coerceAtLeast(0), winningTile)
                }
                val singleSet = wheel.toList()
                repeat(rotations) { wheel.addAll(singleSet) }
                repeat(rotations) {
                    if (winningTile != null) {
                        wheel[wheel.indexOf(winningTile)] = DailyRewardTile.withId(winningTile, "dummyWinningId#$it")
                    }
                }
                wheel
            } catch (e: Exception) {
                null
            }
        }.orEmpty()
        val targetIndex = tiles.indexOfFirst { it.id == winningTileId }
        if (targetIndex < 0) return null
        // A server curve is used only if its four control points lie within 0..1 (the other VM version's check).
        val bezierCurve = game.spinBezier?.takeIf { curve ->
            listOf(curve.x1, curve.y1, curve.x2, curve.y2).all { it in 0f..1f }
        } ?: BezierCurve.EASE_OUT_GENTLE
        return SpinState.Success(
            tiles = tiles,
            winningTileIndex = targetIndex,
            spinDurationMillis = game.duration ?: 2000,
            bezierCurve = bezierCurve,
            backgroundUrl = backgroundUrl,
            bannerAnimationId = dailyReward.animationId,
            tileImages = emptyList(),
            offerUnlockedCardState = OfferUnlockedCardState.None,
            reScrollEnabled = false,
            spinState = introSpinState(dailyReward.animationId),
        )
    }

    /**
     * The intro Lottie (the reward's animation celebration): with a positive auto-spin delay the hand loops until the
     * user presses the button (or the delay presses it); otherwise the pointing clip plays and the wheel spins at once.
     */
    private suspend fun introSpinState(animationId: String): DailyRewardSpinState {
        val lottieUrl = celebrationsRepository.celebrations.first().firstOrNull { it.id == animationId }?.lottieUrl
        val delaySeconds = dailyRewardRepository.remoteConfig.awaitInt(DailyRewardAutoSpinDelaySeconds)
        val introLottie = if (delaySeconds > 0) {
            LottieSpinState.ManualSpin(
                lottieUrl = lottieUrl,
                clipSpec = LottieClipSpec.Markers("Start_Hand_Loop", "End_Hand_Loop", false),
                iterations = Int.MAX_VALUE,
                autoSpinDelay = delaySeconds.seconds,
                startManualButtonMarker = "Start_BtnPush",
                onManualButtonPressedMarker = "Btn_Pushed",
                endManualButtonMarker = "End_BtnPush",
                startAutoButtonMarker = "Start_Pointling",
                loopStartAutoButtonMarker = "Start_Pointling_Loop",
                loopEndAutoButtonMarker = "End_Pointling_Loop",
                spinTriggered = false,
            )
        } else {
            LottieSpinState.AutoSpinWithoutDelay(lottieUrl, LottieClipSpec.Markers(min = "Start_Pointling"), 1)
        }
        return DailyRewardSpinState(introLottie = introLottie, playLottieAnimation = true, startSpin = false)
    }

    suspend fun getLottieTimeout(): Long =
        dailyRewardRepository.remoteConfig.awaitInt(DailyRewardLottieTimeout).toLong()

    /**
     * A Lottie failed: [log] is the immediate notice (no throwable yet), only logged; the later call carries the
     * composition's error once the timeout has passed, and is reported.
     */
    fun onLottieLoadFailed(error: Throwable?, lottieRes: String?, log: Boolean) {
        val name = lottieRes ?: "defaultLottieRes"
        if (log) {
            Logger2.broadcaster.logDebug("Daily Reward Lottie $name failed to load")
        } else {
            errorReporter.reportError(error ?: LottieLoadFailedException(), mapOf("lottieRes" to name))
        }
    }

    /** RotationChangedHandler: from frame 270 on, a playing manual spin loops the auto-button segment again. */
    fun onLottieFrameUpdate(rotation: Float?) {
        // Null becomes -1, which is below the threshold, so a missing rotation does nothing.
        if ((rotation ?: -1f) < 270f) return
        val state = successState ?: return
        val spinState = state.spinState
        when (val introLottie = spinState.introLottie) {
            is LottieSpinState.ManualSpin -> if (spinState.playLottieAnimation) {
                val updated = introLottie.copy(
                    clipSpec = LottieClipSpec.Markers(introLottie.startAutoButtonMarker, introLottie.loopStartAutoButtonMarker),
                    iterations = Int.MAX_VALUE,
                    spinTriggered = false,
                )
                spinStateFlow.value = state.copy(spinState = spinState.copy(introLottie = updated))
            }
            is LottieSpinState.AutoSpinWithoutDelay -> {
                val updated = introLottie.copy(
                    clipSpec = LottieClipSpec.Markers("Start_Pointling_Loop", "End_Pointling_Loop"),
                    iterations = Int.MAX_VALUE,
                )
                spinStateFlow.value = state.copy(spinState = spinState.copy(introLottie = updated))
            }
        }
    }

    /**
     * StopMusicHandler: an untriggered manual spin stops the music, plays the button segment once, marks the spin as
     * triggered and starts it. (Its a11y post(a11yTextPlayed) has no counterpart: dropped.)
     */
    fun initiateManualSpin() {
        val state = successState ?: return
        val spinState = state.spinState
        val introLottie = spinState.introLottie
        if (introLottie !is LottieSpinState.ManualSpin || introLottie.spinTriggered) return
        soundPlayer.currentPlayer?.stop()
        soundPlayer.currentPlayer?.release()
        soundPlayer.currentPlayer = null
        val updated = introLottie.copy(
            clipSpec = LottieClipSpec.Markers(introLottie.startManualButtonMarker, introLottie.endManualButtonMarker),
            iterations = 1,
            spinTriggered = true,
        )
        spinStateFlow.value = state.copy(spinState = spinState.copy(playLottieAnimation = true, introLottie = updated))
        spin()
    }

    /**
     * ResumeGameHandler: a spin without delay starts at once; an untriggered manual spin is pressed for the user once
     * its auto-spin delay has passed (DelayedAutoSpin), unless the user pressed it meanwhile.
     */
    suspend fun startAnyAutomaticDelayedSpin() {
        val state = successState ?: return
        val introLottie = state.spinState.introLottie
        if (introLottie !is LottieSpinState.ManualSpin) {
            spinStateFlow.value = state.copy(spinState = state.spinState.copy(playLottieAnimation = true))
            spin()
        } else if (!introLottie.spinTriggered) {
            viewModelScope.launch {
                delay(introLottie.autoSpinDelay)
                initiateManualSpin()
            }
        }
    }

    private fun spin() {
        val state = successState ?: return
        spinStateFlow.value = state.copy(spinState = state.spinState.copy(startSpin = true))
    }

    /**
     * SpinEndCallback's analytics half: which tile stopped in the middle of the spinner against the winning one. (Its
     * celebration overlay on the activity's views and the outro sounds are not a view model's: not written.)
     */
    fun animateGameEndOnMainOverlay(
        celebrationId: Int?,
        hasUnearnedAchievement: Boolean,
        winningTileIndex: Int,
        layoutInfo: LazyListLayoutInfo,
        winningTier: TileTier,
    ) {
        // The first tile that reaches past the middle of the viewport is the one in the center.
        val middle = layoutInfo.viewportSize.width / 2
        val tileInCenter = layoutInfo.visibleItemsInfo.firstOrNull { it.offset + it.size > middle }?.index ?: 0
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "daily_reward_spin_end_verification",
                mapOf(
                    "correct_tile_won" to (winningTileIndex == tileInCenter),
                    "tile_was_in_center_index" to tileInCenter,
                    "winning_tile_index" to winningTileIndex,
                    "winning_tier" to winningTier.toString(),
                )
            )
        )
    }
}
