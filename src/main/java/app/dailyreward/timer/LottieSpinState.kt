/*
 * Describes how a Lottie animation should play for a spin, as one of two variants that share a
 * nullable animation URL, a clip range and an iteration count.
 */
package app.dailyreward.timer

import com.airbnb.lottie.compose.LottieClipSpec
import kotlin.time.Duration

sealed interface LottieSpinState {
    val lottieUrl: String?
    val clipSpec: LottieClipSpec
    val iterations: Int

    data class AutoSpinWithoutDelay(
        override val lottieUrl: String?,
        override val clipSpec: LottieClipSpec,
        override val iterations: Int,
    ) : LottieSpinState

    /**
     * Adds an auto-spin delay, marker names for the manual and auto button segments, and whether
     * the spin has been triggered.
     */
    data class ManualSpin(
        override val lottieUrl: String?,
        override val clipSpec: LottieClipSpec,
        override val iterations: Int,
        val autoSpinDelay: Duration,
        val startManualButtonMarker: String,
        val onManualButtonPressedMarker: String,
        val endManualButtonMarker: String,
        val startAutoButtonMarker: String,
        val loopStartAutoButtonMarker: String,
        val loopEndAutoButtonMarker: String,
        val spinTriggered: Boolean,
    ) : LottieSpinState

}
