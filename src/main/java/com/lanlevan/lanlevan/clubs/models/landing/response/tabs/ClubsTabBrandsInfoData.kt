/*
 * Holds the brand list for the clubs brands tab and turns it into a header UI state. toItemState
 * maps each brand, in list order, to an item state that carries its position, then wraps the items
 * together with the given spacing.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubactions.ClubBrandItemActions
import clubactions.ClubOfferCallbacks
import app.clubs2.ClubDiscoverOfferFunction
import app.clubs2.ClubOfferFunction
import clubsui.ClubsBrandItemState
import clubsui.ClubsBrandsHeaderState
import clubs.ui.cta.ClubsHeaderState
import clubtabs.ClubsTabContentData
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.brands.ClubsBrandData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabBrandsInfoData(
    val brands: List<ClubsBrandData>
) : ClubsTabContentData {
    override fun toItemState(spacing: Float, clubId: String, title: String?): ClubsHeaderState {
        // Each brand gets its own callbacks and actions, both bound to clubId; index is the
        // brand's position in brands and is passed to both the actions and the state.
        val brandItems = brands.mapIndexed { index, brand ->
            val callbacks = ClubOfferCallbacks(
                ClubDiscoverOfferFunction(clubId),
                ClubOfferFunction(clubId)
            )
            val actions = ClubBrandItemActions(
                clubId,
                brand.brandId,
                brand.brandCategory,
                brand.brandName,
                brand.imageUrl,
                index,
                callbacks
            )
            ClubsBrandItemState(
                index,
                brand.brandId,
                brand.boostId,
                brand.labelText,
                brand.boostTier,
                brand.deeplink,
                actions
            )
        }

        // An empty brands list yields a header state with no items.
        return ClubsBrandsHeaderState(
            brandItems,
            spacing
        )
    }
}
