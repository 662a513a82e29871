/*
 * Converts NetworkVideoAdUnlockedOfferBenefit to and from JSON with Moshi. The constructor looks
 * up the delegate adapters and the key table once. fromJson matches each key by its index in that
 * table and marks the fields it sees in a bit mask. The mask then decides between the plain
 * constructor and the reflective defaults-aware one. toJson writes all six keys in a fixed order.
 */
package com.eldatra.ads.core.models.network

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkVideoAdUnlockedOfferBenefitJsonAdapter(moshi: Moshi) :

    JsonAdapter<NetworkVideoAdUnlockedOfferBenefit>() {

    /**
     * Shared by type and originalPointsEarnedText, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Shared by all three Int fields and requested with the JsonDefaultInt qualifier, so Moshi
     * supplies whatever adapter is registered for it.
     */
    private val intAdapter: JsonAdapter<Int>

    private val doubleAdapter: JsonAdapter<Double>

    /**
     * Key order here fixes the indexes selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options

    @Volatile

    private var constructorRef: Constructor<NetworkVideoAdUnlockedOfferBenefit>? = null

    init {
        val options = JsonReader.Options.of("type", "pointsEarned", "pointsMultiplier",

            "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText")

        this.options = options

        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

        this.nullableStringAdapter = nullableStringAdapter

        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,

            setOf(JsonDefaultInt()),

            "benefitPointsEarned")

        this.intAdapter = intAdapter

        val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,

            setOf(JsonDefaultDouble()),

            "pointsMultiplier")

        this.doubleAdapter = doubleAdapter
    }

    public override fun fromJson(reader: JsonReader)

            : NetworkVideoAdUnlockedOfferBenefit {

        reader.beginObject()

        var type_: String? = null

        // Locals start at the class defaults, but when a key is absent the constructor ignores the
        // passed value and applies its own default.
        var benefitPointsEarned: Int? = 0

        var pointsMultiplier: Double? = 0.0

        var pointsPerItem: Int? = 0

        var pointsPerDollar: Int? = 0

        var originalPointsEarnedText: String? = null

        // One bit per property, from bit 0 for type to bit 5 for originalPointsEarnedText; all
        // start set, meaning use the default, and reading a key clears its bit.
        var mask0: Int = -1

        while (reader.hasNext()) {

            when (reader.selectName(this.options)) {

                -1 -> {

                    // An unknown key and its whole value are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()

                    reader.skipValue()

                }

                0 -> {

                    type_ = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()

                }

                1 -> {

                    // A JSON null throws and names both the property and its key, and the other
                    // Int and Double branches do the same.
                    benefitPointsEarned = this.intAdapter.fromJson(reader) ?:

                            throw Util.unexpectedNull("benefitPointsEarned", "pointsEarned", reader)

                    // A repeated key clears the same bit again, and the later value wins.
                    mask0 = mask0 and 0xfffffffd.toInt()

                }

                2 -> {

                    pointsMultiplier = this.doubleAdapter.fromJson(reader) ?:

                            throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()

                }

                3 -> {

                    pointsPerItem = this.intAdapter.fromJson(reader) ?:

                            throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()

                }

                4 -> {

                    pointsPerDollar = this.intAdapter.fromJson(reader) ?:

                            throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader)

                    mask0 = mask0 and 0xffffffef.toInt()

                }

                5 -> {

                    originalPointsEarnedText =

                        this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()

                }

            }

        }

        reader.endObject()

        // The low six bits are clear only when all six keys arrived, so -1 with bits 0 to 5
        // removed gives 0xffffffc0.
        if (mask0 == 0xffffffc0.toInt()) {

            // All parameters with defaults are set, invoke the constructor directly
            return NetworkVideoAdUnlockedOfferBenefit(

                type_,

                benefitPointsEarned!!,

                pointsMultiplier!!,

                pointsPerItem!!,

                pointsPerDollar!!,

                originalPointsEarnedText,

                )

        } else {

            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")

            val localConstructor:

                    Constructor<NetworkVideoAdUnlockedOfferBenefit> =

                this.constructorRef ?:

                    NetworkVideoAdUnlockedOfferBenefit::class.java.getDeclaredConstructor(String::class.java,

                    Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,

                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,

                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                        this.constructorRef = it

                    }

            // For example, JSON with only type and pointsEarned leaves mask0 at 0xfffffffc; bits 2
            // to 5 stay set, so the other four properties take their declared defaults.
            return localConstructor.newInstance(

                type_,

                    benefitPointsEarned,

                    pointsMultiplier,

                    pointsPerItem,

                    pointsPerDollar,

                    originalPointsEarnedText,

                mask0,

                null

            )

        }

    }

    public override fun toJson(writer: JsonWriter, value_: NetworkVideoAdUnlockedOfferBenefit?) {

        if (value_ == null) {

            // A null object throws rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        // Every key is written, even for null or zero values, under the same names fromJson reads.
        writer.name("type")

        this.nullableStringAdapter.toJson(writer, value_.type)

        writer.name("pointsEarned")

        this.intAdapter.toJson(writer, value_.benefitPointsEarned)

        writer.name("pointsMultiplier")

        this.doubleAdapter.toJson(writer, value_.pointsMultiplier)

        writer.name("pointsPerItem")

        this.intAdapter.toJson(writer, value_.pointsPerItem)

        writer.name("pointsPerDollar")

        this.intAdapter.toJson(writer, value_.pointsPerDollar)

        writer.name("originalPointsEarnedText")

        this.nullableStringAdapter.toJson(writer, value_.originalPointsEarnedText)

        writer.endObject()

    }

    public override fun toString(): String {

        return buildString(56) {

            append("GeneratedJsonAdapter(NetworkVideoAdUnlockedOfferBenefit)") }

    }

}
