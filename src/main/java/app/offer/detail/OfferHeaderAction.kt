/*
 * Adapts a partner tile factory into a two-argument function by fixing the position and label, so
 * callers pass only the index and the raw brand.
 */
package app.offer.detail

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import partnertiles.PartnerTileFactory
import tiles.PartnerTile

internal class OfferHeaderAction(
    private val tileFactory: PartnerTileFactory,
    private val position: Int,
    private val label: String,
) : (Int, RawPartnerBrand) -> PartnerTile {
    override fun invoke(index: Int, rawPartnerBrand: RawPartnerBrand): PartnerTile {
        // If the factory returns anything but a PartnerTile, this cast throws.
        return tileFactory(position, index, rawPartnerBrand, label) as PartnerTile
    }
}
