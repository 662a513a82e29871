/*
 * When invoked, reports the end of the celebration to the fragment's single receipt view model,
 * and does nothing if that view model is null.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import viewmodel.SingleReceiptViewModel

class HostActionInvoker(private val fragment: ReceiptDetailFragment): Function0<Unit> {
    override fun invoke(): Unit {
        singleReceiptViewModel?.onCelebrationEnd()
        return Unit
    }

    /**
     * A getter, so the fragment's current view model is read on every call and not fixed at
     * construction.
     */
    private val singleReceiptViewModel: SingleReceiptViewModel? get() = fragment.singleReceiptViewModel
}
