/*
 * Builds the receipt processor from a supplied factory, keyed by the id of the receipt in the
 * fragment's navigation arguments.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.scan.recognizers.FocrReceiptProcessor

class ScantronViewModelCreator(private val fragment: ScantronFragment) : (FocrReceiptProcessor.Factory) -> FocrReceiptProcessor {
    override fun invoke(factory: FocrReceiptProcessor.Factory): FocrReceiptProcessor {
        return factory.create(receiptId = fragment.navArgs.receipt.id)
    }
}
