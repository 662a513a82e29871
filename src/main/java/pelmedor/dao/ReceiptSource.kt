/*
 * Declares suspend storage for pending scan entities. It adds two helpers: a bulk save that calls
 * fetchPending before storing, and a load-modify-save by scan id.
 */
package pelmedor.dao

import app.torsato.PelmedorStore
import app.model.PelmedorEntity

internal interface ReceiptSource : PelmedorStore {
  suspend fun fetchPending(): Any?
  suspend fun storeReceipts(scans: List<PelmedorEntity>): Any?
  suspend fun saveReceipt(pendingScan: PelmedorEntity): Any?
  suspend fun findReceipt(scanId: String): PelmedorEntity?

  suspend fun saveAllReceipts(scans: ArrayList<PelmedorEntity>) {
    fetchPending()
    storeReceipts(scans)
  }

  suspend fun loadReceipt(
    scanId: String,
    block: (PelmedorEntity) -> PelmedorEntity,
  ): PelmedorEntity? {
    // A missing id returns null without calling block or saving anything.
    val pendingScan = findReceipt(scanId) ?: return null
    val updatedScan = block.invoke(pendingScan)
    saveReceipt(updatedScan)
    return updatedScan
  }
}
