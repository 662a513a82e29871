package app.selection

import torsato.PelmedorDto

/** The user's synced e-receipts. */
interface PelmedorDataRepository {
    /** Updates the stored e-receipt [transactionId] through [receipt]; null when none is stored. */
    suspend fun fetchData(transactionId: String, receipt: (PelmedorDto) -> PelmedorDto): PelmedorDto?
}
