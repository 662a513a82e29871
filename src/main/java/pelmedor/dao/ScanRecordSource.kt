/*
 * Declares suspend storage for scan providers, with a lookup that delegates to fetchProvider and a
 * bulk save that calls fetchPending and then storeScans, discarding both results.
 */
package pelmedor.dao

import app.torsato.PelmedorProviderService
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

interface ScanRecordSource : PelmedorProviderService {
  /** Replaces the stored providers with the given ones. */
  suspend fun saveScans(providers: List<PelmedorProvider>)

  suspend fun getProvider(providerId: String): PelmedorProvider? = fetchProvider(providerId)

  suspend fun fetchPending(): Any?
  suspend fun storeScans(scans: List<Any>): Any?

  suspend fun saveAllScans(scans: ArrayList<Any>) {
    fetchPending()
    storeScans(scans)
  }
}
