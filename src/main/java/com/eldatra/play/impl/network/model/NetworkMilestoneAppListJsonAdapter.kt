/*
 * Maps NetworkMilestoneAppList to and from a JSON object with one required key, appList, whose
 * value is decoded and encoded by the NetworkAppList adapter. Unknown keys are skipped, a null or
 * missing appList throws, and toJson rejects a null value.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkMilestoneAppListJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMilestoneAppList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appList")

  private val networkAppListAdapter: JsonAdapter<NetworkAppList> = moshi.adapter(NetworkAppList::class.java, emptySet(),
      "appList")


  public override fun fromJson(reader: JsonReader): NetworkMilestoneAppList {
    var appList: NetworkAppList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If appList repeats, the last occurrence wins; a JSON null throws before any later key is
        // read.
        0 -> appList =
            networkAppListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appList",
            "appList", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkMilestoneAppList(
        appList = appList ?: throw Util.missingProperty("appList", "appList", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkMilestoneAppList?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appList")
    networkAppListAdapter.toJson(writer, `value`.appList)
    writer.endObject()
  }

  /**
   * 45 equals 21 prefix characters, 23 for the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkMilestoneAppList").append(')')
  }
}
