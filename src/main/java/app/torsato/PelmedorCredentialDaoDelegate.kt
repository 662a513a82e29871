/*
 * Lets a ReceiptSource be used wherever a PelmedorStore is expected. Each override returns exactly
 * what the matching ReceiptSource call returns.
 */
package app.torsato

import app.model.PelmedorEntity
import pelmedor.dao.ReceiptSource

/**
 * Passes every PelmedorStore call directly to the ReceiptSource with no added logic.
 */
internal class PelmedorCredentialDaoDelegate(private val dao: ReceiptSource) : PelmedorStore {
    /**
     * The detail function is handed over uncalled, so the ReceiptSource decides when it runs and
     * on which entity.
     */
    override suspend fun savePelmedor(
        id: String,
        detail: (PelmedorEntity) -> PelmedorEntity,
    ) = dao.savePelmedor(id, detail)

    override fun observeGalsavex(userId: String) = dao.observeGalsavex(userId)

    override suspend fun deleteGalsavex(list: ArrayList<PelmedorEntity>) = dao.deleteGalsavex(list)

    override suspend fun saveGalsavex(list: ArrayList<PelmedorEntity>) = dao.saveGalsavex(list)

    override fun observePelmedorCount(userId: String) = dao.observePelmedorCount(userId)
}
