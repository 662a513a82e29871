package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for LegalText. All four fields default to null: a key that appears (even as JSON
 * null) clears its mask bit, an absent one keeps the constructor default.
 */
class LegalTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalText>() {
    /**
     * The option order fixes the selectName indices, 0 for privacyPolicy through 3 for
     * termsOfServices, and index i clears mask bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "privacyPolicy", "termsAndConditions", "financialIncentives", "termsOfServices"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "privacyPolicy")

    @Volatile
    private var constructorRef: Constructor<LegalText>? = null

    override fun fromJson(reader: JsonReader): LegalText {
        var privacyPolicy: String? = null
        var termsAndConditions: String? = null
        var financialIncentives: String? = null
        var termsOfServices: String? = null
        // Every bit starts set. Bits 0 to 3 mark the fields that still take their constructor
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privacyPolicy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    termsAndConditions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    financialIncentives = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    termsOfServices = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so every key appeared and no default is
        // needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return LegalText(
                privacyPolicy = privacyPolicy,
                termsAndConditions = termsAndConditions,
                financialIncentives = financialIncentives,
                termsOfServices = termsOfServices
            )
        }
        // The volatile cache means a race between threads can at most repeat this reflection
        // lookup.
        val localConstructor: Constructor<LegalText> = this.constructorRef
            ?: LegalText::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, with only privacyPolicy present, mask0 is 0xfffffffe and the constructor
        // defaults the other three fields. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            privacyPolicy, termsAndConditions, financialIncentives, termsOfServices, mask0, null
        )
    }

    /**
     * All four keys are written. Whether a null field shows up as JSON null depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LegalText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacyPolicy")
        nullableStringAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("termsAndConditions")
        nullableStringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("financialIncentives")
        nullableStringAdapter.toJson(writer, value_.financialIncentives)
        writer.name("termsOfServices")
        nullableStringAdapter.toJson(writer, value_.termsOfServices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalText)"
}
