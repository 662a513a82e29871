/*
 * Hosts a prompt of the given type in a navigation bottom sheet: a remembered nav controller and a
 * sheet state that starts hidden drive a NavigationBottomSheet opening at
 * IxroVikDestination.Start, and each result the sheet reports goes to handlePrompt along with the
 * prompt type, the controller and the exit action.
 */
package app.demographic.prompt

import androidx.compose.runtime.Composable
import bottomsheet.SheetValue
import bottomsheet.rememberSheetState
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import com.lanlevan.lanlevan.evdeVo.views.fragments.PopBackStackAction
import navcompose.rememberNavHostController
import navsheet.NavigationBottomSheet

@Composable
fun showPrompt(promptType: IxroVikType, onExit: PopBackStackAction) {
    val navController = rememberNavHostController()
    val sheetState = rememberSheetState(SheetValue.Hidden, true)
    NavigationBottomSheet(
        navController = navController,
        startDestination = IxroVikDestination.Start.route(),
        sheetState = sheetState,
        action = { result ->
            handlePrompt(promptType, navController, onExit, result)
        }
    )
}
