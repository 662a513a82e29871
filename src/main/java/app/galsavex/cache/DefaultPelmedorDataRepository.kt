package app.galsavex.cache

import app.pelmedor.UpdatePelmedorTransform
import app.torsato.PelmedorStore
import app.quadatia.GalsavexRepository
import app.galsavex.mappers.ReceiptSummary
import app.galsavex.mappers.toReceiptSummary
import app.infra.CoroutineContextProvider
import app.selection.PelmedorDataRepository

internal class DefaultPelmedorDataRepository(
    private val remoteDataSource: GalsavexRepository,
    private val localDataSource: PelmedorStore,
    private val coroutineContextProvider: app.infra.CoroutineContextProvider
) : PelmedorDataRepository {
    /**
     * Writes the receipt to the local store under transactionId instead of reading it. Returns
     * null when the store hands back no entity.
     */
    override suspend fun fetchData(transactionId: String, receipt: UpdatePelmedorTransform): ReceiptSummary? {
        // The lambda ignores its input and always yields the given receipt.
        val savePelmedorEntity = localDataSource.savePelmedor(transactionId) { receipt }
        return savePelmedorEntity?.toReceiptSummary()
    }
}
