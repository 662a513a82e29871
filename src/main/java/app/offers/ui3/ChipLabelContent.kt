/*
 * Composable content that emits a chip row. It pads a modifier and aligns it, then passes the
 * result to g_2.h together with chipMaxWidth minus the current container width. Inside the row it
 * provides a text style to FilterChipContent. That style is built from the body medium typography
 * and the design-token text color. The containerWidth value is read at composition time, so a
 * change to it gives a different width argument.
 */
package app.offers.ui3

import b1.q1_2
import outlines.CompositeKeyHashOutline
import outlines.SkippableUpdateOutline
import textstyles.ProvideChipTextStyle
import designtokens.DesignTokens
import tokens.LocalDesignTokens
import typography.AppTypography
import typography.LocalTypography

public class ChipLabelContent(
    public val padding: Float,
    containerWidth: q1_2.d_2,
    public val startIconRes: Int,
    public val maxLines: Int,
    public val minLines: Int?,
    public val endIconRes: Int?,
    public val showTrailingIcon: Boolean,
) : Function2<y1.k_2, Int, Unit> {
    /**
     * This exposes the constructor argument under a wider type. invoke casts it back to q1_2.d_2,
     * so any other q1_2.d_2 implementation stored here would fail that cast.
     */
    public val containerWidth: y1.o3_2<f4.g_2> = containerWidth

    public override operator fun invoke(composer: y1.k_2, changed: Int) {
        // The body is skipped through G() only when the masked changed bits equal 2 and
        // composer.j() is true. Every other combination emits the whole row.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val androidx_compose_ui_Modifier = androidx.compose.foundation.layout.i_2.g(androidx.compose.ui.g_2.a_2.b, padding)
            val boxAlignment = k2.b_2.a_2.e
            // The width argument is chipMaxWidth minus the a field of the container width's
            // current value. For example, 200 minus 40 gives 160. A container wider than
            // chipMaxWidth makes it negative.
            val androidx_compose_ui_Modifier2 = androidx.compose.foundation.layout.g_2.h(
                androidx.compose.foundation.layout.d_2.a.d(androidx_compose_ui_Modifier, boxAlignment),
                chipMaxWidth - ((containerWidth as q1_2.d_2).q.getValue() as f4.g_2).a,
                0.0f,
                2,
            )
            val alignment = k2.b_2.a_2.k
            val arrangement = g1.d_2.g(6)

            // Emits a row node holding the chip's icons and label.
            composer.w(693286680)
            val measurePolicy = g1.d2_2.a(arrangement, alignment, composer)
            composer.w(-1323940314)
            val compositeKeyHash = composer.H()
            val localMap = composer.o()
            val nodeFactory = f3.e_2.a_2.b_6
            val materializer = d3.z_2.b(androidx_compose_ui_Modifier2)
            // When k() is not a y1.e_2, this calls sz0.q_2.b() and then throws, so the node steps
            // below never run.
            if (composer.k() !is y1.e_2<*>) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.C()
            // Exactly one of F(nodeFactory) or p() runs, and always before the measure policy and
            // locals are set on the node.
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
            y1.s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
            val setCompositeKeyHash = f3.e_2.a_2.h
            // The hash is written on the g() path or when the stored x() differs, so an unchanged
            // hash is not rewritten.
            if (composer.g() || composer.x() != compositeKeyHash) {
                CompositeKeyHashOutline.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            SkippableUpdateOutline.apply(0, materializer, y1.p2_2(composer), composer, 2058660585)

            // Only the typography style and token color are supplied. Every other argument is left
            // at its zero or null value.
            val textStyle = n3.i0_2.b(
                (composer.E(LocalTypography) as AppTypography).body.medium,
                (composer.E(LocalDesignTokens) as DesignTokens).text.color(),
                0L,
                null,
                null,
                0L,
                0L,
                null,
                null,
                0,
                0L,
                null,
                null,
                16777214,
            )
            ProvideChipTextStyle(
                textStyle,
                g2.c_2.b(
                    composer,
                    1481747734,
                    FilterChipContent(startIconRes, maxLines, minLines, endIconRes, showTrailingIcon),
                ),
                composer,
                48,
            )
            // These four closing calls must stay after ProvideChipTextStyle. They end what the
            // opening calls above started.
            composer.K()
            composer.r()
            composer.K()
            composer.K()
        }
    }
}
