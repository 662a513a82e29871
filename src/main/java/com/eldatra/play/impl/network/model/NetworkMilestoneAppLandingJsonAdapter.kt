/*
 * Reads and writes NetworkMilestoneAppLanding as a JSON object whose single required key,
 * appLanding, holds the content object, delegating that value to the
 * NetworkMilestoneAppLandingContent adapter; other keys are skipped.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkMilestoneAppLandingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMilestoneAppLanding>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appLanding")

  /**
   * Looked up once per instance; its own required-field checks run inside this fromJson, so their
   * errors report reader paths under appLanding.
   */
  private val networkMilestoneAppLandingContentAdapter: JsonAdapter<NetworkMilestoneAppLandingContent>
      = moshi.adapter(NetworkMilestoneAppLandingContent::class.java, emptySet(), "appLanding")


  public override fun fromJson(reader: JsonReader): NetworkMilestoneAppLanding {
    var appLanding: NetworkMilestoneAppLandingContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null appLanding fails here; an absent one fails below when the object is built, via
        // missingProperty.
        0 -> appLanding =
            networkMilestoneAppLandingContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appLanding", "appLanding", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkMilestoneAppLanding(
        appLanding = appLanding ?: throw Util.missingProperty("appLanding", "appLanding", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkMilestoneAppLanding?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appLanding")
    networkMilestoneAppLandingContentAdapter.toJson(writer, `value`.appLanding)
    writer.endObject()
  }

  /**
   * 48 is the exact result length: 21 prefix characters, 26 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkMilestoneAppLanding").append(')')
  }
}
