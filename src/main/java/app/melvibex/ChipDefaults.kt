/*
 * Holds fixed ChipStyle instances, created once with the object, and a default holder built with
 * y1.l0_2 whose provider returns filledStyle.
 */
package app.melvibex

import g1.w1_2

object ChipDefaults {
    /**
     * A provider is passed rather than a style value, so filledStyle, which is declared below, is
     * read only when the provider runs.
     */
    val defaultContainer: y1.l0_2<ChipStyle> = y1.l0_2(DefaultFilledStyleProvider, y1.r3_2.a)

    val outlinedStyle = ChipStyle(
        isFilled = false,
        shape = n1.g_2.b(4f),
        padding = w1_2(4f, 4f, 4f, 4f),
        iconSize = 4f
    )

    val filledStyle = ChipStyle(
        isFilled = true,
        shape = n1.g_2.a(50),
        padding = w1_2(12f, 8f, 12f, 8f),
        iconSize = 4f
    )

    /**
     * Same as filledStyle except for the second and fourth padding values, which are 2 instead of
     * 8.
     */
    val selectedStyle = ChipStyle(
        isFilled = true,
        shape = n1.g_2.a(50),
        padding = w1_2(12f, 2f, 12f, 2f),
        iconSize = 4f
    )

    val primaryOutlinedStyle = ChipStyle(
        isFilled = false,
        shape = n1.g_2.b(8f),
        padding = w1_2(8f, 4f, 8f, 4f),
        iconSize = 4f
    )

    /**
     * minimalStyle and compactStyle are the only styles with an icon size of 3.
     */
    val minimalStyle = ChipStyle(
        isFilled = false,
        shape = n1.g_2.b(4f),
        padding = w1_2(6f, 4f, 6f, 4f),
        iconSize = 3f
    )

    val secondaryStyle = ChipStyle(
        isFilled = true,
        shape = n1.g_2.b(4f),
        padding = w1_2(8f, 4f, 8f, 4f),
        iconSize = 4f
    )

    val compactStyle = ChipStyle(
        isFilled = true,
        shape = n1.g_2.b(4f),
        padding = w1_2(4f, 2f, 4f, 2f),
        iconSize = 3f
    )

    val largeStyle = ChipStyle(
        isFilled = false,
        shape = n1.g_2.b(6f),
        padding = w1_2(6f, 8f, 6f, 8f),
        iconSize = 4f
    )

    private object DefaultFilledStyleProvider : () -> ChipStyle {
        override fun invoke(): ChipStyle = filledStyle
    }
}
