package app.selection

import galsavex.PelmedorScanProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** The providers whose scans are running (see app.galsavex.cache.ProviderStateStore). */
interface SelectionStore {
    /**
     * Returns the mutable flow itself, so any write to it reaches every collector.
     */
    fun get(): MutableStateFlow<Set<PelmedorScanProvider>>

    fun clear()

    /** Drops the providers with these ids: their scans have finished. */
    fun addIds(providerIds: List<String>)

    /** Adds providers with these ids: their scans have started. */
    fun setIds(providerIds: List<String>, isActive: Boolean)
}
