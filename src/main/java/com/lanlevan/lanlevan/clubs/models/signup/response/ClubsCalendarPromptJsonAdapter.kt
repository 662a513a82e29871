/*
 * Reads and writes ClubsCalendarPrompt as a JSON object with the keys dataType, optInKey, rules
 * and stringResources, handing each value to an adapter obtained from Moshi. fromJson gathers the
 * values in one pass, skips unknown keys, and then builds the object. dataType has a constructor
 * default, so when it is absent the adapter calls Kotlin's defaults constructor through
 * reflection; that constructor is looked up once and then cached. The other three keys must be
 * present and non-null, and dataType may be omitted but not given as null. toJson always writes
 * all four keys.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupPromptDataType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubsCalendarPromptJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsCalendarPrompt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataType", "optInKey",
            "rules", "stringResources")

    private val dataTypeAdapter: JsonAdapter<ClubsSignupPromptDataType> =
            moshi.adapter(ClubsSignupPromptDataType::class.java, emptySet(), "dataType")

    private val optInKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "optInKey")

    private val rulesAdapter: JsonAdapter<ClubsCalendarRules> =
            moshi.adapter(ClubsCalendarRules::class.java, emptySet(), "rules")

    private val stringResourcesAdapter: JsonAdapter<ClubsCalendarStringResources> =
            moshi.adapter(ClubsCalendarStringResources::class.java, emptySet(), "stringResources")

    @Volatile
    private var constructorRef: Constructor<ClubsCalendarPrompt>? = null

    override fun fromJson(reader: JsonReader): ClubsCalendarPrompt {
        var dataType: ClubsSignupPromptDataType? = null
        var optInKey: String? = null
        var rules: ClubsCalendarRules? = null
        var stringResources: ClubsCalendarStringResources? = null
        // Bit 0 stands for dataType. All bits start set, meaning "use the default", and reading
        // dataType clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataType = dataTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dataType", "dataType", reader)
                    // 0xfffffffe is -1 with bit 0 cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // These three have no default, so they never touch the mask.
                1 -> optInKey = optInKeyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("optInKey", "optInKey", reader)
                2 -> rules = rulesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rules", "rules", reader)
                3 -> stringResources = stringResourcesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stringResources", "stringResources", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffe only when dataType was read, so the plain constructor is enough.
        // For example, input without dataType leaves mask0 at -1 and takes the else branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ClubsCalendarPrompt(
                dataType = dataType as ClubsSignupPromptDataType,
                optInKey = optInKey ?: throw Util.missingProperty("optInKey", "optInKey",
                        reader),
                rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
                stringResources = stringResources ?: throw Util.missingProperty("stringResources",
                        "stringResources", reader)
            )
        } else {
            val localConstructor = this.constructorRef
            val constructor = if (localConstructor == null) {
                // Parameter list of the defaults constructor: the four properties, then the int
                // mask, then the marker type.
                val constructorParameterTypes = arrayOf<Class<*>?>(ClubsSignupPromptDataType::class.java,
                        String::class.java, ClubsCalendarRules::class.java,
                        ClubsCalendarStringResources::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                ClubsCalendarPrompt::class.java
                        .getDeclaredConstructor(*constructorParameterTypes)
                        .also { this.constructorRef = it }
            } else {
                localConstructor
            }
            // dataType is passed as null with its mask bit set, so the constructor substitutes
            // CALENDAR_INPUT; the final null fills the marker slot.
            constructor.newInstance(
                    dataType,
                    optInKey ?: throw Util.missingProperty("optInKey", "optInKey", reader),
                    rules ?: throw Util.missingProperty("rules", "rules", reader),
                    stringResources ?: throw Util.missingProperty("stringResources",
                            "stringResources", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubsCalendarPrompt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataType")
        dataTypeAdapter.toJson(writer, value_.dataType)
        writer.name("optInKey")
        optInKeyAdapter.toJson(writer, value_.optInKey)
        writer.name("rules")
        rulesAdapter.toJson(writer, value_.rules)
        writer.name("stringResources")
        stringResourcesAdapter.toJson(writer, value_.stringResources)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClubsCalendarPrompt").append(')')
    }
}
