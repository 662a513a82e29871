/*
 * Converts JSON objects to and from NetworkClubsCtaDetails for Moshi. The constructor gets one
 * adapter per value type from the given Moshi. fromJson matches each name against a fixed option
 * list and holds each decoded value in a nullable local. It builds the data class only after the
 * closing brace. Fourteen of the eighteen properties must be present and non-null, while
 * headerImageUrl, memberImageUrls, offers and milestoneData may be null or absent. toJson writes
 * the same eighteen names back in option order through the same adapters.
 */
package com.lanlevan.lanlevan.clubs.data.network.models

import com.lanlevan.lanlevan.models.Offer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapters for List<Offer> and NetworkMilestoneProgressData are looked up from the given Moshi
 * once, while this object is constructed.
 */
internal class NetworkClubsCtaDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkClubsCtaDetails>() {
  /**
   * selectName returns the position of the matched name in this list, so 0 is clubId and 17 is
   * deeplink. The when branches in fromJson depend on this exact order, and moving a name without
   * moving its branch would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clubId", "iconUrl", "clubName",
      "primaryColor", "accentColor", "headerImageUrl", "memberImageUrls", "memberCount",
      "offerCount", "offerBoltUrl", "buttonText", "offers", "milestoneData", "offersText",
      "greenCheckmarkUrl", "offerLockUrl", "isInClub", "deeplink")

  /**
   * This String adapter is shared by every required text property, not only clubId. That includes
   * memberCount, which is read as a string.
   */
  private val clubIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clubId")

  /**
   * It has the same String type as clubIdAdapter but is typed nullable. Only headerImageUrl uses
   * it, so a null there is kept instead of rejected.
   */
  private val headerImageUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headerImageUrl")

