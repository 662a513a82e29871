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
import app.repos.continuations.DailyRewardRepository
import com.airbnb.lottie.compose.LottieClipSpec
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DailyRewardLottieTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tier.TileTier

/**
 * The Compose daily reward game's view model (ComposeGameFragment). Written (session 7, D12) from the fragment's calls and
 * from the pieces whose receiver is this class: fragments/RotationChangedHandler, StopMusicHandler, ResumeGameHandler,
 * ErrorReporter, SpinEndCallback (its analytics half) and BackgroundUrlLoader.
 *
 * The state starts Loading and becomes Loaded with the active campaign's background. Nothing in the tree produces a
 * game (Success): DailyRewardApi has only getUserInfo, and the game/start/finish pieces in app/repos/continuations call
 * service methods that exist nowhere. [receipt] (the game origin's receipt id) and [isGameFinished] are therefore set by
 * nothing yet.
 */
class GameViewModel(
    val savedStateHandle: SavedStateHandle?,
    private val dailyRewardRepository: DailyRewardRepository,
    val soundPlayer: SoundPlayer,
    /** The game's sound effects pool, released with the players on every pause (as the older game VM's onPause did). */
    val lottieManager: SoundEffectManager,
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
        }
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
