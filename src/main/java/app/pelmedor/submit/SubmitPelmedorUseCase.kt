/*
 * Sends receipt scan requests through PelmedorRepository and turns each response into ScanResult
 * values. submitRequest picks the email, partner or JavaScript path from the request's subtype and
 * gathers the results into a set. The session id is read once, when the object is built, and
 * passed into each result along with the assisted accountId and source. The email path also
 * refreshes stored credentials on success and starts background repository work on a 401.
 */
package app.pelmedor.submit

import app.action.ScanResult
import app.environment.DataState
import app.galsavex.connect.PelmedorSessionIdHolder
import repos.PelmedorRepository
import com.lanlevan.lanlevan.pelmedor.models.PelmedorApiScanResponse
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailApiRequest
import com.lanlevan.lanlevan.pelmedor.models.requests.JavascriptPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import com.lanlevan.lanlevan.pelmedor.processors.base.data.PelmedorSubmissionResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmedor.provider.ProviderType
import com.lanlevan.lanlevan.pelmedor.models.requests.PelmedorRequest

/**
 * accountId and source come from the caller through SubmitPelmedorUseCaseFactory, while Dagger
 * injects the holder and the repository.
 */
class SubmitPelmedorUseCase @AssistedInject constructor(
    getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    @Assisted("accountId") private val accountId: String?,
    @Assisted("source") private val source: ProviderType?,
    private val pelmeDorRepository: PelmedorRepository,
) {

    /**
     * The holder is invoked once, so every submission made by this instance carries the same
     * session id.
     */
    private val pelmedorSessionId = getPelmedorSessionIdUseCase()

    suspend fun submitRequest(request: PelmedorRequest): Set<ScanResult> {
        // The when has no else branch, so it compiles only while these three cases cover every
        // PelmedorRequest subtype. toSet merges equal results, so two identical Success values
        // become one.
        return when (request) {
            is EmailApiRequest -> submitEmailRequest(request)
            is PartnerApiRequest -> submitPartnerRequest(request)
            is JavascriptPelmedorRequest -> submitJavascriptRequest(request)
        }.toSet()
    }

    private suspend fun submitPartnerRequest(request: PartnerApiRequest): List<ScanResult> =
        pelmeDorRepository.submitPartner(request).map {
            // Each item from submitPartner becomes one Success carrying the request's providerId
            // and source.
            ScanResult.Success(it, pelmedorSessionId, request.providerId, source)
        }

    private suspend fun submitEmailRequest(request: EmailApiRequest): List<ScanResult> {
        // With a null accountId the method returns an empty list and never calls the repository.
        val accountId = this.accountId ?: return emptyList()

        val response: DataState<PelmedorApiScanResponse> =
            pelmeDorRepository.submitEmailApiScanRequest(request, accountId)

        return if (response is DataState.StatusState.WithDataState) {
            // A non-null refresh token is written as providerId into the stored credential for
            // this account and provider username.
            response.data.providerRefreshToken?.let { token ->
                pelmeDorRepository.updateCredentialFields(accountId, request.providerUsername) {
                    it.copy(providerId = response.data.providerRefreshToken)
                }
            }

            // One Success is built per receipt id, and accountId fills providerId. For example,
            // three receipt ids give three results.
            response.data.receiptIds.map { rewardsReceiptId ->
                ScanResult.Success(
                    receiptId = rewardsReceiptId,
                    sessionId = pelmedorSessionId,
                    providerId = accountId,
                    providerType = source
                )
            }
        } else if (response is DataState.ErrorState.ApiErrorState) {
            // A 401 gives InvalidAuthentication after launching background work for the account.
            // Any other status, such as 500, gives a plain Error; both use the response's
            // userFacingMessage.
            when (response.httpStatus) {
                401 -> {
                    pelmeDorRepository.launchInBackground(accountId, request.providerUsername)

                    listOf(
                        ScanResult.ScanError.InvalidAuthentication(
                            cause = response.userFacingMessage,
                            pelmedorSessionId,
                            accountId,
                            ProviderType.email,
                        )
                    )
                }

                else ->
                    listOf(
                        ScanResult.ScanError.Error(
                            cause = response.userFacingMessage,
                            pelmedorSessionId,
                            accountId,
                            ProviderType.email,
                        )
                    )
            }
        } else {
            // Any DataState that is neither data nor an API error ends here and uses its message
            // as the cause.
            listOf(
                ScanResult.ScanError.Error(
                    cause = response.message,
                    pelmedorSessionId,
                    accountId,
                    ProviderType.email,
                )
            )
        }
    }

    /**
     * This path always returns exactly one result, whether it is a success or an error.
     */
    private suspend fun submitJavascriptRequest(
        request: JavascriptPelmedorRequest
    ): List<ScanResult> {
        // The response may be null, which is why toSubmitResult is declared on a nullable
        // receiver.
        val response = pelmeDorRepository.submitPelmedor(request)
        return listOf(
            when (request) {
                is JavascriptPelmedorRequest.HtmlPelmedorRequest -> response.toSubmitResult(
                    emailSourceAddress = request.from,
                    emailSourceSubject = request.emailSubject,
                )

                is JavascriptPelmedorRequest.JsonPelmedorRequest -> response.toSubmitResult(
                    emailHTMLString = request.receiptJson.toString(),
                )
            }
        )
    }

    /**
     * Conditions are tested in order and the first match wins. Status 404 with a receipt id gives
     * an Error with cause "404". Status 200 with a blank receipt id gives an Error with cause
     * "receiptId".
     */
    private fun PelmedorSubmissionResponse?.toSubmitResult(
        emailSourceAddress: String? = null,
        emailSourceSubject: String?= null,
        emailHTMLString: String? = null,
    ): ScanResult {
        return when {
            this == null -> ScanResult.ScanError.Error(
                cause = "response",
                sessionId = pelmedorSessionId,
                providerType = source,
                providerId = accountId,
                source = emailSourceAddress,
                subject = emailSourceSubject,
                receiptJson = emailHTMLString,
            )

            this.statusCode != 200 ->
                ScanResult.ScanError.Error(
                    cause = this.statusCode.toString(),
                    sessionId = pelmedorSessionId,
                    providerId = accountId,
                    providerType = source,
                    source = emailSourceAddress,
                    subject = emailSourceSubject,
                    receiptJson = emailHTMLString,
                )

            !receiptId.isNullOrBlank() ->
                ScanResult.Success(
                    providerType = source,
                    receiptId = receiptId,
                    sessionId = pelmedorSessionId,
                    providerId = accountId,
                    source = emailSourceAddress,
                    subject = emailSourceSubject,
                    receiptJson = emailHTMLString,
                )

            else ->
                ScanResult.ScanError.Error(
                    cause = "receiptId",
                    sessionId = pelmedorSessionId,
                    providerId = accountId,
                    providerType = source,
                    source = emailSourceAddress,
                    subject = emailSourceSubject,
                    receiptJson = emailHTMLString,
                )
        }
    }


    @AssistedFactory
    interface SubmitPelmedorUseCaseFactory {
        fun create(
            @Assisted("accountId") accountId: String?,
            @Assisted("source") source: ProviderType?,
        ): SubmitPelmedorUseCase
    }
}
