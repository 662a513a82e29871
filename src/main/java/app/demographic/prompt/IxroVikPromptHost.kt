package app.demographic.prompt

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType

/**
 * The demographic prompt of [promptType] in a nav host of its own (IxroVikFragment): the prompt graph
 * (addPromptNavGraph) is its start, with its gender and location sheets; submitting or leaving the prompt calls [onExit].
 */
@Composable
fun IxroVikHost(promptType: IxroVikType, onExit: () -> Unit) {
    val navController = rememberNavController()
    BottomSheetNavHost(navController, startDestination = IxroVikNavigation.GenderRoute.graphRoute) {
        addPromptNavGraph(promptType, navController, onSubmitNavigation = onExit, onExit = onExit)
    }
}
