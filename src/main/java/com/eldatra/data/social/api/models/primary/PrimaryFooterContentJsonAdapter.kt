/*
 * Reads and writes PrimaryFooterContent as a JSON object with the keys reactions and users,
 * delegating each value to an adapter taken from the Moshi instance. fromJson scans the object's
 * names and records in a bit mask whether users appeared. It then builds the object with the
 * normal constructor, or, when users was absent, with a cached reflective constructor that lets
 * the class apply its own default.
 */
package com.eldatra.data.social.api.models.primary

import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryFooterContentJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryFooterContent>() {

    /**
     * The position of each name here is what selectName returns and what the when below branches
     * on.
     */
    val options: JsonReader.Options = JsonReader.Options.of("reactions", "users")

    val reactionsAdapter: JsonAdapter<List<Reaction>> = moshi.adapter(Types.newParameterizedType(List::class.java, Reaction::class.java), emptySet(), "reactions")

    val usersAdapter: JsonAdapter<ReactedUsers> = moshi.adapter(ReactedUsers::class.java, emptySet(), "users")

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryFooterContent)"
    override fun fromJson(reader: JsonReader): PrimaryFooterContent? {
        var reactions: List<Reaction>? = null
        var users: ReactedUsers? = null

        // All bits set means every defaultable parameter is missing; bit 1 (value 2) stands for
        // users.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No bit is cleared, because reactions has no default; an absent key leaves it
                    // null.
                    reactions = reactionsAdapter.fromJson(reader)
                }
                1 -> {
                    users = usersAdapter.fromJson(reader)
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, that is -3, the value
                    // tested after the loop; an explicit JSON null clears it too.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when users was present; a repeated key leaves the same mask, and the last
        // value read wins.
        return if (mask0 == 0xfffffffd.toInt()) {
            PrimaryFooterContent(
                reactions = reactions,
                users = users
            )
        } else {
            // Defaults for absent fields are applied by the synthetic constructor
            val localConstructor: Constructor<PrimaryFooterContent> = this.constructorRef ?: PrimaryFooterContent::class.java.getDeclaredConstructor(List::class.java, ReactedUsers::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -1, bit 1 is still set, so the synthetic constructor substitutes the
            // declared default for users.
            localConstructor.newInstance(
                /* reactions = */ reactions,
                /* users = */ users,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */null
            )
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others; threads racing here may
     * each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<PrimaryFooterContent>? = null



    override fun toJson(writer: JsonWriter, value: PrimaryFooterContent?) {
        // A null top-level value is rejected rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when a value is null.
        writer.beginObject()
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value.reactions)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
