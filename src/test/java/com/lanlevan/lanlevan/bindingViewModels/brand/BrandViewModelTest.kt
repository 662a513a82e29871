package com.lanlevan.lanlevan.bindingViewModels.brand

import org.junit.Assert.assertTrue
import org.junit.Test

/** A brand stays findable in a set after its selection or shopping-list flag changes. */
class BrandViewModelTest {

    @Test
    fun aBrandDifferingOnlyInFlagsIsFoundInASet() {
        val brand = BrandViewModel(name = "n", imageUrl = "u", id = "b1")
        val set = hashSetOf(brand.copy())
        brand.isSelected = true
        brand.isAddedToShoppingList = true
        assertTrue(brand in set)
    }
}
