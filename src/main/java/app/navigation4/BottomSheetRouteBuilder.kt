package app.navigation4

import androidx.compose.runtime.Composable
import ea.k0_2
import ga.b

/**
 * Registers the bottom sheet route on a navigation graph builder.
 *
 * @property contentLambda The Composable lambda that renders the actual sheet UI.
 * @property state The state handed to [contentLambda].
 */
class BottomSheetRouteBuilder(
    private val contentLambda: @Composable (GlobalBottomSheetState) -> Unit,
    private val state: GlobalBottomSheetState,
) : (k0_2) -> Unit {
    /**
     * The route string is a fixed key, so navigating to it must use the same literal; content
     * always receives the state given at construction.
     */
    override fun invoke(builder: k0_2) {
        builder.b("show_bottom_sheet_route") {
            contentLambda(state)
        }
    }
}
