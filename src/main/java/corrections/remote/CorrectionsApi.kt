package corrections.remote

import app.shopping.NudgeRequestDto
import productcatalog.CatalogState
import productcatalog.NudgeState
import productcatalog.ProductDisplayResult

/**
 * Remote calls for the corrections feature (DefaultCorrectionsRepository implements them).
 */
internal interface CorrectionsApi {

    /**
     * These are suspending calls, so each must be made from a coroutine.
     */
    suspend fun getNudges(requestDto: NudgeRequestDto, isEnabled: Boolean): NudgeState

    suspend fun getReceiptBrands(emailId: String): CatalogState

    /**
     * The barcode is passed as a string, so leading zeros are kept.
     */
    suspend fun getProduct(enableLookup2Api: Boolean, barcode: String): ProductDisplayResult
}
