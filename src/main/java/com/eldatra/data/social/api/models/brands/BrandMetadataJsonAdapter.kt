/*
 * Reads and writes BrandMetadata as a JSON object with Moshi, handing each value to a shared
 * string, boxed integer or boolean adapter. fromJson collects values into locals and records which
 * of the two defaulted flags arrived in a bit mask. It then builds the object through the primary
 * constructor or through the Kotlin defaults constructor, which is found by reflection once and
 * cached. toJson writes every property back in declaration order.
 */
package com.eldatra.data.social.api.models.brands

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandMetadata>() {
    /**
     * selectName returns a key's index in this list, and that index is the branch number in
     * fromJson, so reordering these keys requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandName", "brandId",
            "pointTotal", "imageUrl", "hideInCollapsedView", "disallowNavigation")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "brandName")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pointTotal")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hideInCollapsedView")

    /**
     * Cached defaults constructor. If two threads race, each stores the same reflective lookup,
     * and Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BrandMetadata>? = null

    override fun fromJson(reader: JsonReader): BrandMetadata {
        var brandName: String? = null
        var brandId: String? = null
        var pointTotal: Int? = null
        var imageUrl: String? = null
        var hideInCollapsedView: Boolean? = false
        var disallowNavigation: Boolean? = false
        // All bits start set. Reading a flag clears its bit, 0x10 for hideInCollapsedView and 0x20
        // for disallowNavigation, so a bit that is still set means that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value. The four nullable fields accept JSON null, but the two flags throw on
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandName = stringAdapter.fromJson(reader)
                1 -> brandId = stringAdapter.fromJson(reader)
                2 -> pointTotal = integerAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> {
                    hideInCollapsedView = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("hideInCollapsedView", "hideInCollapsedView", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    disallowNavigation = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("disallowNavigation", "disallowNavigation", reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were present, so the primary constructor can be used directly
        if (mask == 0xFFFFFFCF.toInt()) {
            return BrandMetadata(
                brandName = brandName,
                brandId = brandId,
                pointTotal = pointTotal,
                imageUrl = imageUrl,
                hideInCollapsedView = hideInCollapsedView!!,
                disallowNavigation = disallowNavigation!!,
            )
        } else {
            // Example: if only hideInCollapsedView is present, the mask is 0xFFFFFFEF, so this
            // branch runs and the still-set 0x20 bit makes the constructor apply the declared
            // default false for disallowNavigation. The parameter list mirrors the synthetic
            // signature: the six fields, an int mask, then the marker, which is passed as null.
            val localConstructor: Constructor<BrandMetadata> = this.constructorRef ?:
            BrandMetadata::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                brandName,
                brandId,
                pointTotal,
                imageUrl,
                hideInCollapsedView,
                disallowNavigation,
                mask,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandMetadata?) {
        // A null value is rejected instead of being written as JSON null. All six keys are always
        // emitted, in declaration order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("pointTotal")
        integerAdapter.toJson(writer, value_.pointTotal)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("hideInCollapsedView")
        booleanAdapter.toJson(writer, value_.hideInCollapsedView)
        writer.name("disallowNavigation")
        booleanAdapter.toJson(writer, value_.disallowNavigation)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length: 21 characters of prefix, 13 for BrandMetadata and one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandMetadata").append(')')
    }
}
