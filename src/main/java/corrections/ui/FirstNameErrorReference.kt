package corrections.ui

import lorlatec.ProfileCompletionViewModel

/**
 * The error text from getFirstNameError is returned unchanged, including null.
 */
internal class FirstNameErrorReference(private val receiver: ProfileCompletionViewModel) : Function1<String, String?> {
    override fun invoke(text: String) = receiver.getFirstNameError(text)
}
