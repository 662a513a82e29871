/*
 * A function object that sends a provider id to the view model's initiateBackgroundScan, where a
 * (String) -> Unit is expected.
 */
package pelmedor.ui

import pelmedor.landing.PelmedorScanDisconnectViewModel

class InitiateBackgroundScanRef(
    private val viewModel: PelmedorScanDisconnectViewModel
) : (String) -> Unit {
    override fun invoke(providerId: String) {
        viewModel.initiateBackgroundScan(providerId)
    }
}
