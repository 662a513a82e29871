/*
 * Converts FocrPaymentMethod to and from a JSON object with five optional keys. fromJson records
 * each key it finds by clearing one bit in a mask. If every key was present, it builds the object
 * directly. Otherwise it uses a reflective constructor, cached on first need, that supplies the
 * declared defaults for the missing keys. toJson writes all five keys in options order.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FocrPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<FocrPaymentMethod>() {

    /**
     * selectName returns an index into this list, so the when branches follow the same order: 0
     * paymentMethod through 4 cardNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod", "cardType",
            "cardIssuer", "amount", "cardNumber")

    /**
     * Reused for all four string fields. Only amount has its own adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    private val amountAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")

    /**
     * Filled on the first read where some key is missing and reused after that.
     */
    @Volatile

    private var constructorRef: Constructor<FocrPaymentMethod>? = null

    override fun fromJson(reader: JsonReader): FocrPaymentMethod {
        var paymentMethod: String? = null
        var cardType: String? = null
        var cardIssuer: String? = null
        var amount: Float? = null
        var cardNumber: String? = null
        // All bits start set. Bit n is cleared when the key at options index n is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    paymentMethod = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {

                    cardType = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {

                    cardIssuer = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {

                    // amount is read as a boxed Float through amountAdapter.
                    amount = amountAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {

                    cardNumber = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {

                    // Unknown keys are consumed and ignored, so extra fields from the server do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear. For example, with no cardNumber, bit 4 stays
        // set, so mask0 is 0xfffffff0 and the reflective path runs.
        return if (mask0 == 0xffffffe0.toInt()) {

            FocrPaymentMethod(
                paymentMethod = paymentMethod,
                cardType = cardType,
                cardIssuer = cardIssuer,
                amount = amount,
                cardNumber = cardNumber
            )
        } else {
            // The lookup signature is four Strings and a Float in field order, plus an int mask
            // and the marker. Changing the data class's fields requires changing this signature
            // too.
            val localConstructor: Constructor<FocrPaymentMethod> = this.constructorRef ?:
                    FocrPaymentMethod::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Float::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask passed here makes the constructor use defaults for every parameter whose
            // key was absent.
            localConstructor.newInstance(
                paymentMethod,
                cardType,
                cardIssuer,
                amount,
                cardNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected here. To write nullable values, wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: FocrPaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The field order mirrors options, using stringAdapter for four fields and amountAdapter
        // for amount.
        writer.beginObject()
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("cardIssuer")
        stringAdapter.toJson(writer, value_.cardIssuer)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FocrPaymentMethod").append(')')
    }
}
