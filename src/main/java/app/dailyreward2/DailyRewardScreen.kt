/*
 * Draws the daily reward scan ring around the scan button, together with a countdown chip and a
 * remaining-time tooltip. showDailyReward collects the timer and tooltip flows and passes each
 * tick to a DailyRewardTimerHandler. It then animates every field of that handler's
 * animationTargets, and ScanRingContent places the ring, chip and tooltip from those animated
 * values. The ring's position moves between Offset.Zero and the scan button as showRing toggles.
 * When that move finishes, the scrim callback may receive the button position.
 */
package app.dailyreward2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.style.wego.WeGoStyleDefaults

object DailyRewardScreen {

    /**
     * Gap between the scan button and the ring; ScanRingContent adds it to half the ring size to
     * get the ring's outer radius.
     */
    val ringPadding = 4.dp

    @Composable
    fun showDailyReward(
        dailyRewardCompositeState: DailyRewardCompositeState,
        showRing: Boolean,
        scanButtonPosition: Offset,
        modifier:Modifier = Modifier,
        ringSize: Dp,
        ringBackgroundColor: Color = WeGoStyleDefaults.localWeGoStyleCanvas.current.background.button.value,
        onChangeDailyReward: EventDispatcher,
        onChangeScrimAnimation: (Offset?) -> Unit,
        enableScanClick: () -> Boolean
    ) {

        val progressState = dailyRewardCompositeState.progressState
        val timerState = dailyRewardCompositeState.timerState
        // Holds DefaultRemainingTimeMillis until the flow emits, and collection stops while the
        // lifecycle is below STARTED.
        val remainingMillis by timerState.remainingMillis.collectAsStateWithLifecycle(DefaultRemainingTimeMillis)
        val dailyRewardState = dailyRewardCompositeState.dailyRewardState

        // Rebuilt only when dailyRewardState changes, so whatever the handler holds survives
        // ordinary recompositions. Changing just the callbacks does not rebuild it, so it keeps
        // the callbacks it was created with.
        val dailyRewardTimerHandler = remember(dailyRewardState) {
            DailyRewardTimerHandler(onChangeDailyReward,onChangeScrimAnimation)
        }

        // Moves to the button position over 200 ms when showRing is true, and back to Offset.Zero
        // when it is false. The listener is remembered against the values it captures, so it
        // always sees current ones. After a move ends with showRing true, the scrim gets the
        // position only if enableScanClick returns true at that moment.
        val animatedScanButtonPosition by animateOffsetAsState(
            targetValue = if (showRing) scanButtonPosition else Offset.Zero,
            animationSpec = tween(200, easing = FastOutSlowInEasing),
            label = "scanButtonPosition",
            finishedListener = remember<(Offset) -> Unit>(showRing, onChangeScrimAnimation, scanButtonPosition, enableScanClick) {
                { _ ->
                    if (showRing && enableScanClick()) {
                        onChangeScrimAnimation(scanButtonPosition)
                    }
                }
            }
        )

        // Reruns on any change of state, remaining millis or progress state, so the handler sees
        // every tick; a new key cancels the previous run.
        LaunchedEffect(dailyRewardState, remainingMillis, progressState) {
            dailyRewardTimerHandler.onTimerTick(dailyRewardState, progressState, remainingMillis)
        }

        // Every animation here targets a field of the handler's animationTargets, read during
        // composition. The tweens share its durationMillis, while ring progress uses a spring
        // instead.
        val animatedRingWidth by animateDpAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.ringWidth,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = FastOutSlowInEasing),
            label = "animatedRingWidth"
        )
        val animatedRingAlpha by animateFloatAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.ringAlpha,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedRingAlpha"
        )
        // Kept as a State rather than delegated, so the derived ringProgress below can read .value
        // inside derivedStateOf and follow each frame. A damping ratio of 0.75 lets the spring
        // overshoot slightly before it settles.
        val animatedRingProgress = animateFloatAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.ringProgress,
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 177.8f),
            label = "animatedRingProgress"
        )
        val animatedSpinOffset by animateDpAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.spinOffset,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedSpinOffset"
        )
        val animatedSpinChipAlpha by animateFloatAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.spinChipAlpha,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = FastOutSlowInEasing),
            label = "animatedSpinChipAlpha"
        )
        val animatedCountDownTimerOffsetY by animateDpAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.countDownTimerOffsetY,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedCountDownTimerOffsetY"
        )
        val animatedCountDownTimerAlpha by animateFloatAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.countDownTimerAlpha,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedCountDownTimerAlpha"
        )
        val animatedTooltipOffsetY by animateDpAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.tooltipOffsetY,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedTooltipOffsetY"
        )
        val animatedTooltipAlpha by animateFloatAsState(
            targetValue = dailyRewardTimerHandler.animationTargets.tooltipAlpha,
            animationSpec = tween(dailyRewardTimerHandler.animationTargets.durationMillis, easing = LinearEasing),
            label = "animatedTooltipAlpha"
        )

        // The ring is shifted up and left by its animated width, so a 6 dp width gives an offset
        // of (-6 dp, -6 dp).
        val ringOffsetX = -animatedRingWidth
        val ringOffsetY = -animatedRingWidth

        // Passes the current animated progress through the handler. The remember keys rebuild the
        // derived state when the reward state or the target progress changes.
        val ringProgress by remember(dailyRewardState, animatedRingProgress, dailyRewardTimerHandler.animationTargets.ringProgress) {
            derivedStateOf { dailyRewardTimerHandler.ringProgress(dailyRewardState, animatedRingProgress.value) }
        }
        val isRewardAvailable by remember(dailyRewardState) {
            derivedStateOf { dailyRewardState.isRewardAvailable }
        }
        // Shows 00:00:00 until the countdown flow emits.
        val countDownTimeRemaining by timerState.countDownText.collectAsStateWithLifecycle("00:00:00")
        val showTooltip by remember(dailyRewardState) {
            derivedStateOf { dailyRewardState.isTooltipVisible }
        }
        // Shows 0s until the tooltip flow emits.
        val rewardTimerText by dailyRewardCompositeState.tooltipState.remainingText.collectAsStateWithLifecycle("0s")

        ScanRingContent(
            showRing,
            dailyRewardCompositeState.state,
            isRewardAvailable,
            showTooltip,
            countDownTimeRemaining,
            ringProgress,
            animatedRingAlpha,
            animatedSpinOffset,
            animatedSpinChipAlpha,
            animatedScanButtonPosition,
            scanButtonPosition,
            animatedCountDownTimerOffsetY,
            animatedCountDownTimerAlpha,
            animatedTooltipOffsetY,
            animatedTooltipAlpha,
            rewardTimerText,
            modifier,
            ringSize,
            ringBackgroundColor,
            animatedRingWidth,
            ringOffsetX,
            ringOffsetY)


    }

    /**
     * Stacks the ring, the countdown chip and the tooltip in one Box. The chip is drawn only while
     * no reward is available, and the tooltip only while showTooltip is true. Both are anchored to
     * scanButtonPosition, not to the animated ring position.
     */
    @Composable
    fun ScanRingContent(
        showRing: Boolean,
        state: DailyRewardUiState,
        isRewardAvailable: Boolean,
        showTooltip: Boolean,
        countDownTimeRemaining: String,
        ringProgress: Float,
        ringAlpha: Float,
        spinOffset: Dp,
        spinChipAlpha: Float,
        ringPosition: Offset,
        scanButtonPosition: Offset,
        countDownTimerOffsetY: Dp,
        countDownTimerAlpha: Float,
        tooltipOffsetY: Dp,
        tooltipAlpha: Float,
        rewardTimerText: String,
        modifier: Modifier,
        ringSize: Dp,
        ringBackgroundColor: Color,
        ringWidth: Dp,
        ringOffsetX: Dp,
        ringOffsetY: Dp,
    ) {

        Box {
            DailyRewardRing(
                showRing,
                state,
                isRewardAvailable,
                spinOffset,
                spinChipAlpha,
                ringAlpha,
                ringProgress,
                ringPosition,
                modifier,
                ringSize,
                ringBackgroundColor,
                ringWidth,
                ringOffsetX,
                ringOffsetY
            )

            // Distance from the button centre to the outer edge of the ring
            val ringRadius = ringSize / 2 + ringPadding
            // Puts the chip at the ring's top edge and then adds its animated offset. For example,
            // if pxToDp gives 100 dp and the ring is 60 dp, then 100 - (30 + 4) = 66 dp before the
            // offset.
            val countDownY = pxToDp(scanButtonPosition.y) - ringRadius + countDownTimerOffsetY
            val countDownX = pxToDp(scanButtonPosition.x)
            if (!isRewardAvailable) {
                // Unbounded width lets the chip measure wider than the incoming constraints
                // instead of being squeezed by a narrow parent.
                CountDownTimerText.drawCountDownLabel(
                    countDownTimeRemaining,
                    modifier
                        .wrapContentHeight()
                        .wrapContentWidth(unbounded = true)
                        .offset(countDownX, countDownY)
                        .alpha(countDownTimerAlpha)
                )
            }

            // The tooltip sits above the ring
            val tooltipShift = -(RemainingTimeTooltipHeight / 2 + ringRadius)
            // The shift adds half the tooltip's height to the ring radius. With a 34 dp radius and
            // a 40 dp tooltip height, tooltipShift is -(20 + 34) = -54 dp.
            val tooltipY = pxToDp(scanButtonPosition.y) + tooltipShift + tooltipOffsetY
            val tooltipX = pxToDp(scanButtonPosition.x)
            if(showTooltip){
                Box(
                    Modifier
                        .wrapContentHeight(unbounded = true)
                        .wrapContentWidth(unbounded = true)
                        .offset(tooltipX, tooltipY)
                        .alpha(tooltipAlpha)
                ) {
                    RemainingTimeTooltip(Modifier, rewardTimerText)
                }
            }
        }
    }


}
