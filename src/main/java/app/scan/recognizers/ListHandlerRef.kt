/*
 * Forwards each received list, of any element type, to onScanResultList.
 */
package app.scan.recognizers

import crop.preview.ScanListener

class ListHandlerRef(private val receiver: ScanListener) : (List<*>) -> Unit {

    override fun invoke(p1: List<*>) {
        receiver.onScanResultList(p1)
    }
}
