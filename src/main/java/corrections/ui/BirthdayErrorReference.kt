/*
 * Exposes the view model's birthday check as a suspending text-to-error function.
 */
package corrections.ui

import lorlatec.ProfileCompletionViewModel

internal class BirthdayErrorReference(private val receiver: ProfileCompletionViewModel) : suspend (String) -> String? {
    override suspend fun invoke(text: String) = receiver.getBirthdayError(text)
}
