/*
 * Sets up the post-scan button of a single-receipt view by taking it from the binding and passing
 * it, with the post-scan state, to the fragment's setupPostScanButtonStatic.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import databinding.SingleReceiptBinding
import viewmodel.PostScanState

// Coroutine body of the lambda launched from ReceiptDetailFragment.initSingleReceiptView
class ReceiptDetailFragmentSingleReceiptCoroutine(
    val fragment: ReceiptDetailFragment,
    val postScan: PostScanState,
    val singleRecBinding: SingleReceiptBinding
)  {


    fun invokeSuspend() {
        val postScanButton = singleRecBinding.btnPostScanAction
        fragment.setupPostScanButtonStatic(postScan, postScanButton)
    }
}
