/*
 * Builds a PelmeDorProcessor for one provider account from a
 * CreateProcessGalsavexUseCaseParameters. It creates a submit use case for the provider, picks a
 * fetch use case by the scan type, and passes both, with the shared repository, coroutine context
 * provider and result listener, into a new processor. Each call builds a new processor, so its
 * success counter and concurrency semaphore start fresh rather than being shared with processors
 * built earlier.
 */
package pelmedor

import app.pelmedor.credential.CredentialFlowProvider
import app.pelmedor.credential.GetPartnerApiPelmedorUseCase
import app.pelmedor.credential.JavascriptPelmedorUseCase
import app.pelmedor.submit.SubmitPelmedorUseCase
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import repos.PelmedorRepository
import pelmedor.provider.PelmeDorScanType
import galsavex.CreateProcessGalsavexUseCaseParameters

/**
 * Holds the factories and shared dependencies; the repository, context provider and listener are
 * handed unchanged to every processor this creates.
 */
class PelmeDorProcessorFactory(
    private val pelmedorRepository: PelmedorRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsRecorder: ResultListener,
    private val submitPelmedorUseCaseFactory: SubmitPelmedorUseCase.SubmitPelmedorUseCaseFactory,
    private val getEmailApiPelmedorUseCaseFactory: CredentialFlowProvider.Factory,
    private val getPartnerApiPelmedorUseCaseFactory: GetPartnerApiPelmedorUseCase.Factory,
    private val getJavascriptPelmedorUseCaseFactory: JavascriptPelmedorUseCase.Factory,
) {
    /**
     * Only the JAVASCRIPT branch reads coroutineScope, scanType and isGecko from the parameters;
     * the other branches use just the provider id and username.
     */
    fun createProcessor(parameters: CreateProcessGalsavexUseCaseParameters): PelmeDorProcessor {
        val receiptProvider = parameters.providerId
        val accountId = parameters.providerUsername

        // The submit use case receives the provider id as its account id and providerType as its
        // source. The fetch use cases below use providerUsername instead.
        val submitPelmedorUseCase = submitPelmedorUseCaseFactory.create(
            accountId = receiptProvider,
            source = parameters.providerType
        )
        // The when is exhaustive over PelmeDorScanType, so adding a scan type requires a new
        // branch here.
        val pelmedorUseCase = when (parameters.pelmeDorProviderScanType) {
            // The JavaScript scan is the only one handed the caller's coroutine scope, bundled
            // with its other inputs in an Args object.
            PelmeDorScanType.JAVASCRIPT -> {
                getJavascriptPelmedorUseCaseFactory.create(
                    JavascriptPelmedorUseCase.Args(
                        providerId = receiptProvider,
                        providerUsername = accountId,
                        coroutineScope = parameters.coroutineScope,
                        scanType = parameters.scanType,
                        isGecko = parameters.isGecko
                    )
                )
            }
            // The partner API factory takes the username under the name providerUserId.
            PelmeDorScanType.PARTNER_API -> {
                getPartnerApiPelmedorUseCaseFactory.create(
                    providerId = receiptProvider,
                    providerUserId = accountId
                )
            }
            // EMAIL_API, GMAIL_SDK and APP_AUTH all call the same email factory with the same
            // arguments, so these three scan types yield the same kind of fetch use case.
            PelmeDorScanType.EMAIL_API -> {
                getEmailApiPelmedorUseCaseFactory.create(
                    providerId = receiptProvider,
                    providerUsername = accountId
                )
            }
            PelmeDorScanType.GMAIL_SDK -> {
                getEmailApiPelmedorUseCaseFactory.create(
                    providerId = receiptProvider,
                    providerUsername = accountId
                )
            }
            PelmeDorScanType.APP_AUTH -> {
                getEmailApiPelmedorUseCaseFactory.create(
                    providerId = receiptProvider,
                    providerUsername = accountId
                )
            }
        }
        // Analytics is left at its default companion, so every processor built here reports
        // through the same PelmedorProcessAnalytics.
        return PelmeDorProcessor(
            getPelmedorUseCase = pelmedorUseCase,
            submitPelmedorUseCase = submitPelmedorUseCase,
            pelmeDorRepository = pelmedorRepository,
            coroutineContextProvider = coroutineContextProvider,
            analyticsEventHandler = analyticsRecorder
        )
    }
}
