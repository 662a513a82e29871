/*
 * Converts PersonalRecord to and from JSON with Moshi, handing each property to an adapter taken
 * from the Moshi instance when this adapter is built. fromJson matches keys by their index in
 * options and rejects an explicit null for any required field. It records in mask0 whether tier
 * was seen, then builds the record. If tier was seen it uses the primary constructor; if not, it
 * uses the default-argument constructor, found by reflection and cached. toJson writes all five
 * keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.lanlevan.lanlevan.models.social.PersonalRecordTier
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class PersonalRecordJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalRecord>() {
    /**
     * selectName returns the index in this list, so the order fixes the when branches below; the
     * theme is matched under the JSON key display.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "completed", "expirationDate", "display", "tier")
    /**
     * The last argument is the property name that Moshi puts in error messages, so the theme
     * adapter below uses displayTheme rather than the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "score")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "completed")
    private val expirationDateAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "expirationDate")
    private val displayThemeAdapter: JsonAdapter<DisplayTheme> = moshi.adapter(DisplayTheme::class.java, emptySet(), "displayTheme")
    private val tierAdapter: JsonAdapter<PersonalRecordTier> = moshi.adapter(PersonalRecordTier::class.java, emptySet(), "tier")

    /**
     * Set after the first reflective lookup so later reads reuse it; if threads race, the worst
     * case is a repeated lookup.
     */
    @Volatile
    private var constructorCache: Constructor<PersonalRecord>? = null

    override fun fromJson(reader: JsonReader): PersonalRecord {
        reader.beginObject()

        var score: Int? = null
        var completed: Boolean? = null
        var expirationDate: DateTime? = null
        var displayTheme: DisplayTheme? = null
        var tier: PersonalRecordTier? = null
        // All bits set means every defaultable parameter takes its default; bit 4 belongs to tier,
        // the fifth constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, naming both the property and its
                    // JSON key.
                    score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                }
                1 -> {
                    completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed", "completed", reader)
                }
                2 -> {
                    expirationDate = expirationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                }
                3 -> {
                    displayTheme = displayThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTheme", "display", reader)
                }
                4 -> {
                    // An explicit null still counts as supplied, so it takes the
                    // primary-constructor path with tier null.
                    tier = tierAdapter.fromJson(reader)
                    // -1 with bit 4 (0x10) cleared gives 0xffffffef, which marks tier as given;
                    // with only one optional field, assigning is enough.
                    mask0 = 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // Every optional property was present, so the primary constructor can be used directly
        if (mask0 == 0xffffffef.toInt()) {
            // Required keys that never appeared are only detected here, after the whole object has
            // been read.
            return PersonalRecord(
                score = score ?: throw Util.missingProperty("score", "score", reader),
                completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
                expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                displayTheme = displayTheme ?: throw Util.missingProperty("displayTheme", "display", reader),
                tier = tier
            )
        }

        val localConstructor = constructorCache
        val result = if (localConstructor == null) {
            // The parameters are the five property types, then the int bitmask and the
            // DefaultConstructorMarker, which make up Kotlin's default-argument constructor.
            val constructor = PersonalRecord::class.java.getDeclaredConstructor(
                Integer.TYPE,
                java.lang.Boolean.TYPE,
                DateTime::class.java,
                DisplayTheme::class.java,
                PersonalRecordTier::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorCache = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(score ?: throw Util.missingProperty("score", "score", reader),
            completed ?: throw Util.missingProperty("completed", "completed", reader),
            expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
            displayTheme ?: throw Util.missingProperty("displayTheme", "display", reader),
            tier,
            mask0,
            null as kotlin.jvm.internal.DefaultConstructorMarker?)
        // For example, {"score":1,"completed":true,...} without tier passes mask0 = -1, so the
        // constructor substitutes the declared default null for tier.
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PersonalRecord?) {
        // Null values are rejected; callers wanting null output must wrap this adapter with
        // nullSafe().
        val value__ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("score")
        intAdapter.toJson(writer, value__.score)
        writer.name("completed")
        booleanAdapter.toJson(writer, value__.completed)
        writer.name("expirationDate")
        expirationDateAdapter.toJson(writer, value__.expirationDate)
        writer.name("display")
        displayThemeAdapter.toJson(writer, value__.displayTheme)
        writer.name("tier")
        // The tier key is written even when tier is null, and the null value is passed on to
        // tierAdapter.
        tierAdapter.toJson(writer, value__.tier)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is exactly the length of "GeneratedJsonAdapter(PersonalRecord)", so the buffer never
        // grows.
        val builder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter(")
            .append("PersonalRecord")
            .append(')')
        val toString: String = builder.toString()
        return toString
    }
}
