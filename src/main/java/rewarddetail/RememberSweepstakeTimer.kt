package rewarddetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.rewards.detail.SweepstakeTimerState
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction
import java.time.LocalDateTime

/**
 * The sweepstake's countdown to [endDate], kept across recompositions for the same end date; [onTimerFinished]
 * runs when it reaches zero.
 */
@Composable
fun rememberSweepstakeTimer(endDate: LocalDateTime, onTimerFinished: RewardDetailMultiAction): SweepstakeTimerState =
    remember(endDate) { SweepstakeTimerState(endDate, onTimerFinished) }
