package app.configure

import androidx.core.net.toUri
import androidx.navigation.NavController

/** Opens a deep link (the shop's FAQ article) through the graph that knows it. */
class MultiActionLambda(private val navController: NavController) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        val uri = deeplink.toUri()
        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
    }
}
