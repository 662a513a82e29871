/*
 * Converts LorriTec objects to and from JSON with Moshi, passing each property to a per-type
 * adapter that is resolved once from the Moshi instance given to the constructor. Reading matches
 * each name against a fixed option list and fills local variables. It then builds the object with
 * the plain constructor, or through reflection with Kotlin's defaults constructor when isGlobal
 * was absent; that constructor is cached in constructorRef. Writing emits all eighteen properties
 * in a fixed order.
 */
package com.lanlevan.lanlevan.models.lorritec.entity

import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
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
import app.collect.Strings

class LorriTecJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorriTec>() {
  /**
   * Order matters: selectName returns the index into this list, and both the when branches in
   * fromJson and the bit cleared for isGlobal (index 17) depend on it, so a reordering must update
   * all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner", "lastUpdated",
      "activityId", "primaryImageUrl", "primaryText", "occurredOn", "activityTypeRaw", "navigationHint",
      "groupedActivityIds", "generatedOn", "subject", "activityObject", "rank", "theme", "header", "body", "footer",
      "isGlobal")

  /**
   * One adapter serves all seven String properties, not only owner.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "owner")

  /**
   * Shared by lastUpdated, occurredOn and generatedOn.
   */
  private val timestampAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(),
      "lastUpdated")

  private val navigationHintAdapter: JsonAdapter<NavigationHint> = moshi.adapter(NavigationHint::class.java,
      emptySet(), "navigationHint")

  /**
   * Built from a parameterized List<String> type so that Moshi knows the element type.
   */
  private val groupedActivityIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "groupedActivityIds")

  /**
   * Adapter for the primitive int type; if it yields null for a JSON null, fromJson turns that
   * into an unexpectedNull error for rank.
   */
  private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(), "theme")

  private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, emptySet(), "header")

  private val bodyAdapter: JsonAdapter<Body> = moshi.adapter(Body::class.java, emptySet(), "body")

  private val footerAdapter: JsonAdapter<Footer> = moshi.adapter(Footer::class.java, emptySet(), "footer")

  private val isGlobalAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isGlobal")

  // Cached synthetic constructor used when a defaulted property is absent.
  @Volatile
  private var constructorRef: Constructor<LorriTec>? = null

  /**
   * Reads one JSON object. A required property that is explicitly null fails at once with
   * unexpectedNull, while a missing one fails after the object ends, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): LorriTec {
    // Starts as false rather than null because the reflective path passes it into a primitive
    // boolean slot; when isGlobal is absent, the mask tells the constructor to ignore this value
    // and use the class default.
    var isGlobal: Boolean? = false
    reader.beginObject()
    var owner: String? = null
    // Each set bit marks a defaulted parameter as not supplied, and -1 sets them all; only bit 17,
    // for isGlobal, is ever cleared.
    var mask0 = -1
    var rank: Int? = null
    var lastUpdated: DateTime? = null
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
    var theme: Theme? = null
    var header: Header? = null
    var body: Body? = null
    var footer: Footer? = null
    // A property that appears more than once keeps the last value read, because each branch simply
    // overwrites its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> owner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
        1 -> lastUpdated = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated",
            reader)

        2 -> activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId", "activityId",
            reader)

        3 -> primaryImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImageUrl",
            "primaryImageUrl", reader)

        4 -> primaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryText", "primaryText",
            reader)

        5 -> occurredOn = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredOn", "occurredOn",
            reader)

        6 -> activityTypeRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityTypeRaw",
            "activityTypeRaw", reader)

        // These two properties accept a JSON null and stay null when absent, so they are passed on
        // without checks in both construction paths.
        7 -> navigationHint = navigationHintAdapter.fromJson(reader)
        8 -> groupedActivityIds = groupedActivityIdsAdapter.fromJson(reader)
        9 -> generatedOn = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generatedOn", "generatedOn",
            reader)

        10 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
        11 -> activityObject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityObject",
            "activityObject", reader)

        12 -> rank = rankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        13 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
        14 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        15 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        16 -> footer = footerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer", "footer", reader)
        // Worked value: -1 is 0xffffffff, and and-ing it with 0xfffdffff clears bit 17
        // (0x00020000), which leaves exactly 0xfffdffff.
        17 -> {
          isGlobal = isGlobalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGlobal", "isGlobal", reader)
          // isGlobal is explicitly set, so its default is not needed.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched name and skipValue consumes its
          // whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The equality holds only when isGlobal was read; otherwise mask0 is still -1 and the
    // reflective branch runs. Both branches check required properties in the same parameter order,
    // so the first missing one in that order is reported.
    if (mask0 == 0xfffdffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return LorriTec(
          owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
          lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
          activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
          primaryImageUrl = primaryImageUrl ?: throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader),
          primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
          occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
          activityTypeRaw = activityTypeRaw ?: throw Util.missingProperty("activityTypeRaw", "activityTypeRaw", reader),
          navigationHint = navigationHint,
          groupedActivityIds = groupedActivityIds,
          generatedOn = generatedOn ?: throw Util.missingProperty("generatedOn", "generatedOn", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          activityObject = activityObject ?: throw Util.missingProperty("activityObject", "activityObject", reader),
          rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
          theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
          header = header ?: throw Util.missingProperty("header_", "header", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
          isGlobal = isGlobal as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LorriTec> = this.constructorRef ?: LorriTec::class.java.getDeclaredConstructor(
          String::class.java, DateTime::class.java, String::class.java, String::class.java, String::class.java,
          DateTime::class.java, String::class.java, NavigationHint::class.java, List::class.java,
          DateTime::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Theme::class.java, Header::class.java, Body::class.java, Footer::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor parameter list: the eighteen property
      // values, then mask0, then null for the DefaultConstructorMarker slot. With mask0 at -1, the
      // constructor substitutes the declared default for isGlobal.
      return localConstructor.newInstance(
          owner ?: throw Util.missingProperty("owner", "owner", reader),
          lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
          activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
          primaryImageUrl ?: throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader),
          primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
          occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
          activityTypeRaw ?: throw Util.missingProperty("activityTypeRaw", "activityTypeRaw", reader),
          navigationHint,
          groupedActivityIds,
          generatedOn ?: throw Util.missingProperty("generatedOn", "generatedOn", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          activityObject ?: throw Util.missingProperty("activityObject", "activityObject", reader),
          rank ?: throw Util.missingProperty("rank", "rank", reader),
          theme ?: throw Util.missingProperty("theme", "theme", reader),
          header ?: throw Util.missingProperty("header_", "header", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          footer ?: throw Util.missingProperty("footer", "footer", reader),
          isGlobal,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the whole object in one pass, with each property routed through the same adapter
   * fromJson uses for it, so a written object can be read back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: LorriTec?) {
    // Writing a null LorriTec is refused. Callers needing nulls must wrap this adapter with
    // nullSafe().
    if (value_ == null) throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // navigationHint and groupedActivityIds are written even when null; how a null is written is
    // left to their adapters.
    writer.beginObject()
    writer.name("owner")
    stringAdapter.toJson(writer, value_.owner)
    writer.name("lastUpdated")
    timestampAdapter.toJson(writer, value_.lastUpdated)
    writer.name("activityId")
    stringAdapter.toJson(writer, value_.activityId)
    writer.name("primaryImageUrl")
    stringAdapter.toJson(writer, value_.primaryImageUrl)
    writer.name("primaryText")
    stringAdapter.toJson(writer, value_.primaryText)
    writer.name("occurredOn")
    timestampAdapter.toJson(writer, value_.occurredOn)
    writer.name("activityTypeRaw")
    stringAdapter.toJson(writer, value_.activityTypeRaw)
    writer.name("navigationHint")
    navigationHintAdapter.toJson(writer, value_.navigationHint)
    writer.name("groupedActivityIds")
    groupedActivityIdsAdapter.toJson(writer, value_.groupedActivityIds)
    writer.name("generatedOn")
    timestampAdapter.toJson(writer, value_.generatedOn)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("activityObject")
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
    writer.name("isGlobal")
    isGlobalAdapter.toJson(writer, value_.isGlobal)
    writer.endObject()
  }

  /**
   * The description comes from Strings.text, called with the adapter's label and a call marker.
   */
  override fun toString(): String = Strings.text(31, "GeneratedJsonAdapter(LorriTec)", "toString(...)")
}
