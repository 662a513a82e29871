/*
 * Reads and writes DiscoverResponse as one JSON object, handing each property to a Moshi adapter
 * for its declared type that is obtained once in the constructor. fromJson keeps one local per
 * property, all starting at null, and assigns the matching one as each key arrives. It skips
 * unknown keys and builds the response only after the closing brace, so absent keys give null
 * properties. toJson writes all thirteen keys in declaration order, with discoverShopShelf under
 * merchantCTAs, and relies on the nested adapters to write objects, arrays and JSON null.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.collections.data.impl.network.models.NetworkCollection
import com.eldatra.discover.data.api.models.NetworkCategory
import com.eldatra.discover.data.api.models.NetworkOfferPill
import com.eldatra.renmetor.data.impl.network.models.NetworkBoostTier
import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.lanlevan.lanlevan.clubs.data.network.models.NetworkClubsCtaDetails
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawBrandCategory
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.newdiscover.models.LegacyDiscoverShopShelf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DiscoverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, from 0 for brands to 12
     * for merchantCTAs. The when in fromJson depends on that numbering, so inserting a key
     * anywhere but the end shifts every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brands", "brandCategories", "offers", "smartCarousels", "collections",
            "streak", "clubCtas", "offerPills", "isUserInCategoryExperiment", "categories",
            "boostTiers", "searchBarPlaceholders", "merchantCTAs")

    /**
     * Types.newParameterizedType gives Moshi the full List<RawPartnerBrand> type, so each element
     * is read as RawPartnerBrand and not as an untyped map. The other list adapters are built the
     * same way.
     */
    private val nullableListOfRawPartnerBrandAdapter: JsonAdapter<List<RawPartnerBrand>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RawPartnerBrand::class.java),
        emptySet(), "brands")

    private val nullableListOfRawBrandCategoryAdapter: JsonAdapter<List<RawBrandCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RawBrandCategory::class.java),
        emptySet(), "brandCategories")

    private val nullableListOfOfferAdapter: JsonAdapter<List<Offer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(),
        "offers")

    private val nullableListOfNetworkTorraRixItemAdapter:
            JsonAdapter<List<NetworkTorraRixItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkTorraRixItem::class.java), emptySet(), "smartCarousels")

    private val nullableListOfNetworkCollectionAdapter: JsonAdapter<List<NetworkCollection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkCollection::class.java),
        emptySet(), "collections")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null,
     * whereas the primitive int adapter would fail on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "streak")

    private val nullableListOfNetworkClubsCtaDetailsAdapter:
            JsonAdapter<List<NetworkClubsCtaDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkClubsCtaDetails::class.java), emptySet(), "clubCtas")

    private val nullableListOfNetworkOfferPillAdapter:
            JsonAdapter<List<NetworkOfferPill>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkOfferPill::class.java), emptySet(), "offerPills")

    /**
     * As with streak, the boxed Boolean type lets a JSON null become a null property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isUserInCategoryExperiment")

    private val nullableListOfNetworkCategoryAdapter:
            JsonAdapter<List<NetworkCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkCategory::class.java), emptySet(), "categories")

    private val nullableListOfNetworkBoostTierAdapter:
            JsonAdapter<List<NetworkBoostTier>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkBoostTier::class.java), emptySet(), "boostTiers")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "searchBarPlaceholders")

    /**
     * The field name given here is the Kotlin property name, even though the JSON key this adapter
     * serves is merchantCTAs.
     */
    private val nullableLegacyDiscoverShopShelfAdapter: JsonAdapter<LegacyDiscoverShopShelf?> =
            moshi.adapter(LegacyDiscoverShopShelf::class.java, emptySet(), "discoverShopShelf")

    /**
     * The capacity 38 equals the length of the result: 21 for the prefix, 16 for DiscoverResponse
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DiscoverResponse").append(')')
    }

    /**
     * Each list comes whole from its adapter, so an empty JSON array gives an empty list, while
     * null or a missing key gives null.
     */
    public override fun fromJson(reader: JsonReader): DiscoverResponse {
        var brands: List<RawPartnerBrand>? = null
        var brandCategories: List<RawBrandCategory>? = null
        var offers: List<Offer>? = null
        var smartCarousels: List<NetworkTorraRixItem>? = null
        var collections: List<NetworkCollection>? = null
        var streak: Int? = null
        var clubCtas: List<NetworkClubsCtaDetails>? = null
        var offerPills: List<NetworkOfferPill>? = null
        var isUserInCategoryExperiment: Boolean? = null
        var categories: List<NetworkCategory>? = null
        var boostTiers: List<NetworkBoostTier>? = null
        var searchBarPlaceholders: List<String>? = null
        var discoverShopShelf: LegacyDiscoverShopShelf? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> brands = nullableListOfRawPartnerBrandAdapter.fromJson(reader)
                1 -> brandCategories = nullableListOfRawBrandCategoryAdapter.fromJson(reader)
                2 -> offers = nullableListOfOfferAdapter.fromJson(reader)
                3 -> smartCarousels = nullableListOfNetworkTorraRixItemAdapter.fromJson(reader)
                4 -> collections = nullableListOfNetworkCollectionAdapter.fromJson(reader)
                5 -> streak = nullableIntAdapter.fromJson(reader)
                6 -> clubCtas = nullableListOfNetworkClubsCtaDetailsAdapter.fromJson(reader)
                7 -> offerPills = nullableListOfNetworkOfferPillAdapter.fromJson(reader)
                8 -> isUserInCategoryExperiment = nullableBooleanAdapter.fromJson(reader)
                9 -> categories = nullableListOfNetworkCategoryAdapter.fromJson(reader)
                10 -> boostTiers = nullableListOfNetworkBoostTierAdapter.fromJson(reader)
                11 -> searchBarPlaceholders = nullableListOfStringAdapter.fromJson(reader)
                // Index 12 is the merchantCTAs key, and this is the only branch where the JSON
                // name and the property name differ.
                12 -> discoverShopShelf = nullableLegacyDiscoverShopShelfAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object is closed, and because the response is built only
        // afterwards, a failure partway through throws without producing a partial result.
        reader.endObject()
        return DiscoverResponse(
            brands = brands,
            brandCategories = brandCategories,
            offers = offers,
            smartCarousels = smartCarousels,
            collections = collections,
            streak = streak,
            clubCtas = clubCtas,
            offerPills = offerPills,
            isUserInCategoryExperiment = isUserInCategoryExperiment,
            categories = categories,
            boostTiers = boostTiers,
            searchBarPlaceholders = searchBarPlaceholders,
            discoverShopShelf = discoverShopShelf
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DiscoverResponse?) {
        // A null response throws instead of being written as JSON null, and wrapping the adapter
        // with nullSafe() is how to permit that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        nullableListOfRawPartnerBrandAdapter.toJson(writer, value_.brands)
        writer.name("brandCategories")
        nullableListOfRawBrandCategoryAdapter.toJson(writer, value_.brandCategories)
        writer.name("offers")
        nullableListOfOfferAdapter.toJson(writer, value_.offers)
        writer.name("smartCarousels")
        nullableListOfNetworkTorraRixItemAdapter.toJson(writer, value_.smartCarousels)
        writer.name("collections")
        nullableListOfNetworkCollectionAdapter.toJson(writer, value_.collections)
        writer.name("streak")
        nullableIntAdapter.toJson(writer, value_.streak)
        writer.name("clubCtas")
        nullableListOfNetworkClubsCtaDetailsAdapter.toJson(writer, value_.clubCtas)
        writer.name("offerPills")
        nullableListOfNetworkOfferPillAdapter.toJson(writer, value_.offerPills)
        writer.name("isUserInCategoryExperiment")
        nullableBooleanAdapter.toJson(writer, value_.isUserInCategoryExperiment)
        writer.name("categories")
        nullableListOfNetworkCategoryAdapter.toJson(writer, value_.categories)
        writer.name("boostTiers")
        nullableListOfNetworkBoostTierAdapter.toJson(writer, value_.boostTiers)
        writer.name("searchBarPlaceholders")
        nullableListOfStringAdapter.toJson(writer, value_.searchBarPlaceholders)
        // Writing merchantCTAs, not the property name, keeps the output readable by fromJson,
        // which maps that key to index 12.
        writer.name("merchantCTAs")
        nullableLegacyDiscoverShopShelfAdapter.toJson(writer, value_.discoverShopShelf)
        writer.endObject()
    }
}
