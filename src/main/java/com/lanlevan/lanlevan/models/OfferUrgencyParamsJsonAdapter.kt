/*
 * Reads and writes OfferUrgencyParams as a four-key JSON object through Moshi. fromJson matches
 * each key by its position in options and hands the value to a delegate adapter. It records in a
 * bitmask whether icon was present, and that mask decides between the primary constructor and a
 * default-arguments constructor found by reflection and kept in constructorCache. toJson writes
 * the same four keys in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import offers.UrgencyIcon

class OfferUrgencyParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferUrgencyParams>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "icon", "foregroundColor", "backgroundColor")

    /**
     * Also used for foregroundColor, since both are non-null strings.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val iconAdapter: JsonAdapter<UrgencyIcon> = moshi.adapter(UrgencyIcon::class.java, emptySet(), "icon")
    private val backgroundColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    /**
     * Volatile so a constructor found by one thread is seen by the others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<OfferUrgencyParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfferUrgencyParams)"

    override fun fromJson(reader: JsonReader): OfferUrgencyParams {
        // Starts with all bits set, and bit 1 is cleared when icon is read: -1 and the inverse of
        // 0b10 gives -3, so -3 means icon was present.
        var maskMarker: Int = -1

        reader.beginObject()

        var description: String? = null
        var icon: UrgencyIcon? = null
        var foregroundColor: String? = null
        var backgroundColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a missing key fails later as a missing
                // property.
                0 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> {
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    maskMarker = maskMarker and 0b10.inv()
                }
                2 -> foregroundColor = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foregroundColor", "foregroundColor", reader)
                // Null is accepted and no mask bit changes, so an absent or null backgroundColor
                // just stays null.
                3 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys have both their name and their value consumed, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only icon's presence is tracked. With icon present, the primary constructor runs;
        // without it, the default-arguments constructor supplies icon's default.
        return if (maskMarker == -3) {
            OfferUrgencyParams(
                description ?: throw Util.missingProperty("description", "description", reader),
                icon as UrgencyIcon,
                foregroundColor ?: throw Util.missingProperty("foregroundColor", "foregroundColor", reader),
                backgroundColor,
            )
        } else {
            // Kotlin's synthetic default-arguments constructor takes the real parameters plus the
            // int mask and a marker argument, which is passed as null.
            val localConstructor = constructorCache ?: OfferUrgencyParams::class.java.getDeclaredConstructor(
                String::class.java,
                /* icon = */ UrgencyIcon::class.java,
                /* foregroundColor = */ String::class.java,
                /* backgroundColor = */ String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorCache = this }

            // icon may be null here, but its mask bit is still set, which tells this constructor
            // to use the default instead of the passed value.
            val result = localConstructor.newInstance(
                /* description = */ description ?: throw Util.missingProperty("description", "description", reader),
                /* icon = */ icon,
                /* foregroundColor = */ foregroundColor ?: throw Util.missingProperty("foregroundColor", "foregroundColor", reader),
                /* backgroundColor = */ backgroundColor,
                /* maskMarker = */ maskMarker,
                /* DefaultConstructorMarker = */ null,
            )

            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferUrgencyParams?): Unit = with(
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."),
    ) {
        writer.beginObject().apply {
            name("description")
            descriptionAdapter.toJson(writer, description)

            name("icon")
            iconAdapter.toJson(writer, icon)

            name("foregroundColor")
            descriptionAdapter.toJson(writer, foregroundColor)

            // backgroundColor goes through the nullable adapter, so a null value is handed on to
            // the writer instead of throwing.
            name("backgroundColor")
            backgroundColorAdapter.toJson(writer, backgroundColor)
        }.endObject()
    }
}
