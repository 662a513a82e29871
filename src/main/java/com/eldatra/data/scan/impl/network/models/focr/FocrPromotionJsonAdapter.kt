/*
 * Converts FocrPromotion objects to and from JSON objects with nine optional keys, reading and
 * writing each one through a nullable Moshi adapter chosen by its value type. Reading walks the
 * object once, matches each key against the options table, stores the value and clears that key's
 * bit in a presence mask, and skips unknown keys. When every key was seen, the primary constructor
 * is called directly. Otherwise a cached reflective constructor receives the mask, so the absent
 * properties take their declared defaults. Writing emits all nine keys in the same fixed order.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FocrPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<FocrPromotion>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 8
     * and the bit each one clears depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "rewardValue", "rewardCurrency", "errorCode", "errorMessage", "relatedProductIndexes", "qualifications", "uniqueProductIndexes")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "id"
    )

    /**
     * Shared by slug, rewardCurrency and errorMessage, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "slug"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "rewardValue"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "errorCode"
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "relatedProductIndexes"
    )

    /**
     * Nests one parameterized type inside another, so qualifications decodes as a list of integer
     * lists such as [[0,1],[2]].
     */
    private val nullableListOfListAdapter: JsonAdapter<List<List<Int>>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType)),
        emptySet(),
        "qualifications"
    )

    private val nullableSetOfIntAdapter: JsonAdapter<Set<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java, Int::class.javaObjectType), emptySet(), "uniqueProductIndexes")

    /**
     * Filled on the first read that lacks a key, so the reflective lookup is not repeated after
     * that; volatile makes a constructor stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<FocrPromotion>? = null

    override fun fromJson(reader: JsonReader): FocrPromotion {
        reader.beginObject()
        var id: Long? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        var slug: String? = null
        var rewardValue: Float? = null
        var rewardCurrency: String? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var relatedProductIndexes: List<Int>? = null
        var qualifications: List<List<Int>>? = null
        var uniqueProductIndexes: Set<Int>? = null

        while (reader.hasNext()) {
            // If a key appears twice in the JSON, it is read again and the later value replaces
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options return -1 and are consumed together with their value,
                    // so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so null is passed
                    // explicitly instead of the property's default.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rewardValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rewardCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    relatedProductIndexes = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    qualifications = nullableListOfListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    uniqueProductIndexes = nullableSetOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }

        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning all nine keys were seen. With only id
        // and slug present, mask0 is -1 with 0x3 cleared, which is -4, so this check fails and the
        // default path runs.
        if (mask0 == -512) {
            return FocrPromotion(
                id = id,
                slug = slug,
                rewardValue = rewardValue,
                rewardCurrency = rewardCurrency,
                errorCode = errorCode,
                errorMessage = errorMessage,
                relatedProductIndexes = relatedProductIndexes,
                qualifications = qualifications,
                uniqueProductIndexes = uniqueProductIndexes
            )
        }
        // Some fields were absent: the synthetic constructor applies their default values
        val localConstructor: Constructor<FocrPromotion> = this.constructorRef
            ?: FocrPromotion::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                Set::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Kotlin's default-argument constructor takes the values in declaration order, then the
        // mask, then a null marker. Each set bit in the mask, bits 2 through 8 in the id-and-slug
        // example, selects a parameter to replace with its default.
        return localConstructor.newInstance(
            id,
            slug,
            rewardValue,
            rewardCurrency,
            errorCode,
            errorMessage,
            relatedProductIndexes,
            qualifications,
            uniqueProductIndexes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FocrPromotion?) {
        if (value == null) {
            // Only non-null values are accepted; a nullable promotion needs this adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are always written with their values in options order; whether null
        // values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("rewardValue")
        nullableFloatAdapter.toJson(writer, value.rewardValue)
        writer.name("rewardCurrency")
        nullableStringAdapter.toJson(writer, value.rewardCurrency)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("relatedProductIndexes")
        nullableListOfIntAdapter.toJson(writer, value.relatedProductIndexes)
        writer.name("qualifications")
        nullableListOfListAdapter.toJson(writer, value.qualifications)
        writer.name("uniqueProductIndexes")
        nullableSetOfIntAdapter.toJson(writer, value.uniqueProductIndexes)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 equals the length of the fixed label, so the builder never has to grow.
        return buildString(35) {
            append("GeneratedJsonAdapter(FocrPromotion)")
        }
    }
}
