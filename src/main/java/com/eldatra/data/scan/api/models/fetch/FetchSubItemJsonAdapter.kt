/*
 * Maps JSON objects to FetchSubItem and back by hand, reading eight keys, all of them nullable
 * strings or floats. fromJson fills local slots and a bitmask that tracks which keys it has seen.
 * When every key was present, it calls the normal constructor. Otherwise it calls the constructor
 * that applies defaults and passes it the mask. toJson always writes all eight keys in a fixed
 * order.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FetchSubItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchSubItem>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineNumber", "productDescription", "quantity",
            "productNumber", "priceAfterCoupons", "unitOfMeasure", "unitPrice", "price")

    /**
     * The adapter accepts null, so a JSON null becomes a null field instead of an error;
     * floatAdapter below behaves the same way.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "lineNumber")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "quantity")

    /**
     * The reflective constructor is looked up once and then reused; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<FetchSubItem>? = null

    /**
     * Returns a fixed label that names the mapped type.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FetchSubItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FetchSubItem {
        var result0: String? = null
        var result1: String? = null
        var result2: Float? = null
        var result3: String? = null
        var result4: Float? = null
        var result5: String? = null
        var result6: Float? = null
        var result7: Float? = null
        // Starts with all bits set; each key that is read clears its own bit (lineNumber bit 0
        // through price bit 7).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    result0 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = floatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = floatAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = floatAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = floatAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits were cleared. For example, a body with just
        // lineNumber and price gives 0xffffff7e and takes the else branch.
        if (mask == 0xffffff00.toInt()) {
            return FetchSubItem(
                lineNumber = result0,
                productDescription = result1,
                quantity = result2,
                productNumber = result3,
                priceAfterCoupons = result4,
                unitOfMeasure = result5,
                unitPrice = result6,
                price = result7
            )
        } else {
            // Used when some keys were missing. Each bit still set in the mask tells the defaults
            // constructor to use that parameter's default instead of the passed null.
            val localConstructor: Constructor<FetchSubItem>? = this.cachedConstructor
            val constructor: Constructor<FetchSubItem> = localConstructor ?:
                FetchSubItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Float::class.javaObjectType,
                String::class.java, Float::class.javaObjectType, String::class.java,
                Float::class.javaObjectType, Float::class.javaObjectType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // The trailing null fills the marker parameter. An explicit JSON null still clears its
            // bit, so it is kept as null rather than replaced by a default.
            return constructor.newInstance(result0, result1, result2, result3, result4, result5,
                    result6, result7, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: FetchSubItem?) {
        // A null root value is rejected here; nullSafe() is what permits writing null.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lineNumber")
        stringAdapter.toJson(writer, `value_`.lineNumber)
        writer.name("productDescription")
        stringAdapter.toJson(writer, `value_`.productDescription)
        writer.name("quantity")
        floatAdapter.toJson(writer, `value_`.quantity)
        writer.name("productNumber")
        stringAdapter.toJson(writer, `value_`.productNumber)
        writer.name("priceAfterCoupons")
        floatAdapter.toJson(writer, `value_`.priceAfterCoupons)
        writer.name("unitOfMeasure")
        stringAdapter.toJson(writer, `value_`.unitOfMeasure)
        writer.name("unitPrice")
        floatAdapter.toJson(writer, `value_`.unitPrice)
        writer.name("price")
        floatAdapter.toJson(writer, `value_`.price)
        writer.endObject()
    }
}
