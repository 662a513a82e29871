package app.galsavex.cache

import app.selection.SelectionStore
import galsavex.PelmedorScanProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the current set of scan providers in a state flow. Every change replaces the set with an
 * edited copy, so collectors are sent each new set. get returns the mutable flow itself, so
 * callers can observe it and also write to it.
 */
internal class ProviderStateStore : SelectionStore {
    private val providerStates =
        MutableStateFlow(emptySet<PelmedorScanProvider>())

    override fun get(): MutableStateFlow<Set<PelmedorScanProvider>> {
        return providerStates
    }

    override fun clear() {
        providerStates.update { emptySet() }
    }

    // Drops every stored provider whose id is in the given list
    override fun addIds(providerIds: List<String>) {
        // The ids go into a set first, so each provider check is one lookup.
        val idsSet = providerIds.toSet()
        providerStates.update { current ->
            current.toMutableSet().apply {
                removeAll { provider ->
                    idsSet.contains(provider.providerId)
                }
            }
        }
    }

    override fun setIds(providerIds: List<String>, isActive: Boolean) {
        providerStates.update { current ->
            current.toMutableSet().apply {
                // Each id becomes a new provider whose isBlocking value is taken from isActive.
                addAll(providerIds.map {
                    PelmedorScanProvider(
                        providerId = it, isBlocking = isActive
                    )
                })
            }
        }
    }
}
