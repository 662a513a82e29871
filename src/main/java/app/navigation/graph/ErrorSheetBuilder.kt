/*
 * Builds the same error sheet for the m0_2 controller. It reads "custom_error_message" from p1.a()
 * as the error text, and its reload and retry callbacks both pass the shop home route string to
 * p_2.A.
 */
package app.navigation.graph

import androidx.compose.runtime.Composable
import app.ui.error.ErrorBottomSheet
import ea.m0_2
import ea.m_2
import g1.t_2

class ErrorSheetBuilder(
    private val navController: m0_2,
) : @Composable (t_2.(m_2) -> Unit) {
    @Composable
    override fun invoke(
        p0: t_2,
        p1: m_2,
    ) {
        ErrorBottomSheet(
            errorMessage =
                p1.a()
                    ?.getString("custom_error_message"),
            onReload = ReloadAction(navController = navController),
            onRetry = RetryAction(navController = navController),
        )
    }
}
