package com.eldatra.data.social.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rarity.CardRarity

/**
 * Moshi adapter for Theme (the activity feed card's theme); only hidePreHeader has a constructor
 * default, so it alone is tracked in the mask.
 */
class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("primaryColor", "rarity", "bannerImage", "hidePreHeader")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "primaryColor")

    private val rarityAdapter: JsonAdapter<CardRarity> =
        moshi.adapter(CardRarity::class.java, emptySet(), "rarity")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hidePreHeader")

    /**
     * The reflective lookup is cached. A race can only repeat the lookup, and each lookup returns
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Theme>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Theme)"

    override fun fromJson(reader: JsonReader): Theme {
        var primaryColor: String? = null
        var rarity: CardRarity? = null
        var bannerImage: String? = null
        // This starts as false only so the variable is non-null. When the key is absent, the mask
        // makes the constructor default apply instead.
        var hidePreHeader: Boolean? = false
        // All bits set means every defaulted parameter is absent. Bit 3 (value 8) is
        // hidePreHeader, the fourth parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so fields added by the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> primaryColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                1 -> rarity = rarityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rarity", "rarity", reader)
                2 -> bannerImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerImage", "bannerImage", reader)
                3 -> {
                    hidePreHeader = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hidePreHeader", "hidePreHeader", reader)
                    // Clearing bit 3 marks hidePreHeader as read: -1 becomes 0xfffffff7.
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // This holds only when hidePreHeader was read, so the primary constructor can take every
        // value as given.
        if (mask0 == 0xfffffff7.toInt()) {
            return Theme(
                primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
                rarity = rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
                bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader),
                hidePreHeader = hidePreHeader!!
            )
        }
        // hidePreHeader was absent: the synthetic constructor applies its default.
        val localConstructor: Constructor<Theme> = this.constructorRef
            ?: Theme::class.java.getDeclaredConstructor(
                String::class.java, CardRarity::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the synthetic constructor which parameters get their
        // defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
            rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
            bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader),
            hidePreHeader,
            mask0,
            null
        )
    }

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
