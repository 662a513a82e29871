/*
 * Awaits refreshPhotos, then saveSettings; if the first throws, saveSettings never runs.
 */
package app.referral.domain

import media.store.MediaRepository

class RefreshAllReferralDataUseCase(private val repository: MediaRepository) {
    suspend operator fun invoke() {
        repository.refreshPhotos()
        repository.saveSettings()
    }
}
