/*
 * Acts as a subcompose measure policy that draws a circular brand icon with a text overlay. The
 * text and the icon are composed into separate named slots and measured against the same incoming
 * constraints. The layout takes the icon's size and centers the text over it. The state's variant
 * decides which stroke icon is drawn.
 */
package galsavex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import automation.automationId
import app.pelmedor.model.ReceiptUiModel.TextState
import app.icons.AppIcons
import app.icons.strokeCutNoE
import app.icons.strokeNoE
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.typography.LocalAppTypography
import app.style.wego.LocalWeGoColors
import app.style.wego.pelmedorIconBrush
import app.ui.image.PainterIcon

/**
 * Implementing Function2 lets an instance be passed wherever a (SubcomposeMeasureScope,
 * Constraints) -> MeasureResult lambda is expected.
 */
internal class StrokeCutSubcompose(
    private val state: TextState,
    private val modifier: Modifier,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // state must be a TextState.Variant, because the cast throws otherwise. LargeText picks
        // the cut stroke icon and NormalText the plain stroke icon.
        val imageId =
            when (state as TextState.Variant) {
                is TextState.Variant.LargeText -> AppIcons.Pelmedor.strokeCutNoE
                is TextState.Variant.NormalText -> AppIcons.Pelmedor.strokeNoE
            }

        // The slot keys "text" and "image" keep the two subcompositions apart. first() measures
        // only the first element each slot emits.
        val text =
            scope.subcompose("text") {
                TextComponent(
                    text = state.text,
                    style = LocalAppTypography.current.body.medium,
                    color = LocalWeGoColors.current.text.color,
                )
            }.first().measure(constraints)

        // The icon is measured with the incoming constraints, not with the text's size, so the
        // text never affects how big the circle is.
        val image =
            scope.subcompose("image") {
                Box(
                    modifier =
                        modifier
                            .aspectRatio(1f)
                            .background(LocalWeGoColors.current.gradients.brand.pelmedorIconBrush, CircleShape)
                            .automationId("galsavex_available_icon"),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon fills 85% of the circle, leaving a ring of the gradient background
                    // visible around it.
                    PainterIcon(
                        painter = painterResource(imageId),
                        contentDescription =
                            stringResource(StringIds.pelmedor_scan_button_available_receipts_content_description),
                        modifier = Modifier.fillMaxSize(0.85f),
                        tint = LocalWeGoColors.current.icon.color,
                    )
                }
            }.first().measure(constraints)

        // The image defines the size; the text is centered on top of it.
        return scope.layout(image.width, image.height) {
            image.placeRelative(0, 0)
            // Integer halves center the text. For a 100×100 image and 60×20 text, pX = 50 − 30 =
            // 20 and pY = 50 − 10 = 40. Text larger than the image gets a negative offset and
            // extends past its edges.
            val pX = image.width / 2 - text.width / 2
            val pY = image.height / 2 - text.height / 2
            text.placeRelative(pX, pY)
        }
    }
}
