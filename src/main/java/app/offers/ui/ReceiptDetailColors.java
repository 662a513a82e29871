/*
 * Four constant colors built once through Compose's Color(long) factory; ReceiptDetailThemes pairs
 * each start with its end to form the orange and blue header gradients.
 */
package app.offers.ui;

/** Header gradient colors as ARGB values. */
public final class ReceiptDetailColors {
    public static final long orangeGradientStart = androidx.compose.ui.graphics.ColorKt.Color(4294918401L);
    public static final long orangeGradientEnd = androidx.compose.ui.graphics.ColorKt.Color(4294936832L);
    public static final long blueGradientStart = androidx.compose.ui.graphics.ColorKt.Color(4283385599L);
    public static final long blueGradientEnd = androidx.compose.ui.graphics.ColorKt.Color(4285436671L);
}
