/*
 * Backs a provider sheet that shows the provider's logo, disconnects its account and starts scans.
 * The disconnect strategy is chosen once at construction from the disconnect type, and uiState
 * stays Loading until the init block resolves the credential for providerId into a logo or Empty.
 * Disconnect and the sheet's scan run on viewModelScope, whereas the background scan uses the
 * application scope.
 */
package pelmedor.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase
import app.infra.CoroutineContextProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import disconnect.DisconnectUseCase
import galsavex.ScanType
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

class PelmedorScanDisconnectViewModel @AssistedInject constructor(
    @Assisted("providerId") internal val providerId: String?,
    @Assisted("name") name: String?,
    @Assisted disconnectType: DisconnectType,
    private val applicationScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    disconnectUseCaseFactory: DisconnectUseCase.DisconnectDependencies,
    private val credentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    internal val getProviderStatuses: GetPelmedorProviderStatusUseCase,
    private val pelmedorPrePullRepository: PelmedorBackgroundScanRepository,
) : ViewModel() {
    /**
     * All three factories share one dependency set, but only the one matching disconnectType is
     * invoked; EMAIL_API and DEFAULT both get the local strategy, and only PARTNER_API receives
     * name.
     */
    val disconnectUseCase: DisconnectUseCase = run {
        val partnerApiUseCaseFactory = PartnerApiUseCaseFactory(disconnectUseCaseFactory)
        val gmailUseCaseFactory = GmailUseCaseFactory(disconnectUseCaseFactory)
        val localUseCaseFactory = LocalUseCaseFactory(disconnectUseCaseFactory)

        when (disconnectType) {
            DisconnectType.PARTNER_API -> partnerApiUseCaseFactory(providerId, name)
            DisconnectType.GMAIL_SDK -> gmailUseCaseFactory(providerId)
            DisconnectType.EMAIL_API -> localUseCaseFactory(providerId)
            DisconnectType.DEFAULT -> localUseCaseFactory(providerId)
        }
    }

    /**
     * Moves from Loading to Empty or a ProviderLogoDefault once syncProviderState finishes.
     */
    val uiState = MutableStateFlow<ProviderLogoState>(ProviderLogoState.Loading)
    /**
     * Returns the same flow instance as uiState.
     */
    internal val _uiState get() = uiState

    /**
     * Runs on viewModelScope, so if the view model is cleared first the sync is cancelled and
     * uiState stays Loading.
     */
    init {
        viewModelScope.launch {
            syncProviderState()
        }
    }

    private suspend fun syncProviderState() {
        val id = providerId
        if (id == null) {
            uiState.value = ProviderLogoState.Empty
            return
        }
        // Only the first emitted credential list is checked, taking the first entry whose
        // providerId equals id; a null list and no match both lead to Empty.
        val credential = credentialProviderUseCase().firstOrNull()?.firstOrNull { it.providerId == id }
        if (credential == null) {
            uiState.value = ProviderLogoState.Empty
        } else {
            uiState.value = ProviderLogoDefault(
                providerLogo = credential.logoUrl,
                providerName = credential.name,
                providerUsername = credential.providerUsername,
                logoContentDescription = credential.logoContentDescription,
            )
        }
    }

    /** The sheet's disconnect: the account's credential removed by the provider's strategy, the result in [uiState]. */
    fun disconnect() {
        // The coroutine object receives this view model and runs on viewModelScope, so clearing
        // the view model cancels it.
        viewModelScope.launch { DisconnectCoroutine(this@PelmedorScanDisconnectViewModel)() }
    }

    /** The sheet's scan: the provider's scan state decides whether the scan runs in the background or blocks. */
    fun scan() {
        // Like disconnect, cancelled when the view model is cleared, unlike
        // initiateBackgroundScan.
        viewModelScope.launch { ScanCoroutine(this@PelmedorScanDisconnectViewModel)() }
    }

    /** A manual background scan of [source] (a provider id), on the application's scope so that leaving the sheet keeps it. */
    fun initiateBackgroundScan(source: String) {
        applicationScope.launch { pelmedorPrePullRepository.enqueueSingleProviderScan(source, ScanType.MANUAL_BACKGROUND) }
    }

    /**
     * The qualifier strings tell Dagger which String? argument is which: the factory's title
     * parameter feeds the constructor's name through the shared "name" qualifier.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("providerId") providerId: String?,
            @Assisted("name") title: String?,
            disconnectType: DisconnectType,
        ): PelmedorScanDisconnectViewModel
    }
}
