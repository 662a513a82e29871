/*
 * Maps named palette entries to color resource ids; although the field is called style, each value
 * is an R.color id that must be resolved against a Context before it can be used as a color.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

enum class FetchColor(val style: Int) {
    Brand(R.color.nd_brand),
    BrandAlt(R.color.nd_brand_alt),
    Default(R.color.nd_default),
    Accent(R.color.nd_accent),
    Error(R.color.nd_error),
    Border(R.color.nd_border),
    White(R.color.white),
    Purple(R.color.nd_purple),
    DefaultAltDark(R.color.nd_default_alt_600),
    DefaultAlt(R.color.nd_default_alt_400),
    DefaultAltLight(R.color.nd_default_alt_100),
    LightBorder(R.color.light_grey_sg),
    DefaultBorder(R.color.medium_grey_sg),
    Transparent(R.color.transparent),
    SecondaryDefault(R.color.nd_secondary_default),
    MintGreen(R.color.fo_mint_green),
    Grey200(R.color.grey200),
    Grey400(R.color.grey400),
    Yellow100(R.color.nd_yellow_100),
    SocialPurple(R.color.purpureus),
    BackgroundGray(R.color.nd_background_input),
    Grey700(R.color.grey700),
    HuggiesRed(R.color.huggies_red),
    /**
     * HuggiesGrey and Grey200 point at the same resource, so both render identically.
     */
    HuggiesGrey(R.color.grey200),
    HuggiesPink(R.color.huggies_pink),
    ReferralShimmer(R.color.referral_base_shimmer)
}
