/*
 * Converts between JSON objects and ActivityFeedItem values with Moshi. fromJson matches each key
 * against a fixed options table and keeps each decoded value in a local. Only after the closing
 * brace does it check the required fields and build the item. toJson writes the same sixteen keys
 * back in table order. The per-type adapters are resolved once from the Moshi given to the
 * constructor and are shared by both directions. When the "global" key is absent, the item is
 * built through Kotlin's synthetic default-argument constructor, which is looked up by reflection
 * and cached in a field so that ActivityFeedItem's own defaults apply.
 */
package com.eldatra.data.social.api.models

import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.social.data.api.models.Footer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.models.social.NavigationHint
import org.joda.time.DateTime

/**
 * [JsonAdapter] implementation to read and write the [ActivityFeedItem] json representation.
 */
@Suppress("unused")
class ActivityFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedItem>() {

    /**
     * The position of each key in this list is the index selectName returns, so it must stay
     * aligned with the when branches in fromJson; for example "object" is index 9 and fills
     * activityObject. Four keys differ from their property names: activityType,
     * rolledUpActivityIds, object and global.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activityId",
        "primaryImageUrl",
        "primaryText",
        "occurredOn",
        "activityType",
        "navigationHint",
        "rolledUpActivityIds",
        "generatedOn",
        "subject",
        "object",
        "rank",
        "theme",
        "header",
        "body",
        "footer",
        "global",
    )

    /**
     * This adapter serves all six String fields in both directions; the name passed is only for
     * Moshi's lookup messages, so it stays "activityId" for the other five too.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activityId")
    /**
     * This adapter also reads and writes generatedOn, so both timestamps go through the same
     * DateTime adapter registered on Moshi.
     */
    private val occurredOnAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java, emptySet(), "occurredOn")
    private val navigationHintAdapter: JsonAdapter<NavigationHint> =
        moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")
    /**
     * Built as a parameterized List<String> type so Moshi can pick a collection adapter with
     * String elements; the JSON key it serves is rolledUpActivityIds.
     */
    private val groupedActivityIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groupedActivityIds")
    /**
     * It is requested for the primitive int type, yet fromJson still treats a null result for rank
     * as an error.
     */
    private val rankAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")
    private val themeAdapter: JsonAdapter<Theme> =
        moshi.adapter(Theme::class.java, emptySet(), "theme")
    private val headerAdapter: JsonAdapter<Header> =
        moshi.adapter(Header::class.java, emptySet(), "header")
    private val bodyAdapter: JsonAdapter<Body> =
        moshi.adapter(Body::class.java, emptySet(), "body")
    private val footerAdapter: JsonAdapter<Footer> =
        moshi.adapter(Footer::class.java, emptySet(), "footer")
    /**
     * Resolved with the JsonDefaultBoolean qualifier, so Moshi returns the adapter registered for
     * that annotation instead of the plain Boolean one; it serves the "global" key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(JsonDefaultBoolean()), "isGlobal")

    /**
     * Set on the first read that lacks "global". Volatile makes the stored constructor visible to
     * other threads; concurrent first calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<ActivityFeedItem>? = null

    override fun fromJson(reader: JsonReader): ActivityFeedItem {
        // Kotlin default mask: a set bit tells the synthetic constructor to use that parameter's
        // default value. Starting at -1 marks every parameter as defaulted.
        var mask = -1
        reader.beginObject()

        var activityId: String? = null
        var primaryImageUrl: String? = null
        var primaryText: String? = null
        var occurredOn: DateTime? = null
        var activityTypeRaw: String? = null
        var navigationHint: NavigationHint? = null
        var groupedActivityIds: List<String>? = null
        var generatedOn: DateTime? = null
        var subject: String? = null
        var activityObject: String? = null
        var rank: Int? = null
        var theme: Theme? = null
        var header: Header? = null
        var body: Body? = null
        var footer: Footer? = null
        // A non-null placeholder; depending on mask it is either passed as the value or ignored in
        // favour of the class default.
        var isGlobal = false

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in it. A repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, reporting both the
                    // property and JSON names; an absent field fails later through
                    // missingProperty.
                    activityId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityId", "activityId", reader)
                }
                1 -> {
                    primaryImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primaryImageUrl", "primaryImageUrl", reader)
                }
                2 -> {
                    primaryText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primaryText", "primaryText", reader)
                }
                3 -> {
                    occurredOn = occurredOnAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("occurredOn", "occurredOn", reader)
                }
                4 -> {
                    activityTypeRaw = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityTypeRaw", "activityType", reader)
                }
                // navigationHint and groupedActivityIds accept null and may be absent; they stay
                // null and never throw.
                5 -> navigationHint = navigationHintAdapter.fromJson(reader)
                6 -> groupedActivityIds = groupedActivityIdsAdapter.fromJson(reader)
                7 -> {
                    generatedOn = occurredOnAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("generatedOn", "generatedOn", reader)
                }
                8 -> {
                    subject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                9 -> {
                    activityObject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityObject", "object", reader)
                }
                10 -> {
                    rank = rankAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rank", "rank", reader)
                }
                11 -> {
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                12 -> {
                    header = headerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("header_", "header", reader)
                }
                13 -> {
                    body = bodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                }
                14 -> {
                    footer = footerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footer", "footer", reader)
                }
                15 -> {
                    val value = booleanAdapter.fromJson(reader)
                    isGlobal = value ?: throw Util.unexpectedNull("isGlobal", "global", reader)
                    // -32769 is -1 with only bit 15 cleared, that is ~(1 shl 15). Bit 15 belongs
                    // to isGlobal, the sixteenth constructor parameter, so the mask now records
                    // that it was supplied.
                    mask = -32769
                }
            }
        }

        reader.endObject()

        // Comparing against the whole value works because isGlobal is the only bit fromJson ever
        // clears. Reaching -32769 therefore means the plain constructor can be called without
        // reflection.
        return if (mask == -32769) {
            // All parameters with defaults were set.
            ActivityFeedItem(
                activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
                primaryImageUrl = primaryImageUrl ?: throw Util.missingProperty(
                    "primaryImageUrl",
                    "primaryImageUrl",
                    reader
                ),
                primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
                occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
                activityTypeRaw = activityTypeRaw ?: throw Util.missingProperty(
                    "activityTypeRaw",
                    "activityType",
                    reader
                ),
                navigationHint = navigationHint,
                groupedActivityIds = groupedActivityIds,
                generatedOn = generatedOn ?: throw Util.missingProperty("generatedOn", "generatedOn", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                activityObject = activityObject ?: throw Util.missingProperty("activityObject", "object", reader),
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
                isGlobal = isGlobal,
            )
        } else {
            // Reflectively invoke the 18-arg constructor (16 parameters + defaults mask + DefaultConstructorMarker).
            val localConstructor = cachedConstructor ?: ActivityFeedItem::class.java.getDeclaredConstructor(
                /* 1 */ String::class.java,      // activityId
                /* 2 */ String::class.java,      // primaryImageUrl
                /* 3 */ String::class.java,      // primaryText
                /* 4 */ DateTime::class.java,   // occurredOn
                /* 5 */ String::class.java,      // activityTypeRaw
                /* 6 */ NavigationHint::class.java, // navigationHint (nullable)
                /* 7 */ List::class.java,        // groupedActivityIds
                /* 8 */ DateTime::class.java,   // generatedOn
                /* 9 */ String::class.java,      // subject
                /* 10 */ String::class.java,     // activityObject
                /* 11 */ Int::class.javaPrimitiveType!!, // rank
                /* 12 */ Theme::class.java,      // theme
                /* 13 */ Header::class.java,     // header
                /* 14 */ Body::class.java,       // body
                /* 15 */ Footer::class.java,     // footer
                /* 16 */ Boolean::class.javaPrimitiveType!!, // isGlobal
                /* 17 */ Int::class.javaPrimitiveType!!,     // mask
                /* 18 */ Util.DEFAULT_CONSTRUCTOR_MARKER     // DefaultConstructorMarker
            ).also { cachedConstructor = it }

            // These arguments match the parameter types above one to one. Required fields are
            // checked in constructor order, so the first missing one in that order is reported.
            // The mask tells the constructor which defaults to apply, and null fills the
            // DefaultConstructorMarker slot.
            val args: Array<Any?> = arrayOf(
                activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
                primaryImageUrl ?: throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader),
                primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
                occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
                activityTypeRaw ?: throw Util.missingProperty("activityTypeRaw", "activityType", reader),
                navigationHint,
                groupedActivityIds,
                generatedOn ?: throw Util.missingProperty("generatedOn", "generatedOn", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                activityObject ?: throw Util.missingProperty("activityObject", "object", reader),
                rank ?: throw Util.missingProperty("rank", "rank", reader),
                theme ?: throw Util.missingProperty("theme", "theme", reader),
                header ?: throw Util.missingProperty("header_", "header", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                footer ?: throw Util.missingProperty("footer", "footer", reader),
                isGlobal,
                mask,
                null,
            )

            // Spreads all eighteen arguments. An exception thrown inside the constructor arrives
            // wrapped by reflection's InvocationTargetException.
            localConstructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedItem?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Writes every key in options order using the same adapters as fromJson, so a written item
        // reads back under the same JSON names.
        writer.beginObject()
        writer.name("activityId")
        stringAdapter.toJson(writer, value.activityId)
        writer.name("primaryImageUrl")
        stringAdapter.toJson(writer, value.primaryImageUrl)
        writer.name("primaryText")
        stringAdapter.toJson(writer, value.primaryText)
        writer.name("occurredOn")
        occurredOnAdapter.toJson(writer, value.occurredOn)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityTypeRaw)
        writer.name("navigationHint")
        navigationHintAdapter.toJson(writer, value.navigationHint)
        writer.name("rolledUpActivityIds")
        // The list is written under rolledUpActivityIds, matching the key fromJson accepts for
        // groupedActivityIds.
        groupedActivityIdsAdapter.toJson(writer, value.groupedActivityIds)
        writer.name("generatedOn")
        occurredOnAdapter.toJson(writer, value.generatedOn)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("object")
        stringAdapter.toJson(writer, value.activityObject)
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("footer")
        footerAdapter.toJson(writer, value.footer)
        writer.name("global")
        // isGlobal goes through the qualified adapter, the same one fromJson uses for "global".
        booleanAdapter.toJson(writer, value.isGlobal)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the length of the appended text: 20 for GeneratedJsonAdapter, 16
     * for ActivityFeedItem and 2 for the parentheses.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(ActivityFeedItem)")
    }

}
