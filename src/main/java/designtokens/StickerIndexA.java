/*
 * Holds stable as 0; initializing this class also initializes StickerIndexH, D, B and C by reading
 * their stable fields.
 */
package designtokens;

public final class StickerIndexA {
    public static final int stable;

    static {
        stable = 0;
        int stickerIndexH = StickerIndexH.stable;
        int stickerIndexD = StickerIndexD.stable;
        int stickerIndexB = StickerIndexB.stable;
        int stickerIndexC = StickerIndexC.stable;
    }
}
