/*
 * Runs a scan engine for one provider and turns its UI states and results into a single
 * JavaScriptConnectionState flow for the connection screen. On creation, load checks the provider
 * id and registers text replacements for the initial email and, when available, the encoded
 * provider resources. It then starts the engine. connectionState merges three sources with a fixed
 * priority: a local error message, then a stored connection result, then the engine's own state.
 * Engine results go to handleEvent, which connects, exits or opens an external url; its use case
 * depends on the loaded provider, so it is null until load has set provider.
 */
package pelmedor.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.pelmedor.PelmedorConnectAnalytics
import app.action.ConnectionResultDto
import app.action.ConnectionResultDto.Connect
import app.action.ConnectionResultDto.Dismiss
import app.action.ConnectionResultDto.ExternalUrl
import app.action.PelmedorCredential
import app.pelmedor.javascriptui.ToolbarState
import app.galsavex.connect.PelmedorSessionIdHolder
import semaphores.SemaphoreFlagRepository
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import repos.PelmedorRepository
import app.ui.util.putString2
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import auth.AuthMethod
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import pelmedor.provider.ProviderType
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import pelmedor.credentials.GetPelmedorCredentialProviderUseCase
import pelmedor.javascript.PelmeDorScanEngine
import pelmedor.javascript.ScanState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retailer.connection.JavaScriptConnectionUseCase
import retailer.connection.JavaScriptConnectionUseCases

/**
 * Manages connecting with JavaScript providers.
 */
