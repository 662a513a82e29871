/*
 * Maps each loyalty program to its handler class, logo and header drawables, toolbar title key and
 * tracking name. UNKNOWN is a fallback whose handler is the base LoyaltyHandler class and whose
 * drawables are -1. The companion lists every program except that fallback.
 */
package com.lanlevan.lanlevan.loyalty

import handlers.GeneralMillsHandler
import handlers.HuggiesHandler
import handlers.LoyaltyHandler
import handlers.PepsiCoHandler
import com.lanlevan.lanlevan.hop.R
import kotlin.reflect.KClass

enum class LoyaltyProgram(
    val clazz: KClass<out LoyaltyHandler>,
    val logoDrawable: Int,
    val brandPageToolbarTitleKey: String,
    val brandPageHeaderDrawable: Int,
    val appsFlyerName: String
) {
    HUGGIES(
        HuggiesHandler::class,
        R.drawable.huggies_new_logo,
        "",
        R.drawable.huggies_header_with_mom_and_baby,
        "huggies"
    ),
    PEPSICO(
        PepsiCoHandler::class,
        R.drawable.pepsico_ptr_logo,
        "ptr_brand_page_title",
        R.drawable.pepsi_brands_header,
        "pepsi"
    ),
    GENERAL_MILLS(
        GeneralMillsHandler::class,
        R.drawable.loyalty_gmi_logo,
        "gmi_brand_page_title",
        R.drawable.gmi_brands_header,
        "general_mills"
    ),
    /**
     * -1 stands in for both drawable ids here, and the title key is empty, as it is for HUGGIES.
     */
    UNKNOWN(
        LoyaltyHandler::class,
        -1,
        "",
        -1,
        "unknown"
    ),
    ;

    companion object {

        /** Returns the supported programs */
        fun getSupportedPrograms(): Array<out LoyaltyProgram> = values().filter { it != UNKNOWN }.toTypedArray()
    }
}
