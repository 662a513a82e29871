package app.nav.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.demographic.prompt.addPromptNavGraph
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType

/**
 * One class serving two shapes of input, chosen by graphType; payload and o are cast blindly, so a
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
                addPromptNavGraph(graphBuilder, type, controller, searchRef, backRef)
                return Unit
            }
            else -> {
                // Any other type: o must be a Pair whose second element is compared against
                // payload; returns true when they differ.
                return ((o as Pair<*, *>).second as z3.s_2).a() != payload as z3.s_2
            }
        }
    }
}
