/*
 * Holds fourteen Compose color constants, each a packed long returned by ColorKt.Color and read as
 * a static field; INSTANCE carries no state.
 */
package app.palette;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {

    @NotNull
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Each Tint holds the packed Color value, not the argument long, so compare it with other
     * Color values rather than with the raw number.
     */
    public static final long Tint1 = ColorKt.Color(4294961356L);

    static {
        // computed but never stored
        ColorKt.Color(4293322217L);
    }

    /**
     * Static initializers run in source order, so Tint1 and the block above finish before Tint2.
     */
    public static final long Tint2 = ColorKt.Color(4294955507L);

    public static final long Tint3 = ColorKt.Color(4293185535L);

    public static final long Tint4 = ColorKt.Color(4294889352L);

    public static final long Tint5 = ColorKt.Color(4294739200L);

    public static final long Tint6 = ColorKt.Color(4294924801L);

    public static final long Tint7 = ColorKt.Color(4294913760L);

    public static final long Tint8 = ColorKt.Color(4291559679L);

    public static final long Tint9 = ColorKt.Color(4279234544L);

    public static final long Tint10 = ColorKt.Color(4282268415L);

    public static final long Tint11 = ColorKt.Color(4291691263L);

    public static final long Tint12 = ColorKt.Color(4280688442L);

    public static final long Tint13 = ColorKt.Color(4291494911L);

    public static final long Tint14 = ColorKt.Color(4281125887L);
}
