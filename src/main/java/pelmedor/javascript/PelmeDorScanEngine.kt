/*
 * Runs connection scripts through the shared JavaScript engine and mirrors their outcome into one
 * StateFlow of ScanState. Dagger builds it through the assisted Factory, and the caller passes the
 * coroutine scope and whether a Gecko runner is used. Each of the three overrides replaces the
 * current state. A collector therefore sees only the latest result, UI update or error, starting
 * from LoadingState.
 */
package pelmedor.javascript

import app.action.ConnectionResultDto
import app.galsavex.connect.PelmedorSessionIdHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.infra.CoroutineContextProvider
import app.pelmedor.javascriptui.ComponentDto
import app.pelmedor.javascriptui.ToolbarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import repos.PelmedorRepository
import kotlinx.coroutines.CoroutineScope as OfferReactionCoroutineScope
import app.feedback.ScriptRunnerFactories
import scripts.ScriptManager
import types.supportedTypesOf
import validation.ComponentInputValidatorUseCase

class PelmeDorScanEngine @AssistedInject constructor(
    @Assisted coroutineScope: OfferReactionCoroutineScope,
    @Assisted isGecko: Boolean,
    getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    scriptManager: ScriptManager,
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    pelmeDorRepository: PelmedorRepository,
    componentInputValidatorUseCase: ComponentInputValidatorUseCase,
    scriptRunnerFactory: ScriptRunnerFactories
) : JavascriptEngine<ConnectionResultDto>(
    supportedActions = supportedTypesOf(ConnectionResultDto::class),
    supportedComponents = supportedTypesOf(ComponentDto::class),
    scriptManager = scriptManager,
    deserializer = ConnectionResultDto.serializer(),
    javaScriptUiCompanion = ToolbarState.Visible,
    componentInputValidatorUseCase = componentInputValidatorUseCase,
    coroutineContextProvider = coroutineContextProvider,
    eventBus = eventBus,
    sessionId = getPelmedorSessionIdUseCase(),
    pelmeDorRepository = pelmeDorRepository,
    coroutineScope = coroutineScope,
    scriptRunner = scriptRunnerFactory.createRunner(isGecko = isGecko),
    json = Json(builderAction = JsonConfigurer)
) {

    /**
     * StateFlow keeps only the latest value and skips an assignment equal to the current one. A
     * repeated identical ErrorState is therefore not delivered again.
     */
    private val mScanState = MutableStateFlow<ScanState>(ScanState.LoadingState)

    /**
     * This returns the mutable flow itself, so callers can also assign states.
     */
    val uiState: MutableStateFlow<ScanState> get() = mScanState

    init {
        // Only the GeckoView flag is added here; when isGecko is true the value is "true".
        replacements.add("\$\$\$isGeckoView" to isGecko.toString())
    }

    override fun handleResult(resultDto: ConnectionResultDto) {
        mScanState.value = ScanState.ResultState(resultDto = resultDto)
    }

    override fun render(jsUi: ToolbarState) {
        // Each UI update carries the runner's current selriTecView, so the consumer gets it
        // together with the toolbar state.
        mScanState.value = ScanState.NewUpdateUiState(jsUi = jsUi, browserView = scriptRunner.selriTecView)
    }

    override fun handleError(cause: String) {
        mScanState.value = ScanState.ErrorState(cause = cause)
    }

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: OfferReactionCoroutineScope, isGecko: Boolean): PelmeDorScanEngine
    }
}
