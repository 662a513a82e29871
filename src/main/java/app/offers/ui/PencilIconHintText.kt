/*
 * Renders a centered hint in the secondary text color, drawing a pencil icon where the marker
 * [PENCIL_ICON] appears in the hint. The hint is split on that marker. With two parts, an
 * annotated string is built as text, inline placeholder, text, and the inline content map supplies
 * the icon under the same key.
 */
package app.offers.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.ui.util.StringExtensionsKt

internal object PencilIconHintText {
    @Composable
    fun PencilHintText(
        changedFlags: Int,
        modifier: Modifier,
        hint: String,
        textStyle: TextStyle = (TypographyLocals.localTypography.current as TypographyTheme).typography.body
    ) {
        // the icon is sized like the text and drawn in place of the placeholder
        val pencilIconToken =
            kotlin.collections.mapOf(
                Pair(
                    "pencilIcon",
                    InlineTextContent(
                        Placeholder(textStyle.fontSize, textStyle.fontSize),
                        PencilIconComposables.pencilIconComposable
                    )
                )
            )
        TextComponent(
            hint.split("[PENCIL_ICON]", limit = 2)
                .let {
                    // With no marker the split returns the whole hint as a single element, so the
                    // size check sends it to createAnnotatedString with no inline content.
                    if (it.size < 2) StringExtensionsKt.createAnnotatedString((3), hint,
                        null as Function1<Any, Unit>?)
                    else {
                        // Limit 2 yields at most two parts, so only the first marker becomes an
                        // icon. For example, "Tap [PENCIL_ICON] to edit" gives "Tap " and " to
                        // edit", and any later marker stays literal in the second part.
                        val compat = AnnotatedTextBuilder()
                        compat.append(it[0])
                        // This key must match the one in pencilIconToken, or the placeholder has
                        // no content to draw.
                        compat.appendInlineContent("pencilIcon")
                        compat.append(it[1])
                        compat.toAnnotatedString()
                    }
                },
            modifier,
            (ColorPaletteLocals.localPalette.current as ColorPalette).secondaryText.resolve(),
            textAlign = TextAlign.Center,
            inlineContent = pencilIconToken,
            style = textStyle
        )
    }
}
