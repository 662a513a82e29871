/*
 * Reads and writes DalnoVel as a JSON object whose seven string properties are all required and
 * non-null. One string adapter from the supplied Moshi serves every property. While scanning,
 * fromJson fills a nullable local for each key and fails at once on an explicit JSON null. After
 * the closing brace it fails on any key that never appeared. toJson writes all seven keys in the
 * class's declaration order.
 */
package com.lanlevan.lanlevan.me.helpcenter.sytarel.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DalnoVelJsonAdapter(moshi: Moshi) : JsonAdapter<DalnoVel>() {
        
/**
 * selectName returns the position of a matched name in this list, and the when branches in
 * fromJson switch on that position.
 */
private val options : JsonReader.Options = JsonReader.Options.of("topicId", "title", "description", "videoUrlMp4", "thumbnailUrl", "videoLength", "icon")
         
/**
 * All seven properties reuse this adapter, because every one of them is a String.
 */
private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topicId")

         override fun toString(): String {
                return "GeneratedJsonAdapter(" + "DalnoVel" + ")"
              }

        override fun fromJson(reader: JsonReader): DalnoVel {
                var topicId: String? = null
                var title: String? = null
                var description: String? = null
                var videoUrlMp4: String? = null
                var thumbnailUrl: String? = null
                var videoLength: String? = null
                var icon: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                  when (reader.selectName(options)) {
                          0 -> {
                                // A key that is present with a JSON null value fails here as an
                                // unexpected null, before the object is fully read.
                                topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "topicId", reader)
                              }
                      1 -> {
                                title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                              }
                      2 -> {
                                description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                              }
                      3 -> {
                                videoUrlMp4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrlMp4", "videoUrlMp4", reader)
                              }
                      4 -> {
                                thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                              }
                      5 -> {
                                videoLength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoLength", "videoLength", reader)
                              }
                      6 -> {
                                icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                              }
                      -1 -> {
                                // Unknown name, skip it.
                                reader.skipName()
                                // skipValue consumes a whole nested object or array, so the loop
                                // resumes at the next name.
                                reader.skipValue()
                              }
                    }
                }
                reader.endObject()
                // These checks run only after endObject, so a missing key is reported once the
                // object is fully read. For example, an object lacking icon passes the loop and
                // then throws for icon. A key given twice keeps its last value.
                return DalnoVel(
                        topicId = topicId ?: throw Util.missingProperty("topicId", "topicId", reader),
                      title = title ?: throw Util.missingProperty("title", "title", reader),
                      description = description ?: throw Util.missingProperty("description", "description", reader),
                      videoUrlMp4 = videoUrlMp4 ?: throw Util.missingProperty("videoUrlMp4", "videoUrlMp4", reader),
                      thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                      videoLength = videoLength ?: throw Util.missingProperty("videoLength", "videoLength", reader),
                      icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
                    )
              }

        /**
         * The properties are non-null, so no field needs its own null check. Only the whole value
         * can be null, and that case throws.
         */
        override fun toJson(writer: JsonWriter, value: DalnoVel?) {
                if(value == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }

// let only binds the value as it. Every key is written in this fixed order, although the reader
// accepts the keys in any order.
value.let {
                  writer.beginObject()
                  writer.name("topicId")
stringAdapter.toJson(writer, it.topicId)
writer.name("title")
stringAdapter.toJson(writer, it.title)
writer.name("description")
stringAdapter.toJson(writer, it.description)
writer.name("videoUrlMp4")
stringAdapter.toJson(writer, it.videoUrlMp4)
writer.name("thumbnailUrl")
stringAdapter.toJson(writer, it.thumbnailUrl)
writer.name("videoLength")
stringAdapter.toJson(writer, it.videoLength)
writer.name("icon")
stringAdapter.toJson(writer, it.icon)
writer.endObject()
}
              }


        }
