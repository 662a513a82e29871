package graphs

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.lanlevan.lanlevan.NavGraphResources

/**
 * Inflates the main activity's navigation graph, nav_graph_main, which starts on Discover.
 */
class NavGraphLoader {
    /**
     * Each call inflates a new graph from the resource.
     */
    fun loadMainGraph(navInflater: NavInflater): NavGraph = navInflater.inflate(NavGraphResources.nav_graph_main)
}
