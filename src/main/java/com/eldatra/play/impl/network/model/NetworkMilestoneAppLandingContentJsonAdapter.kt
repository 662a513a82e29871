/*
 * Converts NetworkMilestoneAppLandingContent to and from a JSON object with fourteen keys, handing
 * each value to a Moshi adapter looked up once in the constructor. fromJson accepts keys in any
 * order and matches each against options. It stores each decoded value in a local and builds the
 * data class only after endObject. Required keys are checked twice: a null value fails at once,
 * and an absent key fails when the object is built. toJson writes all keys in the fixed options
 * order and needs a non-null value.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkMilestoneAppLandingContentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMilestoneAppLandingContent>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 13 in
   * fromJson depend on this exact order; inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "appTitle", "bannerImage",
      "appIcon", "appSticker", "appPointsAwarded", "appPointsUntilCompleted",
      "progressBarPointsAwarded", "progressBarMaxPoints", "contactSupportText", "milestones",
      "nextUpSection", "bonusMilestonesSection", "isExpired")


  /**
   * One String adapter serves appId, appTitle and appPointsAwarded; the "appId" argument only
   * labels the lookup, and non-null is enforced by the throws in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")


  private val networkGameIconAdapter: JsonAdapter<NetworkGameIcon> =
      moshi.adapter(NetworkGameIcon::class.java, emptySet(), "bannerImage")


  /**
   * Built from a parameterized List type so Moshi decodes each element with the NetworkGameSticker
   * adapter; appSticker keeps its result without a null check, so absent or null stays null.
   */
  private val listOfNetworkGameStickerAdapter: JsonAdapter<List<NetworkGameSticker>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkGameSticker::class.java),
      emptySet(), "appSticker")


  /**
   * Same String lookup as stringAdapter, but appPointsUntilCompleted keeps a null result instead
   * of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appPointsUntilCompleted")


  /**
   * javaObjectType requests the boxed Long adapter, so a JSON null yields null rather than
   * failing; both progress bar fields share it, and booleanAdapter does the same for isExpired.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "progressBarPointsAwarded")


  private val networkContactSupportAdapter: JsonAdapter<NetworkContactSupport?> =
      moshi.adapter(NetworkContactSupport::class.java, emptySet(), "contactSupportText")


  private val listOfNetworkLandingMilestoneAdapter:
      JsonAdapter<List<NetworkLandingMilestone>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkLandingMilestone::class.java),
      emptySet(), "milestones")


  private val networkNextUpSectionAdapter: JsonAdapter<NetworkNextUpSection?> =
      moshi.adapter(NetworkNextUpSection::class.java, emptySet(), "nextUpSection")


  private val networkBonusMilestonesSectionAdapter: JsonAdapter<NetworkBonusMilestonesSection?> =
      moshi.adapter(NetworkBonusMilestonesSection::class.java, emptySet(),
      "bonusMilestonesSection")


  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isExpired")


  public override fun fromJson(reader: JsonReader): NetworkMilestoneAppLandingContent {
    // Every local starts as null, so after the loop a null means the key never appeared or carried
    // an allowed null.
    var appId: String? = null
    var appTitle: String? = null
    var bannerImage: NetworkGameIcon? = null
    var appIcon: NetworkGameIcon? = null
    var appSticker: List<NetworkGameSticker>? = null
    var appPointsAwarded: String? = null
    var appPointsUntilCompleted: String? = null
    var progressBarPointsAwarded: Long? = null
    var progressBarMaxPoints: Long? = null
    var contactSupportText: NetworkContactSupport? = null
    var milestones: List<NetworkLandingMilestone>? = null
    var nextUpSection: NetworkNextUpSection? = null
    var bonusMilestonesSection: NetworkBonusMilestonesSection? = null
    var isExpired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once with the key and the reader's path;
        // property and JSON names are identical because no key is renamed.
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
            reader)

        1 -> appTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appTitle",
            "appTitle", reader)

        2 -> bannerImage = networkGameIconAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bannerImage", "bannerImage", reader)

        3 -> appIcon = networkGameIconAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appIcon", "appIcon", reader)

        4 -> appSticker = listOfNetworkGameStickerAdapter.fromJson(reader)
        5 -> appPointsAwarded = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appPointsAwarded", "appPointsAwarded", reader)

        6 -> appPointsUntilCompleted = nullableStringAdapter.fromJson(reader)
        7 -> progressBarPointsAwarded = longAdapter.fromJson(reader)
        8 -> progressBarMaxPoints = longAdapter.fromJson(reader)
        9 -> contactSupportText =
            networkContactSupportAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contactSupportText", "contactSupportText", reader)

        10 -> milestones = listOfNetworkLandingMilestoneAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("milestones", "milestones", reader)

        11 -> nextUpSection =
            networkNextUpSectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextUpSection", "nextUpSection", reader)

        12 -> bonusMilestonesSection = networkBonusMilestonesSectionAdapter.fromJson(reader)
        13 -> isExpired = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName and then skipValue are
          // both needed to pass an unknown key and its whole value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were never present, so missingProperty throws; for example,
    // an object holding only appId fails on appTitle, the first missing one checked.
    return NetworkMilestoneAppLandingContent(
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        appTitle = appTitle ?: throw Util.missingProperty("appTitle", "appTitle", reader),
        bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage",
            reader),
        appIcon = appIcon ?: throw Util.missingProperty("appIcon", "appIcon", reader),
        appSticker = appSticker,
        appPointsAwarded = appPointsAwarded ?: throw Util.missingProperty("appPointsAwarded",
            "appPointsAwarded", reader),
        appPointsUntilCompleted = appPointsUntilCompleted,
        progressBarPointsAwarded = progressBarPointsAwarded,
        progressBarMaxPoints = progressBarMaxPoints,
        contactSupportText = contactSupportText ?: throw
            Util.missingProperty("contactSupportText", "contactSupportText", reader),
        milestones = milestones ?: throw Util.missingProperty("milestones", "milestones", reader),
        nextUpSection = nextUpSection ?: throw Util.missingProperty("nextUpSection",
            "nextUpSection", reader),
        bonusMilestonesSection = bonusMilestonesSection,
        isExpired = isExpired,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkMilestoneAppLandingContent?) {
    // Callers that need null written must wrap this adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen names are written on every call; nullable fields are passed to their adapters
    // even when null.
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, `value`.appId)
    writer.name("appTitle")
    stringAdapter.toJson(writer, `value`.appTitle)
    writer.name("bannerImage")
    networkGameIconAdapter.toJson(writer, `value`.bannerImage)
    writer.name("appIcon")
    networkGameIconAdapter.toJson(writer, `value`.appIcon)
    writer.name("appSticker")
    listOfNetworkGameStickerAdapter.toJson(writer, `value`.appSticker)
    writer.name("appPointsAwarded")
    stringAdapter.toJson(writer, `value`.appPointsAwarded)
    writer.name("appPointsUntilCompleted")
    nullableStringAdapter.toJson(writer, `value`.appPointsUntilCompleted)
    writer.name("progressBarPointsAwarded")
    longAdapter.toJson(writer, `value`.progressBarPointsAwarded)
    writer.name("progressBarMaxPoints")
    longAdapter.toJson(writer, `value`.progressBarMaxPoints)
    writer.name("contactSupportText")
    networkContactSupportAdapter.toJson(writer, `value`.contactSupportText)
    writer.name("milestones")
    listOfNetworkLandingMilestoneAdapter.toJson(writer, `value`.milestones)
    writer.name("nextUpSection")
    networkNextUpSectionAdapter.toJson(writer, `value`.nextUpSection)
    writer.name("bonusMilestonesSection")
    networkBonusMilestonesSectionAdapter.toJson(writer, `value`.bonusMilestonesSection)
    writer.name("isExpired")
    booleanAdapter.toJson(writer, `value`.isExpired)
    writer.endObject()
  }

  /**
   * 55 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 33 of the class name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NetworkMilestoneAppLandingContent").append(')')
  }
}
