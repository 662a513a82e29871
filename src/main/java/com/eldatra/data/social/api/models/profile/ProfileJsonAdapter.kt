/*
 * Converts Profile to and from JSON with Moshi, passing each property to a type adapter fetched
 * from the Moshi instance at construction. fromJson matches keys against a fixed Options table by
 * index and collects values into local variables. A bit mask records whether prScore appeared. If
 * it did, the primary constructor is called directly; otherwise a reflective defaults constructor
 * is looked up, cached and called so the declared default applies. toJson writes all eleven keys
 * in a fixed order.
 */
package com.eldatra.data.social.api.models.profile

import com.eldatra.data.social.api.models.MutualFriendsMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile>() {
    /**
     * Holds the cached defaults constructor. It is volatile so a value stored by one thread is
     * seen by others; a race only costs a second lookup, since each thread stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * Key order here defines the indexes that selectName returns, from 0 for name to 10 for
     * prScore. The when branches in fromJson depend on this order, so keys can only be added at
     * the end unless those branches change too.
     */
    private val options = JsonReader.Options.of(
        "name",
        "avatarURL",
        "email",
        "state",
        "created",
        "numbFriends",
        "numbMutualFriends",
        "mutualFriendsMetadata",
        "lifetimePoints",
        "points",
        "prScore"
    )

    /**
     * Shared by name and avatarURL; fromJson rejects null values from it itself.
     */
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * Also reused for state, since both are nullable strings.
     */
    private val emailAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
    private val createdAdapter = moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "created")
    /**
     * This one boxed Int adapter serves all five count and points fields.
     */
    private val integerAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "friendsCount"
    )
    private val mutualFriendsMetadataAdapter = moshi.adapter<MutualFriendsMetadata?>(MutualFriendsMetadata::class.java, emptySet(), "mutualFriendsMetadata")

    /**
     * Reads one JSON object. A key that appears twice keeps its last value. A JSON null for name
     * or avatarURL throws at once, while a key missing entirely is only reported after the whole
     * object is read.
     */
    override fun fromJson(reader: JsonReader): Profile {
        var name: String? = null
        var avatarUrl: String? = null
        var email: String? = null
        var state: String? = null
        var created: DateTime? = null
        var numbFriends: Int? = null
        var mutualNumbFriends: Int? = null
        var mutualFriendsMetadata: MutualFriendsMetadata? = null
        var lifetimePoints: Int? = null
        var points: Int? = null
        var prScore: Int? = null
        // Bit 0x400 stays set while prScore has to take its default value.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName consumes nothing when it returns -1, so both the unknown name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull covers a key present with a null value, unlike the
                // missingProperty checks after the loop.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                1 -> avatarUrl = nameAdapter.fromJson(reader)
                    ?: throw unexpectedNull("avatarURL", "avatarURL", reader)
                2 -> email = emailAdapter.fromJson(reader)
                3 -> state = emailAdapter.fromJson(reader)
                4 -> created = createdAdapter.fromJson(reader)
                5 -> numbFriends = integerAdapter.fromJson(reader)
                6 -> mutualNumbFriends = integerAdapter.fromJson(reader)
                7 -> mutualFriendsMetadata = mutualFriendsMetadataAdapter.fromJson(reader)
                8 -> lifetimePoints = integerAdapter.fromJson(reader)
                9 -> points = integerAdapter.fromJson(reader)
                10 -> {
                    prScore = integerAdapter.fromJson(reader)
                    // Clears bit 0x400 (bit 10, for the eleventh constructor parameter) to mark
                    // prScore as supplied, even when its value was null: -1 and 0xfffffbff gives
                    // 0xfffffbff.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                else -> { }
            }
        }
        reader.endObject()

        // Only prScore has a mask bit, so mask0 is either -1 or 0xfffffbff. For example, a payload
        // without prScore leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffbff.toInt()) {
            return Profile(
                name = name ?: throw missingProperty("name", "name", reader),
                avatarURL = avatarUrl
                    ?: throw missingProperty("avatarURL", "avatarURL", reader),
                email = email,
                state = state,
                created = created,
                friendsCount = numbFriends,
                mutualFriendsCount = mutualNumbFriends,
                mutualFriendsMetadata = mutualFriendsMetadata,
                lifetimePoints = lifetimePoints,
                currentPointsBalance = points,
                personalRecord = prScore
            )
        } else {
            // The defaults constructor fills in the parameters whose mask bits are set.
            val localConstructor = this.constructorRef ?: Profile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DateTime::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                MutualFriendsMetadata::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask as a primitive int
            // and null for the marker. prScore is passed as null, but its set bit makes the
            // constructor use the default instead.
            return localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                avatarUrl ?: throw missingProperty("avatarURL", "avatarURL", reader),
                email,
                state,
                created,
                numbFriends,
                mutualNumbFriends,
                mutualFriendsMetadata,
                lifetimePoints,
                points,
                prScore,
                mask0,
                null
            )
        }
    }

    /**
     * A null profile throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() is what allows nulls.
     */
    override fun toJson(writer: JsonWriter, profile: Profile?) {
        if (profile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names match the Options table, so output from toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, profile.name)

        writer.name("avatarURL")
        nameAdapter.toJson(writer, profile.avatarURL)

        writer.name("email")
        emailAdapter.toJson(writer,profile.email)

        writer.name("state")
        emailAdapter.toJson(writer,profile.state)

        writer.name("created")
        createdAdapter.toJson(writer, profile.created)

        writer.name("numbFriends")
        integerAdapter.toJson(writer, profile.friendsCount)

        writer.name("numbMutualFriends")
        integerAdapter.toJson(writer, profile.mutualFriendsCount)

        writer.name("mutualFriendsMetadata")
        mutualFriendsMetadataAdapter.toJson(writer, profile.mutualFriendsMetadata)

        writer.name("lifetimePoints")
        integerAdapter.toJson(writer, profile.lifetimePoints)

        writer.name("points")
        integerAdapter.toJson(writer, profile.currentPointsBalance)

        writer.name("prScore")
        integerAdapter.toJson(writer, profile.personalRecord)

        writer.endObject()
    }

    /**
     * Names the adapter in debug and error output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Profile)"
}
