/*
 * Passes the loaded receipt images to onLoaded; state must already be ImagesState.Loaded, or the
 * cast throws.
 */
package receiptdetail2

import app.offers.model.ImagesState
import app.pendingresult.ReceiptImage

class ReceiptListLoader(private val onLoaded: (List<ReceiptImage>) -> Unit, private val state: ImagesState) : () -> Unit {
    override fun invoke() {
        onLoaded((state as ImagesState.Loaded).getImages())
    }
}
