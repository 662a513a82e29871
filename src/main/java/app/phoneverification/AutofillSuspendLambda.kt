package app.phoneverification

import app.ui.state2.TextFieldState

// Looks up a code for the given text and, if one is found, fills the input field
class AutofillSuspendLambda(
    val codeRetriever: suspend (String) -> String?,
    val phoneNumber: String,
    val phoneState: TextFieldState
) {
    /**
     * phoneNumber is passed to the retriever as given.
     */
    suspend fun retrieveAndFillOtp() {
        val code = codeRetriever(phoneNumber)
        // A missing code leaves the field unchanged.
        if (code != null) {
            phoneState.setText(code)
        }
    }
}
