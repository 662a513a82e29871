/*
 * Draws the retailer list footer inside a layout built from a 16f padding modifier, a 6f
 * arrangement and alignment k2.b_2.a_2.n. It shows the body string, an annotated comment and a
 * see_all_offers LinkButton given onRetry. The same skip check as EmptyStateItem guards it, and
 * the node setup before the texts repeats the sequence in RetailerScreenContent and
 * StoresNearYouSection.
 */
package app.merchandise.ui

import a1.y0_2
import a1.z0_2
import app.design.buttons.Buttons
import app.design.colors.AppColorLocals
import app.design.colors.AppColors
import app.design.text.AnnotatedAppText
import app.design.text.AppText
import app.design.typography.AppTypography
import app.design.typography.TypographyLocals
import app.merchandise.screen.SeeAllOffersClick
import app.resources4.StringIds
import app.text.TextResources
import app.text.markup.Markup
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import y1.p2_2
import y1.s3_2

class RetailerListFooter(
    onRetry: SeeAllOffersClick,
) : Lambda<Any?>(3), a41.n_2<Any?, Any?, Any?, Any?> {
    /**
     * Only a SeeAllOffersClick can be stored here, and it goes to Buttons.LinkButton without a
     * cast.
     */
    val onRetry: Function0<Unit> = onRetry

    override fun z(p0: Any?, p1: Any?, p2: Any?): Any? {
        val itemScope = p0 as h1.b_2
        val composer = p1 as y1.k_2
        val changed = (p2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            val companion = androidx.compose.ui.g_2.a_2.b
            val padding = androidx.compose.foundation.layout.g_2.h(companion, 16f, 0.0f, 2)
            val horizontalAlignment = k2.b_2.a_2.n
            val arrangement = g1.d_2.g(6f)
            composer.w(-483455358)
            val measurePolicy = g1.s_2.a(arrangement, horizontalAlignment, composer)
            composer.w(-1323940314)
            val compositeKeyHash = composer.H()
            val localMap = composer.o()
            val nodeFactory = f3.e_2.a_2.b_6
            val content = d3.z_2.b(padding)
            // A composer.k() that is not a y1.e_2 ends the call: sz0.q_2.b() runs and a
            // NullPointerException is thrown before any child is drawn.
            if (composer.k() !is y1.e_2) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
            s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
            val setCompositeKeyHash = f3.e_2.a_2.h
            // y0_2.a receives the key hash when composer.g() is true or composer.x() differs from
            // it; an equal value with g() false skips the call.
            if (composer.g() || composer.x() != compositeKeyHash) {
                y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z0_2.a(0, content, p2_2(composer), composer, 2058660585)
            val body = TextResources.string(StringIds.nearby_retailer_list_footer_body, 0, composer)
            val typography = TypographyLocals.LocalTypography
            // The composer.E results for LocalTypography and LocalAppColors are cast to
            // AppTypography and AppColors, so any other provided type fails the cast.
            val bodyStyle = (composer.E(typography) as AppTypography).paragraph.regular
            val colors = AppColorLocals.LocalAppColors
            AppText.Text(
                body, null, (composer.E(colors) as AppColors).content.secondary(), 0L, null, null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530,
            )
            // Only the comment goes through Markup.annotated, which is why it uses
            // AnnotatedAppText rather than AppText. The body uses the secondary content color and
            // the comment uses the primary one.
            val comment = Markup.annotated(
                TextResources.string(StringIds.nearby_retailer_list_footer_comment, 0, composer),
            )
            val commentStyle = (composer.E(typography) as AppTypography).label.regular
            val commentColor = (composer.E(colors) as AppColors).content.primary()
            AnnotatedAppText.Text(
                comment, null, commentColor, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, commentStyle,
                null, 0L, null, composer, 0, 0, 245754,
            )
            // The button modifier comes from g_2.j with 10f in the second slot and mask 13, the
            // same shape RetailerStateContent uses with 8f for its failure message.
            Buttons.LinkButton(
                384,
                120,
                androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 10f, 0.0f, 0.0f, 13),
                null,
                TextResources.string(StringIds.see_all_offers, 0, composer),
                onRetry,
                null,
                composer,
                false,
                false,
            )
            o1.h_2.c(composer)
        }
        return Unit
    }
}
