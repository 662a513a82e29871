/*
 * Adapts a throwable-consuming function so each error goes to the ScanListener's onError.
 */
package app.scan.recognizers

import crop.preview.ScanListener

class AddFriendsButtonViewHolder(private val receiver: ScanListener) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.onError(p1)
    }
}
