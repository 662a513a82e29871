/*
 * Holds shared card styling constants: a corner size of 4, a rounded-corner shape built from that
 * size, a base modifier built with PaddingKt.h from the empty Modifier, and a list of colors.
 */
package app.automation.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

import n1.f_2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class CardDefaults {
    public static final float cardPaddingDp = 4;

    @NotNull
    public static final f_2 cardPadding = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cardPaddingDp);

    @NotNull
    public static final androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.ui.Modifier.Companion.INSTANCE, 16, 0.0f, 2);

    /**
     * Eleven entries cycle through five ARGB values, so entry i equals entry i+5 and the eleventh
     * repeats the first.
     */
    @NotNull
    public static final List<Color> cardColors = CollectionsKt.listOf(new Color[]{new Color(ColorKt.Color(4294739200L)), new Color(ColorKt.Color(4294804737L)), new Color(ColorKt.Color(4294764761L)), new Color(ColorKt.Color(4293617154L)), new Color(ColorKt.Color(4292627203L)), new Color(ColorKt.Color(4294739200L)), new Color(ColorKt.Color(4294804737L)), new Color(ColorKt.Color(4294764761L)), new Color(ColorKt.Color(4293617154L)), new Color(ColorKt.Color(4292627203L)), new Color(ColorKt.Color(4294739200L))});
}
