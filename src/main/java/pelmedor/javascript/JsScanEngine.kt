/*
 * Wraps the JavaScript engine for scanning and turns results, UI renders, errors and actions sent
 * from the page into Outcome events on one hot stream. The assisted Factory builds it: Args gives
 * the scan type, scope and runner kind, and Dagger supplies the rest. The init block adds three
 * placeholder pairs to the inherited replacements when the engine is constructed. Each collector
 * of state gets Idle first, then only the events emitted after it subscribes.
 */
package pelmedor.javascript

import app.action.Action
import app.action.ScanResultDto
import android.webkit.JavascriptInterface
import app.galsavex.connect.PelmedorSessionIdHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import galsavex.ScanType
import app.infra.CoroutineContextProvider
import app.pelmedor.javascriptui.ComponentDto
import app.pelmedor.javascriptui.ToolbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import repos.PelmedorRepository
import pelmedor.scanning.state.Outcome
import app.feedback.ScriptRunnerFactories
import scripts.ScriptManager
import types.supportedTypesOf
import validation.ComponentInputValidatorUseCase

internal class JsScanEngine @AssistedInject constructor(
    @Assisted args: Args,
    scriptManager: ScriptManager,
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    pelmeDorRepository: PelmedorRepository,
    scriptRunnerFactory: ScriptRunnerFactories,
    javaScriptUiCompanion: ToolbarState.Visible.Companion,
    componentInputValidatorUseCase: ComponentInputValidatorUseCase
) : JavascriptEngine<ScanResultDto>(
    supportedActions = supportedTypesOf(Action::class),
    supportedComponents = supportedTypesOf(ComponentDto::class),
    scriptManager = scriptManager,
    deserializer = ScanResultDto.serializer(),
    javaScriptUiCompanion = javaScriptUiCompanion,
    componentInputValidatorUseCase = componentInputValidatorUseCase,
    coroutineContextProvider = coroutineContextProvider,
    eventBus = eventBus,
    sessionId = getPelmedorSessionIdUseCase(),
    pelmeDorRepository = pelmeDorRepository,
    coroutineScope = args.coroutineScope,
    scriptRunner = scriptRunnerFactory.createRunner(isGecko = args.isGecko),
    json = Json(builderAction = StateJsonConfigurer)
) {

    /**
     * The buffer is unbounded, so tryEmit never fails for lack of space. With no replay, events
     * emitted while nobody collects are lost.
     */
    private val mEvents = MutableSharedFlow<Outcome>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * onStart gives each new collector Idle ahead of the live events.
     */
    val state: Flow<Outcome> = mEvents.onStart { emit(Outcome.Idle) }

    init {
        // The escaped keys are the literal text $$$onAction, $$$scanType and $$$isGeckoView.
        // scanType uses the enum constant's name, and isGecko becomes "true" or "false".
        replacements.addAll(
            arrayOf(
                "\$\$\$onAction" to "window.JsBaseEngine.onAction",
                "\$\$\$scanType" to args.scanType.name,
                "\$\$\$isGeckoView" to args.isGecko.toString(),
            )
        )
    }

    override fun handleResult(resultDto: ScanResultDto) {
        mEvents.tryEmit(Outcome.Result(resultDto = resultDto))
    }

    override fun render(jsUi: ToolbarState) {
        mEvents.tryEmit(Outcome.UpdateUi(jsUi = jsUi))
    }

    override fun handleError(cause: String) {
        mEvents.tryEmit(Outcome.Error(cause = cause))
    }

    /**
     * Page JavaScript can call this once the object is registered on a WebView. Such calls arrive
     * off the main thread, and tryEmit is safe to call from any thread.
     */
    @JavascriptInterface
    fun onAction(params: String) {
        try {
            val action: Action = json.decodeFromString(Action.serializer(), params)
            mEvents.tryEmit(Outcome.Action(action))
        } catch (e: SerializationException) {
            handleError("onAction, ${e.message}")
        }
    }

    data class Args(
        val scanType: ScanType,
        val coroutineScope: CoroutineScope,
        val isGecko: Boolean
    )

    @AssistedFactory
    interface Factory {

        fun create(args: Args): JsScanEngine
    }
}
