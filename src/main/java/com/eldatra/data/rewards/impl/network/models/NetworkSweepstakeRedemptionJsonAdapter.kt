/*
 * Converts NetworkSweepstakeRedemption to and from JSON. fromJson reads names in any order into
 * local variables and tracks in a bit mask which of the three defaulted properties appeared. When
 * all three appeared, it builds the object through the normal constructor. Otherwise it uses the
 * Kotlin synthetic defaults constructor, found by reflection and cached, so the missing ones get
 * their declared defaults. Required properties throw on a JSON null inside the loop and on absence
 * after it, on either path. toJson writes all eight properties in declaration order.
 */
package com.eldatra.data.rewards.impl.network.models

import java.lang.reflect.Constructor
import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkSweepstakeRedemptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSweepstakeRedemption>() {

    /**
     * Index in this list matches the constructor parameter position, which is also the bit cleared
     * in mask0 for defaulted properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "redemptionDate",
        "title",
        "description",
        "legal",
        "listImage",
        "entry",
        "processStateDetails"
    )

    /**
     * Shared by id and title, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val redemptionDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "redemptionDate")

    /**
     * Shared by description and legal, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val listImageAdapter: JsonAdapter<NetworkImage> =
        moshi.adapter(NetworkImage::class.java, emptySet(), "listImage")

    private val entryAdapter: JsonAdapter<NetworkSweepstakeEntry> =
        moshi.adapter(NetworkSweepstakeEntry::class.java, emptySet(), "entry")

    private val nullableProcessStateDetailsAdapter: JsonAdapter<NetworkSweepstakeProcessStateDetails?> =
        moshi.adapter(
            NetworkSweepstakeProcessStateDetails::class.java,
            emptySet(),
            "processStateDetails"
        )

    @Volatile
    private var constructorRef: Constructor<NetworkSweepstakeRedemption>? = null

    override fun fromJson(reader: JsonReader): NetworkSweepstakeRedemption {
        reader.beginObject()

        // Starts as all ones; each defaulted property seen clears its bit (3 description, 4 legal,
        // 7 processStateDetails), and a bit left set tells the synthetic constructor to use that
        // parameter's default.
        var mask0 = -1
        var id: String? = null
        var redemptionDate: LocalDateTime? = null
        var title: String? = null
        var description: String? = null
        var legal: String? = null
        var listImage: NetworkImage? = null
        var entry: NetworkSweepstakeEntry? = null
        var processStateDetails: NetworkSweepstakeProcessStateDetails? = null
        // Names may arrive in any order; a repeated name overwrites the earlier value and, for
        // defaulted properties, clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> redemptionDate = redemptionDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redemptionDate", "redemptionDate", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> {
                    // Bit 3 is cleared even when the value is JSON null, so an explicit null is
                    // passed as given rather than replaced by the default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    legal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> listImage = listImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("listImage", "listImage", reader)
                6 -> entry = entryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entry", "entry", reader)
                7 -> {
                    processStateDetails = nullableProcessStateDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffff with bits 3, 4 and 7 cleared is 0xffffff67, meaning all three defaulted
        // properties were present. For example, JSON holding only description among them leaves
        // 0xfffffff7, which misses this branch.
        if (mask0 == 0xffffff67.toInt()) {
            // All parameters with defaults are provided, use the constructor directly.
            return NetworkSweepstakeRedemption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                redemptionDate = redemptionDate ?: throw Util.missingProperty(
                    "redemptionDate",
                    "redemptionDate",
                    reader
                ),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                legal = legal,
                listImage = listImage ?: throw Util.missingProperty("listImage", "listImage", reader),
                entry = entry ?: throw Util.missingProperty("entry", "entry", reader),
                processStateDetails = processStateDetails
            )
        }
        // Reflectively invoke the synthetic defaults constructor as one or more parameters
        // have default values.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: NetworkSweepstakeRedemption::class.java.getDeclaredConstructor(
                String::class.java,
                LocalDateTime::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                NetworkImage::class.java,
                NetworkSweepstakeEntry::class.java,
                NetworkSweepstakeProcessStateDetails::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask, then null for the
        // marker parameter. With mask0 at 0xfffffff7, bits 4 and 7 stay set, so legal and
        // processStateDetails take their defaults while description is passed through.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            redemptionDate ?: throw Util.missingProperty("redemptionDate", "redemptionDate", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            legal,
            listImage ?: throw Util.missingProperty("listImage", "listImage", reader),
            entry ?: throw Util.missingProperty("entry", "entry", reader),
            processStateDetails,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSweepstakeRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is named, including null ones; whether a null value actually appears in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("redemptionDate")
        redemptionDateAdapter.toJson(writer, value_.redemptionDate)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("legal")
        nullableStringAdapter.toJson(writer, value_.legal)
        writer.name("listImage")
        listImageAdapter.toJson(writer, value_.listImage)
        writer.name("entry")
        entryAdapter.toJson(writer, value_.entry)
        writer.name("processStateDetails")
        nullableProcessStateDetailsAdapter.toJson(writer, value_.processStateDetails)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("NetworkSweepstakeRedemption")
            .plus(')')
}
