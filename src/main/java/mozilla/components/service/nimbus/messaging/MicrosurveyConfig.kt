package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import app.experiments.ExperimentSource
import app.experiments.ExperimentVariables
import experiments.GoodRxConfigurePrescriptionScreenViewModel
import experiments.NullVariables
import org.json.JSONObject

/**
 * The configuration of a microsurvey. Its values are read from the experiment variables,
 * falling back to [Defaults].
 *
 * @property answers: Answers displayed in the prompt.
 * @property icon: The icon to display in the prompt, if any.
 * @property utmContent: The utm-content value, if any.
 */
class MicrosurveyConfig private constructor(  private val _variables: ExperimentVariables, private val _prefs: SharedPreferences? = null, private val _defaults: Defaults) {
     /**
      * Each key becomes one answer, and nulls from create are dropped. Only a null key list falls
      * back to the defaults. An empty list gives no answers.
      */
     val answers: List<MicrosurveyAnswer> by lazy {
        _variables.getKeys()?.mapNotNull { MicrosurveyAnswer.create(it) } ?: _defaults.answers
    }
     /**
      * The default is a resource id. It is turned into a source only when the variables supply
      * none. A null default gives no icon.
      */
     val icon: ExperimentSource<Drawable>? by lazy {
        _variables.getSource() ?: _defaults.icon?.let { it ->
                GoodRxConfigurePrescriptionScreenViewModel.create(
                                context = _variables.context,
                                iconId = it) }
    }
     /**
      * This key is written with a hyphen, the same as in toJSONObject.
      */
     val utmContent: String? by lazy { _variables.getString("utm-content") ?: _defaults.utmContent }

    data class Defaults(    val answers: List<MicrosurveyAnswer>,
    val icon: Int?,
    val utmContent: String?
)    companion object 
{
        @Suppress("LongParameterList")
        internal fun mergeWith(overrides: MicrosurveyConfig, defaults: MicrosurveyConfig): MicrosurveyConfig =
            overrides._mergeWith(defaults)

        internal fun create(variables: ExperimentVariables): MicrosurveyConfig? =
            MicrosurveyConfig(variables)
    }

    @Suppress("LongParameterList")
    internal  constructor(
         _variables: ExperimentVariables = NullVariables.instance,
         _prefs: SharedPreferences? = null,
                answers: List<MicrosurveyAnswer> = emptyList(),
                icon: Int? = null,
                utmContent: String? = null
             ): this(_variables, _prefs, Defaults(
                answers = answers,
                icon = icon,
                utmContent = utmContent
            ))

    // Keeps these variables and uses the fallback values of the given instance.
    internal fun _mergeWith(defaults: MicrosurveyConfig?): MicrosurveyConfig =
        defaults?.let { MicrosurveyConfig(_variables, null, it._defaults) } ?: this

    /**
     * Reading the properties here forces their lazy values. Answers are nested as JSON objects in
     * the same order. The icon is written by its source name.
     */
    fun toJSONObject(): JSONObject {
val pairs = mutableListOf<Pair<String, Any?>>()
pairs.add("answers" to answers.map { it.toJSONObject() })
pairs.add("icon" to icon?.sourceName)
pairs.add("utm-content" to utmContent)
return JSONObject(mapOf(*pairs.toTypedArray()))
}

}
