/*
 * Reads and writes ClubsOfferFiltersData as a JSON object with the keys name, fieldValues,
 * filterType and id, handing each value to an adapter obtained from the Moshi instance once, at
 * construction. fromJson walks the object key by key, rejects an explicit JSON null for any field,
 * skips unknown keys, and throws if a required key never appeared. Whether id was present decides
 * which constructor builds the result: the plain one when it was, or a reflected default-argument
 * constructor so the class's own default for id applies. toJson always writes all four keys.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.OfferFilterType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ClubsOfferFiltersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubsOfferFiltersData>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "fieldValues",
            "filterType", "id")

    /**
     * Also reused for id, since both are non-null String fields.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val fieldValuesAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "fieldValues")

    private val filterTypeAdapter: JsonAdapter<OfferFilterType> =
            moshi.adapter(OfferFilterType::class.java, emptySet(), "filterType")

    /**
     * Filled on the first fromJson call that needs the default for id; volatile so a reference
     * stored by one thread is seen by other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<ClubsOfferFiltersData>? = null

    override fun fromJson(reader: JsonReader): ClubsOfferFiltersData {
        var name: String? = null
        var fieldValues: List<String>? = null
        var filterType: OfferFilterType? = null
        var id: String? = null
        // Bit 3 stands for the fourth constructor parameter, id; a set bit tells the synthetic
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> fieldValues = fieldValuesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fieldValues", "fieldValues", reader)
                2 -> filterType = filterTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("filterType", "filterType", reader)
                3 -> {
                    id = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // Clearing bit 3 marks id as supplied, for example turning -1 into 0xfffffff7,
                    // which is the value the check after the loop compares against.
                    mask0 = 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff7.toInt()) {
            ClubsOfferFiltersData(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                fieldValues = fieldValues ?: throw Util.missingProperty("fieldValues",
                    "fieldValues", reader),
                filterType = filterType ?: throw Util.missingProperty("filterType",
                    "filterType", reader),
                id = id as String
            )
        } else {
            // The signature mirrors the Kotlin default-argument constructor: the four fields, then
            // the int mask, then the marker; id is passed as null here and ignored because its bit
            // is still set.
            val localConstructor: Constructor<ClubsOfferFiltersData> = this.cachedConstructor ?:
                    ClubsOfferFiltersData::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, OfferFilterType::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                fieldValues ?: throw Util.missingProperty("fieldValues", "fieldValues", reader),
                filterType ?: throw Util.missingProperty("filterType", "filterType", reader),
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubsOfferFiltersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("fieldValues")
        fieldValuesAdapter.toJson(writer, value_.fieldValues)
        writer.name("filterType")
        filterTypeAdapter.toJson(writer, value_.filterType)
        writer.name("id")
        nameAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ClubsOfferFiltersData").append(')') }
}
