/*
 * Converts JSON objects to and from NetworkBrandResultDetail through Moshi. Reading walks the
 * object key by key, matches each name against a fixed option list and hands the value to one of
 * six child adapters made once from the Moshi instance, keeping the results in local nullable
 * variables. Once the object closes, missing required fields raise errors. The instance is then
 * built either by the primary constructor or by a cached reflective constructor that applies the
 * class's default for clubIds. Writing emits all seventeen keys in a fixed order.
 */
package com.eldatra.search.data.impl.network.models

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class NetworkBrandResultDetailJsonAdapter(moshi: Moshi) :
  JsonAdapter<NetworkBrandResultDetail>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must follow this exact order; moving or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "id",
      "name",
      "logoUrl",
      "category",
      "categoryCode",
      "clubIds",
      "topBrand",
      "mobileFlyIn",
      "favorite",
      "favoriteRank",
      "romanceText",
      "popularityRank",
      "pointsPerDollar",
      "cpgId",
      "brandCode",
      "boost",
      "offerIds",
    )

  /**
   * One adapter serves all eight string fields; the last argument only names the property for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
    moshi.adapter<Set<String>>(
      Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(),
      "clubIds",
    )

  /**
   * Shared by topBrand, mobileFlyIn and favorite, all of which reject null when read.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "topBrand")

  /**
   * Uses the boxed Integer type so favoriteRank, popularityRank and pointsPerDollar can hold null.
   */
  private val integerAdapter: JsonAdapter<Int> =
    moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "favoriteRank")

  private val boostAdapter: JsonAdapter<NetworkBrandBoost> =
    moshi.adapter<NetworkBrandBoost>(NetworkBrandBoost::class.java, emptySet(), "boost")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter<List<String>>(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "offerIds",
    )

  /**
   * Holds the defaults constructor after the first reflective lookup; volatile so a value stored
   * by one thread is seen by others.
   */
  @Volatile
  private var detailConstructor: Constructor<NetworkBrandResultDetail>? = null

  /**
   * Required fields fail in two ways: a JSON null throws unexpectedNull as soon as it is read,
   * while an absent key throws missingProperty only after the whole object is consumed.
   */
  override fun fromJson(reader: JsonReader): NetworkBrandResultDetail {
    var clubIds: Set<String>? = null
    // Starts with every bit set; only bit 5 is ever cleared, and only when the clubIds key is
    // read.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var category: String? = null
    var categoryCode: String? = null
    var topBrand: Boolean? = null
    var mobileFlyIn: Boolean? = null
    var favorite: Boolean? = null
    var romanceText: String? = null
    var cpgId: String? = null
    var brandCode: String? = null
    var favoriteRank: Int? = null
    var popularityRank: Int? = null
    var pointsPerDollar: Int? = null
    var boost: NetworkBrandBoost? = null
    var offerIds: List<String>? = null
    // A key repeated in the input overwrites the earlier value, since each branch just reassigns
    // its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are dropped along with their values, so extra fields in the JSON
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 ->
          name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 ->
          logoUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
        3 ->
          category = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        4 ->
          categoryCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("categoryCode", "categoryCode", reader)
        5 -> {
          clubIds = setOfStringAdapter.fromJson(reader)
          // clubIds has a default value; clear its bit so the defaults constructor is used
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 ->
          topBrand = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("topBrand", "topBrand", reader)
        7 ->
          mobileFlyIn = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mobileFlyIn", "mobileFlyIn", reader)
        8 ->
          favorite = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("favorite", "favorite", reader)
        // Nullable fields treat a JSON null and an absent key alike and pass null to the
        // constructor.
        9 -> favoriteRank = integerAdapter.fromJson(reader)
        10 ->
          romanceText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("romanceText", "romanceText", reader)
        11 -> popularityRank = integerAdapter.fromJson(reader)
        12 -> pointsPerDollar = integerAdapter.fromJson(reader)
        13 ->
          cpgId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cpgId", "cpgId", reader)
        14 ->
          brandCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("brandCode", "brandCode", reader)
        15 -> boost = boostAdapter.fromJson(reader)
        16 -> offerIds = listOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with bit 5 cleared, so equality means clubIds was present. An explicit JSON
    // null for clubIds also clears the bit, so null is passed rather than the default.
    if (mask0 == 0xffffffdf.toInt()) {
      return NetworkBrandResultDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
        topBrand = topBrand ?: throw Util.missingProperty("topBrand", "topBrand", reader),
        mobileFlyIn = mobileFlyIn ?: throw Util.missingProperty("mobileFlyIn", "mobileFlyIn", reader),
        favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        romanceText = romanceText ?: throw Util.missingProperty("romanceText", "romanceText", reader),
        cpgId = cpgId ?: throw Util.missingProperty("cpgId", "cpgId", reader),
        brandCode = brandCode ?: throw Util.missingProperty("brandCode", "brandCode", reader),
        favoriteRank = favoriteRank,
        popularityRank = popularityRank,
        pointsPerDollar = pointsPerDollar,
        clubIds = clubIds,
        boost = boost,
        offerIds = offerIds,
      )
    } else {
      // Parameters follow the same order as options, then an int mask and the marker type;
      // booleans use primitive types while the three ints stay boxed to allow null.
      val localConstructor: Constructor<NetworkBrandResultDetail> =
        detailConstructor ?: NetworkBrandResultDetail::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Set::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          NetworkBrandBoost::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { detailConstructor = it }
      // Seventeen property slots plus the mask and the marker, so the size must stay 19 to match
      // the constructor looked up above.
      val arguments = arrayOfNulls<Any>(19)
      arguments[0] = id ?: throw Util.missingProperty("id", "id", reader)
      arguments[1] = name ?: throw Util.missingProperty("name", "name", reader)
      arguments[2] = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader)
      arguments[3] = category ?: throw Util.missingProperty("category", "category", reader)
      arguments[4] = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader)
      arguments[5] = clubIds
      arguments[6] = topBrand ?: throw Util.missingProperty("topBrand", "topBrand", reader)
      arguments[7] = mobileFlyIn ?: throw Util.missingProperty("mobileFlyIn", "mobileFlyIn", reader)
      arguments[8] = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
      arguments[9] = favoriteRank
      arguments[10] = romanceText ?: throw Util.missingProperty("romanceText", "romanceText", reader)
      arguments[11] = popularityRank
      arguments[12] = pointsPerDollar
      arguments[13] = cpgId ?: throw Util.missingProperty("cpgId", "cpgId", reader)
      arguments[14] = brandCode ?: throw Util.missingProperty("brandCode", "brandCode", reader)
      arguments[15] = boost
      arguments[16] = offerIds
      // The mask tells the defaults constructor which parameters to replace with their declared
      // defaults; here mask0 is still -1, so clubIds gets its default.
      arguments[17] = mask0
      // The marker parameter only distinguishes this constructor's signature and is passed as
      // null.
      arguments[18] = null
      // Reflection wraps any exception thrown inside the constructor in an
      // InvocationTargetException.
      return localConstructor.newInstance(*arguments)
    }
  }

  /**
   * A null value is rejected with an exception instead of being written as JSON null; callers that
   * need null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: NetworkBrandResultDetail?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each value going through the same child
    // adapter used for reading.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("categoryCode")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.name("clubIds")
    setOfStringAdapter.toJson(writer, value.clubIds)
    writer.name("topBrand")
    booleanAdapter.toJson(writer, value.topBrand)
    writer.name("mobileFlyIn")
    booleanAdapter.toJson(writer, value.mobileFlyIn)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.name("favoriteRank")
    integerAdapter.toJson(writer, value.favoriteRank)
    writer.name("romanceText")
    stringAdapter.toJson(writer, value.romanceText)
    writer.name("popularityRank")
    integerAdapter.toJson(writer, value.popularityRank)
    writer.name("pointsPerDollar")
    integerAdapter.toJson(writer, value.pointsPerDollar)
    writer.name("cpgId")
    stringAdapter.toJson(writer, value.cpgId)
    writer.name("brandCode")
    stringAdapter.toJson(writer, value.brandCode)
    writer.name("boost")
    boostAdapter.toJson(writer, value.boost)
    writer.name("offerIds")
    listOfStringAdapter.toJson(writer, value.offerIds)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is printed.
   */
  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(")
      append("NetworkBrandResultDetail")
      append(')')
    }
  }
}
