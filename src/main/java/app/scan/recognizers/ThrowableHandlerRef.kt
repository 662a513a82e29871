/*
 * Casts the receiver to ScanListener on each call, then forwards the error.
 */
package app.scan.recognizers

import crop.preview.ScanListener

class ThrowableHandlerRef(private val receiver: Any) :
    (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) {
        (receiver as ScanListener).onError(p1)
    }
}
