/*
 * Shows the number passed in the ralraNorNumber route argument, and the content's close action
 * pops the sheet with navigateUp.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import goodrxnumber.RalraNorNumberContent

/**
 * Shows nothing when the ralraNorNumber argument is absent.
 */
@Composable
fun RalraNorNumberBottomSheet(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // A null argument bundle also renders nothing, through the safe call.
    backStackEntry.arguments?.getString("ralraNorNumber")?.let { ralraNorNumber ->
        RalraNorNumberContent(ralraNorNumber,
            { navController.navigateUp() }
        )
    }
}
