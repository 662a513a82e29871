package app.pelmedor.credential

import app.action.Action
import app.action.PelmedorCredential
import app.action.Html
import app.action.Json
import app.pelmedor.javascriptui.ToolbarState
import app.pelmedor.providerstatus.PelmedorCredentialProvider
import app.errors.MissingFieldException
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import com.lanlevan.lanlevan.pelmedor.models.requests.JavascriptPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import pelmedor.javascript.JsScanEngine
import pelmedor.scanning.state.Outcome
import pelmedor.provider.ProviderType
import galsavex.ScanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class JavascriptPelmedorUseCase internal constructor(
    val args: JavascriptPelmedorUseCase.Args,
    val pelmedorRepository: PelmedorRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    internal val getJsScanEngine: JsScanEngine.Factory,
    val getCredentialUseCase: PelmedorCredentialProvider.Factory
) : GetPelmedorUseCase {
    data class Args(
        val providerId: String?,
        val providerUsername: String?,
        val coroutineScope: CoroutineScope,
        val scanType: ScanType,
        val isGecko: Boolean
    )

    interface Factory {
        fun create(args: Args): JavascriptPelmedorUseCase
    }

    /**
     * Only a read-only view is exposed, so outside code can't set the toolbar state.
     */
    val state = MutableStateFlow<ToolbarState>(ToolbarState.Hidden)
    val toolbarState: StateFlow<ToolbarState> = state
    /**
     * This starts as the username passed in and is replaced when a Reconnect action arrives, so
     * later credential lookups use the new e-mail.
     */
    val emailState = MutableStateFlow(args.providerUsername)

    /**
     * Closing the channel on a missing credential ends the whole flow; callers still get null back
     * and have to stop on their own.
     */
    suspend fun SendChannel<JavascriptPelmedorRequest>.getCredential(): PelmedorCredentialEntity? {
        // The credential is looked up with the most recent e-mail
        val useCase = getCredentialUseCase.create(args.providerId, emailState.first())

        val credential = useCase.getCredential()
        if (credential == null) {
            close(MissingFieldException("credential"))
        }
        return credential
    }

    override fun invoke(): Flow<JavascriptPelmedorRequest> {
        return channelFlow {
            // Short-lived channels for each scan
            launch {
                val jsScanEngine = getJsScanEngine.create(
                    JsScanEngine.Args(args.scanType, args.coroutineScope, args.isGecko)
                )
                // Each emitted action is handled in turn, and every one first reloads the
                // credential. UI updates go to the toolbar state.
                jsScanEngine.state
                    .collect {
                        when (it) {
                            is Outcome.Action -> processScanResult(action = it.actionDto)
                            is Outcome.UpdateUi -> state.value = it.jsUi
                            else -> Unit
                        }
                    }
            }
        }
    }

    internal suspend fun SendChannel<JavascriptPelmedorRequest>.processScanResult(
        action: Action
    ) {
        // Without a credential, the action is dropped after the channel has already been closed.
        val credential = getCredential() ?: return
        when (action) {
            is Json -> {
                // trySend doesn't suspend, so a request can be lost if the channel is full or
                // closed.
                trySend(JavascriptPelmedorRequest.JsonPelmedorRequest(action.message["receiptJson"]))
            }
            is Html -> {
                val message = action.message
                val pelmedor = JavascriptPelmedorRequest.HtmlPelmedorRequest(
                    providerId = credential.providerId,
                    providerType = ProviderType.retailer,
                    emailAddress = credential.providerUsername,
                    orderNumber = message["digitalReceiptOrderNum"],
                    from = message["store"],
                    emailSubject = message["subject"],
                    emailDate = message["date"]?.toLongOrNull(),
                    invoiceUrl = message["invoiceUrl"],
                    invoiceHtml = message["invoiceHtml"],
                    detailsHtml = message["detailsHtml"],
                )
                trySend(pelmedor)
            }
            /** JS Injection Actions ***/
            is Action.Invalidate -> {
                // Invalidate sends nothing downstream and only starts background work for this
                // credential.
                pelmedorRepository.launchInBackground(
                    providerId = credential.providerId,
                    providerUsername = credential.providerUsername
                )
            }

            is Action.Reconnect -> {
                // Updated before the credentials are stored, so later lookups use the new e-mail
                // even if storing fails.
                emailState.value = action.message["email"]
                val updatedCredential = PelmedorCredential(
                    providerId = credential.providerId,
                    providerUsername = action.message["email"],
                    providerPassword = action.message["password"],
                    providerAppPassword = action.message["appPassword"],
                    lastScanTime = credential.lastScanTime
                )
                val connectionState = pelmedorRepository.storeCredentials(updatedCredential)
                // A failed store ends the flow with that error, and any other connection state
                // keeps it running.
                if (connectionState is ConnectionState.Error) {
                    close(connectionState.exception)
                }
            }
        }
    }

}
