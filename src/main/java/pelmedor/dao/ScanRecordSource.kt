package pelmedor.dao

import app.torsato.PelmedorProviderService

internal interface ScanRecordSource : PelmedorProviderService {
  suspend fun fetchPending(): Any?
  suspend fun storeScans(scans: List<Any>): Any?

  suspend fun saveAllScans(scans: ArrayList<Any>) {
    // Same order as receipts: fetch pending first, then store.
    fetchPending()
    storeScans(scans)
  }
}
