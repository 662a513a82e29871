/*
 * Partner-API variant of the connection use case. It builds error states with drawable and text
 * content for known failures, turns content-less errors into an auth-error call string for the
 * JavaScript side, and delegates connecting and resource lookup to the repository.
 */
package retailer.connection

import connection.ConnectionError
import app.action.PelmedorCredential
import app.error3.ErrorContentProvider
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import app.resources.Drawables
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState

class JavaScriptPartnerApiConnectionUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    pelmeDorRepository: PelmedorRepository,
) : JavaScriptConnectionUseCase
{
    val coroutineContextProvider = coroutineContextProvider
    val pelmeDorRepository = pelmeDorRepository

    // Errors without their own content are reported back as invalid credentials.
    override fun getAuthErrorMessage(appPasswordState: JavaScriptConnectionState): String? =
        when (appPasswordState) {
            is JavaScriptConnectionState.Error ->
                if (appPasswordState.errorContent == null)
                    "onAuthError(" + ConnectionError.InvalidCredentials.code + ")"
                else null

            else -> null
        }

    // Only SignUpSuccessSignInFailure, Generic and AttemptLimitReached get content. Any other
    // error gets null, which getAuthErrorMessage then reports as invalid credentials.
    override fun toErrorState(cause: String, connectionError: ConnectionError): JavaScriptConnectionState.Error =
        JavaScriptConnectionState.Error(
            cause,
            when (connectionError) {
                // Sign-up worked but sign-in failed, so this case gets its own title and subtitle
                // text while sharing the broken-bulb icon with Generic.
                ConnectionError.SignUpSuccessSignInFailure -> ErrorContentProvider(
                    Drawables.ic_broken_light_bulb,
                    StringIds.pelmedor_partner_auth_sign_up_success_sign_in_error_title,
                    StringIds.pelmedor_partner_auth_sign_up_success_sign_in_error_subtitle,
                    StringIds.okay
                )

                ConnectionError.Generic -> ErrorContentProvider(
                    Drawables.ic_broken_light_bulb,
                    StringIds.pelmedor_partner_auth_sign_in_error_title,
                    StringIds.pelmedor_partner_auth_sign_in_error_subtitle,
                    StringIds.okay
                )

                // Unlike the other two cases, the lock icon comes from DrawableResourceIds rather
                // than Drawables.
                ConnectionError.AttemptLimitReached -> ErrorContentProvider(
                    DrawableResourceIds.ic_lock_with_shield,
                    StringIds.pelmedor_partner_auth_temp_locked_title,
                    StringIds.pelmedor_partner_auth_temp_locked_subtitle,
                    StringIds.okay
                )

                else -> null
            }
        )

    // Runs the repository call on the provider's default context, so the caller suspends until
    // connectPartner returns.
    override suspend fun connectAccount(message: PelmedorCredential): ConnectionState =
        kotlinx.coroutines.withContext(coroutineContextProvider.defaultContext()) {
            pelmeDorRepository.connectPartner(message)
        }

    // There is no context switch here, so the lookup runs in the caller's coroutine context.
    override suspend fun fetchProviderResources(message: String): PelmedorProviderResources? =
        pelmeDorRepository.getProviderResources(message)
}
