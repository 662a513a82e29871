/*
 * Suspending wrapper that loads a sound for a receipt id and item count.
 */
package app.celebrations.ui

import app.celebration.SoundPlayer

class ReceiptDetailCoroutine(
    private val soundPlayer: SoundPlayer
) {
    suspend operator fun invoke(receiptId: String, itemCount: Int) {
        soundPlayer.loadSound(receiptId, itemCount, true)
    }
}
