/*
 * Bridges a script-run web page and native UI. init resolves script text by key, fills its $$$
 * tokens and starts it with this object exposed as JsBaseEngine. The page then calls the annotated
 * methods: updateUi turns JSON into a ToolbarState for render, onResult decodes a typed result for
 * handleResult, onMetric posts analytics, and getData/putData read and write the shared data
 * string. Callbacks built in applyUi send JavaScript back through executeJs. init sets data and
 * loads the script, so it has to run before the page can use either.
 */
package pelmedor.javascript

import android.webkit.JavascriptInterface
import analytics2.AnalyticsEvent
import app.action.ConfigData
import app.action.DiscriminatorCheckedBase
import app.pelmedor.javascriptui.ComponentDto
import app.pelmedor.javascriptui.InsetsDto
import app.pelmedor.javascriptui.JavaScriptUiDto
import app.pelmedor.javascriptui.ToolbarState
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.metrics.dto.MetricDto
import repos.PelmedorRepository
import scripts.ScriptRunner
import app.ui3.ViewPresenter
import pelmedor.analytics.AutomatedAppPasswordErrorAnalytics
import scripts.ScriptKey
import scripts.ScriptManager
import scripts.ScriptRequest
import scripts.ScriptValue
import validation.ComponentInputValidatorUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A is the result type that onResult decodes with deserializer. Subclasses supply render,
 * handleResult and handleError. supportedActions and supportedComponents are used only to fill the
 * script's tokens, as JSON arrays.
 */
