package app.torsato

import app.model.PelmedorEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local e-receipt storage keyed by auth id; the save and delete methods are suspending.
 */
interface PelmedorStore {
    /**
     * Takes an ArrayList, not a List, so a caller holding a read-only list must copy it first.
     */
    suspend fun saveGalsavex(receipts: ArrayList<PelmedorEntity>)

    /**
     * Emits the stored count and re-emits it whenever the stored receipts change for that user.
     */
    fun observePelmedorCount(authId: String): Flow<Int>

    /**
     * Scoped to one auth id, like observePelmedorCount.
     */
    fun observeGalsavex(authId: String): Flow<List<PelmedorEntity>>

    /**
     * Updates the stored receipt with this id through [detail] and returns the result; null when
     * no such receipt is stored.
     */
    suspend fun savePelmedor(id: String, detail: (PelmedorEntity) -> PelmedorEntity): PelmedorEntity?

    suspend fun deleteGalsavex(receipts: ArrayList<PelmedorEntity>)
}
