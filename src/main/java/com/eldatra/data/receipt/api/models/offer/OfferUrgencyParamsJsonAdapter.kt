/*
 * Converts OfferUrgencyParams to and from JSON with Moshi. fromJson reads each known name into a
 * nullable local and checks, after the object closes, that the required strings arrived. A bit
 * mask decides whether icon must take its NONE default through Kotlin's synthetic default-argument
 * constructor, which is found by reflection once and cached. toJson writes the four properties in
 * a fixed order.
 */
package com.eldatra.data.receipt.api.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import offers.UrgencyIcon
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class OfferUrgencyParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferUrgencyParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "icon", "foregroundColor", "backgroundColor")

    /**
     * Shared by description and foregroundColor, both non-null String parameters.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val iconAdapter: JsonAdapter<UrgencyIcon> = moshi.adapter(UrgencyIcon::class.java,
            emptySet(), "icon")

    private val backgroundColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<OfferUrgencyParams>? = null

    override fun fromJson(reader: JsonReader): OfferUrgencyParams {
        var description: String? = null
        var icon: UrgencyIcon? = null
        var foregroundColor: String? = null
        var backgroundColor: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while an absent description is only detected
                // after endObject.
                0 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                1 -> {
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                    // 0xfffffffd is -1 with bit 1 cleared. Bit 1 is icon's parameter position, and
                    // icon is the only parameter with a default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> foregroundColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("foregroundColor", "foregroundColor", reader)
                3 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask equal to 0xfffffffd means icon was read, so the cast cannot fail and the plain
        // constructor is used. A missing description or foregroundColor throws Moshi's
        // missing-property error in either branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return OfferUrgencyParams(
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                icon = icon as UrgencyIcon,
                foregroundColor = foregroundColor ?: throw
                        Util.missingProperty("foregroundColor", "foregroundColor", reader),
                backgroundColor = backgroundColor
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Four parameters, then the int default mask and the DefaultConstructorMarker. The
                // result is cached in constructorRef, so reflection normally runs once per
                // adapter.
                localConstructor = OfferUrgencyParams::class.java.getDeclaredConstructor(String::class.java,
                        UrgencyIcon::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Reached only when icon was absent: mask0 is still -1, bit 1 is set, and the null
            // icon passed here is replaced with UrgencyIcon.NONE. For example,
            // {"description":"x","foregroundColor":"y"} yields icon NONE and backgroundColor null.
            return localConstructor.newInstance(
                description ?: throw Util.missingProperty("description", "description", reader),
                icon,
                foregroundColor ?: throw Util.missingProperty("foregroundColor", "foregroundColor",
                        reader),
                backgroundColor,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferUrgencyParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("foregroundColor")
        stringAdapter.toJson(writer, value_.foregroundColor)
        writer.name("backgroundColor")
        // backgroundColor may be null; the writer's serializeNulls setting decides whether its
        // name appears.
        backgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(OfferUrgencyParams).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OfferUrgencyParams").append(')')
    }
}