abstract class JavascriptEngine<A : DiscriminatorCheckedBase>(
    supportedActions: ArrayList<String>,
    supportedComponents: ArrayList<String>,
    protected val scriptManager: ScriptManager,
    private val deserializer: DeserializationStrategy<A>,
    protected val javaScriptUiCompanion: ToolbarState.Visible.Companion,
    private val componentInputValidatorUseCase: ComponentInputValidatorUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: EventBus,
    private val sessionId: String,
    pelmeDorRepository: PelmedorRepository,
    private val coroutineScope: CoroutineScope,
    val scriptRunner: ScriptRunner,
    val json: Json,
) {

    /**
     * Each key is written as "$\$\$name" to escape Kotlin templates, so the text searched for is
     * literally $$$name, for example $$$sessionId. The window.JsBaseEngine values match the name
     * given to startScript in init.
     */
    private val defaultReplacements: Set<Pair<String, String>> = setOf(
        "$\$\$sessionId" to sessionId,
        "$\$\$version" to "3.77.0",
        "$\$\$platform" to "android",
        "$\$\$supportedActions" to json.encodeToString(supportedActions),
        "$\$\$supportedComponents" to json.encodeToString(supportedComponents),
        "$\$\$updateUi" to "window.JsBaseEngine.updateUi",
        "$\$\$onMetric" to "window.JsBaseEngine.onMetric",
        "$\$\$onResult" to "window.JsBaseEngine.onResult",
        "$\$\$getDataCallback" to "window.JsBaseEngine.getData",
        "$\$\$putDataCallback" to "window.JsBaseEngine.putData",
        "$\$\$digidetectorEnabled" to json.encodeToString(true),
    )

    /**
     * Starts with the defaults, and callers may add pairs before init. Pairs are applied only
     * while init resolves the script, so pairs added later don't reach a script that has already
     * started.
     */
    val replacements: LinkedHashSet<Pair<String, String>> =
        LinkedHashSet<Pair<String, String>>().apply { addAll(defaultReplacements) }

    /**
     * Holds either the config JSON set by init or whatever the page last sent through putData.
     * getData gives it back to the page.
     */
    var data: String = ""
        protected set(value) {
            field = value
        }
    private val metadata = mutableMapOf<String, String>()
    /**
     * Resolved script text with replacements applied but $$$dataPlaceholder still in place.
     */
    private var scripts: String = ""

    /**
     * A key with no entry in the returned ScriptValue resolves to "", which init reports as "empty
     * scripts".
     */
    private suspend fun resolveScript(key: String): String {
        val scriptKey = ScriptKey(key)
        val request = ScriptRequest(scriptKey)
        val value = scriptManager.getScripts(request, true)
        return resolveScripts(value, scriptKey)
    }

    /**
     * The union puts the defaults first and drops equal pairs. A later pair whose key matches a
     * default has no effect, because the default has already replaced every occurrence of that
     * token.
     */
    private fun resolveScripts(scriptValue: ScriptValue, scriptKey: ScriptKey): String {
        val replacements = defaultReplacements + replacements
        var scripts = scriptValue.data[scriptKey] ?: ""
        replacements.forEach {
            scripts = scripts.replace(it.first, it.second)
        }
        return scripts
    }

    /**
     * Fire-and-forget: the launch returns at once, and the result of evaluation is not returned to
     * the caller.
     */
    fun executeJs(js: String) {
        coroutineScope.launch(
            context = coroutineContextProvider.defaultContext()
        ) {
            scriptRunner.evaluateJs(js)
        }
    }

    abstract fun render(state: ToolbarState)

    abstract fun handleResult(result: A)

    /**
     * Receives plain messages prefixed by the entry point that failed, such as "updateUi, …" or
     * "onResult, …".
     */
    abstract fun handleError(error: String)

    suspend fun init(
        scriptName: String,
        scriptKey: String,
        configData: ConfigData? = null,
        onScriptErrorCallback: (String) -> Unit = ::handleError,
    ) {
        // data becomes "" both when configData is null and when encoding throws. The script then
        // gets an empty substitution, not an exception.
        data = (configData?.let {
            try {
                json.encodeToString(ConfigData.serializer(), it)
            } catch (e: Exception) {
                ""
            }
        } ?: "")
        // Only script resolution runs on the default context. Starting the script happens back in
        // the caller's context.
        withContext(coroutineContextProvider.defaultContext()) {
            scripts = resolveScript(scriptKey)
        }

        // A blank result goes to onScriptErrorCallback, which defaults to handleError.
        // scriptRunner is not started in that case.
        if (scripts.isBlank()) onScriptErrorCallback("empty scripts") else {
            // The data token is filled here, apart from the other replacements. A later putData
            // changes data but does not change the text of the script that is already running.
            val scriptsForExecution = scripts.replace("$\$\$dataPlaceholder", data)
            scriptRunner.startScript(
                scriptName,
                "JsBaseEngine",
                this,
                scriptsForExecution,
                onScriptErrorCallback,
            )
        }
    }

    @JavascriptInterface
    fun getData(callback: String) {
        // Example: a callback "cb($$$param)" with data {"a":1} evaluates cb({"a":1}). Evaluation
        // runs asynchronously on the default context.
        coroutineScope.launch(
            context = coroutineContextProvider.defaultContext()
        ) {
            scriptRunner.evaluateJs(callback.replace("$\$\$param", data))
        }
    }

    @JavascriptInterface
    fun updateUi(param: String) {
        // On a decoding failure nothing is rendered and the previous UI state stays.
        try {
            applyUi(
                json.decodeFromString(JavaScriptUiDto.serializer(), param)
            )
        } catch (e: SerializationException) {
            handleError("updateUi, ${e.message}")
        }
    }

    @JavascriptInterface
    fun putData(param: String) {
        // Replaces the whole value with no parsing, so any string the page sends becomes what the
        // next getData returns.
        data = param
    }

    @JavascriptInterface
    fun onMetric(param: String) {
        try {
            val dto = json.decodeFromString(MetricDto.serializer(), param)
            val eventName = dto.name
            val params = dto.message
            // The event is posted before the null check, so a metric with no message is still
            // reported.
            eventBus.post(AnalyticsEvent(eventName, params))
            // When message is null, metadata keeps its earlier entries.
            if (params == null) return
            // Keeps only the latest metric's parameters, without the "html" entry.
            metadata.clear()
            metadata.putAll(params)
            metadata.remove("html")
        } catch (e: SerializationException) {
            // A metric that can't be decoded is reported along with the raw text and the session
            // id, not passed to handleError.
            eventBus.post(
                AutomatedAppPasswordErrorAnalytics(
                    sessionId,
                    param,
                    cause = e.message,
                )
            )
        }
    }

    @JavascriptInterface
    fun onResult(param: String) {
        try {
            // deserializer decides the concrete subtype of A. A decoding failure goes to
            // handleError instead of handleResult.
            handleResult(json.decodeFromString(deserializer, param))
        } catch (e: SerializationException) {
            handleError("onResult, ${e.message}")
        }
    }

    private fun applyUi(from: JavaScriptUiDto) {
        val state: ToolbarState = when (from) {
            is JavaScriptUiDto.Hidden -> ToolbarState.Hidden
            is JavaScriptUiDto.Visible -> {
                // Read from scriptRunner again each time a state is built.
                val browserView: ViewPresenter = scriptRunner.selriTecView
                // A null button script evaluates as "". $$$param becomes the JSON of the whole
                // Visible dto that this state was built from.
                val onButtonClick: (String?) -> Unit = { js ->
                    executeJs(js.orEmpty().replace("$\$\$param", json.encodeToString(JavaScriptUiDto.Visible.serializer(), from)))
                }
                // onClose stays null when the dto has no close script.
                val onClose = from.onClose?.let { js -> { executeJs(js) } }
                // Sends the four inset values as a JSON object, e.g.
                // updateInsets({"left":0,"top":24,"right":0,"bottom":48}).
                val onInsetsChanged: (InsetsDto) -> Unit = {
                    executeJs(
                        "updateInsets(${
                            json.encodeToString(
                                mapOf(
                                    "left" to it.left,
                                    "top" to it.top,
                                    "right" to it.right,
                                    "bottom" to it.bottom,
                                )
                            )
                        })"
                    )
                }
                // Recomputes validity from the content captured when this state was built, with the
                // changed input put in place, then re-applies the resulting state recursively.
                val onInputChanged: (ComponentDto.InputInterface) -> Unit = { changed ->
                    val content: List<ComponentDto> = from.content.map { component ->
                        if (component is ComponentDto.InputInterface && changed.id.isNotBlank() && component.id == changed.id) {
                            // A blank changed.id matches nothing, so content is left unchanged.
                            changed
                        } else {
                            component
                        }
                    }
                    val regexFactory = componentInputValidatorUseCase.regexFactory

                    val inputComponentsForValidation = content.filterIsInstance<ComponentDto.InputInterface>()
                        .groupBy { it.id }
                        .mapValues { it.value.map { component -> component.value } }

                    // 1) Block-level (button) validation
                    val validatedContent: List<ComponentDto> = content.map { component ->
                        when (component) {
                            is ComponentDto.Button2 -> {
                                // rules maps an input id to the key given to regexFactory.
                                // Example: {"email" to X} is valid when every "email" value
                                // matches regexFactory(X). An id with no inputs passes.
                                if (component.rules.isNotEmpty()) {
                                    val valuesById = component.rules
                                    val isValid = valuesById.all { rule ->
                                        val values = inputComponentsForValidation[rule.key] ?: emptyList<String>()
                                        values.isEmpty() || (values.all { value -> regexFactory(rule.value).matches(value) })
                                    }
                                    // The validity result goes in the third position. Buttons with
                                    // no rules are kept as they are.
                                    return@map component.copy(
                                        component.text,
                                        component.action,
                                        isValid,
                                        component.rules
                                    )
                                }
                            }
                            else -> {}
                        }
                        component
                    }

                    // 2) Field-level validation with error message, only for the changed input
                    val updatedContent = validatedContent.map { component ->
                        (component as? ComponentDto.InputInterface)
                            ?.takeIf { changed.id.isNotBlank() }
                            ?.takeIf { changed.id == it.id && changed.validations.isNotEmpty() }
                            ?.let {
                                // Here the rule key is the pattern and the value is the message,
                                // the reverse of button rules. The first failing rule's message
                                // becomes the error, and null clears it.
                                val error = changed.validations.firstNotNullOfOrNull { rule ->
                                    val pattern = regexFactory(rule.key)
                                    if (!pattern.matches(it.value)) {
                                        rule.value
                                    } else {
                                        null
                                    }
                                }
                                // it is the changed input already swapped into content, so its
                                // value is the new one.
                                ComponentDto.InputInterface.InputInterfaceHelper.withError(it, error)
                            }
                            ?: component
                    }

                    val fin = from.withContent(ArrayList(updatedContent))
                    applyUi(fin)
                }
                // States built here carry from.content as given, so button validity is recomputed
                // only after an input changes.
                when (from) {
                    is JavaScriptUiDto.Visible.Dialog -> {
                        ToolbarState.Visible.Dialog(
                            browserView,
                            from.content,
                            onButtonClick,
                            onClose,
                            onInsetsChanged,
                            onInputChanged
                        )
                    }
                    is JavaScriptUiDto.Visible.BottomSheet -> {
                        ToolbarState.Visible.BottomSheet(
                            from.title,
                            from.subtitle,
                            browserView,
                            from.content,
                            onButtonClick,
                            onClose,
                            onInsetsChanged,
                            onInputChanged,
                            from.isLoading,
                        )
                    }
                    is JavaScriptUiDto.Visible.Screen -> {
                        ToolbarState.Visible.Screen(
                            browserView,
                            from.content,
                            onButtonClick,
                            onClose,
                            onInsetsChanged,
                            onInputChanged,
                            ToolbarState.AppBar(from.appBar.title, from.appBar.subtitle)
                        )
                    }
                }
            }
        }

        // When applyUi recurses from onInputChanged, it renders again with callbacks that capture
        // the updated content, so the next change validates against the latest values.
        render(state)
    }
}
