package app.automation.ui;

import java.util.List;

import kotlin.collections.u_2;

import n1.f_2;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;
import q2.s0_2;

/**
 * Shared card spacing and colour constants.
 */
public final class CardDefaults {
    public static final float cardPaddingDp = 4;

    @NotNull
    public static final f_2 cardPadding = n1.g_2.b(cardPaddingDp);

    @NotNull
    public static final androidx.compose.ui.g_2 cardModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.g_2.a_2.b, 16, 0.0f, 2);

    /**
     * Eleven colours where the first five repeat twice and the first comes again, so an index up
     * to 10 always finds a colour.
     */
    @NotNull
    public static final List<q0_2> cardColors = u_2.j(new q0_2[]{new q0_2(s0_2.c(4294739200L)), new q0_2(s0_2.c(4294804737L)), new q0_2(s0_2.c(4294764761L)), new q0_2(s0_2.c(4293617154L)), new q0_2(s0_2.c(4292627203L)), new q0_2(s0_2.c(4294739200L)), new q0_2(s0_2.c(4294804737L)), new q0_2(s0_2.c(4294764761L)), new q0_2(s0_2.c(4293617154L)), new q0_2(s0_2.c(4292627203L)), new q0_2(s0_2.c(4294739200L))});
}
