/*
 * Converts between JSON objects and Club values with Moshi, reading and writing 21 named keys.
 * fromJson fills one local per key, throws when a required key is null or absent, and keeps a
 * bitmask of which defaultable keys were never seen. If all four of those keys appeared, Club is
 * built with its normal constructor. Otherwise Kotlin's defaults constructor is looked up once by
 * reflection, cached, and given the mask so absent values take their declared defaults. toJson
 * writes every property back under the same key names, in option order.
 */
package com.lanlevan.lanlevan.clubs.models

import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.clubs.models.ClubBackgroundStyle
import org.joda.time.DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Each child adapter is resolved from the given Moshi once, at construction, and reused for every
 * read and write, so one instance can serve many calls.
 */
class ClubJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Club>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson rely on
   * those positions (0 = clubId … 20 = clubLinks). Reordering or inserting a name means
   * renumbering the branches, and also the mask bits if constructor parameter order changes too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clubId", "createdBy", "clubName",
      "logo", "primaryColor", "primaryDark", "lightAccent", "bannerImage", "cardImage",
      "signUpBackgroundStyle", "signUpBackgroundImage", "associatedBrands", "cpgId",
      "lastUpdatedAt", "becomesActiveAt", "legalText", "hasDeepLinks", "avatarImages",
      "memberCount", "legacy", "clubLinks")

  /**
   * One String adapter is shared by every non-null String property; the last argument only names a
   * property for Moshi's error messages, so "clubId" does not limit its use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clubId")

  /**
   * Resolves the same String type as stringAdapter; the only difference is that callers here
   * accept a null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cardImage")

  private val clubBackgroundStyleAdapter: JsonAdapter<ClubBackgroundStyle> =
      moshi.adapter(ClubBackgroundStyle::class.java, emptySet(), "signUpBackgroundStyle")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "associatedBrands")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "lastUpdatedAt")

  private val legalTextAdapter: JsonAdapter<LegalText?> = moshi.adapter(LegalText::class.java,
      emptySet(), "legalText")

  /**
   * Uses the primitive boolean class, matching the primitive Boolean parameter in the reflective
   * constructor signature below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasDeepLinks")

  private val legacyAdapter: JsonAdapter<Legacy?> = moshi.adapter(Legacy::class.java,
      emptySet(), "legacy")

  private val listOfClubsLinkAdapter: JsonAdapter<List<ClubsLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubsLink::class.java), emptySet(),
          "clubLinks")

  @Volatile
  private var constructorRef: Constructor<Club>? = null

  override fun fromJson(reader: JsonReader): Club {
    // Starts with all 32 bits set; bit n stands for constructor parameter n still needing its
    // default, and only bits 8, 17, 18 and 20 (cardImage, avatarImages, memberCount, clubLinks)
    // are ever cleared.
    var _mask0 = -1
    reader.beginObject()
    var clubId: String? = null
    var createdBy: String? = null
    var clubName: String? = null
    var logo: String? = null
    var primaryColor: String? = null
    var primaryDark: String? = null
    var lightAccent: String? = null
    var bannerImage: String? = null
    var cardImage: String? = null
    var signUpBackgroundStyle: ClubBackgroundStyle? = null
    var signUpBackgroundImage: String? = null
    var associatedBrands: List<String>? = null
    var cpgId: String? = null
    var lastUpdatedAt: DateTime? = null
    var becomesActiveAt: DateTime? = null
    var legalText: LegalText? = null
    var hasDeepLinks: Boolean? = null
    var avatarImages: List<String>? = null
    var memberCount: String? = null
    var legacy: Legacy? = null
    var clubLinks: List<ClubsLink>? = null
    // A repeated key is read again and overwrites the earlier value; its mask bit is already
    // cleared, so clearing it again changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys throw unexpectedNull when the JSON value is an explicit null; a key that
        // is absent altogether is caught later by missingProperty.
        0 -> clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId",
            reader)
        1 -> createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
            "createdBy", reader)
        2 -> clubName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubName",
            "clubName", reader)
        3 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        4 -> primaryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primaryColor", "primaryColor", reader)
        5 -> primaryDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primaryDark", "primaryDark", reader)
        6 -> lightAccent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lightAccent", "lightAccent", reader)
        7 -> bannerImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bannerImage", "bannerImage", reader)
        // An explicit null still counts as present: the bit is cleared, so cardImage becomes null
        // instead of its default.
        8 -> {
          cardImage = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x100.inv()
        }
        9 -> signUpBackgroundStyle = clubBackgroundStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signUpBackgroundStyle", "signUpBackgroundStyle", reader)
        10 -> signUpBackgroundImage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signUpBackgroundImage", "signUpBackgroundImage", reader)
        // associatedBrands, legalText and legacy clear no mask bit, so an absent key passes null
        // to the constructor exactly like an explicit null.
        11 -> associatedBrands = listOfStringAdapter.fromJson(reader)
        12 -> cpgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpgId", "cpgId",
            reader)
        13 -> lastUpdatedAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastUpdatedAt", "lastUpdatedAt", reader)
        14 -> becomesActiveAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "becomesActiveAt", "becomesActiveAt", reader)
        15 -> legalText = legalTextAdapter.fromJson(reader)
        16 -> hasDeepLinks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasDeepLinks", "hasDeepLinks", reader)
        17 -> {
          avatarImages = listOfStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20000.inv()
        }
        // As with cardImage, reading the key, even as null, clears bit 18 (0x40000) so the
        // constructor's default for memberCount is skipped.
        18 -> {
          memberCount = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40000.inv()
        }
        19 -> legacy = legacyAdapter.fromJson(reader)
        20 -> {
          clubLinks = listOfClubsLinkAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x100000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed with their values, so extra server fields never fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    // Must run after the loop so the reader leaves the object and any unbalanced input fails
    // before a Club is built.
    reader.endObject()
    // 0xffe9feff is -1 with bits 0x100, 0x20000, 0x40000 and 0x100000 cleared, reached only when
    // all four defaultable keys appeared. Omitting only memberCount leaves 0x40000 set, giving
    // 0xffedfeff, so the reflective branch runs and memberCount takes its default.
    if (_mask0 == 0xffe9feff.toInt()) {
      // All parameters with defaults were read, call the constructor directly
      return Club(
          clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
          createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
          clubName = clubName ?: throw Util.missingProperty("clubName", "clubName", reader),
          logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
          primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor",
              reader),
          primaryDark = primaryDark ?: throw Util.missingProperty("primaryDark", "primaryDark",
              reader),
          lightAccent = lightAccent ?: throw Util.missingProperty("lightAccent", "lightAccent",
              reader),
          bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage",
              reader),
          cardImage = cardImage,
          signUpBackgroundStyle = signUpBackgroundStyle ?: throw
              Util.missingProperty("signUpBackgroundStyle", "signUpBackgroundStyle", reader),
          signUpBackgroundImage = signUpBackgroundImage ?: throw
              Util.missingProperty("signUpBackgroundImage", "signUpBackgroundImage", reader),
          associatedBrands = associatedBrands,
          cpgId = cpgId ?: throw Util.missingProperty("cpgId", "cpgId", reader),
          lastUpdatedAt = lastUpdatedAt ?: throw Util.missingProperty("lastUpdatedAt",
              "lastUpdatedAt", reader),
          becomesActiveAt = becomesActiveAt ?: throw Util.missingProperty("becomesActiveAt",
              "becomesActiveAt", reader),
          legalText = legalText,
          hasDeepLinks = hasDeepLinks ?: throw Util.missingProperty("hasDeepLinks", "hasDeepLinks",
              reader),
          avatarImages = avatarImages,
          memberCount = memberCount,
          legacy = legacy,
          clubLinks = clubLinks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Club> = this.constructorRef ?:
          Club::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              ClubBackgroundStyle::class.java, String::class.java, List::class.java,
              String::class.java, DateTime::class.java, DateTime::class.java, LegalText::class.java,
              Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
              Legacy::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow constructor parameter order, followed by the mask and a null marker.
      // Kotlin's defaults constructor applies the default for every parameter whose bit is set,
      // ignoring the passed value there. Required properties are still checked first, so a missing
      // clubId throws before reflection is attempted.
      return localConstructor.newInstance(
          clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
          createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
          clubName ?: throw Util.missingProperty("clubName", "clubName", reader),
          logo ?: throw Util.missingProperty("logo", "logo", reader),
          primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
          primaryDark ?: throw Util.missingProperty("primaryDark", "primaryDark", reader),
          lightAccent ?: throw Util.missingProperty("lightAccent", "lightAccent", reader),
          bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader),
          cardImage,
          signUpBackgroundStyle ?: throw Util.missingProperty("signUpBackgroundStyle",
              "signUpBackgroundStyle", reader),
          signUpBackgroundImage ?: throw Util.missingProperty("signUpBackgroundImage",
              "signUpBackgroundImage", reader),
          associatedBrands,
          cpgId ?: throw Util.missingProperty("cpgId", "cpgId", reader),
          lastUpdatedAt ?: throw Util.missingProperty("lastUpdatedAt", "lastUpdatedAt", reader),
          becomesActiveAt ?: throw Util.missingProperty("becomesActiveAt", "becomesActiveAt",
              reader),
          legalText,
          hasDeepLinks ?: throw Util.missingProperty("hasDeepLinks", "hasDeepLinks", reader),
          avatarImages,
          memberCount,
          legacy,
          clubLinks,
          _mask0,
          null
      )
    }
  }

  /**
   * Writes each property under the key name fromJson expects, in the same order as the options
   * list, so output read back by fromJson takes the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: Club?) {
    // Null Club values are rejected here; callers that need JSON null must use nullSafe() on this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clubId")
    stringAdapter.toJson(writer, value_.clubId)
    writer.name("createdBy")
    stringAdapter.toJson(writer, value_.createdBy)
    writer.name("clubName")
    stringAdapter.toJson(writer, value_.clubName)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("primaryColor")
    stringAdapter.toJson(writer, value_.primaryColor)
    writer.name("primaryDark")
    stringAdapter.toJson(writer, value_.primaryDark)
    writer.name("lightAccent")
    stringAdapter.toJson(writer, value_.lightAccent)
    writer.name("bannerImage")
    stringAdapter.toJson(writer, value_.bannerImage)
    writer.name("cardImage")
    nullableStringAdapter.toJson(writer, value_.cardImage)
    writer.name("signUpBackgroundStyle")
    clubBackgroundStyleAdapter.toJson(writer, value_.signUpBackgroundStyle)
    writer.name("signUpBackgroundImage")
    stringAdapter.toJson(writer, value_.signUpBackgroundImage)
    writer.name("associatedBrands")
    listOfStringAdapter.toJson(writer, value_.associatedBrands)
    writer.name("cpgId")
    stringAdapter.toJson(writer, value_.cpgId)
    writer.name("lastUpdatedAt")
    dateTimeAdapter.toJson(writer, value_.lastUpdatedAt)
    writer.name("becomesActiveAt")
    dateTimeAdapter.toJson(writer, value_.becomesActiveAt)
    writer.name("legalText")
    legalTextAdapter.toJson(writer, value_.legalText)
    writer.name("hasDeepLinks")
    booleanAdapter.toJson(writer, value_.hasDeepLinks)
    writer.name("avatarImages")
    listOfStringAdapter.toJson(writer, value_.avatarImages)
    writer.name("memberCount")
    nullableStringAdapter.toJson(writer, value_.memberCount)
    writer.name("legacy")
    legacyAdapter.toJson(writer, value_.legacy)
    writer.name("clubLinks")
    listOfClubsLinkAdapter.toJson(writer, value_.clubLinks)
    writer.endObject()
  }

  /**
   * The capacity 26 equals the length of the fixed 26-character string built here.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Club").append(')')
  }
}
