/*
 * Converts UserReceiptFlagRequest to and from JSON with Moshi. fromJson collects both fields and
 * uses a bit mask to record whether flaggedItemsComment was present. If the comment was present it
 * calls the primary constructor; otherwise it calls the Kotlin default-arguments constructor,
 * which it finds by reflection and caches in constructorRef. The item list is required on both
 * paths, and toJson writes both names in a fixed order.
 */
package com.lanlevan.lanlevan.models.receipt

import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserReceiptFlagRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserReceiptFlagRequest>() {
    private val options = JsonReader.Options.of(
        "flaggedItemsComment",
        "userReceiptFlagItemRequests",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flaggedItemsComment",
    )

    private val listOfReceiptFlagParamsAdapter: JsonAdapter<List<ReceiptFlagParams>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReceiptFlagParams::class.java),
        emptySet(),
        "userReceiptFlagItemRequests",
    )

    @Volatile
    private var constructorRef: Constructor<UserReceiptFlagRequest>? = null

    override fun fromJson(reader: JsonReader): UserReceiptFlagRequest {
        reader.beginObject()
        // Becomes -2 once flaggedItemsComment was read; otherwise the defaults constructor is used.
        var localConstructorMask = -1

        var flaggedItemsComment: String? = null
        var userReceiptFlagItemRequests: List<ReceiptFlagParams>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    flaggedItemsComment = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, the bit for the first constructor parameter: -1 and -2 gives
                    // -2. A JSON null also clears the bit, so in that case the comment is taken as
                    // null rather than the default.
                    localConstructorMask = localConstructorMask and -2
                }

                1 -> {
                    userReceiptFlagItemRequests = listOfReceiptFlagParamsAdapter.fromJson(reader)
                    // An explicit null list fails here, while an absent list fails later at
                    // construction.
                    if (userReceiptFlagItemRequests == null) {
                        throw Util.unexpectedNull(
                            "userReceiptFlagItemRequests",
                            "userReceiptFlagItemRequests",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()

        // A mask of -2 means no default value is needed, so the primary constructor is called
        // directly without reflection.
        if (localConstructorMask == -2) {
            return UserReceiptFlagRequest(
                flaggedItemsComment = flaggedItemsComment,
                userReceiptFlagItemRequests = userReceiptFlagItemRequests
                    ?: throw Util.missingProperty(
                        "userReceiptFlagItemRequests",
                        "userReceiptFlagItemRequests",
                        reader,
                    ),
            )
        } else {
            // The parameter types are the two fields, the int mask and the
            // DefaultConstructorMarker that Kotlin adds to constructors that have default values.
            val localConstructor: Constructor<UserReceiptFlagRequest> =
                this.constructorRef ?: UserReceiptFlagRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow that signature. A mask of -1, with bit 0 set, tells the
            // constructor to apply flaggedItemsComment's default, and the marker argument is
            // passed as null.
            return localConstructor.newInstance(
                flaggedItemsComment,
                userReceiptFlagItemRequests ?: throw Util.missingProperty(
                    "userReceiptFlagItemRequests",
                    "userReceiptFlagItemRequests",
                    reader,
                ),
                localConstructorMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserReceiptFlagRequest?) {
        // A null value is rejected, so nullSafe() is needed to write one.
        val value_ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("flaggedItemsComment")
        nullableStringAdapter.toJson(writer, value_.flaggedItemsComment)

        writer.name("userReceiptFlagItemRequests")
        listOfReceiptFlagParamsAdapter.toJson(writer, value_.userReceiptFlagItemRequests)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserReceiptFlagRequest").append(')')
    }
}
