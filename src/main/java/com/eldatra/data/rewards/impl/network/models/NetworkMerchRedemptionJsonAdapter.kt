/*
 * Turns a JSON object into a NetworkMerchRedemption and back. fromJson walks the object key by
 * key, matches each name against the options list and reads the value with a property adapter
 * looked up once from the Moshi instance. It then confirms that every required property arrived
 * before it builds the result. Required fields are checked twice: an explicit JSON null fails as
 * soon as it is read, while an absent key fails only after the whole object has been consumed.
 * toJson writes all fifteen keys, in the same order, from an existing instance.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import rewards.model.MerchProcessState

/**
 * The Moshi instance is used only at construction, to look up the property adapters. All parsing
 * state lives in fromJson locals, so instances keep no per-read state.
 */
internal class NetworkMerchRedemptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMerchRedemption>() {
    /**
     * Each name's position here is the index selectName returns and the branch number in fromJson,
     * so a new key must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "redemptionDate",
        "title", "description", "legal", "listImage", "label", "trackingCompany", "trackingURL",
        "trackingNumber", "carouselImages", "merchType", "pointsCost", "variant", "processState")

    /**
     * Shared by every required String property (id, title, label, merchType and the three tracking
     * fields), not just id.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi ships no java.time adapter, so this lookup depends on one registered with the Moshi
     * instance, and that adapter decides which date strings parse.
     */
    private val redemptionDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java, emptySet(), "redemptionDate")

    /**
     * Shared by description and legal, the only properties that may be null or absent; neither
     * gets a null check or a missing-property check.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val listImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java,
        emptySet(), "listImage")

    /**
     * Requested for the parameterized type List<NetworkImage>, so Moshi supplies a list adapter
     * that reads each element as a NetworkImage.
     */
    private val carouselImagesAdapter: JsonAdapter<List<NetworkImage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkImage::class.java), emptySet(),
        "carouselImages")

    private val pointsCostAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pointsCost")

    /**
     * The adapter that the Moshi instance resolves for this sealed interface decides how the
     * nested variant object is read and which subtype comes back.
     */
    private val variantAdapter: JsonAdapter<NetworkMerchRedemptionVariant> = moshi.adapter(
        NetworkMerchRedemptionVariant::class.java, emptySet(), "variant")

    private val processStateAdapter: JsonAdapter<MerchProcessState> = moshi.adapter(
        MerchProcessState::class.java, emptySet(), "processState")

    /**
     * The integer branch labels below are option indices, which is why the magic-number warning is
     * suppressed.
     */
    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): NetworkMerchRedemption {
        // Every property starts as null so that, after the loop, null means the key never
        // appeared; a key that appears twice keeps its last value.
        var id: String? = null
        var redemptionDate: LocalDateTime? = null
        var title: String? = null
        var description: String? = null
        var legal: String? = null
        var listImage: NetworkImage? = null
        var label: String? = null
        var trackingCompany: String? = null
        var trackingURL: String? = null
        var trackingNumber: String? = null
        var carouselImages: List<NetworkImage>? = null
        var merchType: String? = null
        var pointsCost: Int? = null
        var variant: NetworkMerchRedemptionVariant? = null
        var processState: MerchProcessState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index picks the branch; -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // A JSON null for a required property fails here, with the reader's current
                    // path, instead of waiting for the checks after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    redemptionDate = redemptionDateAdapter.fromJson(reader)
                    if (redemptionDate == null) {
                        throw Util.unexpectedNull("redemptionDate", "redemptionDate", reader)
                    }
                }
                2 -> {
                    title = idAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    description = descriptionAdapter.fromJson(reader)
                }
                4 -> {
                    legal = descriptionAdapter.fromJson(reader)
                }
                5 -> {
                    listImage = listImageAdapter.fromJson(reader)
                    if (listImage == null) {
                        throw Util.unexpectedNull("listImage", "listImage", reader)
                    }
                }
                6 -> {
                    label = idAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                7 -> {
                    trackingCompany = idAdapter.fromJson(reader)
                    if (trackingCompany == null) {
                        throw Util.unexpectedNull("trackingCompany", "trackingCompany", reader)
                    }
                }
                8 -> {
                    trackingURL = idAdapter.fromJson(reader)
                    if (trackingURL == null) {
                        throw Util.unexpectedNull("trackingURL", "trackingURL", reader)
                    }
                }
                9 -> {
                    trackingNumber = idAdapter.fromJson(reader)
                    if (trackingNumber == null) {
                        throw Util.unexpectedNull("trackingNumber", "trackingNumber", reader)
                    }
                }
                10 -> {
                    carouselImages = carouselImagesAdapter.fromJson(reader)
                    if (carouselImages == null) {
                        throw Util.unexpectedNull(
                            "carouselImages",
                            "carouselImages",
                            reader
                        )
                    }
                }
                11 -> {
                    merchType = idAdapter.fromJson(reader)
                    if (merchType == null) {
                        throw Util.unexpectedNull("merchType", "merchType", reader)
                    }
                }
                12 -> {
                    pointsCost = pointsCostAdapter.fromJson(reader)
                    if (pointsCost == null) {
                        throw Util.unexpectedNull("pointsCost", "pointsCost", reader)
                    }
                }
                13 -> {
                    variant = variantAdapter.fromJson(reader)
                    if (variant == null) {
                        throw Util.unexpectedNull("variant", "variant", reader)
                    }
                }
                14 -> {
                    processState = processStateAdapter.fromJson(reader)
                    if (processState == null) {
                        throw Util.unexpectedNull("processState", "processState", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards the value; unknown keys are thus ignored instead of
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when both title and label are absent the error
        // names title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (redemptionDate == null) {
            throw Util.missingProperty("redemptionDate", "redemptionDate", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (listImage == null) {
            throw Util.missingProperty("listImage", "listImage", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (trackingCompany == null) {
            throw Util.missingProperty("trackingCompany", "trackingCompany", reader)
        }
        if (trackingURL == null) {
            throw Util.missingProperty("trackingURL", "trackingURL", reader)
        }
        if (trackingNumber == null) {
            throw Util.missingProperty("trackingNumber", "trackingNumber", reader)
        }
        if (carouselImages == null) {
            throw Util.missingProperty("carouselImages", "carouselImages", reader)
        }
        if (merchType == null) {
            throw Util.missingProperty("merchType", "merchType", reader)
        }
        if (pointsCost == null) {
            throw Util.missingProperty("pointsCost", "pointsCost", reader)
        }
        if (variant == null) {
            throw Util.missingProperty("variant", "variant", reader)
        }
        if (processState == null) {
            throw Util.missingProperty("processState", "processState", reader)
        }
        // Arguments are passed by position, so their order must match the constructor parameters;
        // the checks above smart-cast each required local to a non-null type.
        return NetworkMerchRedemption(id, redemptionDate, title, description, legal, listImage, label,
            trackingCompany, trackingURL, trackingNumber, carouselImages, merchType, pointsCost,
            variant, processState)
    }

    /**
     * A null instance is rejected outright, so nullable writes need a nullSafe() wrapper around
     * this adapter. Every key is then written, including description and legal, whose values go to
     * descriptionAdapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkMerchRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("redemptionDate")
        redemptionDateAdapter.toJson(writer, value_.redemptionDate)
        writer.name("title")
        idAdapter.toJson(writer, value_.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("legal")
        descriptionAdapter.toJson(writer, value_.legal)
        writer.name("listImage")
        listImageAdapter.toJson(writer, value_.listImage)
        writer.name("label")
        idAdapter.toJson(writer, value_.label)
        writer.name("trackingCompany")
        idAdapter.toJson(writer, value_.trackingCompany)
        writer.name("trackingURL")
        idAdapter.toJson(writer, value_.trackingURL)
        writer.name("trackingNumber")
        idAdapter.toJson(writer, value_.trackingNumber)
        writer.name("carouselImages")
        carouselImagesAdapter.toJson(writer, value_.carouselImages)
        writer.name("merchType")
        idAdapter.toJson(writer, value_.merchType)
        writer.name("pointsCost")
        pointsCostAdapter.toJson(writer, value_.pointsCost)
        writer.name("variant")
        variantAdapter.toJson(writer, value_.variant)
        writer.name("processState")
        processStateAdapter.toJson(writer, value_.processState)
        writer.endObject()
    }

    /**
     * The capacity 44 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "NetworkMerchRedemption" 22 and ")" 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkMerchRedemption").append(')')
    }
}
