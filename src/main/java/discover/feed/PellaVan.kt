/*
 * Holds a feed's list of DiscoverSection components as one data value.
 */
package discover.feed

import discover.DiscoverSection

data class PellaVan(
    val components: List<DiscoverSection>
)
