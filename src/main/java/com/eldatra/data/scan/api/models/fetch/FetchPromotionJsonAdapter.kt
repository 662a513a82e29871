/*
 * Converts FetchPromotion to and from JSON objects through Moshi's streaming reader and writer.
 * The constructor asks the given Moshi for one adapter per value type, and both directions hand
 * each field to those adapters. One String adapter serves slug, rewardCurrency and errorMessage,
 * and one Double adapter serves reward and rewardValue. Reading matches keys against a fixed
 * options table and fills local variables that start as null. Writing emits the same nine keys in
 * the same order.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FetchPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<FetchPromotion>() {
    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson depend
     * on this order; for example "errorCode" is index 5 and goes to integerAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "slug", "reward", "rewardValue", "rewardCurrency",
        "errorCode", "errorMessage", "relatedProductIndexes", "qualifications",
    )

    private val promotionIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "reward")
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    private val intListAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Integer::class.java),
            emptySet(), "relatedProductIndexes"
        )
    /**
     * Nesting one parameterized List type inside another gives the type of a list of integer
     * lists, which matches the shape of qualifications.
     */
    private val intListListAdapter: JsonAdapter<List<List<Int>>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType)),
            emptySet(), "qualifications"
        )

    override fun fromJson(reader: JsonReader): FetchPromotion? {
        reader.beginObject()
        var promotionId: Long? = null; var slug: String? = null
        var reward: Double? = null; var rewardValue: Double? = null
        var rewardCurrency: String? = null; var errorCode: Int? = null
        var errorMessage: String? = null; var relatedProductIndexes: List<Int>? = null
        var qualifications: List<List<Int>>? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown
        // keys hit the -1 branch, which drops both the name and its value so the reader stays
        // aligned on the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promotionId = promotionIdAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> reward = doubleAdapter.fromJson(reader)
                3 -> rewardValue = doubleAdapter.fromJson(reader)
                4 -> rewardCurrency = stringAdapter.fromJson(reader)
                5 -> errorCode = integerAdapter.fromJson(reader)
                6 -> errorMessage = stringAdapter.fromJson(reader)
                7 -> relatedProductIndexes = intListAdapter.fromJson(reader)
                8 -> qualifications = intListListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // No field is required, so a key that never appeared stays null here instead of raising an
        // error.
        return FetchPromotion(promotionId, slug, reward, rewardValue, rewardCurrency,
            errorCode, errorMessage, relatedProductIndexes, qualifications)
    }

    override fun toJson(writer: JsonWriter, value: FetchPromotion?) {
        // A null promotion is rejected rather than written as JSON null; callers who need that
        // must wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); promotionIdAdapter.toJson(writer, value.id)
        writer.name("slug"); stringAdapter.toJson(writer, value.slug)
        writer.name("reward"); doubleAdapter.toJson(writer, value.reward)
        writer.name("rewardValue"); doubleAdapter.toJson(writer, value.rewardValue)
        writer.name("rewardCurrency"); stringAdapter.toJson(writer, value.rewardCurrency)
        writer.name("errorCode"); integerAdapter.toJson(writer, value.errorCode)
        writer.name("errorMessage"); stringAdapter.toJson(writer, value.errorMessage)
        writer.name("relatedProductIndexes"); intListAdapter.toJson(writer, value.relatedProductIndexes)
        writer.name("qualifications"); intListListAdapter.toJson(writer, value.qualifications)
        writer.endObject()
    }

    override fun toString(): String { return "GeneratedJsonAdapter(${"FetchPromotion"})" }
}
