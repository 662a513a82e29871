package app.me.routes

import androidx.navigation.NamedNavArgument

/**
 * The routes of the Me tab's account form graph (updateMeNavGraph): the form, its details and its edit step. None takes an
 * argument (NavigateOnClick opens Details by its bare route).
 */
sealed class UpdateMeRoutes(val route: String, val arguments: List<NamedNavArgument> = emptyList()) {
    /**
     * Route strings must stay unique in the graph; changing one breaks navigation by bare route.
     */
    data object Main : UpdateMeRoutes("update_me_main")
    data object Details : UpdateMeRoutes("update_me_details")
    data object Edit : UpdateMeRoutes("update_me_edit")
}
