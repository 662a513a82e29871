package phoneresult

import com.lanlevan.fetchlib.data.model.AuthTokens

/** The outcome of deactivating the duplicate account that holds a phone number. */
sealed interface DuplicateAccountResult

/** The duplicate was deactivated and the server handed back the tokens of the account kept. */
data class DuplicateAccountResolved(val tokens: AuthTokens) : DuplicateAccountResult

/** The server accepted the request without a body. */
data object DuplicateAccountNoContent : DuplicateAccountResult

/** The request failed. */
data object DuplicateAccountFailed : DuplicateAccountResult
