package app.home;

import hashing.FloatHashCombiner;

import app.compose.units.DpUtils;

import textutil.ToStringHelper;

import textbuild.BuilderHelper;

import textjoin.IntStringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Card paddings plus how many cards are stacked, with four preset layouts.
 */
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
        // Start and end padding are 16 in every preset; the presets differ in top, bottom and
        // stack count.
        float v0 = 16;
        // Argument order is start, end, top, bottom, then stack count, unlike the field order used
        // by toString.
        defaultAttributes = new CardAttributes(v0, v0, 8, 8, 1);
        float v2 = 8;
        wideAttributes = new CardAttributes(v0, v0, v2, v0, 2);
        tallAttributes = new CardAttributes(v0, v0, v2, 24, 3);
        compactAttributes = new CardAttributes(v0, v0, v2, v2, 1);
    }

    public CardAttributes(float v, float v1, float v2, float v3, int v4) {
        super();
        this.stackCardCount = v4;
        this.paddingStart = v;
        this.paddingEnd = v1;
        this.paddingTop = v2;
        this.paddingBottom = v3;
    }

    /**
     * Copies with all four paddings replaced; stackCardCount always comes from the source.
     */
    public static CardAttributes copy$default(CardAttributes cardAttributes0, float f, float f1, float f2, float f3) {
        int v = cardAttributes0.stackCardCount;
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
        // Paddings are compared through DpUtils rather than ==; stack count is checked first as
        // the cheapest test.
        return DpUtils.isEqual(this.paddingStart, ((CardAttributes)object0).paddingStart) ? DpUtils.isEqual(this.paddingEnd, ((CardAttributes)object0).paddingEnd) && DpUtils.isEqual(this.paddingTop, ((CardAttributes)object0).paddingTop) && DpUtils.isEqual(this.paddingBottom, ((CardAttributes)object0).paddingBottom) : false;
    }

    @Override
    public int hashCode() {
        // Folds stack count, then start, end and top with multiplier 31, adding the bottom hash
        // last; keep in step with equals.
        return Float.hashCode(this.paddingBottom) + FloatHashCombiner.combine(FloatHashCombiner.combine(FloatHashCombiner.combine(Integer.hashCode(this.stackCardCount) * 0x1F, 0x1F, this.paddingStart), 0x1F, this.paddingEnd), 0x1F, this.paddingTop);
    }

    @NotNull
    @Override
    public String toString() {
        String s = DpUtils.format(this.paddingStart);
        String s1 = DpUtils.format(this.paddingEnd);
        String s2 = DpUtils.format(this.paddingTop);
        String s3 = DpUtils.format(this.paddingBottom);
        StringBuilder stringBuilder0 = new StringBuilder("CardAttributes(stackCardCount=");
        IntStringUtils.appendFields(stringBuilder0, this.stackCardCount, ", paddingStart=", s, ", paddingEnd=");
        BuilderHelper.appendFields(stringBuilder0, s1, ", paddingTop=", s2, ", paddingBottom=");
        return ToStringHelper.finish(stringBuilder0, s3, ")");
    }
}
