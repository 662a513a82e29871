package app.rewards.model2;

import app.handlers.HashCombiner;


import org.jetbrains.annotations.NotNull;

/**
 * Value object for one gift card amount with its points cost, discount points and locked flag;
 * equals compares all four fields, and hashCode and toString draw on the same fields.
 */
public final class GiftCardDenomination {

    public final int dollarAmount;
    public final int pointsCost;
    public final int discountPoints;
    public final boolean locked;

    public GiftCardDenomination(int dollarAmount, int pointsCost, int discountPoints, boolean locked) {
        this.dollarAmount = dollarAmount;
        this.pointsCost = pointsCost;
        this.discountPoints = discountPoints;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof accepts only GiftCardDenomination itself, and a null
        // argument is rejected here.
        if (!(o instanceof GiftCardDenomination)) return false;
        GiftCardDenomination giftCardDenomination = (GiftCardDenomination) o;
        if (dollarAmount != giftCardDenomination.dollarAmount) return false;
        if (pointsCost != giftCardDenomination.pointsCost) return false;
        if (discountPoints != giftCardDenomination.discountPoints) return false;
        if (locked != giftCardDenomination.locked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from dollarAmount times 31, so 25 gives 775, then folds in pointsCost and
        // discountPoints through HashCombiner.combine; adding 1 when locked means two otherwise
        // equal values differ by exactly 1.
        var result = Integer.hashCode(dollarAmount) * 31;
        result = HashCombiner.combine(pointsCost, result, 31);
        result = HashCombiner.combine(discountPoints, result, 31);
        result += locked ? 1 : 0;
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Example: GiftCardDenomination(dollarAmount=25, pointsCost=2500, discountPoints=0,
        // locked=false).
        return new StringBuilder("GiftCardDenomination(dollarAmount=").append(dollarAmount).append(", pointsCost=")
                .append(pointsCost).append(", discountPoints=").append(discountPoints).append(", locked=").append(locked).append(")").toString();
    }
}
