/*
 * Adapts onRedirectBeforeFinishing to a no-argument function and forwards each call to the held
 * view model.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import videoads.viewmodels.FetchPlayVideoViewModel

class OnRedirectBeforeFinishingAltRef(
    private val receiver: FetchPlayVideoViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onRedirectBeforeFinishing()
    }
}
