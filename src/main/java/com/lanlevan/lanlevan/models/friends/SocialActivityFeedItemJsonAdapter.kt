/*
 * Converts SocialActivityFeedItem to and from JSON using delegate adapters that are built once
 * from the Moshi instance. fromJson collects each JSON property into a nullable local chosen by
 * the property's index in options, then builds the item. It rejects any required property that is
 * null or absent. toJson writes every property under its JSON name. Three properties use JSON
 * names that differ from their Kotlin names: activityType, rolledUpActivityIds and object.
 */
package com.lanlevan.lanlevan.models.friends

import org.joda.time.DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialActivityFeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialActivityFeedItem>() {

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on those positions. For example, "object" is 9 and fills activityObject, so the list and the
     * branches must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityId",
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
        "footer")

    /**
     * This one adapter reads and writes every String property, not only activityId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "activityId")

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "occurredOn")

    private val navigationHintAdapter: JsonAdapter<NavigationHint> =
        moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")

    /**
     * The list type is nullable, so rolledUpActivityIds may be missing or JSON null and still
     * yield an item.
     */
    private val groupedActivityIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "groupedActivityIds")

    private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
        "theme")

    private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, emptySet(),
        "header")

    private val bodyAdapter: JsonAdapter<Body> = moshi.adapter(Body::class.java, emptySet(), "body")

    private val footerAdapter: JsonAdapter<Footer> = moshi.adapter(Footer::class.java, emptySet(),
        "footer")

    /**
     * Only the label differs between adapters, which makes this adapter identifiable in logs and
     * error messages.
     */
    override fun toString(): String = StringBuilder(44).run {
        append("GeneratedJsonAdapter(")
        append("SocialActivityFeedItem")
        append(')')
        toString()
    }

    /**
     * Properties may arrive in any order. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): SocialActivityFeedItem {
        var activityId: String? = null
        var primaryImageUrl: String? = null
        var primaryText: String? = null
        var occurredOn: DateTime? = null
        var activityTypeRaw: String? = null
        var navigationHint: NavigationHint? = null
        var groupedActivityIds: List<String>? = null
        var generatedOn: DateTime? = null
        var subject: String? = null
        var activityObject: String?= null
        var rank: Int? = null
        var theme: Theme? = null
        var header: Header? = null
        var body: Body? = null
        var footer: Footer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1. Known names give their index in options, which avoids a
            // string comparison per key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here at once. The error
                // names both the Kotlin property and the JSON key, as in activityTypeRaw and
                // activityType.
                0 -> activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activityId", "activityId", reader)

                1 -> primaryImageUrl = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("primaryImageUrl", "primaryImageUrl", reader)

                2 -> primaryText = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("primaryText", "primaryText", reader)

                3 -> occurredOn = dateTimeAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("occurredOn", "occurredOn", reader)

                4 -> activityTypeRaw = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("activityTypeRaw", "activityType", reader)

                // navigationHint and rolledUpActivityIds are optional, so a JSON null is stored as
                // null and nothing is thrown.
                5 -> navigationHint = navigationHintAdapter.fromJson(reader)
                6 -> groupedActivityIds = groupedActivityIdsAdapter.fromJson(reader)
                7 -> generatedOn = dateTimeAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("generatedOn", "generatedOn", reader)

                8 -> subject = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("subject", "subject", reader)

                9 -> activityObject = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("activityObject", "object", reader)

                10 -> rank = rankAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("rank", "rank", reader)

                11 -> theme = themeAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("theme", "theme", reader)

                12 -> header = headerAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("header", "header", reader)

                13 -> body = bodyAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("body", "body", reader)

                14 -> footer = footerAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("footer", "footer", reader)

                -1 -> {
                    // The name and its value must both be skipped to keep the reader in step. An
                    // extra key such as "extra": {"a": 1} is ignored whole, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        // The end of the object must be consumed before returning, so an outer reader can continue
        // with the next token.
        reader.endObject()
        // Required keys that never appeared are reported here with missingProperty. This differs
        // from the unexpectedNull error for keys that were present but null.
        return SocialActivityFeedItem(
            activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
            primaryImageUrl ?: throw Util.missingProperty("primaryImageUrl", "primaryImageUrl",
                reader),
            primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
            activityTypeRaw ?: throw Util.missingProperty("activityTypeRaw", "activityType",
                reader),
            navigationHint,
            groupedActivityIds,
            generatedOn ?: throw Util.missingProperty("generatedOn", "generatedOn", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            activityObject ?: throw Util.missingProperty("activityObject", "object", reader),
            rank ?: throw Util.missingProperty("rank", "rank", reader),
            theme ?: throw Util.missingProperty("theme", "theme", reader),
            header ?: throw Util.missingProperty("header", "header", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            footer ?: throw Util.missingProperty("footer", "footer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialActivityFeedItem?) {
        // A null item is rejected here, so writing a nullable item needs the adapter wrapped with
        // nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
            "nullable values.")
        writer.beginObject()

        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("primaryImageUrl")
        stringAdapter.toJson(writer, value_.primaryImageUrl)
        writer.name("primaryText")
        stringAdapter.toJson(writer, value_.primaryText)
        writer.name("occurredOn")
        dateTimeAdapter.toJson(writer, value_.occurredOn)
        writer.name("activityType")
        // The raw string is written, not the parsed enum. A value that activityType would read as
        // UNKNOWN therefore keeps its original text.
        stringAdapter.toJson(writer, value_.activityTypeRaw)
        writer.name("navigationHint")
        // The optional properties are passed to their adapters even when null, so their key is
        // always attempted. Whether a null is written out depends on those adapters and on the
        // writer.
        navigationHintAdapter.toJson(writer, value_.navigationHint)
        writer.name("rolledUpActivityIds")
        groupedActivityIdsAdapter.toJson(writer, value_.groupedActivityIds)
        writer.name("generatedOn")
        dateTimeAdapter.toJson(writer, value_.generatedOn)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("object")
        stringAdapter.toJson(writer, value_.activityObject)
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("footer")
        footerAdapter.toJson(writer, value_.footer)
        // Output always follows the order of options, although fromJson accepts the keys in any
        // order.
        writer.endObject()
    }
}
