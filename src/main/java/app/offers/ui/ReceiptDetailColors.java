package app.offers.ui;

/** Header gradient colors as ARGB values. */
public final class ReceiptDetailColors {
    /**
     * Each literal is a packed ARGB color, with alpha in the top byte.
     */
    public static final long orangeGradientStart = q2.s0_2.c(4294918401L);
    public static final long orangeGradientEnd = q2.s0_2.c(4294936832L);
    public static final long blueGradientStart = q2.s0_2.c(4283385599L);
    public static final long blueGradientEnd = q2.s0_2.c(4285436671L);
}
