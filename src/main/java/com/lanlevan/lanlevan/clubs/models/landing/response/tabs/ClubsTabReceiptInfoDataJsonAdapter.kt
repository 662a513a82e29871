/*
 * Converts ClubsTabReceiptInfoData to and from a JSON object whose seven keys match its
 * properties. One String adapter is shared by the six text fields, and a List<String> adapter
 * handles earningBadges. fromJson collects values into nullable locals in whatever order the keys
 * arrive and skips unknown keys. It rejects an explicit null for a text field at once, but reports
 * an absent one only after the object is closed. mask0 records whether earningBadges appeared,
 * which decides between the direct constructor and the cached reflective defaults constructor, and
 * toJson writes all seven keys in declaration order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubsTabReceiptInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsTabReceiptInfoData>() {
    /**
     * The index returned by selectName is the key's position here, 0 for deeplink through 6 for
     * earningBadges.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deeplink", "titleText", "descriptionText", "logoUrl",
            "pointsText", "amountSpentText", "earningBadges")

    /**
     * Requested once and reused for all six text keys, since they share the same type and
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deeplink")

    private val badgesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "earningBadges")

    /**
     * Filled on the first object without an earningBadges key and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ClubsTabReceiptInfoData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubsTabReceiptInfoData)"

    override fun fromJson(reader: JsonReader): ClubsTabReceiptInfoData {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: List<String>? = null
        // Bit 6 stands for the seventh constructor parameter, earningBadges, the only one tracked
        // here; -1 leaves it set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                        "deeplink", reader)
                }

                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText",
                        "titleText", reader)
                }

                2 -> {
                    result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionText",
                        "descriptionText", reader)
                }

                3 -> {
                    result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
                        "logoUrl", reader)
                }

                4 -> {
                    result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsText",
                        "pointsText", reader)
                }

                5 -> {
                    result5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountSpentText",
                        "amountSpentText", reader)
                }

                6 -> {
                    // Unlike the text keys, an explicit null is accepted here and stored as null,
                    // and it still counts as supplied for the mask.
                    result6 = badgesAdapter.fromJson(reader)
                    mask0 = 0xFFFFFFBF.toInt()
                }


            }
        }
        reader.endObject()
        // Example: with earningBadges present, mask0 is -1 with bit 6 cleared, 0xFFFFFFBF, so
        // every argument is known and no reflection is needed.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return ClubsTabReceiptInfoData(
                deeplink = result0 ?: throw Util.missingProperty("deeplink", "deeplink", reader),
                titleText = result1 ?: throw Util.missingProperty("titleText", "titleText", reader),
                descriptionText = result2 ?: throw Util.missingProperty("descriptionText", "descriptionText", reader),
                logoUrl = result3 ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                pointsText = result4 ?: throw Util.missingProperty("pointsText", "pointsText", reader),
                amountSpentText = result5 ?: throw Util.missingProperty("amountSpentText", "amountSpentText", reader),
                earningBadges = result6
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor.
            val localConstructor: Constructor<ClubsTabReceiptInfoData> = this.constructorRef ?:
            ClubsTabReceiptInfoData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // Reached when earningBadges was absent; mask0 of -1 makes the constructor apply its
            // default of null for the seventh argument, and the final null fills the marker
            // parameter. Missing text fields throw before the call.
            return localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("deeplink", "deeplink", reader),
                result1 ?: throw Util.missingProperty("titleText", "titleText", reader),
                result2 ?: throw Util.missingProperty("descriptionText", "descriptionText", reader),
                result3 ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                result4 ?: throw Util.missingProperty("pointsText", "pointsText", reader),
                result5 ?: throw Util.missingProperty("amountSpentText", "amountSpentText", reader),
                result6,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubsTabReceiptInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)

        writer.name("titleText")
        stringAdapter.toJson(writer, value_.titleText)

        writer.name("descriptionText")
        stringAdapter.toJson(writer, value_.descriptionText)

        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)

        writer.name("pointsText")
        stringAdapter.toJson(writer, value_.pointsText)

        writer.name("amountSpentText")
        stringAdapter.toJson(writer, value_.amountSpentText)

        // The name is written for every value, including when earningBadges is null, so the key is
        // never omitted.
        writer.name("earningBadges")
        badgesAdapter.toJson(writer, value_.earningBadges)

        writer.endObject()
    }
}
