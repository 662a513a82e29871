/*
 * Re-invokes ErrorContent with the captured retry callback and flags, ignoring the changed value
 * passed to invoke.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ErrorContentLambda(
    private val onRetry: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ErrorContent(onRetry, composer, updateChangedFlags(flags or 1))
    }
}
