/*
 * Exposes the view model's onRedirectBeforeFinishing as a () -> Unit and calls it on each invoke.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import videoads.viewmodels.FetchPlayVideoViewModel

class OnRedirectBeforeFinishingRef(
    private val receiver: FetchPlayVideoViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onRedirectBeforeFinishing()
    }
}
