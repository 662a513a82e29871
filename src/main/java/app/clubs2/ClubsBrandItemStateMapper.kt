/*
 * Holds one lazily created BrandEvents instance shared by both club offer function objects.
 */
package app.clubs2

import app.brand.impression.BrandEvents
import app.di2.AppComponentProvider

data object ClubsBrandItemStateMapper {

    @JvmField
    val brandsLazy: Lazy<BrandEvents> = lazy { AppComponentProvider.appComponent.getLocationComponent() }
}
