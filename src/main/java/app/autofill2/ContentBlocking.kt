package app.autofill2

import input.GeckoSession2

// Sums the item counts of all categories, leaving out scripts and sub-resources.
fun GeckoSession2.TrackingSettings.countBlockedItems(): Int {
    // With no categories this is zero.
    val blockedItems =
        categories
            .map(GeckoSession2.TrackingSettings.TrackingCategory::itemCount)
            .fold(0, Int::plus)
    // The fold counted this category too, so its count is subtracted back out.
    return if (hasCategory(GeckoSession2.TrackingSettings.TrackingCategory.SCRIPTS_AND_SUB_RESOURCES)) {
        blockedItems - GeckoSession2.TrackingSettings.TrackingCategory.SCRIPTS_AND_SUB_RESOURCES.itemCount()
    } else {
        blockedItems
    }
}
