/*
 * Converts a Reward to and from a JSON object with Moshi, using the 33 keys listed in options.
 * fromJson matches each key to its index and decodes the value with that field's adapter into a
 * local variable. When it reads one of the five primitive fields that use a qualified adapter, it
 * also clears a bit in mask0. If all five were read, it calls the Reward constructor directly.
 * Otherwise it calls the synthetic defaults constructor, found by reflection once and cached in
 * constructorRef. toJson writes every field back under the same keys in the same order.
 */
package com.lanlevan.lanlevan.models.rewards

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean
import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.lanlevan.lanlevan.models.Tag
import com.eldatra.data.rewards.api.legacy.Variant
import merch.ProductState
import java.lang.reflect.Constructor
import org.joda.time.DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is resolved in this constructor, so a field type with no registered
 * adapter makes Moshi throw here, not on the first parse.
 */
class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * The position of each name in this list is the value selectName returns, so the order must
     * match the when branches in fromJson; for example, "pointsNeeded" is index 9 and lands in
     * branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "category",
        "name",
        "featured",
        "title",
        "imageUrl",
        "denomination",
        "endDate",
        "officialRulesUrl",
        "pointsNeeded",
        "rewardType",
        "numEntries",
        "term",
        "issues",
        "price",
        "featuredRank",
        "featuredImageUrl",
        "popularityRank",
        "redemptionDelayInHours",
        "variants",
        "pointsListPrice",
        "productState",
        "tag",
        "merchType",
        "images",
        "localizedName",
        "localizedTitle",
        "localizedDescription",
        "localizedCategory",
        "localizedLegal",
        "localizedFeaturedText",
        "localizedRedemptionLabel",
        "localizedTerm")

    /**
     * id has its own adapter even though its type matches stringAdapter; fromJson rejects a null
     * result from it.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * One String adapter serves category and every other string field, including the localized
     * ones; "category" is only the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "category")

    /**
     * This is looked up with the JsonDefaultBoolean qualifier, so Moshi picks the adapter
     * registered for that annotation instead of the plain Boolean one.
     */
    private val featuredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(JsonDefaultBoolean()), "featured")

    /**
     * This is looked up with the JsonDefaultInt qualifier and shared by denomination,
     * pointsNeeded, redemptionDelayInHours and pointsListPrice.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(JsonDefaultInt()), "denomination")

    private val endDateAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "endDate")

    /**
     * It uses the boxed Int type, so JSON null decodes to null; numEntries, featuredRank and
     * popularityRank therefore never throw on null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numEntries")

    /**
     * The parameterized List<Variant> type makes each element go through the Variant adapter;
     * imagesAdapter does the same for MerchImage.
     */
    private val variantsAdapter: JsonAdapter<List<Variant>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java),
            emptySet(), "variants")

    private val productStateAdapter: JsonAdapter<ProductState> =
        moshi.adapter(ProductState::class.java, emptySet(), "productState")

    private val tagAdapter: JsonAdapter<Tag> = moshi.adapter(Tag::class.java,
        emptySet(), "tag")

    private val imagesAdapter: JsonAdapter<List<MerchImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MerchImage::class.java),
            emptySet(), "images")

    /**
     * Volatile, so a constructor stored by one thread is visible to the others; concurrent first
     * parses may each run the reflective lookup and overwrite this with the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    /**
     * id must be present and non-null, primitive fields start at 0 or false, and nullable fields
     * stay null when their key is absent. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Reward {
        reader.beginObject()
        var id: String? = null
        var category: String? = null
        var name: String? = null
        var featured = false
        var title: String? = null
        var imageUrl: String? = null
        var denomination = 0
        var endDate: DateTime? = null
        var officialRulesUrl: String? = null
        var pointsNeeded = 0
        var rewardType: String? = null
        var numEntries: Int? = null
        var term: String? = null
        var issues: String? = null
        var price: String? = null
        var featuredRank: Int? = null
        var featuredImageUrl: String? = null
        var popularityRank: Int? = null
        var redemptionDelayInHours = 0
        var variants: List<Variant>? = null
        var pointsListPrice = 0
        var productState: ProductState? = null
        var tag: Tag? = null
        var merchType: String? = null
        var images: List<MerchImage>? = null
        var localizedName: String? = null
        var localizedTitle: String? = null
        var localizedDescription: String? = null
        var localizedCategory: String? = null
        var localizedLegal: String? = null
        var localizedFeaturedText: String? = null
        var localizedRedemptionLabel: String? = null
        var localizedTerm: String? = null
        // Each defaulted parameter that was read clears its bit
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys make selectName return -1; both the name and its value must be
                    // skipped so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws here at once; an absent id is only caught after the
                // loop.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable string fields take null from JSON null and never touch mask0.
                1 -> category = stringAdapter.fromJson(reader)

                2 -> name = stringAdapter.fromJson(reader)

                3 -> {
                    featured = featuredAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featured", "featured", reader)
                    // Clearing bit 3 marks constructor parameter 3, featured, as supplied:
                    // 0xFFFFFFF7 is all ones except 0x8. Bit positions follow parameter positions,
                    // so denomination clears bit 6.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> title = stringAdapter.fromJson(reader)

                5 -> imageUrl = stringAdapter.fromJson(reader)

                6 -> {
                    denomination = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("denomination", "denomination", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> endDate = endDateAdapter.fromJson(reader)

                8 -> officialRulesUrl = stringAdapter.fromJson(reader)

                9 -> {
                    pointsNeeded = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsNeeded", "pointsNeeded", reader)
                    // 0xFFFFFDFF keeps every bit except 0x200, which is bit 9, matching
                    // pointsNeeded's position among the constructor parameters.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> rewardType = stringAdapter.fromJson(reader)

                // numEntries uses the nullable adapter and has no mask bit, so a JSON null is kept
                // as null.
                11 -> numEntries = nullableIntAdapter.fromJson(reader)

                12 -> term = stringAdapter.fromJson(reader)

                13 -> issues = stringAdapter.fromJson(reader)

                14 -> price = stringAdapter.fromJson(reader)

                15 -> featuredRank = nullableIntAdapter.fromJson(reader)

                16 -> featuredImageUrl = stringAdapter.fromJson(reader)

                17 -> popularityRank = nullableIntAdapter.fromJson(reader)

                18 -> {
                    redemptionDelayInHours = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redemptionDelayInHours", "redemptionDelayInHours",
                            reader)
                    // Clears bit 18 (0x40000), the position of redemptionDelayInHours.
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    variants = variantsAdapter.fromJson(reader)
                }
                20 -> {
                    pointsListPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsListPrice", "pointsListPrice", reader)
                    // Clears bit 20 (0x100000), the position of pointsListPrice.
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    productState = productStateAdapter.fromJson(reader)
                }
                22 -> {
                    tag = tagAdapter.fromJson(reader)
                }
                23 -> merchType = stringAdapter.fromJson(reader)

                24 -> {
                    images = imagesAdapter.fromJson(reader)
                }
                25 -> localizedName = stringAdapter.fromJson(reader)

                26 -> localizedTitle = stringAdapter.fromJson(reader)

                27 -> localizedDescription = stringAdapter.fromJson(reader)

                28 -> localizedCategory = stringAdapter.fromJson(reader)

                29 -> localizedLegal = stringAdapter.fromJson(reader)

                30 -> localizedFeaturedText = stringAdapter.fromJson(reader)

                31 -> localizedRedemptionLabel = stringAdapter.fromJson(reader)

                32 -> localizedTerm = stringAdapter.fromJson(reader)

            }
        }

        reader.endObject()
        // 0xFFEBFDB7 is -1 with bits 3, 6, 9, 18 and 20 cleared (0x8 + 0x40 + 0x200 + 0x40000 +
        // 0x100000 = 0x140248). The test holds exactly when all five defaulted fields were read,
        // so no reflection is needed.
        if (mask0 == 0xFFEBFDB7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Reward(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                category = category,
                name = name,
                featured = featured,
                title = title,
                imageUrl = imageUrl,
                denomination = denomination,
                endDate = endDate,
                officialRulesUrl = officialRulesUrl,
                pointsNeeded = pointsNeeded,
                rewardType = rewardType,
                numEntries = numEntries,
                term = term,
                issues = issues,
                price = price,
                featuredRank = featuredRank,
                featuredImageUrl = featuredImageUrl,
                popularityRank = popularityRank,
                redemptionDelayInHours = redemptionDelayInHours,
                variants = variants,
                pointsListPrice = pointsListPrice,
                productState = productState,
                tag = tag,
                merchType = merchType,
                images = images,
                localizedName = localizedName,
                localizedTitle = localizedTitle,
                localizedDescription = localizedDescription,
                localizedCategory = localizedCategory,
                localizedLegal = localizedLegal,
                localizedFeaturedText = localizedFeaturedText,
                localizedRedemptionLabel = localizedRedemptionLabel,
                localizedTerm = localizedTerm
            )
        }

        // This path is reached when at least one of the five was absent. The synthetic constructor
        // takes the 33 values, then two Int mask slots because one Int covers only 32 parameters,
        // then the marker type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Reward> = this.constructorRef
            ?: Reward::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DateTime::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, ProductState::class.java, Tag::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caching means getDeclaredConstructor runs only on the first parse that needs
                // defaults.
                this.constructorRef = it
            }
        // mask0 goes in the first mask slot, and each set bit tells the constructor to use that
        // parameter's declared default; for example, JSON without "featured" keeps bit 3 set, so
        // featured is not taken from the false local. The trailing null fills the marker slot.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
            category, name, featured, title, imageUrl, denomination, endDate, officialRulesUrl,
            pointsNeeded, rewardType, numEntries, term, issues, price, featuredRank, featuredImageUrl,
            popularityRank, redemptionDelayInHours, variants, pointsListPrice, productState, tag,
            merchType, images, localizedName, localizedTitle, localizedDescription, localizedCategory,
            localizedLegal, localizedFeaturedText, localizedRedemptionLabel, localizedTerm,
            mask0, -1, null)
    }

    /**
     * A null Reward throws instead of being written as JSON null; callers that need nullable
     * values must wrap the adapter with nullSafe(). Whether null fields appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Reward?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under the same names as in options, so output read back by fromJson
        // never hits the unknown-key branch.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("featured")
        featuredAdapter.toJson(writer, value.featured)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("denomination")
        intAdapter.toJson(writer, value.denomination)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.name("officialRulesUrl")
        stringAdapter.toJson(writer, value.officialRulesUrl)
        writer.name("pointsNeeded")
        intAdapter.toJson(writer, value.pointsNeeded)
        writer.name("rewardType")
        stringAdapter.toJson(writer, value.rewardType)
        writer.name("numEntries")
        nullableIntAdapter.toJson(writer, value.numEntries)
        writer.name("term")
        stringAdapter.toJson(writer, value.term)
        writer.name("issues")
        stringAdapter.toJson(writer, value.issues)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("featuredRank")
        nullableIntAdapter.toJson(writer, value.featuredRank)
        writer.name("featuredImageUrl")
        stringAdapter.toJson(writer, value.featuredImageUrl)
        writer.name("popularityRank")
        nullableIntAdapter.toJson(writer, value.popularityRank)
        writer.name("redemptionDelayInHours")
        intAdapter.toJson(writer, value.redemptionDelayInHours)
        writer.name("variants")
        variantsAdapter.toJson(writer, value.variants)
        writer.name("pointsListPrice")
        intAdapter.toJson(writer, value.pointsListPrice)
        writer.name("productState")
        productStateAdapter.toJson(writer, value.productState)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.name("merchType")
        stringAdapter.toJson(writer, value.merchType)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("localizedName")
        stringAdapter.toJson(writer, value.localizedName)
        writer.name("localizedTitle")
        stringAdapter.toJson(writer, value.localizedTitle)
        writer.name("localizedDescription")
        stringAdapter.toJson(writer, value.localizedDescription)
        writer.name("localizedCategory")
        stringAdapter.toJson(writer, value.localizedCategory)
        writer.name("localizedLegal")
        stringAdapter.toJson(writer, value.localizedLegal)
        writer.name("localizedFeaturedText")
        stringAdapter.toJson(writer, value.localizedFeaturedText)
        writer.name("localizedRedemptionLabel")
        stringAdapter.toJson(writer, value.localizedRedemptionLabel)
        writer.name("localizedTerm")
        stringAdapter.toJson(writer, value.localizedTerm)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Reward)": 21 + 6 + 1 characters.
     */
    override fun toString(): String {
        return StringBuilder(28).apply { append("GeneratedJsonAdapter(").append("Reward").append(')') }.toString()
    }
}
