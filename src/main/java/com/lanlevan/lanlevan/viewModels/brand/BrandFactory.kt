/*
 * Turns raw partner brand records into BrandViewModel objects and drops any record that lacks a
 * name, barcode or logo URL. Each rejected record writes a Crashlytics log line naming whichever
 * identifier it has. The list builder then reports a single non-fatal exception per call if at
 * least one record was dropped.
 */
package com.lanlevan.lanlevan.viewModels.brand

import com.crashlytics.android.Crashlytics
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

fun createBrandViewModels(rawPartnerBrands: List<RawPartnerBrand>): ArrayList<BrandViewModel> {
    val brandViewModels = ArrayList<BrandViewModel>()
    var numInvalidBrands = 0
    for (brand in rawPartnerBrands) {
        val brandViewModel = createBrandViewModel(brand)
        if (brandViewModel != null) {
            brandViewModels.add(brandViewModel)
        } else {
            numInvalidBrands++
        }
    }

    // Sent once per batch, not once per invalid brand, so the individual log lines carry the
    // details.
    if (numInvalidBrands > 0) {
        Crashlytics.logException(
            IllegalStateException("rawPartnerBrand::Had null for name, barcode, or logo"))
    }

    return brandViewModels
}

fun createBrandViewModel(rawPartnerBrand: RawPartnerBrand): BrandViewModel? {
    val name = rawPartnerBrand.name
    val barcode = rawPartnerBrand.barcode
    val image = rawPartnerBrand.logoUrl
    val cpgName = rawPartnerBrand.cpgName
    val websiteUrl = rawPartnerBrand.websiteUrl

    // Only name, barcode and logo URL are required; cpgName and websiteUrl pass through even when
    // null.
    return when {
        name == null || barcode == null || image == null -> {
            var errorString: String
            // Barcode wins when present, otherwise the name is shown. When the name is also null,
            // the message names neither.
            when {
                barcode != null -> {
                    errorString = "rawPartnerBrand::barcode $barcode name, or logo are null"
                }
                name == null -> {
                    errorString = "rawPartnerBrand::name, barcode, or logo are null"
                }
                else -> {
                    errorString = "rawPartnerBrand::name $name barcode, or logo are null"
                }
            }
            Crashlytics.log(errorString)

            null
        }
        else -> BrandViewModel(name, barcode, cpgName, image, websiteUrl)
    }
}
