/*
 * Each call launches a separate coroutine in the given scope that fetches a code for the message
 * and writes it into the field; a null result leaves the field unchanged.
 */
package app.onboarding4

import app.ui.state2.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmsMessageHandler(
    private val scope: CoroutineScope,
    private val smsFetcher: suspend (String) -> String?,
    private val codeField: TextFieldState,
) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        scope.launch {
            val code = smsFetcher.invoke(p1)
            code?.let(codeField::updateText)
        }
    }
}
