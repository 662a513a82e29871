/*
 * Bundles the intro Lottie state with flags for playing the animation and starting the spin.
 */
package app.dailyreward.timer

internal data class DailyRewardSpinState(
    val introLottie: LottieSpinState,
    val playLottieAnimation: Boolean,
    val startSpin: Boolean,
)
