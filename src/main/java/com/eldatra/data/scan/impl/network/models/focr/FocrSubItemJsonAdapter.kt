/*
 * Converts FocrSubItem to and from a JSON object with eight optional keys, each holding a nullable
 * string or float. fromJson reads the keys in any order and records in a bit mask which ones
 * appeared. When all eight appeared it calls the ordinary constructor; otherwise it uses a cached
 * reflective constructor that lets FocrSubItem fill the absent properties with its own defaults.
 * toJson writes the same keys in a fixed order.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FocrSubItemJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FocrSubItem>() {

    /**
     * The order matters: selectName returns the index of the matched key, and fromJson's branches
     * and mask bits follow these indices, from 0 for lineNumber to 7 for price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lineNumber",
        "productDescription",
        "quantity",
        "productNumber",
        "priceAfterCoupons",
        "unitOfMeasure",
        "unitPrice",
        "price",
    )

    /**
     * One adapter serves all four string properties; because it is nullable, a JSON null is
     * accepted and stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lineNumber",
    )

    /**
     * The boxed Float type gives a Float? result that accepts JSON null; the four numeric
     * properties share this adapter.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "quantity",
    )

    /**
     * The constructor is looked up on the first partial object and then reused; concurrent first
     * calls may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<FocrSubItem>? = null

    override fun fromJson(reader: JsonReader): FocrSubItem {
        var lineNumber: String? = null
        var productDescription: String? = null
        var quantity: Float? = null
        var productNumber: String? = null
        var priceAfterCoupons: Float? = null
        var unitOfMeasure: String? = null
        var unitPrice: Float? = null
        var price: Float? = null

        // A cleared bit marks a property read from JSON; set bits use the constructor defaults.
        var constructorMask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lineNumber = this.stringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // constructor default instead of falling back to it.
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    productDescription = this.stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
                2 -> {
                    quantity = this.floatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    productNumber = this.stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    priceAfterCoupons = this.floatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    unitOfMeasure = this.stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
                6 -> {
                    unitPrice = this.floatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }
                7 -> {
                    price = this.floatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffff00 means all eight low bits are cleared, so every key was present. Example: JSON
        // with only quantity and price gives -1 & ~0x4 & ~0x80 = 0xffffff7b, which takes the
        // reflective branch.
        return if (constructorMask == 0xffffff00.toInt()) {
            FocrSubItem(
                lineNumber = lineNumber,
                productDescription = productDescription,
                quantity = quantity,
                productNumber = productNumber,
                priceAfterCoupons = priceAfterCoupons,
                unitOfMeasure = unitOfMeasure,
                unitPrice = unitPrice,
                price = price,
            )
        } else {
            // The parameter list must match FocrSubItem's defaults-aware constructor: the eight
            // properties in order, then the int mask and the marker; if it doesn't match,
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef: Constructor<FocrSubItem> = this.constructorRef
                ?: FocrSubItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Set bits tell the constructor which parameters to replace with defaults, so the
            // nulls passed for them are ignored; the trailing null fills the marker slot.
            constructorRef.newInstance(
                lineNumber,
                productDescription,
                quantity,
                productNumber,
                priceAfterCoupons,
                unitOfMeasure,
                unitPrice,
                price,
                constructorMask,
                null,
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FocrSubItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lineNumber")
        this.stringAdapter.toJson(writer, value.lineNumber)
        writer.name("productDescription")
        this.stringAdapter.toJson(writer, value.productDescription)
        writer.name("quantity")
        this.floatAdapter.toJson(writer, value.quantity)
        writer.name("productNumber")
        this.stringAdapter.toJson(writer, value.productNumber)
        writer.name("priceAfterCoupons")
        this.floatAdapter.toJson(writer, value.priceAfterCoupons)
        writer.name("unitOfMeasure")
        this.stringAdapter.toJson(writer, value.unitOfMeasure)
        writer.name("unitPrice")
        this.floatAdapter.toJson(writer, value.unitPrice)
        writer.name("price")
        this.floatAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 is the exact length of "GeneratedJsonAdapter(FocrSubItem)".
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("FocrSubItem")
            append(')')
        }
    }
}
