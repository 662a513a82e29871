package app.collection

import app.ads.carousel.TorraRixItem
import app.image.FetchGlobalizedImage
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

/**
 * A structure for a collection context.
 *
 * @property id A unique identifier for the collection.
 * @property name Name for the collection.
 * @property subheading Optional subheading for the collection.
 * @property romanceText Optional romance text for the collection.
 * @property priority Optional priority for the collection.
 * @property bannerImage Optional banner image for the collection.
 * @property cardImage Optional card image for the collection.
 * @property brands A list of brands that are part of this collection.
 * @property offers A list of offers that are part of this collection.
 * @property carousels A list of carousels that are part of this collection.
 * @property pinnedOffers A list of pinned offer IDs.
 */
data class OfferCollection(
    val id: String,
    val name: String?,
    val subheading: String?,
    val romanceText: String?,
    val priority: Int?,
    val bannerImage: FetchGlobalizedImage?,
    val cardImage: FetchGlobalizedImage?,
    val brands: List<RawPartnerBrand>,
    val offers: List<Offer>,
    val carousels: List<TorraRixItem>,
    val pinnedOffers: List<String>,
) {
    /**
     * The name printed is "Collection", not the class name, so log searches for "OfferCollection("
     * will not match. This override replaces the generated data class toString; keep it in step
     * when a property is added, or the new field will be missing from logs.
     */
    override fun toString(): String =
        "Collection(id=$id, name=$name, subheading=$subheading, romanceText=$romanceText, " +
                "priority=$priority, bannerImage=$bannerImage, cardImage=$cardImage, brands=$brands, " +
                "offers=$offers, carousels=$carousels, pinnedOffers=$pinnedOffers)"
}