class JavaScriptConnectionViewModel(
    internal val args: Args,
    getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    private val javaScriptConnectionUseCaseFactory: JavaScriptConnectionUseCases,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val pelmeDorRepository: PelmedorRepository,
    internal val analyticsEventHandler: ResultListener,
    jsEngineFactory: PelmeDorScanEngine.Factory,
    internal val getPelmedorCredentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    override val flagsUseCase: SemaphoreFlagRepository,
) : ViewModel(), FlagsProvider {
    /**
     * Read once at construction and sent with every connect analytics event.
     */
    internal val sessionId: String = getPelmedorSessionIdUseCase()

    /**
     * The engine is bound to viewModelScope, so its coroutines stop when this view model is
     * cleared.
     */
    internal val jsEngine: PelmeDorScanEngine = jsEngineFactory.create(viewModelScope, args.isGecko)

    // Used for errors in the JavaScriptConnectionViewModel, like loading provider info.
    private val errorMessageFlow = MutableStateFlow<String?>(null)

    /**
     * When non-null this replaces the engine's state on screen, but a non-null error message still
     * wins over it.
     */
    internal val connectionResultFlow = MutableStateFlow<JavaScriptConnectionState?>(null)

    // The engine result most recently passed to handleEvent, so a replayed result is not handled twice.
    private var handledResult: ConnectionResultDto? = null

    /**
     * The combination runs again whenever any source emits. Example: once load sets an error
     * message, Error is shown even if the engine later reports LoadingState. Upstream collection
     * stops 5 seconds after the last subscriber leaves, and Loading is the value until the first
     * emission.
     */
    val connectionState: StateFlow<JavaScriptConnectionState> = combine(
        jsEngine.uiState,
        errorMessageFlow,
        connectionResultFlow,
    ) { jsLibUiState, errorMessage, connectionResult ->
        when {
            errorMessage != null -> JavaScriptConnectionState.Error(errorMessage, null)
            connectionResult != null -> connectionResult
            else -> when (jsLibUiState) {
                is ScanState.ErrorState -> JavaScriptConnectionState.Error(jsLibUiState.cause, null)
                ScanState.LoadingState -> JavaScriptConnectionState.Loading
                is ScanState.NewUpdateUiState -> when (jsLibUiState.jsUi) {
                    is ToolbarState.Visible -> JavaScriptConnectionState.NewUpdateUI(
                        jsLibUiState.jsUi,
                        jsLibUiState.browserView,
                    )

                    else -> JavaScriptConnectionState.Error("unsupported state", null)
                }

                is ScanState.ResultState -> if (jsLibUiState.resultDto === handledResult) {
                    // A result instance already handled keeps the current screen state, so a
                    // re-emitted result does not connect twice. The check is by reference, so an
                    // equal but new instance is handled again.
                    connectionState.value
                } else {
                    // Recorded before the suspending call, so emissions compared after this point
                    // see the result as handled.
                    handledResult = jsLibUiState.resultDto
                    // The combine transform suspends here while the connection runs, so the screen
                    // keeps its previous state until handleEvent returns.
                    handleEvent(jsLibUiState.resultDto)
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), JavaScriptConnectionState.Loading)

    /**
     * Stays null until load fetches it; selectConnectionUseCase returns null while it is null.
     */
    var provider: PelmedorProvider? = null

    init {
        // Runs after the property initializers above, so jsEngine and the flows already exist.
        load()
    }

    interface ViewModelFactory {
        fun create(
            args: Args,
        ): JavaScriptConnectionViewModel
    }

    /**
     * A null providerId makes load report an error and never start the engine.
     */
    data class Args(
        val providerId: String?,
        val initialEmail: String,
        val isGecko: Boolean,
    )

    private fun load() {
        /**
         * Started on the io context; the provider lookup and resource fetch below switch to the
         * default context.
         */
        viewModelScope.launch(coroutineContextProvider.ioContext()) {
            val providerId = args.providerId

            if (providerId == null) {
                // This error outranks every other source in connectionState, and the engine is
                // never initialised.
                errorMessageFlow.value = "error, null providerId. load()"
                return@launch
            }

            // The key is the literal text with three dollar signs; the backslashes only stop
            // Kotlin string templating.
            jsEngine.replacements.addAll(arrayOf("\$\$\$initial_email" to args.initialEmail))

            // Set before the resource fetch because selectConnectionUseCase reads provider.
            provider = withContext(coroutineContextProvider.defaultContext()) {
                pelmeDorRepository.pelmedorProviderDao.getProvider(providerId)
            }

            withContext(coroutineContextProvider.defaultContext()) {
                // Null when no use case is available or the fetch returns null, and then no
                // resources replacement is added.
                val resources = selectConnectionUseCase()?.fetchProviderResources(providerId)

                if (resources != null) {
                    jsEngine.replacements.add(
                        "\$\$\$provider_resources" to
                            jsEngine.json.encodeToString(
                                PelmedorProviderResources.serializer(),
                                resources,
                            ),
                    )
                }
            }

            // Called last, so both replacements are registered before the engine starts.
            jsEngine.init(providerId, providerId)
        }
    }

    private suspend fun handleEvent(
        event: ConnectionResultDto,
    ): JavaScriptConnectionState {
        return when (event) {
            is Connect -> {
                // The auth error check below still runs when connect returns an Error state.
                val connectionResult = this.connect(event)
                val authErrorMessage =
                    selectConnectionUseCase()?.getAuthErrorMessage(connectionResult)
                if (authErrorMessage == null) {
                    connectionResult
                } else {
                    // When the use case gives a message, it is executed as script in the engine,
                    // the connection result is dropped and the screen keeps its current state.
                    jsEngine.executeJs(authErrorMessage)
                    connectionState.value
                }
            }
            is Dismiss -> JavaScriptConnectionState.Exit
            is ExternalUrl -> {
                val url = event.message["url"]
                // A missing url gives an Error that names the class of the current state.
                if (url == null) {
                    JavaScriptConnectionState.Error(
                        "error attempted to connect with null url when " +
                            "state = ${connectionState.value.javaClass.canonicalName}", null,
                    )
                } else {
                    val actionId = event.message["actionID"]
                    // Saved before the coroutine below is launched; the launch is not awaited, so
                    // ConnectExternalUrl is returned at once.
                    pelmeDorRepository.sharedPreferences.putString2("actionID", actionId)
                    viewModelScope.launch(coroutineContextProvider.mainContext()) {
                        StoreSocialSignInResultCoroutine(this@JavaScriptConnectionViewModel)()
                    }
                    JavaScriptConnectionState.ConnectExternalUrl(url)
                }
            }
        }
    }

    private suspend fun connect(event: Connect): JavaScriptConnectionState {
        // Turned false only for an Error result and reported in the analytics event below.
        var analyticsIsSuccessful = true

        // Returns early without sending analytics when no provider is loaded yet.
        val connectAccountUseCase = selectConnectionUseCase()
            ?: return JavaScriptConnectionState.Error(
                "error, null provider. connect()", null,
            )

        // Credential fields come from the event message. providerSignup is true only for the text
        // "true" in any case; a missing value gives false.
        val connectedResult = withContext(coroutineContextProvider.defaultContext()) {
            connectAccountUseCase.connectAccount(
                PelmedorCredential(
                    providerId = args.providerId,
                    providerUsername = event.message["email"],
                    providerPassword = event.message["password"],
                    providerAppPassword = event.message["appPassword"],
                    providerSignup = event.message["providerSignup"].toBoolean(),
                ),
            )
        }

        // Connected and Processing both map to Connected. An error is turned into a state by the
        // use case.
        val connectionResult = when (connectedResult) {
            // Accepted and not yet confirmed is connected for the screen (the landing shows the account's state).
            is ConnectionState.Connected, is ConnectionState.Processing -> JavaScriptConnectionState.Connected
            is ConnectionState.Error -> {
                analyticsIsSuccessful = false
                connectAccountUseCase.toErrorState(
                    "error, connect() ${connectedResult.exception.message}",
                    connectedResult.connectionError,
                )
            }
        }

        // Uses the same message field and conversion as the credential above, so the method always
        // matches the submitted signup flag.
        val authMethod = if (event.message["providerSignup"].toBoolean()) {
            AuthMethod.SIGNUP
        } else {
            AuthMethod.SIGN_IN
        }

        // Sent once for each connect that reached a use case, whether it succeeded or failed.
        analyticsEventHandler.onFinished(
            PelmedorConnectAnalytics(
                sessionId = sessionId,
                providerId = args.providerId,
                method = authMethod,
                success = analyticsIsSuccessful,
            ),
        )

        return connectionResult
    }

    /**
     * A partner_api provider gets the partner use case, and every other type gets the retailer use
     * case.
     */
    private fun selectConnectionUseCase(): JavaScriptConnectionUseCase? {
        provider?.let { knownProvider ->
            var useCase: JavaScriptConnectionUseCase = javaScriptConnectionUseCaseFactory.retailerUseCase
            val partnerUseCase = javaScriptConnectionUseCaseFactory.partnerUseCase

            when (knownProvider.type) {
                ProviderType.partner_api -> {
                    useCase = partnerUseCase
                }

                else -> {}
            }

            return useCase
        }

        return null
    }

    override fun flagRepository(): FeatureFlags = flagsUseCase

    override fun onCleared() {
        // Closes the engine's script runner when the view model is cleared.
        jsEngine.scriptRunner.close()
    }
}
