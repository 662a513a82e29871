/*
 * Converts between JSON objects and Theme, which has three required properties and one defaulted
 * flag. The two String properties share a single string adapter. hidePreHeader is the only key
 * tracked in the mask, at bit 3 to match its constructor position. A present hidePreHeader leads
 * to the direct constructor call, and an absent one goes through the cached reflective defaults
 * constructor.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.lanlevan.lanlevan.models.social.ActivityFeedRarity

class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
    /**
     * Index order: primaryColor 0, rarity 1, bannerImage 2, hidePreHeader 3.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("primaryColor", "rarity",
            "bannerImage", "hidePreHeader")

    /**
     * Used for both primaryColor and bannerImage, which are both non-null strings.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "primaryColor")

    @JvmField
    val rarityAdapter: JsonAdapter<ActivityFeedRarity> =
        moshi.adapter(ActivityFeedRarity::class.java, emptySet(), "rarity")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hidePreHeader")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Theme>? = null

    /**
     * 27 is the exact result length: 21 prefix characters, 5 for Theme and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Theme").append(')')
    }

    override fun fromJson(reader: JsonReader): Theme {
        var primaryColor: String? = null
        var rarity: ActivityFeedRarity? = null
        var bannerImage: String? = null
        // false is a placeholder; while bit 3 stays set, the defaults constructor uses the
        // declared default instead.
        var hidePreHeader: Boolean? = false
        // A cleared bit marks a parameter that was read and must not take its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> primaryColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                1 -> rarity = rarityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rarity", "rarity", reader)
                // bannerImage has no mask bit, so unlike hidePreHeader a missing key is an error
                // rather than a default.
                2 -> bannerImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerImage", "bannerImage", reader)
                3 -> {
                    hidePreHeader = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hidePreHeader", "hidePreHeader", reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 (value 8) cleared, so hidePreHeader was read.
        if (mask0 == 0xfffffff7.toInt()) {
            return Theme(
                primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
                rarity = rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
                bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader),
                hidePreHeader = hidePreHeader!!
            )
        }
        val localConstructor: Constructor<Theme> = this.constructorRef ?:
        Theme::class.java.getDeclaredConstructor(
            String::class.java,
            ActivityFeedRarity::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON with only the three required keys leaves mask0 at -1, so bit 3 is set and
        // the constructor replaces the false placeholder with the default. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
            rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
            bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader),
            hidePreHeader,
            mask0,
            null
        )
    }

    /**
     * Writes all four keys in options order, reusing stringAdapter for both string properties.
     */
    override fun toJson(writer: JsonWriter, value_: Theme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("rarity")
        rarityAdapter.toJson(writer, value_.rarity)
        writer.name("bannerImage")
        stringAdapter.toJson(writer, value_.bannerImage)
        writer.name("hidePreHeader")
        booleanAdapter.toJson(writer, value_.hidePreHeader)
        writer.endObject()
    }
}
