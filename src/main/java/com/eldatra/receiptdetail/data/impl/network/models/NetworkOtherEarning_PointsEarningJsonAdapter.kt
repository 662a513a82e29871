/*
 * Turns a PointsEarning JSON object into its Kotlin value and back. fromJson reads keys in any
 * order into local nullables: three required strings, three optional strings and the nested
 * pointsCard, which Moshi's adapter for NetworkPointCard decodes from the same reader. Only after
 * endObject does it check that every required field was seen before building the value. toJson
 * writes all seven keys in a fixed order. Reached through NetworkOtherEarningJsonAdapter, the
 * object also carries an awardType key, which this adapter skips as unknown.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOtherEarning_PointsEarningJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkOtherEarning.PointsEarning>() {
    val options: JsonReader.Options

    /**
     * Used for description and both analytic names, whose null results are rejected.
     */
    val stringAdapter: JsonAdapter<String?>

    /**
     * Obtained for the same String type as stringAdapter; these fields are optional only because
     * fromJson stores this adapter's result without a null check.
     */
    val nullableStringAdapter: JsonAdapter<String?>

    val pointsCardAdapter: JsonAdapter<NetworkPointCard?>

    init {
        val options = JsonReader.Options.of(
            "description",
            "subDescription",
            "imageUrl",
            "deeplink",
            "impressionAnalyticName",
            "onClickAnalyticName",
            "pointsCard",
        )
        // Indexes 0 to 6 follow this list and are the values the when branches in fromJson test.
        this.options = options
        val stringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "description",
        )
        this.stringAdapter = stringAdapter
        val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "subDescription",
        )
        this.nullableStringAdapter = nullableStringAdapter
        val pointsCardAdapter = moshi.adapter<NetworkPointCard?>(
            NetworkPointCard::class.java, emptySet(),
            "pointsCard",
        )
        this.pointsCardAdapter = pointsCardAdapter
    }

    override fun fromJson(reader: JsonReader): NetworkOtherEarning.PointsEarning {
        reader.beginObject()
        var description: String? = null
        var subDescription: String? = null
        var imageUrl: String? = null
        var deeplink: String? = null
        var impressionAnalyticName: String? = null
        var onClickAnalyticName: String? = null
        var pointsCard: NetworkPointCard? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The awardType label consumed by the polymorphic parent lands here, along
                    // with any other unknown key and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "description",
                            reader,
                        )
                    }
                }

                1 -> {
                    // A JSON null and an absent key both leave subDescription null, so the two
                    // cases cannot be told apart afterwards; imageUrl and deeplink behave the
                    // same.
                    subDescription = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    impressionAnalyticName = stringAdapter.fromJson(reader)
                    if (impressionAnalyticName == null) {
                        throw Util.unexpectedNull(
                            "impressionAnalyticName",
                            "impressionAnalyticName",
                            reader,
                        )
                    }
                }

                5 -> {
                    onClickAnalyticName = stringAdapter.fromJson(reader)
                    if (onClickAnalyticName == null) {
                        throw Util.unexpectedNull(
                            "onClickAnalyticName",
                            "onClickAnalyticName",
                            reader,
                        )
                    }
                }

                6 -> {
                    // A null card fails here; errors inside the card come from the nested adapter
                    // as it reads the same stream.
                    pointsCard = pointsCardAdapter.fromJson(reader)
                    if (pointsCard == null) {
                        throw Util.unexpectedNull(
                            "pointsCard", "pointsCard",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // {"description":"d","impressionAnalyticName":"i","onClickAnalyticName":"c","pointsCard":{…}}
        // passes every check with the three optional strings left null. The checks run in field
        // order, so the first missing required field is the one reported.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (impressionAnalyticName == null) {
            throw Util.missingProperty(
                "impressionAnalyticName",
                "impressionAnalyticName",
                reader,
            )
        }
        if (onClickAnalyticName == null) {
            throw Util.missingProperty(
                "onClickAnalyticName",
                "onClickAnalyticName",
                reader,
            )
        }
        if (pointsCard == null) {
            throw Util.missingProperty("pointsCard", "pointsCard", reader)
        }
        return NetworkOtherEarning.PointsEarning(
            description = description,
            subDescription = subDescription,
            imageUrl = imageUrl,
            deeplink = deeplink,
            impressionAnalyticName = impressionAnalyticName,
            onClickAnalyticName = onClickAnalyticName,
            pointsCard = pointsCard,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkOtherEarning.PointsEarning?,
    ) {
        // Null is refused; a nullSafe() wrapper is needed to write a null PointsEarning.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("subDescription")
        // A null optional string goes to the nullable adapter as a JSON null, and whether the key
        // then appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.subDescription)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("impressionAnalyticName")
        stringAdapter.toJson(writer, value_.impressionAnalyticName)
        writer.name("onClickAnalyticName")
        stringAdapter.toJson(writer, value_.onClickAnalyticName)
        writer.name("pointsCard")
        // The card is written as a nested object by its own adapter, under the pointsCard key that
        // branch 6 of fromJson reads back.
        pointsCardAdapter.toJson(writer, value_.pointsCard)
        writer.endObject()
    }

    /**
     * 55 = 21 + 33 + 1 characters of "GeneratedJsonAdapter(NetworkOtherEarning.PointsEarning)".
     */
    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(")
                .append("NetworkOtherEarning.PointsEarning")
                .append(')')
        }
    }
}
