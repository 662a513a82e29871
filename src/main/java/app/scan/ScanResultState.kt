package app.scan

/**
 * What a receipt image upload ended in, as the camera view models hand it to their error callbacks (written
 * from FocrReceiptProcessor's calls; exists nowhere). An Exception, since the callbacks take exceptions.
 */
sealed class ScanResultState(message: String?) : Exception(message) {
    /** A failed or data-less upload: the message to log, and the cause when there is one. */
    class ScanError(message: String?, val error: Throwable?) : ScanResultState(message)

    /** The named receipt processor could not turn a captured picture into a bitmap. */
    class ProcessorError(processorName: String) : ScanResultState(processorName)
}
