/*
 * Asks the view model's celebration manager to pre-cache receipt celebrations.
 */
package app.scan.viewmodels

class PreloadCelebrationCoroutine(private val viewModel: ScantronViewModel) {
    suspend operator fun invoke() {
        viewModel.receiptCelebrationManager.preCacheCelebrations()
    }
}
