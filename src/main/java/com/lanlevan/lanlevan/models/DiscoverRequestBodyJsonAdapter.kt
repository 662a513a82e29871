/*
 * Converts DiscoverRequestBody to and from JSON objects with Moshi. fromJson reads fields in any
 * order into locals and skips unknown names. It also tracks in a bitmask whether the defaulted
 * userActivityState appeared. When that field appeared, the primary constructor is called;
 * otherwise a reflected constructor that also takes the mask fills in the default. toJson writes
 * the five properties in a fixed order, and the delegate adapters and cached constructor are the
 * only shared state.
 */
package com.lanlevan.lanlevan.models

import app.collection.DiscoverSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscoverRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverRequestBody>() {

    /**
     * Option indices 0 to 4 match the when branches in fromJson, so reordering these names changes
     * which field each value lands in.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("userId", "timeZone", "decorators", "userActivityState", "userCreatedDate")
    /**
     * Serves both userId and timeZone, since both are plain String fields with no qualifiers.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val decoratorsAdapter: JsonAdapter<Set<DiscoverSection>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, DiscoverSection::class.java), emptySet(), "decorators")
    private val userActivityStateAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userActivityState")
    /**
     * Uses the boxed Long type so a JSON null can be read as null instead of failing as a
     * primitive.
     */
    private val userCreatedDateAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "userCreatedDate")

    /**
     * Holds the reflected default-argument constructor after its first lookup; concurrent first
     * calls may each look it up, and the last write stays.
     */
    @Volatile
    private var cachedConstructor: Constructor<DiscoverRequestBody>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(${DiscoverRequestBody::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): DiscoverRequestBody? {
        reader.beginObject()

        var userId: String? = null
        var timeZone: String? = null
        var decorators: Set<DiscoverSection>? = null
        var userActivityState: String? = null
        var userCreatedDate: Long? = null
        // All bits start set. Bit 3 (value 8) stands for the fourth constructor parameter,
        // userActivityState, and is cleared when that key is read, so a body that has it ends with
        // -1 and 8.inv() = -9.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = userIdAdapter.fromJson(reader)
                    // A present but null userId is rejected here, while an absent one is only
                    // caught after the object ends.
                    userId
                            ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    timeZone = userIdAdapter.fromJson(reader)
                    timeZone
                            ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)
                }
                2 -> {
                    decorators = decoratorsAdapter.fromJson(reader)
                    decorators
                            ?: throw Util.unexpectedNull("decorators", "decorators", reader)
                }
                3 -> {
                    userActivityState = userActivityStateAdapter.fromJson(reader)
                    // Clears bit 3 even when the value read is null, because an explicit null
                    // still counts as supplied.
                    mask = mask and 8.inv()
                }
                // userCreatedDate has no default, so it needs no mask bit; absent and null both
                // leave it null.
                4 -> userCreatedDate = userCreatedDateAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for keys not in options, so both the name and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means userActivityState was present, so no default is needed and the normal
        // constructor is used.
        if (mask == -9) {
            return DiscoverRequestBody(userId
                    ?: throw Util.missingProperty("userId", "userId", reader), timeZone
                    ?: throw Util.missingProperty("timeZone", "timeZone", reader), decorators
                    ?: throw Util.missingProperty("decorators", "decorators", reader), userActivityState, userCreatedDate)
        }
        // The synthetic constructor takes the usual parameters plus the int mask and a marker. A
        // set bit tells it to use that parameter's default, here null for userActivityState.
        val localConstructor: Constructor<DiscoverRequestBody> =
                cachedConstructor ?: DiscoverRequestBody::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Set::class.java, String::class.java,
                        java.lang.Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
        // Required fields still throw when missing; userActivityState is passed as null and
        // replaced by its default because bit 3 is still set.
        return localConstructor.newInstance(userId
                ?: throw Util.missingProperty("userId", "userId", reader), timeZone
                ?: throw Util.missingProperty("timeZone", "timeZone", reader), decorators
                ?: throw Util.missingProperty("decorators", "decorators", reader), userActivityState, userCreatedDate, mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverRequestBody?) {
        if (value_ == null) {
            // Null is refused here; callers who want null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("timeZone")
        userIdAdapter.toJson(writer, value_.timeZone)
        writer.name("decorators")
        decoratorsAdapter.toJson(writer, value_.decorators)
        writer.name("userActivityState")
        userActivityStateAdapter.toJson(writer, value_.userActivityState)
        writer.name("userCreatedDate")
        userCreatedDateAdapter.toJson(writer, value_.userCreatedDate)
        writer.endObject()
    }
}
