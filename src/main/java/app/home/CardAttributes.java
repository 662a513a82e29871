/*
 * Immutable padding and stack-count settings for a card, with four preset instances built once in
 * the static block. Paddings are stored as raw floats, and equality, hashing and printing treat
 * them as Dp values. copy$default builds a new instance with fresh paddings and carries over the
 * stack count.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public final class CardAttributes {
    @NotNull
    public static final CardAttributes compactAttributes;
    @NotNull
    public static final CardAttributes defaultAttributes;
    @NotNull
    public static final CardAttributes tallAttributes;
    @NotNull
    public static final CardAttributes wideAttributes;
    public final float paddingBottom;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final int stackCardCount;

    static {
        // Presets as (start, end, top, bottom, count) are: default 16,16,8,8,1; wide 16,16,8,16,2;
        // tall 16,16,8,24,3; compact 16,16,8,8,1. Compact and default are therefore equal under
        // both equals and hashCode.
        float v0 = 16;
        defaultAttributes = new CardAttributes(v0, v0, 8, 8, 1);
        float v2 = 8;
        wideAttributes = new CardAttributes(v0, v0, v2, v0, 2);
        tallAttributes = new CardAttributes(v0, v0, v2, 24, 3);
        compactAttributes = new CardAttributes(v0, v0, v2, v2, 1);
    }

    /**
     * Parameters run start, end, top, bottom, count, whereas equals, hashCode and toString put the
     * stack count first.
     */
    public CardAttributes(float v, float v1, float v2, float v3, int v4) {
        super();
        this.stackCardCount = v4;
        this.paddingStart = v;
        this.paddingEnd = v1;
        this.paddingTop = v2;
        this.paddingBottom = v3;
    }

    public static CardAttributes copy$default(CardAttributes cardAttributes0, float f, float f1, float f2, float f3) {
        int v = cardAttributes0.stackCardCount;
        // The getClass() call throws NullPointerException when cardAttributes0 is null, before any
        // new instance is made.
        cardAttributes0.getClass();
        return new CardAttributes(f, f1, f2, f3, v);
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof CardAttributes)) {
            return false;
        }
        if(this.stackCardCount != ((CardAttributes)object0).stackCardCount) {
            return false;
        }
        // Paddings are compared as Dp values (Float.compare); stack count is checked first as the
        // cheapest test.
        CardAttributes other = (CardAttributes) object0;
        return Float.compare(this.paddingStart, other.paddingStart) == 0 && Float.compare(this.paddingEnd, other.paddingEnd) == 0
                && Float.compare(this.paddingTop, other.paddingTop) == 0 && Float.compare(this.paddingBottom, other.paddingBottom) == 0;
    }

    @Override
    public int hashCode() {
        // A base-31 chain over count, start, end, top and bottom in that order, covering the same
        // fields equals compares.
        int result = (Integer.hashCode(this.stackCardCount) * 0x1F + Float.hashCode(this.paddingStart)) * 0x1F;
        result = (result + Float.hashCode(this.paddingEnd)) * 0x1F;
        return Float.hashCode(this.paddingBottom) + (result + Float.hashCode(this.paddingTop)) * 0x1F;
    }

    @NotNull
    @Override
    public String toString() {
        // Paddings print as Dp values do ("16.0.dp").
        return "CardAttributes(stackCardCount=" + this.stackCardCount + ", paddingStart=" + this.paddingStart
                + ".dp, paddingEnd=" + this.paddingEnd + ".dp, paddingTop=" + this.paddingTop + ".dp, paddingBottom="
                + this.paddingBottom + ".dp)";
    }
}
