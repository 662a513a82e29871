package account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

/**
 * The authenticator of the app's device account, the account that the receipt image sync runs under. The account holds no
 * password and no auth token of its own (the sync adapter uses the stored session tokens), so adding an account, asking for a
 * token or for credentials is unsupported: AccountManager hands the caller the error.
 */
class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {

    /**
     * Returns the error bundle rather than null, so the caller gets an explicit
     * unsupported-operation error.
     */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = unsupported()

    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                            requiredFeatures: Array<out String>?, options: Bundle?): Bundle = unsupported()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle = unsupported()

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle =
        unsupported()

    /**
     * There are no token types, so there is no label to give.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                   options: Bundle?): Bundle = unsupported()

    /**
     * The account claims no features, so a lookup that filters accounts by feature never matches
     * it.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }

    /**
     * AccountManager passes this error code and message on to the caller as a failure rather than
     * a result.
     */
    private fun unsupported(): Bundle = Bundle().apply {
        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        putString(AccountManager.KEY_ERROR_MESSAGE, "unsupported")
    }
}
