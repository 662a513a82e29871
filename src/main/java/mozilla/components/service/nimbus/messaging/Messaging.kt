/*
 * Resolves a messaging configuration in which each value is read from an ExperimentVariables
 * source under a fixed key and falls back to, or is combined with, the matching field of Defaults.
 * The public constructor packs its parameters into Defaults and delegates to the private one,
 * taking its variables from SocialNavigationManager.getInstance() unless given. Each property is
 * computed lazily on first access and then cached, so later changes in the variables are not seen.
 * toJSONObject writes the resolved values back out under the same keys.
 */
package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import app.bridge2.LoginViaGoogleUseCase
import app.bridge2.mapValues
import app.bridge2.mergeMaps
import app.experiments.ExperimentVariables
import app.experiments.SocialNavigationManager
import org.json.JSONObject

/**
 * Reachable only through the secondary constructor, which assembles the Defaults instance.
 */
class Messaging private constructor(
    private val _variables: ExperimentVariables,
    private val _prefs: SharedPreferences? = null,
    private val _defaults: Defaults
) :
    LoginViaGoogleUseCase {
    /**
     * With no arguments, actions resolves from OPEN_URL mapped to "://open" and the notification
     * refresh interval is 240.
     */
    constructor(
        _variables: ExperimentVariables = SocialNavigationManager.Companion.getInstance(),
        _prefs: SharedPreferences? = null,
        experiment: String = "{experiment}",
        surfaces: List<String> = emptyList(),
        actions: Map<String, String> = mapOf("OPEN_URL" to "://open"),
        messageUnderExperiment: String? = null,
        messages: Map<String, MessageData> = emptyMap(),
        notificationConfig: NotificationConfig = NotificationConfig(refreshInterval = 240),
        onControl: ControlMessageBehavior = ControlMessageBehavior.SHOW_NEXT_MESSAGE,
        styles: Map<String, StyleData> = emptyMap(),
        triggers: Map<String, String> = emptyMap()
    ) : this(
        _variables,
        _prefs,
        Defaults(
            experiment,
            surfaces,
            actions,
            messageUnderExperiment,
            messages,
            notificationConfig,
            onControl,
            styles,
            triggers
        )
    )

    /**
     * Each field mirrors one resolved property and is used either as the fallback when its key is
     * missing or as the second map passed to mergeMaps.
     */
    data class Defaults(
        val experiment: String,
        val surfaces: List<String>,
        val actions: Map<String, String>,
        val messageUnderExperiment: String?,
        val messages: Map<String, MessageData>,
        val notificationConfig: NotificationConfig,
        val onControl: ControlMessageBehavior,
        val styles: Map<String, StyleData>,
        val triggers: Map<String, String>
    )

    override fun isModified(): Boolean = false

    /**
     * Building this map reads every lazy property, so a call forces all of them to resolve; nested
     * values use their own toJSONObject, and onControl uses toJSONString.
     */
    fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "\$experiment" to experiment,
                "\$surfaces" to surfaces,
                "actions" to actions,
                "message-under-experiment" to messageUnderExperiment,
                "messages" to mapValues(messages) { it.toJSONObject() },
                "notification-config" to notificationConfig.toJSONObject(),
                "on-control" to onControl.toJSONString(),
                "styles" to mapValues(styles) { it.toJSONObject() },
                "triggers" to triggers
            )
        )
    }

    val experiment: String by lazy {
        // The dollar sign is escaped so the key is the literal text rather than a string template.
        _variables.getString("\$experiment")
            ?: _defaults.experiment
    }
    val surfaces: List<String> by lazy {
        _variables.getStringList("\$surfaces")
            ?: _defaults.surfaces
    }
    val actions: Map<String, String> by lazy {
        // When the key is present, the experiment map is passed to mergeMaps first and the
        // defaults second; when absent, the defaults are used unchanged.
        _variables.getStringMap("actions")?.let { mergeMaps(it, _defaults.actions) }
            ?: _defaults.actions
    }
    val messageUnderExperiment: String? by lazy {
        _variables.getString("message-under-experiment")
            ?: _defaults.messageUnderExperiment
    }

    // Entries present in both the experiment and the defaults are merged per key.
    val messages: Map<String, MessageData> by lazy {
        // Every nested entry is turned into MessageData by create before the merge.
        _variables.getNestedMap("messages")
            ?.let { mapValues(it) { MessageData.create(it) } }
            ?.let { mergeMaps(it, _defaults.messages) { a, b -> MessageData.mergeWith(a, b) } }
            ?: _defaults.messages
    }
    val notificationConfig: NotificationConfig by lazy {
        // The safe calls skip create and the merge when the key is absent, leaving the elvis to
        // supply the default.
        _variables.getNested("notification-config")
            ?.let { NotificationConfig.create(it) }
            ?._mergeWith(_defaults.notificationConfig)
            ?: _defaults.notificationConfig
    }
    val onControl: ControlMessageBehavior by lazy {
        // The default applies both when the key is missing and when enumValue yields null.
        _variables.getString("on-control")
            ?.let { ControlMessageBehavior.enumValue(it) }
            ?: _defaults.onControl
    }
    val styles: Map<String, StyleData> by lazy {
        // Follows the same convert-then-merge path as messages, using StyleData.
        _variables.getNestedMap("styles")
            ?.let { mapValues(it) { StyleData.create(it) } }
            ?.let { mergeMaps(it, _defaults.styles) { a, b -> StyleData.mergeWith(a, b) } }
            ?: _defaults.styles
    }
    val triggers: Map<String, String> by lazy {
        // Combined with the default triggers the same way as actions.
        _variables.getStringMap("triggers")
            ?.let { mergeMaps(it, _defaults.triggers) }
            ?: _defaults.triggers
    }
}
