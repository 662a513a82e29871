/*
 * Converts MomentUserResponse to and from a JSON object with one required string and two optional
 * lists. The list adapters are built in init from parameterized List types, so Moshi handles
 * element conversion, including UserMomentDetails through whatever adapter it has for that type.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MomentUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MomentUserResponse>() {
  val options: JsonReader.Options
  val stringAdapter: JsonAdapter<String>
  val listOfStringAdapter: JsonAdapter<List<String>?>
  val listOfUserMomentDetailsAdapter: JsonAdapter<List<UserMomentDetails>?>
  override fun fromJson(reader: JsonReader): MomentUserResponse {
    reader.beginObject()
    var userId: String? = null
    var userEligibleMoments: List<String>? = null
    var userMomentDetails: List<UserMomentDetails>? = null
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the Options order in init. -1 means an unrecognised key, which is
      // skipped along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)
        // A JSON null or a missing key leaves the list null rather than empty.
        1 -> userEligibleMoments = listOfStringAdapter.fromJson(reader)
        2 -> userMomentDetails = listOfUserMomentDetailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only userId is checked, so an object such as {"userEligibleMoments":[]} fails here with
    // missingProperty.
    return MomentUserResponse(userId ?: throw Util.missingProperty("userId", "userId", reader),
        userEligibleMoments, userMomentDetails)
  }

  override fun toJson(writer: JsonWriter, value: MomentUserResponse?) {
    var value: MomentUserResponse? = value
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("userEligibleMoments")
    listOfStringAdapter.toJson(writer, value.userEligibleMoments)
    writer.name("userMomentDetails")
    listOfUserMomentDetailsAdapter.toJson(writer, value.userMomentDetails)
    writer.endObject()
  }

  override fun toString(): String {
    // 40 is 21 prefix characters, plus 18 for the class name, plus 1 for the closing parenthesis.
    val sb = StringBuilder(40)
    sb.append("GeneratedJsonAdapter(").append("MomentUserResponse").append(')')
    return sb.toString()
  }

  init {
    options = JsonReader.Options.of("userId", "userEligibleMoments", "userMomentDetails")
    stringAdapter = moshi.adapter(String::class.java, setOf<Annotation>(), "userId")
    // newParameterizedType builds List<String> at runtime, because a class literal alone cannot
    // carry the element type.
    listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), setOf<Annotation>(), "userEligibleMoments")
    listOfUserMomentDetailsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        UserMomentDetails::class.java), setOf<Annotation>(), "userMomentDetails")
  }
}
