package app.navigation.graph

import androidx.compose.runtime.Composable
import app.ui.error.ErrorBottomSheet
import ea.m0_2
import ea.m_2
import g1.t_2

/**
 * Error sheet whose reload and retry both go to the MerchantRoute graph.
 */
class CustomErrorSheetBuilder(
    private val navController: m0_2,
) : @Composable (t_2.(m_2) -> Unit) {
    @Composable
    override fun invoke(
        p0: t_2,
        p1: m_2,
    ) {
        // A missing bundle or a missing "custom_error_message" key gives a null errorMessage.
        ErrorBottomSheet(
            errorMessage =
                p1.a()
                    ?.getString("custom_error_message"),
            onReload = ReloadWithRetryAction(navController = navController),
            onRetry = RetryWithRetryAction(navController = navController),
        )
    }
}
