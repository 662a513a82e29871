package com.lanlevan.lanlevan.models.receipt

/**
 * Defines which OCR solution processed the receipt data
 *
 * MICROBLINK - First implementation of device OCR v1
 * FOCR_SERVICE - All receipts that get sent to the cloud backup OCR
 * MLKIT - Second implementation of device OCR v2.
 */
enum class ReceiptProcessor {
    /**
     * Constant order is not chronological; MLKIT is the second device OCR but listed last.
     */
    MICROBLINK, FOCR_SERVICE, MLKIT
}
