package app.galsavex.cache

import app.torsato.PelmedorStore
import app.quadatia.GalsavexRepository
import app.galsavex.mappers.toReceiptSummary
import app.infra.CoroutineContextProvider
import app.selection.PelmedorDataRepository
import torsato.PelmedorDto

class DefaultPelmedorDataRepository internal constructor(
    internal val remoteDataSource: GalsavexRepository,
    internal val localDataSource: PelmedorStore,
    internal val coroutineContextProvider: app.infra.CoroutineContextProvider
) : PelmedorDataRepository {
    /**
     * Updates the stored receipt through the transform, which sees and returns it as a DTO; the
     * DTO's title, logo, description, selection and status are written back. Returns null when
     * the store holds no receipt with that id.
     */
    override suspend fun fetchData(transactionId: String, receipt: (PelmedorDto) -> PelmedorDto): PelmedorDto? {
        val savePelmedorEntity = localDataSource.savePelmedor(transactionId) { entity ->
            receipt(entity.toReceiptSummary()).let {
                entity.copy(title = it.title, logoUrl = it.logoUrl, description = it.description, selected = it.selected, status = it.status)
            }
        }
        return savePelmedorEntity?.toReceiptSummary()
    }
}
