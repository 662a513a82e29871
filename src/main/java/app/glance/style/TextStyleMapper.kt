/*
 * Converts a Compose TextStyle into a Glance TextStyle. The color and font size come from the
 * caller, and weight, style, alignment, decoration and family are mapped one by one from the
 * Compose values. An unmatched value falls back to a Glance default. A missing weight, style,
 * decoration or family stays null.
 */
package app.glance.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontFamily as GlanceFontFamily
import androidx.glance.text.FontStyle as GlanceFontStyle
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.TextAlign as GlanceTextAlign
import androidx.glance.text.TextDecoration as GlanceTextDecoration
import androidx.glance.text.TextStyle as GlanceTextStyle
import androidx.glance.unit.ColorProvider

fun TextStyle.toGlanceTextStyle(colorProvider: ColorProvider, fontSize: TextUnit?): GlanceTextStyle {
    val spanStyle = this.toSpanStyle();
    // Only Medium and Bold keep their weight; any other set weight, such as SemiBold (600) or
    // Light (300), becomes Normal.
    val fontWeight = spanStyle.fontWeight.let {
        when(it){
            null -> null;
            FontWeight.Medium -> GlanceFontWeight.Medium
            FontWeight.Bold -> GlanceFontWeight.Bold
            else -> GlanceFontWeight.Normal
        }
    };
    val fontStyle =
            spanStyle.fontStyle.let {
                // Any non-null style other than Italic maps to Normal.
                when (it) {
                    null -> null
                    else -> if (it == FontStyle.Italic) GlanceFontStyle.Italic else GlanceFontStyle.Normal
                }
            }
    // Alignment is never null: Start, Justify or an unset value all end in the Start branch.
    val textAlign =
            when {
                this.textAlign == TextAlign.Left -> GlanceTextAlign.Left
                this.textAlign == TextAlign.Right -> GlanceTextAlign.Right
                this.textAlign == TextAlign.End -> GlanceTextAlign.End
                this.textAlign == TextAlign.Center -> GlanceTextAlign.Center
                else -> GlanceTextAlign.Start
            };
    // A combined decoration, underline plus line-through, equals neither case and becomes None.
    val textDecoration = spanStyle.textDecoration?.let { decoration ->
            when(decoration) {
                TextDecoration.Underline -> GlanceTextDecoration.Underline
                TextDecoration.LineThrough -> GlanceTextDecoration.LineThrough
                else -> GlanceTextDecoration.None
            }
    }
    // Default is treated as sans-serif, and a custom family, such as one built from font
    // resources, also falls back to SansSerif.
    val fontFamily = spanStyle.fontFamily.let {
        when(it) {
            null -> null
            FontFamily.Default -> GlanceFontFamily.SansSerif
            FontFamily.SansSerif -> GlanceFontFamily.SansSerif
            FontFamily.Serif -> GlanceFontFamily.Serif
            FontFamily.Monospace -> GlanceFontFamily.Monospace
            FontFamily.Cursive -> GlanceFontFamily.Cursive
            else -> GlanceFontFamily.SansSerif
        }
    }
    // The size comes only from the fontSize parameter; the receiver's own fontSize is not read.
    return GlanceTextStyle(
        color = colorProvider,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        textAlign = textAlign,
        textDecoration = textDecoration,
        fontFamily = fontFamily
    );
}
