package app.navigation4

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers the bottom sheet route on a navigation graph builder.
 *
 * @property contentLambda The Composable lambda that renders the actual sheet UI.
 * @property state The state handed to [contentLambda].
 */
class BottomSheetRouteBuilder(
    private val contentLambda: @Composable (GlobalBottomSheetState) -> Unit,
    private val state: GlobalBottomSheetState,
) : (NavGraphBuilder) -> Unit {
    /**
     * The route string is a fixed key, so navigating to it must use the same literal; content
     * always receives the state given at construction.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("show_bottom_sheet_route") {
            contentLambda(state)
        }
    }
}
