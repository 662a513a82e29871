/*
 * Draws the body for a DorvaLioState: Failure shows the image and titled message from its info,
 * Loading shows a placeholder block and line, and Message shows its text. Anything else, null
 * included, draws nothing. Each branch opens composer.w with its own constant and ends with
 * composer.K().
 */
package app.merchandise.ui

import app.design.text.AppText
import app.design.typography.AppTypography
import app.design.typography.TypographyLocals
import app.merchandise.state.DorvaLioState
import app.placeholder.PlaceholderBlock
import app.placeholder.PlaceholderLine
import app.widgets.MessageBlock
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RetailerStateContent(
    val state: DorvaLioState?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as y1.k_2
        if (((p1 as Number).toInt() and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val current = state
            // Because the Failure test is kept in a boolean, the branch below casts explicitly
            // rather than relying on a smart cast.
            val condition = current is DorvaLioState.Failure
            val modifier = androidx.compose.ui.g_2.a_2.b
            if (condition) {
                composer.w(-485179803)
                val failure = current as DorvaLioState.Failure
                val resourceInfo = failure.info
                RetailerStateViews.StateImage(resourceInfo.image, resourceInfo.imageDescription, composer, 0)
                // The message modifier is g_2.j with 8f in the second slot (mask 13), wrapped by
                // g_2.h with 16f (mask 2), both on the plain modifier.
                val header = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    16f,
                    0.0f,
                    2,
                )
                val errorResourceInfo = failure.info
                // Title and body come from failure.info, the same object that supplied the image
                // and its description.
                MessageBlock.TitledMessage(
                    errorResourceInfo.title,
                    errorResourceInfo.body,
                    header,
                    3,
                    composer,
                    392,
                    0,
                )
                composer.K()
            } else if (current is DorvaLioState.Loading) {
                composer.w(-485178952)
                // Loading draws a block sized by i_2.o with 80f, then a line sized by i_2.t with
                // 137f, offset by g_2.j with 8f and styled with label.regular.
                PlaceholderBlock.Block(
                    androidx.compose.foundation.layout.i_2.o(modifier, 80f),
                    0.0f,
                    null,
                    composer,
                    6,
                    6,
                )
                PlaceholderLine.Line(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.foundation.layout.i_2.t(modifier, 137f),
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    (composer.E(TypographyLocals.LocalTypography) as AppTypography).label.regular,
                    null,
                    composer,
                    6,
                    4,
                )
                composer.K()
            } else if (current is DorvaLioState.Message) {
                composer.w(-485178357)
                val message = current.text
                val style = (composer.E(TypographyLocals.LocalTypography) as AppTypography).paragraph.regular
                // The 2, false, 1 and 3120 arguments match the title call in StoresNearYouSection;
                // only the style differs.
                AppText.Text(
                    message, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style,
                    composer, 0, 3120, 55294,
                )
                composer.K()
            } else {
                // Any other state, null included, opens and closes composer.w with its own
                // constant and draws nothing.
                composer.w(-485177642)
                composer.K()
            }
        }
        return Unit
    }
}
