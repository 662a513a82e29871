/*
 * A no-argument callback that calls navigateToReceiptDetails on the fragment.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

class GameRetryAction(
    private val receiver: ComposeGameFragment,
) : (() -> Unit) {
    override fun invoke() {
        receiver.navigateToReceiptDetails()
    }
}
