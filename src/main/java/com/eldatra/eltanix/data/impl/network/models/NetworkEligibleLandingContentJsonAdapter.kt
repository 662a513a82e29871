/*
 * Converts the eligible-landing payload between JSON and NetworkEligibleLandingContent, and all
 * six keys are required. Each field gets its own adapter from the Moshi instance, so nested
 * objects and lists are delegated, and a failure inside hero, promotion or a list element surfaces
 * from that adapter. fromJson fills nullable locals while scanning keys in any order. After
 * endObject it builds the object, throwing for the first missing key in constructor order. toJson
 * writes the keys back in the fixed declaration order.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class NetworkEligibleLandingContentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEligibleLandingContent>() {
    /**
     * Position in this list is the index selectName returns. Reordering it without renumbering the
     * when branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hero", "promotion", "featuredRewards",
        "benefits", "legalCopy", "showPreapproved")

    private val heroAdapter: JsonAdapter<NetworkHero> = moshi.adapter<NetworkHero>(NetworkHero::class.java,
        emptySet(), "hero")

    private val promotionAdapter: JsonAdapter<NetworkPromotion> =
        moshi.adapter<NetworkPromotion>(NetworkPromotion::class.java, emptySet(), "promotion")

    /**
     * The list type is built at runtime because List<NetworkFeaturedReward> has no class literal.
     * Moshi resolves a collection adapter that uses the element type's adapter.
     */
    private val featuredRewardsAdapter: JsonAdapter<List<NetworkFeaturedReward>> =
        moshi.adapter<List<NetworkFeaturedReward>>(Types.newParameterizedType(List::class.java,
        NetworkFeaturedReward::class.java), emptySet(), "featuredRewards")

    private val benefitsAdapter: JsonAdapter<List<NetworkBenefit>> =
        moshi.adapter<List<NetworkBenefit>>(Types.newParameterizedType(List::class.java,
        NetworkBenefit::class.java), emptySet(), "benefits")

    private val legalCopyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "legalCopy")

    /**
     * Keyed by the primitive boolean type. The result is boxed into the Boolean? local so that
     * absence can still be detected.
     */
    private val showPreapprovedAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "showPreapproved")

    @Suppress("NoNameShadowing", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkEligibleLandingContent {
        // Each local stays null until its key is read, and a null left at the end becomes a
        // missingProperty error.
        var hero: NetworkHero? = null
        var promotion: NetworkPromotion? = null
        var featuredRewards: List<NetworkFeaturedReward>? = null
        var benefits: List<NetworkBenefit>? = null
        var legalCopy: String? = null
        var showPreapproved: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
          // Example: {"legalCopy":"x","extra":1,...} sends legalCopy to branch 4 and "extra" to
          // -1. A present key whose value is JSON null throws unexpectedNull, naming both the
          // Kotlin property and the JSON key.
          when (reader.selectName(options)) {
            0 -> hero = heroAdapter.fromJson(reader) ?: throw unexpectedNull("hero", "hero", reader)
            1 -> promotion = promotionAdapter.fromJson(reader) ?: throw unexpectedNull("promotion", "promotion",
                    reader)
            2 -> featuredRewards = featuredRewardsAdapter.fromJson(reader) ?: throw unexpectedNull("featuredRewards",
                    "featuredRewards", reader)
            3 -> benefits = benefitsAdapter.fromJson(reader) ?: throw unexpectedNull("benefits", "benefits",
                    reader)
            4 -> legalCopy = legalCopyAdapter.fromJson(reader) ?: throw unexpectedNull("legalCopy", "legalCopy",
                    reader)
            5 -> showPreapproved = showPreapprovedAdapter.fromJson(reader) ?: throw unexpectedNull("showPreapproved",
                    "showPreapproved", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // The checks run in constructor order, so when both hero and benefits are absent the error
        // names hero.
        return NetworkEligibleLandingContent(
            hero = hero ?: throw missingProperty("hero", "hero", reader),
            promotion = promotion ?: throw missingProperty("promotion", "promotion", reader),
            featuredRewards = featuredRewards ?: throw missingProperty("featuredRewards", "featuredRewards", reader),
            benefits = benefits ?: throw missingProperty("benefits", "benefits", reader),
            legalCopy = legalCopy ?: throw missingProperty("legalCopy", "legalCopy", reader),
            showPreapproved = showPreapproved ?: throw missingProperty("showPreapproved", "showPreapproved", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkEligibleLandingContent?) {
        // Null is rejected rather than written as JSON null, so nullable call sites need the
        // nullSafe wrapper named in the message.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hero")
        heroAdapter.toJson(writer, value.hero)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value.promotion)
        writer.name("featuredRewards")
        featuredRewardsAdapter.toJson(writer, value.featuredRewards)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, value.benefits)
        writer.name("legalCopy")
        legalCopyAdapter.toJson(writer, value.legalCopy)
        writer.name("showPreapproved")
        showPreapprovedAdapter.toJson(writer, value.showPreapproved)
        writer.endObject()
    }

    /**
     * 51 = 21 for the prefix + 29 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("NetworkEligibleLandingContent").append(')')
        }
}
