package com.lanlevan.lanlevan.loyalty

import com.lanlevan.lanlevan.clubs.models.EligibleUserEntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How outside location names and entry-point data pick a loyalty entry point and its visibility. */
class LoyaltyEntryPointTest {

    @Test
    fun locationNamesAreTrimmedAndCaseFoldedAndUnknownOnesFallBackToNone() {
        // Spaces are trimmed and case ignored, so " Points-Hub " matches POINTS_HUB.
        assertEquals(LoyaltyEntryPoint.POINTS_HUB, LoyaltyEntryPoint.fromLocationName(" Points-Hub "))
        assertEquals(LoyaltyEntryPoint.BRAND, LoyaltyEntryPoint.fromLocationName("BRAND"))
        // The underscore spelling is not a location name and falls back to NONE.
        assertEquals(LoyaltyEntryPoint.NONE, LoyaltyEntryPoint.fromLocationName("points_hub"))
        assertEquals(LoyaltyEntryPoint.NONE, LoyaltyEntryPoint.fromLocationName(null))
    }

    @Test
    fun enumNamesMatchOnlyTheConstantName() {
        assertEquals(LoyaltyEntryPoint.BRAND, LoyaltyEntryPoint.fromEnumName("BRAND"))
        // fromEnumName is case-sensitive, so "brand" gives NONE.
        assertEquals(LoyaltyEntryPoint.NONE, LoyaltyEntryPoint.fromEnumName("brand"))
        assertEquals(LoyaltyEntryPoint.NONE, LoyaltyEntryPoint.fromEnumName(null))
    }

    @Test
    fun onlyAnExplicitFalseHidesAnEligibleUsersEntryPoint() {
        val noPages = EligibleUserEntryPoints(
            hasDiscover = true, hasAssociatedBrandPages = false, hasOffersPages = true,
            hasSocialFeed = false, hasSocialProfile = false, hasLorriTec = false
        )
        // Null data shows the entry point; only a false flag, here hasAssociatedBrandPages, hides
        // BRAND.
        assertTrue(LoyaltyEntryPoint.BRAND.isEligibleUserVisible(null))
        assertFalse(LoyaltyEntryPoint.BRAND.isEligibleUserVisible(noPages))
        assertTrue(LoyaltyEntryPoint.OFFER.isEligibleUserVisible(noPages))
    }
}
