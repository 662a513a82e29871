/*
 * Gives the loaded receipt images to onLoaded; the state must be an ImagesState, or the cast
 * throws.
 */
package receiptdetail2

import receiptimages.ReceiptImage
import receiptstate.ReceiptImagesState

class ReceiptListLoadedCallback(
    private val onLoaded: (List<ReceiptImage>) -> Unit,
    private val listState: ReceiptImagesState,
) : Function0<Unit> {
    override fun invoke() {
        onLoaded((listState as ReceiptImagesState.ImagesState).images)
    }
}
