package app.galsavex.cache

import app.environment.DataState
import app.model.PelmedorEntity

internal suspend fun DefaultPelmedorCacheRepository.syncGalsavexCoroutine(userId: String) {
    val response = remoteDataSource.getPelmedor(userId)

    // Without data the sync stops and local storage is left unchanged.
    if (response !is DataState.StatusState.WithDataState) return

    val receipts = response.data.galsavex
    val networkGalsavexIds = receipts.map {
        it.id
    }

    val localGalsavex = localDataSource.saveGalsavex(networkGalsavexIds)

    // Local selected and seen flags are kept; receipts with no local match default to selected
    // true and seen false.
    val dbReceipts = receipts.map { networkReceipt ->
        val localReceipt = localGalsavex.find {
            it.entityId == networkReceipt.id
        }
        PelmedorEntity(
            entityId = networkReceipt.id,
            identifier = userId,
            providerId = networkReceipt.providerId,
            providerType = networkReceipt.providerType,
            storeName = networkReceipt.storeName,
            title = networkReceipt.title,
            description = networkReceipt.description,
            logoUrl = networkReceipt.logoUrl,
            selected = localReceipt?.selected ?: true,
            seen = localReceipt?.seen ?: false,
            sortKey = networkReceipt.sortKey,
            status = networkReceipt.status
        )
    }
    // The merged entities are passed to deleteGalsavex after being built from the network list.
    localDataSource.deleteGalsavex(dbReceipts)
}
