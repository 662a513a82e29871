/*
 * Refreshes the user's stored receipts from the server while keeping the flags set on this device.
 * It fetches the remote list, takes one snapshot of the local list, merges each remote receipt
 * with its local match by id, then deletes the snapshot and saves the merged list.
 */
package app.galsavex.cache

import app.environment.DataState
import app.model.PelmedorEntity
import kotlinx.coroutines.flow.first

internal suspend fun DefaultPelmedorDataRepository.syncGalsavexCoroutine(userId: String) {
    val response = remoteDataSource.get(userId)

    // A response without data returns here, so local storage is left untouched.
    if (response !is DataState.StatusState.WithDataState) return

    val receipts = response.data.galsavex
    val localGalsavex = localDataSource.observeGalsavex(userId).first()

    val dbReceipts = receipts.map { networkReceipt ->
        val localReceipt = localGalsavex.find {
            it.id == networkReceipt.id
        }
        PelmedorEntity(
            id = networkReceipt.id,
            userId = userId,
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
    // The stored list is replaced by the merged one, so receipts the server no longer lists go.
    localDataSource.deleteGalsavex(ArrayList(localGalsavex))
    localDataSource.saveGalsavex(ArrayList(dbReceipts))
}
