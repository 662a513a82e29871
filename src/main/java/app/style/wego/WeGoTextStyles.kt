/*
 * Groups a regular and a strong size canvas plus a serif title style, and builds a name-to-style
 * lookup over them. Every MEDIUM, SEMIBOLD and BOLD key maps to the strong canvas, so MEDIUM and
 * SEMIBOLD of one size share a style.
 */
package app.style.wego

import androidx.compose.ui.text.TextStyle

data class WeGoTextStyles(
    val standard: WeGoStyleCanvas,
    val strong: WeGoStyleCanvas,
    val serifPageTitle: TextStyle,
) {
    /**
     * Built once when the instance is made; an unknown key yields null from get. Example:
     * TITLE3_SEMIBOLD resolves to strong.medium20, the same style as TITLE3_MEDIUM.
     */
    val textStyles: Map<String, TextStyle> = mapOf(
        "LARGE_TITLE_REGULAR" to standard.huge32,
        "LARGE_TITLE_BOLD" to strong.huge32,

        "TITLE1" to strong.huge32,
        "TITLE2" to strong.extraLarge28,
        "TITLE3_REGULAR" to standard.medium20,
        "TITLE3_MEDIUM" to strong.medium20,
        "TITLE3_SEMIBOLD" to strong.medium20,
        "TITLE4_MEDIUM" to strong.medium20,
        "TITLE4_SEMIBOLD" to strong.medium20,
        "TITLE5_MEDIUM" to strong.base16,
        "TITLE5_SEMIBOLD" to strong.base16,

        "BODY" to standard.medium20,
        "BODY1" to standard.base16,
        "BODY2_REGULAR" to standard.small14,
        "BODY2_MEDIUM" to strong.small14,
        "BODY2_BOLD" to strong.small14,
        "SMALL_REGULAR" to standard.tiny12,
        "SMALL_MEDIUM" to strong.tiny12,
        "SMALL_BOLD" to strong.tiny12,

        "CAPTION" to standard.mini10,
        "BUTTON_REGULAR" to standard.small14,
        "BUTTON_MEDIUM" to strong.small14,
    )

    override fun toString(): String {
        return "WeGo(Standard=$standard, Strong=$strong, SerifPageTitle=$serifPageTitle)"
    }
}
