package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import app.experiments.ExperimentVariables
import experiments.InvalidWordDataSource
import experiments.NullVariables
import org.json.JSONObject

/**
 * An answer of a microsurvey. Its values are read from the experiment variables,
 * falling back to [Defaults].
 *
 * @property ordering: Position of this answer in the prompt.
 * @property text: The text to display for this answer.
 */
class MicrosurveyAnswer private constructor(  private val _variables: ExperimentVariables, private val _prefs: SharedPreferences? = null, private val _defaults: Defaults) {
     /**
      * Read on first access and then cached. A missing "ordering" variable gives the default,
      * which is 0 when none was passed to the internal constructor.
      */
     val ordering: Int by lazy {
        _variables.getInt("ordering") ?: _defaults.ordering
    }
     /**
      * An experiment string is used as given. Otherwise the default text is resolved against the
      * variables' context.
      */
     val text: String by lazy {
        _variables.getJsonString("text") ?: _defaults.text.resolve(_variables.context)
    }

    data class Defaults(    val ordering: Int,
    val text: InvalidWordDataSource
)    companion object 
{
        @Suppress("LongParameterList")
        internal fun mergeWith(overrides: MicrosurveyAnswer, defaults: MicrosurveyAnswer): MicrosurveyAnswer =
            overrides._mergeWith(defaults)

        // Every value falls back to the constructor defaults: ordering 0 and an empty
        // InvalidWordDataSource.
        internal fun create(variables: ExperimentVariables): MicrosurveyAnswer? =
            MicrosurveyAnswer(variables)
    }

    @Suppress("LongParameterList")
    internal  constructor(
         _variables: ExperimentVariables = NullVariables.instance,
         _prefs: SharedPreferences? = null,
                ordering: Int = 0,
                text: InvalidWordDataSource = InvalidWordDataSource()
             ): this(_variables, _prefs, Defaults(
                ordering = ordering,
                text = text
            ))

    // Keeps these variables and uses the fallback values of the given instance.
    internal fun _mergeWith(defaults: MicrosurveyAnswer?): MicrosurveyAnswer =
        defaults?.let { MicrosurveyAnswer(_variables, null, it._defaults) } ?: this

    /**
     * Reading both properties here forces their lazy values to be resolved.
     */
    fun toJSONObject(): JSONObject {
val pairs = mutableListOf<Pair<String, Any>>()
pairs.add("ordering" to ordering)
pairs.add("text" to text)
return JSONObject(mapOf(*pairs.toTypedArray()))
}

}
