/*
 * Converts a ClubsCheckboxPrompt to and from a JSON object with the keys dataType, optInKey, rules
 * and stringResources, passing each value to an adapter obtained from the Moshi instance. Reading
 * fills one nullable local per key, skips unknown keys, and uses a bit mask to track whether
 * dataType was seen. When dataType was seen, the primary constructor is called. Otherwise the
 * constructor that takes a default mask is looked up once by reflection, cached, and used so that
 * the Kotlin default for dataType applies. Writing emits all four keys in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubsCheckboxPromptJsonAdapter(moshi: Moshi): JsonAdapter<ClubsCheckboxPrompt>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is dataType, 1
     * is optInKey, 2 is rules and 3 is stringResources.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataType", "optInKey", "rules",
        "stringResources")

    private val dataTypeAdapter: JsonAdapter<ClubsSignupPromptDataType>
            = moshi.adapter(ClubsSignupPromptDataType::class.java, emptySet(), "dataType")

    private val optInKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "optInKey")

    private val rulesAdapter: JsonAdapter<ClubsCheckboxRules>
            = moshi.adapter(ClubsCheckboxRules::class.java, emptySet(), "rules")

    private val stringResourcesAdapter: JsonAdapter<ClubsCheckboxStringResources>
            = moshi.adapter(ClubsCheckboxStringResources::class.java, emptySet(), "stringResources")

    /**
     * This is filled on the first read that lacks dataType. It is volatile so other threads see
     * the stored constructor, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ClubsCheckboxPrompt>? = null

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClubsCheckboxPrompt").append(')')
    }
    
    override fun fromJson(reader: JsonReader): ClubsCheckboxPrompt {
        var dataTypeNullable: ClubsSignupPromptDataType? = null
        var optInKeyNullable: String? = null
        var rulesNullable: ClubsCheckboxRules? = null
        var stringResourcesNullable: ClubsCheckboxStringResources? = null
        // Only dataType has a default value, so only its bit is cleared when present
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key listed twice overwrites the earlier value, and an explicit JSON null for any
            // known key throws instead of being treated as absent.
            when (reader.selectName(options)) {
                0 -> {
                    dataTypeNullable = dataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType", "dataType", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    optInKeyNullable = optInKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optInKey", "optInKey", reader)
                }
                2 -> {
                    rulesNullable = rulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                }
                3 -> {
                    stringResourcesNullable = stringResourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stringResources", "stringResources", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: input with dataType turns mask from -1 into -1 and not 1, which is -2, so this
        // branch runs. Input without dataType keeps -1 and falls through to the reflective branch.
        if (mask == -0x02) {
            return ClubsCheckboxPrompt(
                dataType = dataTypeNullable as ClubsSignupPromptDataType,
                optInKey = optInKeyNullable ?: throw Util.missingProperty("optInKey", "optInKey", reader),
                rules = rulesNullable ?: throw Util.missingProperty("rules", "rules", reader),
                stringResources = stringResourcesNullable ?: throw Util.missingProperty("stringResources", "stringResources", reader)
            )
        } else {
            val localConstructor = constructorCache ?: ClubsCheckboxPrompt::class
                .java
                .getDeclaredConstructor(ClubsSignupPromptDataType::class.java, String::class.java, ClubsCheckboxRules::class.java, ClubsCheckboxStringResources::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorCache = it }

            // Bit 0 of the mask is still set, which tells the constructor to ignore the null
            // dataType and use its default, and the trailing null fills the marker parameter. A
            // missing optInKey, rules or stringResources still throws on this path.
            return localConstructor.newInstance(dataTypeNullable, optInKeyNullable ?: throw Util.missingProperty("optInKey", "optInKey", reader),
                rulesNullable ?: throw Util.missingProperty("rules", "rules", reader), stringResourcesNullable ?: throw Util.missingProperty("stringResources", "stringResources", reader), mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: ClubsCheckboxPrompt?) {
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


}
