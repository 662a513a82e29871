package app.onboarding4

import app.ui.state2.TextFieldState

/**
 * The fetched text is filled into the code field, and nothing happens when the fetcher returns null.
 */
class SmsCodeCollectorCoroutine(
    private val smsFetcher: suspend (String) -> String?,
    private val smsMessage: String,
    private val codeField: TextFieldState,
) {

    suspend fun run() {
        val test = smsFetcher(smsMessage)
        test?.let(codeField::updateText);
    }
}
