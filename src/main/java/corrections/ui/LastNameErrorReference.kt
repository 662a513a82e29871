package corrections.ui

import app.analytics.events.ProfileAnalyticsEvent
import lorlatec.ProfileCompletionViewModel

/**
 * The name check's error text (null when valid); an invalid name is tracked.
 */
internal class LastNameErrorReference(private val receiver: ProfileCompletionViewModel) : Function1<String, String?> {
    override fun invoke(text: String): String? =
        receiver.validationManager.nameErrorMessage(receiver.validationManager.validateName(text, receiver.selectedItems))
            ?.also { receiver.analytics.onFinished(ProfileAnalyticsEvent.LastNameInvalid(receiver.launchSource)) }
}
