package corrections.ui

import lorlatec.ProfileCompletionViewModel

/**
 * The error text from getLastNameError is returned unchanged, including null.
 */
internal class LastNameErrorReference(private val receiver: ProfileCompletionViewModel) : Function1<String, String?> {
    override fun invoke(text: String) = receiver.getLastNameError(text)
}
