/*
 * Restartable lambda that forwards its captured arguments to LikedFilterChip. The flags are
 * mj_2.d(changed or 1).
 */
package app.offers.ui3

import app.core.mj_2
import filters.FilterClickAction
import q2.q0_2
import y1.k_2

public class PairChipContent(
    public val startIndex: Int,
    public val startCount: Int?,
    public val endCount: Int?,
    public val interval: Long,
    public val textStyles: Pair<q0_2, q0_2>,
    public val fraction: Float,
    public val enabled: Boolean,
    onClick: FilterClickAction,
    public val changed: Int,
) : Function2<k_2, Int, Unit> {
    /**
     * This is stored as Function0 but cast back to FilterClickAction in invoke. The constructor
     * only accepts that type, so the cast holds.
     */
    public val onClick: Function0<Unit> = onClick

    public override operator fun invoke(composer: k_2, ignoredFlags: Int) {
        val d = mj_2.d(changed or 1)
        LikedFilterChip(
            startIndex,
            startCount,
            endCount,
            interval,
            textStyles,
            fraction,
            enabled,
            onClick as FilterClickAction,
            composer,
            d,
        )
    }
}
