package app.dialog

import androidx.compose.ui.Modifier

object FillWidthModifier : (Modifier) -> Modifier {
    /**
     * The incoming modifier is ignored, and the chain restarts from a plain Modifier.
     */
    override fun invoke(it: Modifier): Modifier =
        androidx.compose.foundation.layout.i_2.e(Modifier, 1f)
}
