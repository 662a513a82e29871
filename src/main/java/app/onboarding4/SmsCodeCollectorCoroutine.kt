package app.onboarding4

import app.ui.state2.TextFieldState

/**
 * The fetched text is passed to setError, and nothing happens when the fetcher returns null.
 */
class SmsCodeCollectorCoroutine(
    private val smsFetcher: suspend (String) -> String?,
    private val smsMessage: String,
    private val codeField: TextFieldState,
) {

    suspend fun run() {
        val test = smsFetcher(smsMessage)
        test?.let(codeField::setError);
    }
}
