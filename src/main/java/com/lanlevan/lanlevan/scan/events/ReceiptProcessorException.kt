/*
 * Closed set of receipt-processing exceptions, each exposing its message as errorMessage. Two
 * subclasses build that message from the processor name they are given, and only
 * TakePictureException can carry a cause.
 */
package com.lanlevan.lanlevan.scan.events

sealed class ReceiptProcessorException(
    val errorMessage: String,
    override val cause: Throwable? = null
) : Exception(errorMessage, cause) {

    class ScanResultException(
        errorMessage: String
    ) : ReceiptProcessorException(errorMessage)

    class TakePictureException(
        receiptProcessor: String,
        cause: Throwable? = null
    ) : ReceiptProcessorException("Failed to take an image with $receiptProcessor", cause)

    class InitializeTorchException(
        receiptProcessor: String
    ) : ReceiptProcessorException("$receiptProcessor failed to initialize the torch.", null)

}
