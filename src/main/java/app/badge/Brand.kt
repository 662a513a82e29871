/*
 * Holds the display data for one brand: name, id, optional points, image URL, featured and
 * temporary flags, and two optional impression event values. Its companion object provides three
 * prebuilt instances.
 */
package app.badge

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

/**
 * A plain class rather than a data class, so equality and toString come from Any. isTemporary is
 * the only constructor parameter with a default, which is false.
 */
class Brand(
    val brandName: String,
    val brandId: String,
    val points: Int?,
    val imageUrl: String,
    val isFeatured: Boolean,
    val isTemporary: Boolean = false,
    val category: ImpressionEvent?,
    val kind: ComposeImpressionEvent?,
) {
    companion object {
        /**
         * The only preset with isTemporary set to true, and the only one whose isFeatured is
         * false.
         */
        val sampleBrand = Brand(
            brandName = "Fizzco",
            brandId = "fizzco_id",
            points = 1200,
            imageUrl = "http://staging-image-resize.example/brands/ead149b9035945393e27477bdee6a42e6c1f1c7e.png",
            isFeatured = false,
            isTemporary = true,
            category = ImpressionEvent.FAKE,
            kind = ComposeImpressionEvent.FAKE,
        )

        val mockBrand = Brand(
            brandName = "Fizzco",
            brandId = "fizzco_brand_id",
            points = 800,
            imageUrl = "https://image-resize.example/activities/brand_default.png",
            isFeatured = true,
            category = ImpressionEvent.FAKE,
            kind = ComposeImpressionEvent.FAKE,
        )

        /**
         * Same shape as mockBrand but with 600 points, a different image, and brandName and
         * brandId left empty.
         */
        val mockClosedBrand = Brand(
            brandName = "",
            brandId = "",
            points = 600,
            imageUrl = "https://image-resize.example/activities/daily_reward_closed_prize_box_padding.png",
            isFeatured = true,
            category = ImpressionEvent.FAKE,
            kind = ComposeImpressionEvent.FAKE,
        )
    }
}
