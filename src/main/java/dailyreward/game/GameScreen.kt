/*
 * Shows the daily reward game through a navigation host that holds a single route, and hands every
 * state object and callback it receives, unchanged, to DailyRewardGameScreen. No game logic runs
 * here. Spin state, sounds, scrolling, tile sizing, colours, animation timing and spin starts all
 * come from the caller. Behaviour changes therefore belong in those handlers or in the game
 * screen, not in this wrapper.
 */
package dailyreward.game

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.dailyreward.game.DailyRewardGameScreen
import app.dailyreward.timer.SpinState
import app.home.bottomnav.AnimatedNavHost
import app.rewards.list.RewardListCallback
import app.social.friends.ActionRef
import app.social.friends.ClickActionReference
import com.lanlevan.lanlevan.dailyreward.fragments.ErrorReporter
import com.lanlevan.lanlevan.dailyreward.fragments.GameRetryAction
import com.lanlevan.lanlevan.dailyreward.fragments.ResumeGameHandler
import com.lanlevan.lanlevan.dailyreward.fragments.RotationChangedHandler
import com.lanlevan.lanlevan.dailyreward.fragments.SpinEndCallback
import com.lanlevan.lanlevan.dailyreward.fragments.SpinResultHandler
import com.lanlevan.lanlevan.dailyreward.fragments.StopMusicHandler
import gamelogic.LandedOnWrongTileCheck
import gamelogic.PlayIntroSounds
import gamelogic.ScrollAmountCalculator
import gamelogic.TilePropsCalculator
import scan.ui3.ScantronDragAdapter

/**
 * Because navController has a default but comes before parameters that have none, a caller who
 * wants the default must pass the later arguments by name, while a positional call has to supply a
 * controller. When omitted, rememberNavController keeps one controller across recompositions at
 * this call site. Any new parameter must also be passed on to DailyRewardGameScreen below.
 */
@Composable
fun GameScreen(
    gameState: SpinState,
    onError: ActionRef,
    onErrorClose: GameRetryAction,
    playIntroSounds: PlayIntroSounds,
    calculateScrollByAmount: ScrollAmountCalculator,
    calculateTileProps: TilePropsCalculator,
    onNewTile: ClickActionReference,
    onEndingCelebration: SpinEndCallback,
    startingOffset: ScantronDragAdapter,
    enabled: Boolean,
    parseColors: RewardListCallback,
    onLottieFail: ErrorReporter,
    getLottieTimeout: SpinResultHandler,
    navController: NavHostController = rememberNavController(),
    wouldHaveLandedOnWrongTile: LandedOnWrongTileCheck,
    startAnyAutomaticDelayedSpin: ResumeGameHandler,
    initiateManualSpin: StopMusicHandler,
    onLottieFrameUpdate: RotationChangedHandler
) {
    // The start destination and the only registered route both read
    // ComposeGameViewModel.Game.path, so they always match. If they differed, the host would start
    // on a route with no content. Since the builder registers just this one route, the game screen
    // is the host's only content.
    AnimatedNavHost(
        navController = navController,
        startDestination = ComposeGameViewModel.Game.path,
        builder = {
            composable(
                route = ComposeGameViewModel.Game.path,
                content = {
                    // Swallows system back presses while the game is shown.
                    BackHandler { }

                    DailyRewardGameScreen(
                        playIntroSounds = playIntroSounds,
                        gameState = gameState,
                        onError = onError,
                        onErrorClose = onErrorClose,
                        calculateScrollByAmount = calculateScrollByAmount,
                        calculateTileProps = calculateTileProps,
                        onNewTile = onNewTile,
                        onEndingCelebration = onEndingCelebration,
                        startingOffset = startingOffset,
                        enabled = enabled,
                        parseColors = parseColors,
                        onLottieFail = onLottieFail,
                        getLottieTimeout = getLottieTimeout,
                        wouldHaveLandedOnWrongTile = wouldHaveLandedOnWrongTile,
                        startAnyAutomaticDelayedSpin = startAnyAutomaticDelayedSpin,
                        initiateManualSpin = initiateManualSpin,
                        onLottieFrameUpdate = onLottieFrameUpdate
                    )
                }
            )
        }
    )
}
