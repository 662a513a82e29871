/*
 * Reads and writes NetworkNextUpSection JSON with Moshi, handing each field to a child adapter.
 * fromJson walks the object, rejects explicit nulls in non-null fields and skips unknown keys,
 * then requires title, contentType and content. A mask tracks whether numberOfNextUpMilestones
 * appeared. If it did, the primary constructor runs; otherwise a cached reflective constructor
 * lets the class default apply.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class NetworkNextUpSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkNextUpSection>() {
    /**
     * selectName returns indexes 0 to 4 in this order, and the when branches in fromJson depend on
     * it, so they must be renumbered if the order changes; an unlisted name gives -1.
     */
    private val options = JsonReader.Options.of("title", "contentType", "content", "numberOfNextUpMilestones", "nextUpCta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val contentAdapter: JsonAdapter<NetworkNextMilestoneContent> = moshi.adapter(NetworkNextMilestoneContent::class.java, emptySet(), "content")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfNextUpMilestones")
    private val ctaAdapter: JsonAdapter<NetworkNextUpCta> = moshi.adapter(NetworkNextUpCta::class.java, emptySet(), "nextUpCta")
    /**
     * Caches the reflective constructor after its first lookup; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    var constructorRef: Constructor<NetworkNextUpSection>? = null

    override fun fromJson(reader: JsonReader): NetworkNextUpSection {
        var title: String? = null
        var contentType: String? = null
        var content: NetworkNextMilestoneContent? = null
        // This value is only a placeholder: when the key is absent the mask bit stays set and the
        // class default replaces it.
        var numberOfNextUpMilestones: Int? = 0
        var nextUpCta: NetworkNextUpCta? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentType", "contentType", reader)
                2 -> content = contentAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content", reader)
                3 -> {
                    numberOfNextUpMilestones = intAdapter.fromJson(reader) ?: throw unexpectedNull("numberOfNextUpMilestones", "numberOfNextUpMilestones", reader)
                    // -1 and -9 gives -9, which clears only the bit of value 8 and marks the
                    // fourth constructor parameter as supplied.
                    mask = mask and -9
                }
                // This field is nullable: an explicit null is kept, and an absent key leaves it
                // null, with no missing-property check.
                4 -> nextUpCta = ctaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the defaulted value was read, so the primary constructor can be used.
        return if (mask == -9) {
            // The !! holds because mask equals -9 only after case 3 has stored a non-null Int.
            NetworkNextUpSection(title ?: throw missingProperty("title", "title", reader), contentType ?: throw missingProperty("contentType", "contentType", reader), content ?: throw missingProperty("content", "content", reader), numberOfNextUpMilestones!!, nextUpCta)
        } else {
            // The signature looked up is the five fields, then the Int mask, then the marker type
            // that Kotlin adds to default-argument constructors.
            val localConstructor = constructorRef ?: NetworkNextUpSection::class.java.getDeclaredConstructor(String::class.java, String::class.java, NetworkNextMilestoneContent::class.java, Int::class.javaPrimitiveType, NetworkNextUpCta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(title ?: throw missingProperty("title", "title", reader), contentType ?: throw missingProperty("contentType", "contentType", reader), content ?: throw missingProperty("content", "content", reader), numberOfNextUpMilestones, nextUpCta, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkNextUpSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("numberOfNextUpMilestones")
        intAdapter.toJson(writer, value.numberOfNextUpMilestones)
        writer.name("nextUpCta")
        ctaAdapter.toJson(writer, value.nextUpCta)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * paren.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("NetworkNextUpSection").append(')') }
}
