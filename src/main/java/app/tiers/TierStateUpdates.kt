/*
 * Updates a per-tier expansion map held in a MutableStateFlow. Toggling swaps a tier between Fixed
 * and a collapsed Expandable. Setting expansion only touches tiers that are already Expandable.
 * update may rerun its lambda under contention, so each lambda builds a fresh map and never
 * mutates the current one.
 */
package app.tiers

import app.boost3.BoostTier
import app.ui.zoom.TierExpansion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<Map<BoostTier, TierExpansion>>.toggleTierExpanded(tier: BoostTier) {
    update { current ->
        val currentTierState = current[tier]
        // Absent tiers are returned unchanged, never added. For example, an Expandable(expanded =
        // true) tier toggles to Fixed, and Fixed toggles to Expandable(expanded = false).
        if (currentTierState != null) {
            val newTierState =
                if (currentTierState is TierExpansion.Expandable) TierExpansion.Fixed
                else TierExpansion.Expandable(expanded = false)
            current.toMutableMap().apply { put(tier, newTierState) }.toMap()
        } else {
            current
        }
    }
}

fun MutableStateFlow<Map<BoostTier, TierExpansion>>.setTierExpanded(
    tier: BoostTier,
    expanded: Boolean,
) {
    update { current ->
        val currentTierState = current[tier]
        // Fixed or absent tiers keep their state, so expansion cannot be set on them.
        if (currentTierState is TierExpansion.Expandable) {
            current.toMutableMap()
                .apply { put(tier, TierExpansion.Expandable(expanded = expanded)) }
                .toMap()
        } else {
            current
        }
    }
}
