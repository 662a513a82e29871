/*
 * Converts ActivityFeedItemMetadata to and from a JSON object with Moshi, delegating each field to
 * an adapter fetched once from the Moshi instance at construction. fromJson walks the object's
 * keys, matches each against a fixed options table whose positions select the branches of its
 * when, and builds the data class once the object closes. toJson writes all seven keys using the
 * same JSON names.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class ActivityFeedItemMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityFeedItemMetadata>() {

    /**
     * Position in this list is the index that selectName returns, so the order must stay aligned
     * with the when branches in fromJson; for example, "store" is index 5.
     */
    private val options =
        JsonReader.Options.of("isDigitalReceipt", "pointsEarned", "calsaVikId",
            "purchaseDate", "receiptId", "store", "totalSpent")

    /**
     * Untyped adapter, so the runtime type of isDigitalReceipt depends on the payload: for
     * example, true becomes a Boolean and 1 becomes a Double.
     */
    private val nullableAnyAdapter = moshi.adapter<Any>(Any::class.java, emptySet(),
        "isDigitalReceipt")

    /**
     * javaObjectType requests the boxed Double so the field can hold null; this one adapter serves
     * both pointsEarned and totalSpent.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType,
        emptySet(), "pointsEarned")

    /**
     * Shared by the three string fields calsaVikId, purchaseDate and receiptId.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "calsaVikId")

    private val storeAdapter =
        moshi.adapter<ReceiptActivityFeedItemStore>(ReceiptActivityFeedItemStore::class.java,
            emptySet(), "receiptActivityFeedItemStore")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ActivityFeedItemMetadata"})"

    override fun fromJson(reader: JsonReader): ActivityFeedItemMetadata? {
        reader.beginObject()
        // Every constructor parameter is nullable, so no key is required; any key absent from the
        // JSON leaves its field null.
        var isDigitalReceipt: Any? = null
        var pointsEarned: Double? = null
        var calsaVikId: String? = null
        var purchaseDate: String? = null
        var receiptId: String? = null
        var receiptActivityFeedItemStore: ReceiptActivityFeedItemStore? = null
        var totalSpent: Double? = null

        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> isDigitalReceipt = nullableAnyAdapter.fromJson(reader)
                1 -> pointsEarned = nullableDoubleAdapter.fromJson(reader)
                2 -> calsaVikId = nullableStringAdapter.fromJson(reader)
                3 -> purchaseDate = nullableStringAdapter.fromJson(reader)
                4 -> receiptId = nullableStringAdapter.fromJson(reader)
                5 -> receiptActivityFeedItemStore = storeAdapter.fromJson(reader)
                6 -> totalSpent = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityFeedItemMetadata(isDigitalReceipt, pointsEarned, calsaVikId,
            purchaseDate, receiptId,
            receiptActivityFeedItemStore, totalSpent)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedItemMetadata?) {
        // Accepts only non-null values; wrapping the adapter with nullSafe lets a null value be
        // written as JSON null instead.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
            "write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether such nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("isDigitalReceipt")
        nullableAnyAdapter.toJson(writer, value.isDigitalReceipt)
        writer.name("pointsEarned")
        nullableDoubleAdapter.toJson(writer, value.pointsEarned)
        writer.name("calsaVikId")
        nullableStringAdapter.toJson(writer, value.calsaVikId)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value.purchaseDate)
        writer.name("receiptId")
        nullableStringAdapter.toJson(writer, value.receiptId)
        writer.name("store")
        storeAdapter.toJson(writer, value.receiptActivityFeedItemStore)
        writer.name("totalSpent")
        nullableDoubleAdapter.toJson(writer, value.totalSpent)
        writer.endObject()
    }
}
