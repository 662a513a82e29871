/*
 * Chooses a prompt pop-up for the stored user and emits it, or null, to the navigation buffer;
 * nothing is emitted when no user is stored.
 */
package discover.viewmodels

import app.offers2.Navigation
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.OffersDemographicsPromptLaunchDelay
import kotlinx.coroutines.delay
import remote.flow.currentLong

internal suspend fun refreshPopUpStateCoroutine(viewModel: NewDiscoverViewModel) {
    val user = viewModel.userRepository.getUserFromDb() ?: return
    val isNameBlank = viewModel.userNameCheck.isNameBlank(user)
    viewModel.launchBehaviorManager.preferences.setOfferDemographicsPrompt(isNameBlank)
    // A blank name takes priority over the demographics check; that prompt first waits the
    // remotely configured launch delay.
    val destination = if (isNameBlank) {
        Navigation.PopUp.Prompt.AbandonFlow
    } else if (viewModel.shouldDisplayOfferDemographicsPrompt.check()) {
        val l = viewModel.currentLong(OffersDemographicsPromptLaunchDelay)
        delay(l)
        Navigation.PopUp.Prompt.OfferDemographics
    } else null
    viewModel.navigationBuffer.emit(destination)
}
