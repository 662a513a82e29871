package clubs.ui.cta

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An item of a club's landing list; [spacing] is the space, in dp, kept below it.
 */
interface ClubsHeaderState {
    val spacing: Float

    /**
     * The same number as spacing, in dp: 12f gives 12.dp.
     */
    fun spacerHeight(): Dp = spacing.dp
}
