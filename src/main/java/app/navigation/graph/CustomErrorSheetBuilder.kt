/*
 * Renders an error bottom sheet as a composable navigation destination, showing the entry's
 * "custom_error_message" argument as the subtitle; the button and close callbacks both pop the
 * MerchantRoute graph inclusively.
 */
package app.navigation.graph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.error.ErrorBottomSheet

class CustomErrorSheetBuilder(
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        p0: ColumnScope,
        p1: NavBackStackEntry,
    ) {
        // When the entry has no arguments bundle or no such key, the subtitle is null.
        ErrorBottomSheet(
            subtitle =
                p1.arguments
                    ?.getString("custom_error_message"),
            onButtonClick = ReloadWithRetryAction(navController = navController),
            onClose = RetryWithRetryAction(navController = navController),
        )
    }
}
