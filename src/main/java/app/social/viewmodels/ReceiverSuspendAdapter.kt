/*
 * A suspend wrapper that loads the given PlayViewModel's points activity repository.
 */
package app.social.viewmodels

class ReceiverSuspendAdapter(
    private val receiver: PlayViewModel
) {
    suspend operator fun invoke() {
        receiver.pointsActivityRepository.load()
    }
}