  /**
   * It is declared nullable, and fromJson stores its result with no null check.
   */
  private val memberImageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "memberImageUrls")

  private val offerCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "offerCount")

  private val offersAdapter: JsonAdapter<List<Offer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java),
      emptySet(), "offers")

  private val milestoneDataAdapter: JsonAdapter<NetworkMilestoneProgressData?> =
      moshi.adapter(NetworkMilestoneProgressData::class.java, emptySet(), "milestoneData")

  private val isInClubAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isInClub")

  /**
   * A repeated name overwrites the earlier value, so the later one wins. An explicit null on a
   * required property fails at once, while an absent one fails only after the whole object has
   * been read.
   */
  override fun fromJson(reader: JsonReader): NetworkClubsCtaDetails {
    var clubId: String? = null
    var iconUrl:String? = null
    var clubName:String? = null
    var primaryColor: String? = null
    var accentColor: String? = null
    var headerImageUrl: String? = null
    var memberImageUrls: List<String>? = null
    var memberCount:String? = null
    var offerCount: Int? = null
    var offerBoltUrl: String? =null
    var buttonText: String? =null
    var offers: List<Offer>? = null
    var milestoneData: NetworkMilestoneProgressData? = null
    var offersText:String? = null
    var greenCheckmarkUrl:String? = null
    var offerLockUrl:String? = null
    var isInClub: Boolean? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"clubId": null} stops here with the error built by unexpectedNull for
        // clubId, before any later name is read.
        0 -> clubId = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clubId", "clubId", reader)
        1 -> iconUrl = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iconUrl", "iconUrl", reader)
        2 -> clubName = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clubName", "clubName", reader)
        3 -> primaryColor = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryColor", "primaryColor", reader)
        4 -> accentColor = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accentColor", "accentColor", reader)
        // headerImageUrl stays null both when the JSON value is null and when the name never
        // appears.
        5 -> headerImageUrl = headerImageUrlAdapter.fromJson(reader)
        6 -> memberImageUrls = memberImageUrlsAdapter.fromJson(reader)
        7 -> memberCount = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberCount", "memberCount", reader)
        8 -> offerCount = offerCountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offerCount", "offerCount", reader)
        9 -> offerBoltUrl = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offerBoltUrl", "offerBoltUrl", reader)
        10 -> buttonText = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttonText", "buttonText", reader)
        11 -> offers = offersAdapter.fromJson(reader)
        12 -> milestoneData = milestoneDataAdapter.fromJson(reader)
        13 -> offersText = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offersText", "offersText", reader)
        14 -> greenCheckmarkUrl = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("greenCheckmarkUrl", "greenCheckmarkUrl", reader)
        15 -> offerLockUrl = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offerLockUrl", "offerLockUrl", reader)
        16 -> isInClub = isInClubAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInClub", "isInClub", reader)
        17 -> deeplink = clubIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deeplink", "deeplink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its name never appeared. For example, an
    // object without deeplink reaches this call and throws the error from missingProperty for
    // deeplink.
    return NetworkClubsCtaDetails(
        clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        clubName = clubName ?: throw Util.missingProperty("clubName", "clubName", reader),
        primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
        accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
        headerImageUrl = headerImageUrl,
        memberImageUrls = memberImageUrls,
        memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
        offerCount = offerCount ?: throw Util.missingProperty("offerCount", "offerCount", reader),
        offerBoltUrl = offerBoltUrl ?: throw Util.missingProperty("offerBoltUrl", "offerBoltUrl", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
        offers = offers,
        milestoneData = milestoneData,
        offersText = offersText ?: throw Util.missingProperty("offersText", "offersText", reader),
        greenCheckmarkUrl = greenCheckmarkUrl ?: throw Util.missingProperty("greenCheckmarkUrl", "greenCheckmarkUrl", reader),
        offerLockUrl = offerLockUrl ?: throw Util.missingProperty("offerLockUrl", "offerLockUrl", reader),
        isInClub = isInClub ?: throw Util.missingProperty("isInClub", "isInClub", reader),
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
    )
  }

  /**
   * A null value is rejected outright instead of being written as a JSON null. The four nullable
   * properties go to their adapters even when null, so whether they appear in the output depends
   * on the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value: NetworkClubsCtaDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clubId")
    clubIdAdapter.toJson(writer, value.clubId)
    writer.name("iconUrl")
    clubIdAdapter.toJson(writer, value.iconUrl)
    writer.name("clubName")
    clubIdAdapter.toJson(writer, value.clubName)
    writer.name("primaryColor")
    clubIdAdapter.toJson(writer, value.primaryColor)
    writer.name("accentColor")
    clubIdAdapter.toJson(writer, value.accentColor)
    writer.name("headerImageUrl")
    headerImageUrlAdapter.toJson(writer, value.headerImageUrl)
    writer.name("memberImageUrls")
    memberImageUrlsAdapter.toJson(writer, value.memberImageUrls)
    writer.name("memberCount")
    clubIdAdapter.toJson(writer, value.memberCount)
    writer.name("offerCount")
    offerCountAdapter.toJson(writer, value.offerCount)
    writer.name("offerBoltUrl")
    clubIdAdapter.toJson(writer, value.offerBoltUrl)
    writer.name("buttonText")
    clubIdAdapter.toJson(writer, value.buttonText)
    writer.name("offers")
    offersAdapter.toJson(writer, value.offers)
    writer.name("milestoneData")
    milestoneDataAdapter.toJson(writer, value.milestoneData)
    writer.name("offersText")
    clubIdAdapter.toJson(writer, value.offersText)
    writer.name("greenCheckmarkUrl")
    clubIdAdapter.toJson(writer, value.greenCheckmarkUrl)
    writer.name("offerLockUrl")
    clubIdAdapter.toJson(writer, value.offerLockUrl)
    writer.name("isInClub")
    isInClubAdapter.toJson(writer, value.isInClub)
    writer.name("deeplink")
    clubIdAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 22
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkClubsCtaDetails").append(')') }
}
