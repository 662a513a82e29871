package app.nav.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.demographic.prompt.addPromptNavGraph
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType

/**
 * Builds the offers demographic prompt graph (graphType 0); payload and o are cast blindly, so a
 * mismatched type throws ClassCastException.
 */
class NavigationGraphBuilder(val payload: Any, val graphType: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        when (graphType) {
            0 -> {
                // Type 0: payload is the NavController and o the graph builder for the offers
                // demographic prompt.
                val graphBuilder = o as NavGraphBuilder
                val type = IxroVikType.Offers
                val controller = payload as NavController
                val searchRef = NavigateToSearchAction2(controller)
                val backRef: () -> Unit = controller::navigateUp
                graphBuilder.addPromptNavGraph(type, controller, searchRef, backRef)
                return Unit
            }
            // The R8-merged other half (a Pair comparison on the renamed z3.s_2, a type found nowhere) is left out: no caller
            // builds this class with another graphType.
        }
        return Unit
    }
}
