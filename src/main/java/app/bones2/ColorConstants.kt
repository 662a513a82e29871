package app.bones2

import androidx.compose.ui.graphics.Color

/** Colours the social cards, their headers and the referral widget fall back on. */
object ColorConstants {
    /** A server colour that is missing or malformed: no colour of its own, so the default content colour applies. */
    val fallbackColor: Color = Color.Unspecified
    /** Text of rare cards' points labels. */
    val highlightColor: Color = Color(0xFF911CC8)
    /**
     * The default text colour, default primary and textDay are the same value. Changing one does
     * not change the others.
     */
    val defaultTextColor: Color = Color(0xFF1F1F1F)
    val defaultPrimary: Color = Color(0xFF1F1F1F)
    val textDay: Color = Color(0xFF1F1F1F)
    val textNight: Color = Color(0xFFFFFFFF)
    /** Top and bottom of the rare card gradient, as ARGB longs. */
    const val SharedSocialSurfaceTopBrand: Long = 0xFFE7C5F6
    /**
     * These are Longs, not Colors, so wrap them with Color(...) where a Color is needed.
     */
    const val SharedSocialSurfaceBottomBrand: Long = 0xFFC5A3F1
    /** Link text (ClickableLinkText): the brand purple of the highlights. */
    val link: Color = highlightColor
    /** Behind the support screens' receipt cards: a light grey the white cards stand out on. */
    val screenBackground: Color = Color(0xFFF5F5F5)
    /** Status tags (RewardStatusLabel): a tinted background per outcome with its readable text colour. */
    val positiveBackground: Color = Color(0xFFE4F5E0)
    /**
     * The positive and pending backgrounds have a content colour here. The negative and neutral
     * backgrounds have none.
     */
    val positiveContent: Color = Color(0xFF188900)
    val negativeBackground: Color = Color(0xFFFBE3E1)
    val neutralBackground: Color = Color(0xFFF3E6F6)
    val pendingBackground: Color = Color(0xFFFFF1D6)
    val pendingContent: Color = Color(0xFF8A5300)
}
