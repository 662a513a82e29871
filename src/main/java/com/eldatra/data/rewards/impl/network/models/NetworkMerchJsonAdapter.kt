/*
 * Converts the JSON object for a merch reward into NetworkMerch and back using Moshi's streaming
 * reader and writer. The constructor resolves one delegate adapter per value type from the
 * supplied Moshi, and both directions reuse those delegates for every property of that type.
 * fromJson matches keys against a fixed name table and holds each value in a nullable local. It
 * builds NetworkMerch only after the object is closed, so every property except tag must be
 * present and non-null. toJson writes all fourteen properties in the table's order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.rewards.model2.MerchStatus

internal class NetworkMerchJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMerch>() {

    /**
     * Key table for selectName; its order fixes the integer indices that the when branches in
     * fromJson match on, e.g. "title" is index 1 and "label" is index 13. Inserting a name shifts
     * every later branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "listImage",
        "legal",
        "merchType",
        "carouselImages",
        "variants",
        "displayImage",
        "status",
        "tag",
        "pointsCost",
        "discountPoints",
        "label",
    )

    /**
     * One string adapter serves id, title, description, legal, merchType and label; the trailing
     * name identifies only the first of them.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Shared by listImage and displayImage, which have the same type.
     */
    private val imageAdapter = moshi.adapter<NetworkImage>(NetworkImage::class.java, emptySet(), "listImage")
    private val carouselImagesAdapter = moshi.adapter<List<NetworkImage>>(
        Types.newParameterizedType(
            List::class.java,
            NetworkImage::class.java,
        ),
        emptySet(),
        "carouselImages",
    )
    private val variantsAdapter = moshi.adapter<List<NetworkMerchVariant>>(
        Types.newParameterizedType(
            List::class.java,
            NetworkMerchVariant::class.java,
        ),
        emptySet(),
        "variants",
    )
    private val statusAdapter = moshi.adapter<MerchStatus>(MerchStatus::class.java, emptySet(), "status")
    /**
     * Typed as nullable because tag is the one property fromJson accepts as null or absent.
     */
    private val tagAdapter = moshi.adapter<NetworkTag?>(NetworkTag::class.java, emptySet(), "tag")
    /**
     * Shared by pointsCost and discountPoints.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "pointsCost")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the value read earlier for it.
     */
    override fun fromJson(reader: JsonReader): NetworkMerch {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how a missing key is detected
        // after the loop.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var listImage: NetworkImage? = null
        var legal: String? = null
        var merchType: String? = null
        var carouselImages: List<NetworkImage>? = null
        var variants: List<NetworkMerchVariant>? = null
        var displayImage: NetworkImage? = null
        var status: MerchStatus? = null
        var tag: NetworkTag? = null
        var pointsCost: Int? = null
        var discountPoints: Int? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for a required key fails here at once, before the rest of
                // the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> listImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listImage", "listImage", reader)
                4 -> legal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legal", "legal", reader)
                5 -> merchType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchType", "merchType", reader)
                6 -> carouselImages = carouselImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselImages", "carouselImages", reader)
                7 -> variants = variantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants", "variants", reader)
                8 -> displayImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayImage", "displayImage", reader)
                9 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // No null check: a null or absent tag stays null and is passed to NetworkMerch as
                // is.
                10 -> tag = tagAdapter.fromJson(reader)
                11 -> pointsCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsCost", "pointsCost", reader)
                12 -> discountPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPoints", "discountPoints", reader)
                13 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
            }
        }
        // Leaves the reader past this object's closing brace before construction, so the caller
        // can continue with whatever follows.
        reader.endObject()
        // A required key that never appeared throws a missing-property error here, distinct from
        // the unexpected-null error inside the loop; for {"id":"a"} the check fails on title, the
        // first absent name in argument order.
        return NetworkMerch(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            listImage = listImage ?: throw Util.missingProperty("listImage", "listImage", reader),
            legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
            merchType = merchType ?: throw Util.missingProperty("merchType", "merchType", reader),
            carouselImages = carouselImages ?: throw Util.missingProperty("carouselImages", "carouselImages", reader),
            variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
            displayImage = displayImage ?: throw Util.missingProperty("displayImage", "displayImage", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            tag = tag,
            pointsCost = pointsCost ?: throw Util.missingProperty("pointsCost", "pointsCost", reader),
            discountPoints = discountPoints ?: throw Util.missingProperty("discountPoints", "discountPoints", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    /**
     * A null value throws at once instead of writing JSON null; wrapping the adapter with
     * nullSafe() is the way to write null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkMerch?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name written here must match its spelling in options, or fromJson would skip that
        // key as unknown and then fail on it as missing.
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("listImage"); imageAdapter.toJson(writer, value_.listImage)
        writer.name("legal"); stringAdapter.toJson(writer, value_.legal)
        writer.name("merchType"); stringAdapter.toJson(writer, value_.merchType)
        writer.name("carouselImages"); carouselImagesAdapter.toJson(writer, value_.carouselImages)
        writer.name("variants"); variantsAdapter.toJson(writer, value_.variants)
        writer.name("displayImage"); imageAdapter.toJson(writer, value_.displayImage)
        writer.name("status"); statusAdapter.toJson(writer, value_.status)
        // tag goes through its adapter even when null; whether a null appears in the output
        // depends on that adapter and the writer.
        writer.name("tag"); tagAdapter.toJson(writer, value_.tag)
        writer.name("pointsCost"); intAdapter.toJson(writer, value_.pointsCost)
        writer.name("discountPoints"); intAdapter.toJson(writer, value_.discountPoints)
        writer.name("label"); stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkMerch)"
}
