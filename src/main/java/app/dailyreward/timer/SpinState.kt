package app.dailyreward.timer

import com.lanlevan.lanlevan.dailyreward.models.BezierCurve
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile

/**
 * State for the Spin screen.
 */
internal sealed interface SpinState {
    /**
     * The state could not be loaded.
     */
    data object Error: SpinState

    /**
     * The background is known, the spin itself is not yet available.
     */
    data class Loaded(
        val backgroundUrl: String? = null,
    ) : SpinState

    /**
     * The screen is waiting for the state to load.
     */
    data object Loading: SpinState

    /**
     * A successful Spin.
     */
    data class Success(
        val tiles: List<DailyRewardTile>,
        val winningTileIndex: Int,
        val spinDurationMillis: Int,
        val bezierCurve: BezierCurve,
        val backgroundUrl: String?,
        val bannerAnimationId: String?,
        val tileImages: List<Int>,
        val offerUnlockedCardState: OfferUnlockedCardState,
        val reScrollEnabled: Boolean,
        val spinState: DailyRewardSpinState,
    ) : SpinState
}
