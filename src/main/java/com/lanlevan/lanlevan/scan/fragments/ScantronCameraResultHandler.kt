/*
 * Passes a non-null result to the camera view model as torchState, with a toggle torch event
 * carrying the scan's receipt processor and receipt id; a null result does nothing.
 */
package com.lanlevan.lanlevan.scan.fragments

import f0.k_2
import scanmodels.CameraEvent.ToggleTorchEvent

class ScantronCameraResultHandler(private val fragment: ScantronFragment) : (k_2?) -> Unit {
    override fun invoke(result: k_2?) {
        if (result != null) {
            fragment.cameraXViewModel.onToggleTorch(
                torchState = result,
                ToggleTorchEvent(
                    receiptProcessor = fragment.scantronViewModel.receiptProcessor,
                    receiptId = fragment.scantronViewModel.receiptId
                )
            )
        }
    }
}
