/*
 * Maps each text style entry to an AppResourceIds style value and, for some entries, to a
 * serialized name by which the entry can be looked up from text. Entries declared with one
 * argument keep the default serializedName.
 */
package app.fetch.list

import com.lanlevan.lanlevan.AppResourceIds

/** Text styles with an optional serialized name. Lookup falls back to LargeTitle when no style matches. */
enum class TextStyle2(val style: Int, val serializedName: String = "") {
    /**
     * Serialized names are matched exactly and case-sensitively, so "large_title_bold" falls back
     * to LargeTitle rather than returning LargeTitleBold.
     */
    LargeTitleBold(AppResourceIds.LargeTitleBold_Default,
        "LARGE_TITLE_BOLD"
    ),
    /**
     * No serializedName here, so this entry keeps the default.
     */
    LargeTitleBoldWhite(AppResourceIds.LargeTitleBold_White),
    LargeTitle(
        AppResourceIds.LargeTitle_Default,
        "LARGE_TITLE_REGULAR"
    ),
    LargeTitleWhite(AppResourceIds.LargeTitle_White),
    Title0(AppResourceIds.Title0_Default),
    Title0White(AppResourceIds.Title0_White),
    Title1(AppResourceIds.Title1_Default,
        "TITLE1"
    ),
    Title1White(AppResourceIds.Title1_White),
    Title2(AppResourceIds.Title2_Default,
        "TITLE2"
    ),
    /**
     * Lookup uses serializedName, not the entry name: "TITLE5_BOLD" returns Title2Points, not a
     * Title5 entry.
     */
    Title2Points(AppResourceIds.Title2_Points,
        "TITLE5_BOLD"
    ),
    Title2White(AppResourceIds.Title2_White),
    Title2Purple(AppResourceIds.Title2_Purple),
    Title3(AppResourceIds.Title3_Default,
        "TITLE3_MEDIUM"
    ),
    Title3White(AppResourceIds.Title3_White),
    Title3Purple(AppResourceIds.Title3_Purple),
    Title3Brand(AppResourceIds.Title3_Brand),
    Title3BrandAlt(AppResourceIds.Title3_BrandAlt),
    Title4(AppResourceIds.Title4_Default,
        "TITLE4_MEDIUM"
    ),
    Title5(AppResourceIds.Title5_Default,
        "TITLE5_MEDIUM"
    ),
    Title5DefaultAlt(AppResourceIds.Title5_DefaultAlt),
    Title5GreyDark(AppResourceIds.Title5_GreyDark),
    Title5Red(AppResourceIds.Title5_Red),
    /**
     * SmallMD and SmallMDDefault use different resource values; only SmallMDDefault has a
     * serialized name, SMALL_MEDIUM.
     */
    SmallMD(AppResourceIds.SmallMD),
    SmallMDDefault(AppResourceIds.SmallMD_Default,
        "SMALL_MEDIUM"
    ),
    SmallMDDefaultAlt(AppResourceIds.SmallMD_DefaultAlt),
    SmallMDFriendRequestPurple(AppResourceIds.SmallMD_FriendRequestPurple),
    SmallMDRewardPurple(AppResourceIds.SmallMD_RewardPurple),
    SmallMDRewardRed(AppResourceIds.SmallMD_RewardRed),
    SmallMDRewardGreen(AppResourceIds.SmallMD_RewardGreen),
    SmallMDBrandAlt(AppResourceIds.SmallMD_BrandAlt),
    BodyBig(AppResourceIds.BodyBig_Default,
        "BODY_BIG"
    ),
    Body1(AppResourceIds.Body1_Default,
        "BODY1"
    ),
    Body1Accent(AppResourceIds.Body1_Accent),
    Body1White(AppResourceIds.Body1_White),
    Body1Alt(AppResourceIds.Body1_DefaultAlt),
    Body1Neutral(AppResourceIds.Body1_NeutralAlt),
    Body1Grey800(AppResourceIds.Body1_Grey800),
    Body2(AppResourceIds.Body2_Default,
        "BODY2_REGULAR"
    ),
    Body2DefaultAlt(AppResourceIds.Body2_DefaultAlt),
    Body2DefaultAltBold(AppResourceIds.Body2_DefaultAlt_Bold),
    Body2BrandAlt(AppResourceIds.Body2_BrandAlt),
    Body2White(AppResourceIds.Body2_White),
    Body2Purple(AppResourceIds.Body2_Purple),
    Body2MDAccent(AppResourceIds.Body2MD_Accent),
    Body2MD(AppResourceIds.Body2MD_Default,
        "BODY2_MEDIUM"
    ),
    Body2DefaultBold(AppResourceIds.Body2_Default_Bold,
        "BODY2_BOLD"
    ),
    Small(AppResourceIds.Small_Default,
        "SMALL_REGULAR"
    ),
    SmallDefaultAlt(AppResourceIds.Small_DefaultAlt),
    Caption(AppResourceIds.Caption_Default,
        "CAPTION"
    )
    ;

    companion object {
        /**
         * Walks values(), a fresh array on each call, in declaration order and returns the first
         * match, so among entries sharing a serializedName only the earliest can be returned.
         * Example: "BODY1" gives Body1, while "BODY3" matches nothing and gives LargeTitle.
         */
        fun fromSerializedName(serializedName: String): TextStyle2 = values().find { it.serializedName == serializedName } ?: LargeTitle
    }
}

/** The name most list callers use for these styles (both names are called in this package's users). */
typealias TextStyle = TextStyle2
