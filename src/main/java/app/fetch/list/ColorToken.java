/*
 * Maps each named color token to an integer color resource id. getStyle returns that id, even
 * though the field is named style. The values are fixed per constant when the enum loads.
 * Reordering constants changes their ordinal and the entries order, but not the ids they carry.
 */
package app.fetch.list;

import com.lanlevan.lanlevan.ColorResources;

public enum ColorToken {
    Brand(ColorResources.nd_brand),
    BrandAlt(ColorResources.nd_brand_alt),
    Default(ColorResources.nd_default),
    Accent(ColorResources.nd_accent),
    Error(ColorResources.nd_error),
    Border(ColorResources.nd_border),
    White(ColorResources.white),
    Purple(ColorResources.nd_purple),
    DefaultAltDark(ColorResources.nd_default_alt_600),
    DefaultAlt(ColorResources.nd_default_alt_400),
    DefaultAltLight(ColorResources.nd_default_alt_100),
    LightBorder(ColorResources.light_grey_sg),
    DefaultBorder(ColorResources.medium_grey_sg),
    Transparent(ColorResources.transparent),
    SecondaryDefault(ColorResources.nd_secondary_default),
    MintGreen(ColorResources.fo_mint_green),
    Grey200(ColorResources.grey200),
    Grey400(ColorResources.grey400),
    Yellow100(ColorResources.nd_yellow_100),
    SocialPurple(ColorResources.purpureus),
    BackgroundGray(ColorResources.nd_background_input),
    Grey700(ColorResources.grey700),
    ReferralShimmer(ColorResources.referral_base_shimmer);
    
    /**
     * Created once from values() in declaration order, backing Kotlin's entries list for this
     * enum.
     */
    private static final kotlin.enums.EnumEntries<ColorToken> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Holds a color resource id despite its name; assigned once in the constructor.
     */
    private final int style;

    private ColorToken(int style) {
        this.style = style;
    }

    public final int getStyle() {
        return this.style;
    }
}
