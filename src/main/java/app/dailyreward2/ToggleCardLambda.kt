/*
 * Builds a selectable chip whose fill colour and artwork switch on the selected flag. Its leading
 * and centre slots come from toggleCardLeading and toggleCardCenter.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.melvibex.SelectableChip
import app.melvibex.SelectableChipDefaults
import app.componentspec.ChipSpecs
import app.ui.image.PainterIcon
import com.lanlevan.lanlevan.DrawableResourceIds
import designtokens.LocalDesignTokens

/**
 * The same modifier seeds the chip's chain through i_2.t and i_2.g, both slot builders and the
 * icon's modifier via i_2.q. The chip is then offset by verticalOffset as vertical padding and
 * faded by alpha. The chosen color fills two of the six colour arguments to
 * SelectableChipDefaults.colors; three others are transparent and one is unspecified.
 */
internal fun toggleCardLambda(
    selected: Boolean,
    modifier: Modifier,
    verticalOffset: Dp,
    alpha: Float,
): @Composable () -> Unit = {
    val color = if (selected) {
        // Selected: the highlight primary container colour from the design tokens.
        LocalDesignTokens.current.highlight.primary().container().color()
    } else {
        // Unselected: the surface fill token.
        LocalDesignTokens.current.surface.fill()
    }
    SelectableChip(
        i_2.g(i_2.t(modifier, 42.dp), 19.dp)
            .padding(vertical = verticalOffset)
            .alpha(alpha),
        SelectableChipDefaults.colors(
            color,
            Color.Transparent,
            Color.Transparent,
            color,
            Color.Transparent,
            Color.Unspecified,
        ),
        ChipSpecs.Large,
        null,
        ChipSpecs.Circle,
        false,
        false,
        false,
        toggleCardLeading(modifier, selected),
        toggleCardCenter(modifier, selected),
    ) {
        // The chip artwork follows the eligibility state
        PainterIcon(
            painterResource(
                if (selected) DrawableResourceIds.ic_spin_outer_chip_eligible else DrawableResourceIds.ic_spin_outer_chip_ineligible
            ),
            null,
            i_2.q(modifier, 6.dp, 5.dp),
            Color.Unspecified,
        )
    }
}
