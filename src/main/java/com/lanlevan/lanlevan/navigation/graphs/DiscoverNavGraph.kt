/*
 * Picks the Discover navigation graph resource: the Compose graph when the PremiumUsersDarkBlue
 * semaphore is enabled, otherwise nav_graph_discover.
 */
package com.lanlevan.lanlevan.navigation.graphs

import com.lanlevan.lanlevan.hop.R
import featureflags.SemaphoreId
import semaphores.Semaphores

object DiscoverNavGraph : FetchNavGraph {
    override fun resolveNavGraph(semaphores: Semaphores): Int = if (
        semaphores.isEnabled(
            SemaphoreId.PremiumUsersDarkBlue,
        )
    ) {
        R.navigation.nav_graph_discover_compose
    } else {
        R.navigation.nav_graph_discover
    }
}
