/*
 * Bundles a NexusStatus with an integer points value.
 */
package nexus

import offers.ui.NexusStatus

data class NexusInfo(
    val status: NexusStatus,
    val points: Int,
)
