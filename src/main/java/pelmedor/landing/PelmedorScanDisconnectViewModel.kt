package pelmedor.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase
import app.infra.CoroutineContextProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import disconnect.DisconnectUseCase
import disconnect.GmailUseCaseFactory
import disconnect.LocalUseCaseFactory
import disconnect.PartnerApiUseCaseFactory
import pelmedor.credentials.GetPelmedorCredentialProviderUseCase
import pelmedor.provider.DisconnectType
import pelmedor.repositories.PelmedorBackgroundScanRepository
import pelmedor.scanning.state.ProviderLogoDefault
import pelmedor.scanning.state.ProviderLogoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Picks a disconnect strategy from disconnectType and loads logo details for providerId into
 * uiState.
 */
class PelmedorScanDisconnectViewModel @AssistedInject constructor(
    @Assisted private val providerId: String?,
    @Assisted name: String?,
    @Assisted disconnectType: DisconnectType,
    private val applicationScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    disconnectUseCaseFactory: DisconnectUseCase.DisconnectDependencies,
    private val credentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    private val getProviderStatuses: GetPelmedorProviderStatusUseCase,
    private val pelmedorPrePullRepository: PelmedorBackgroundScanRepository,
) : ViewModel() {
    /**
     * Built once at construction; a later change of disconnectType has no effect.
     */
    val disconnectUseCase: DisconnectUseCase = run {
        val partnerApiUseCaseFactory = PartnerApiUseCaseFactory(disconnectUseCaseFactory)
        val gmailUseCaseFactory = GmailUseCaseFactory(disconnectUseCaseFactory)
        val localUseCaseFactory = LocalUseCaseFactory(disconnectUseCaseFactory)

        when (disconnectType) {
            // Only the partner API strategy receives the name; the others get just the provider
            // id.
            DisconnectType.PARTNER_API -> partnerApiUseCaseFactory(providerId, name)
            DisconnectType.GMAIL_SDK -> gmailUseCaseFactory(providerId)
            // EMAIL_API and DEFAULT share the local strategy.
            DisconnectType.EMAIL_API -> localUseCaseFactory(providerId)
            DisconnectType.DEFAULT -> localUseCaseFactory(providerId)
        }
    }

    /**
     * Starts as Loading and changes exactly once, to Empty or ProviderLogoDefault.
     */
    val uiState = MutableStateFlow<ProviderLogoState>(ProviderLogoState.Loading)

    init {
        viewModelScope.launch {
            syncProviderState()
        }
    }

    private suspend fun syncProviderState() {
        val id = providerId
        // With no id there is nothing to look up, so the logo area is shown empty instead of
        // staying in Loading.
        if (id == null) {
            uiState.value = ProviderLogoState.Empty
            return
        }
        // Only the first emission of the credential flow is read, so later credential changes do
        // not update uiState; an empty flow, like an unknown id, yields Empty.
        val credential = credentialProviderUseCase().firstOrNull()?.firstOrNull { it.providerId == id }
        if (credential == null) {
            uiState.value = ProviderLogoState.Empty
        } else {
            uiState.value = ProviderLogoDefault(
                logoUrl = credential.logoUrl,
                providerName = credential.name,
                username = credential.providerUsername,
                logoContentDescription = credential.logoContentDescription,
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The title argument fills the constructor's name parameter.
         */
        fun create(
            providerId: String?,
            title: String?,
            disconnectType: DisconnectType,
        ): PelmedorScanDisconnectViewModel
    }
}
