/*
 * Lists text appearance styles by name, each pointing at an R.style resource and grouped into
 * title, body, small and caption families with color or weight variants such as White, Purple,
 * DefaultAlt or Bold.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

/**
 * The plain-named member of a family usually maps to its _Default style, while suffixed members
 * map to the matching colored or bold style, as Title2Purple maps to Title2_Purple.
 */
enum class TextStyle(val style: Int) {
     LargeTitleBold(R.style.LargeTitleBold_Default),
     LargeTitleBoldWhite(R.style.LargeTitleBold_White),
     LargeTitle(R.style.LargeTitle_Default),
     LargeTitleWhite(R.style.LargeTitle_White),
     Title0(R.style.Title0_Default),
     Title0White(R.style.Title0_White),
     Title1(R.style.Title1_Default),
     Title1White(R.style.Title1_White),
     Title2(R.style.Title2_Default),
     Title2White(R.style.Title2_White),
     Title2Purple(R.style.Title2_Purple),
     Title3(R.style.Title3_Default),
     Title3White(R.style.Title3_White),
     Title3Purple(R.style.Title3_Purple),
     Title3Brand(R.style.Title3_Brand),
     Title3BrandAlt(R.style.Title3_BrandAlt),
     Title4(R.style.Title4_Default),
     Title5(R.style.Title5_Default),
     Title5DefaultAlt(R.style.Title5_DefaultAlt),
     Title5GreyDark(R.style.Title5_GreyDark),
     Title5Red(R.style.Title5_Red),
     /**
      * SmallMD alone maps to the bare SmallMD style with no _Default suffix, while SmallMDDefault
      * maps to SmallMD_Default, so the two are distinct resources.
      */
     SmallMD(R.style.SmallMD),
     SmallMDDefault(R.style.SmallMD_Default),
     SmallMDDefaultAlt(R.style.SmallMD_DefaultAlt),
     SmallMDRewardPurple(R.style.SmallMD_RewardPurple),
     SmallMDBrandAlt(R.style.SmallMD_BrandAlt),
     BodyBig(R.style.BodyBig_Default),
     Body1(R.style.Body1_Default),
     Body1Accent(R.style.Body1_Accent),
     Body1White(R.style.Body1_White),
     /**
      * Body1Alt and Body1Neutral have shorter names than their resources: they map to
      * Body1_DefaultAlt and Body1_NeutralAlt.
      */
     Body1Alt(R.style.Body1_DefaultAlt),
     Body1Neutral(R.style.Body1_NeutralAlt),
     Body1Grey800(R.style.Body1_Grey800),
     Body2(R.style.Body2_Default),
     Body2DefaultAlt(R.style.Body2_DefaultAlt),
     Body2DefaultAltBold(R.style.Body2_DefaultAlt_Bold),
     Body2BrandAlt(R.style.Body2_BrandAlt),
     Body2White(R.style.Body2_White),
     Body2Purple(R.style.Body2_Purple),
     Body2MDAccent(R.style.Body2MD_Accent),
     Body2MD(R.style.Body2MD_Default),
     Body2DefaultBold(R.style.Body2_Default_Bold),
     Small(R.style.Small_Default),
     SmallDefaultAlt(R.style.Small_DefaultAlt),
     Caption(R.style.Caption_Default),

}
