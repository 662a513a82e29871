/*
 * Suspends while passing whether the user has viewed the loaded images to onResult; state must be
 * ImagesState.Loaded.
 */
package receiptdetail2

import app.offers.model.ImagesState

class ReceiptStatusCollector(private val onResult: suspend (Boolean) -> Unit, private val state: ImagesState) {
    suspend fun collect() {
        val userViewed = (state as ImagesState.Loaded).isUserViewed()
        onResult(userViewed)
    }
}
