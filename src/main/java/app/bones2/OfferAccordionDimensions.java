/*
 * Holds the spacing and size values for offer previews, a show-more box and offer cards as one
 * immutable value. The constructor takes twelve arguments but fills fourteen fields: the
 * smallest-width cutoff is fixed at 375, and the card vertical padding is computed from the item
 * spacing. Floats are compared with Dp.isEqual and printed as Dp. The two showMoreIconWidth longs
 * use ColorKt.isEqual and ColorKt.toLongString, and the int cutoff is compared with != and printed
 * through IntStringUtils.appendInt. equals, hashCode and toString all follow declaration order, so
 * any field change touches the constructor and all three methods.
 */
package app.bones2;

import app.compose.units.ColorEntry;
import app.compose.units.ColorKt;
import androidx.compose.ui.unit.Dp;
import app.handlers.HashCombiner;
import builders.BuilderHelper;
import common.ComposeNodeUpdate;
import common.FloatHashCombiner;
import common.ListJoiner;
import numbers.IntStringUtils;

import org.jetbrains.annotations.NotNull;

public final class OfferAccordionDimensions {
    public final float headerTextEndPadding;
    public final float offerPreviewPadding;
    public final float offerPreviewSizeLarge;
    public final float offerPreviewSizeSmall;
    /**
     * The only int field. It is not a constructor parameter, so every instance carries the same
     * value, and it never makes two instances unequal.
     */
    public final int offerPreviewSizeLargeSmallestWidthCutoff;
    public final float offerPreviewItemSpacing;
    public final float showMoreBoxBorderWidth;
    public final float showMoreTextStartPadding;
    /**
     * A long rather than a Dp, so ColorKt handles its equality and text and ListJoiner.combine
     * handles its hash. showMoreIconWidthCompacted below is treated the same way.
     */
    public final long showMoreIconWidthExpanded;
    public final long showMoreIconWidthCompacted;
    public final float offerCardItemSpacing;
    public final float offerCardLastItemSpacing;
    public final float offerCardItemHorizontalPadding;
    /**
     * Not passed in. The constructor derives it from offerCardItemSpacing, so it changes whenever
     * that spacing changes.
     */
    public final float offerCardItemVerticalPadding;

    /**
     * The parameter list skips the cutoff and the vertical padding. Callers pass
     * headerTextEndPadding through offerCardItemHorizontalPadding in field order with those two
     * left out.
     */
    public OfferAccordionDimensions(float headerTextEndPadding, float offerPreviewPadding, float offerPreviewSizeLarge, float offerPreviewSizeSmall, float offerPreviewItemSpacing, float showMoreBoxBorderWidth, float showMoreTextStartPadding, long showMoreIconWidthExpanded, long showMoreIconWidthCompacted, float offerCardItemSpacing, float offerCardLastItemSpacing, float offerCardItemHorizontalPadding) {
        // Vertical padding is derived as half of the item spacing.
        float halfItemSpacing = offerCardItemSpacing / 2;
        this.headerTextEndPadding = headerTextEndPadding;
        this.offerPreviewPadding = offerPreviewPadding;
        this.offerPreviewSizeLarge = offerPreviewSizeLarge;
        this.offerPreviewSizeSmall = offerPreviewSizeSmall;
        // A fixed value assigned regardless of the arguments; changing it here changes it for
        // every instance.
        this.offerPreviewSizeLargeSmallestWidthCutoff = 375;
        this.offerPreviewItemSpacing = offerPreviewItemSpacing;
        this.showMoreBoxBorderWidth = showMoreBoxBorderWidth;
        this.showMoreTextStartPadding = showMoreTextStartPadding;
        this.showMoreIconWidthExpanded = showMoreIconWidthExpanded;
        this.showMoreIconWidthCompacted = showMoreIconWidthCompacted;
        this.offerCardItemSpacing = offerCardItemSpacing;
        this.offerCardLastItemSpacing = offerCardLastItemSpacing;
        this.offerCardItemHorizontalPadding = offerCardItemHorizontalPadding;
        // An item spacing of 16 gives a vertical padding of 16 / 2 = 8. A spacing of 0 gives 0,
        // and a negative spacing gives a negative padding because nothing clamps it.
        this.offerCardItemVerticalPadding = halfItemSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferAccordionDimensions)) return false;
        OfferAccordionDimensions that = (OfferAccordionDimensions) other;
        if (!Dp.isEqual(this.headerTextEndPadding, that.headerTextEndPadding)) return false;
        if (!Dp.isEqual(this.offerPreviewPadding, that.offerPreviewPadding)) return false;
        if (!Dp.isEqual(this.offerPreviewSizeLarge, that.offerPreviewSizeLarge)) return false;
        if (!Dp.isEqual(this.offerPreviewSizeSmall, that.offerPreviewSizeSmall)) return false;
        // The cutoff is a primitive int rather than a Dp or a packed long, so it is compared with
        // plain !=.
        if (this.offerPreviewSizeLargeSmallestWidthCutoff != that.offerPreviewSizeLargeSmallestWidthCutoff) return false;
        if (!Dp.isEqual(this.offerPreviewItemSpacing, that.offerPreviewItemSpacing)) return false;
        if (!Dp.isEqual(this.showMoreBoxBorderWidth, that.showMoreBoxBorderWidth)) return false;
        if (!Dp.isEqual(this.showMoreTextStartPadding, that.showMoreTextStartPadding)) return false;
        if (!ColorKt.isEqual(this.showMoreIconWidthExpanded, that.showMoreIconWidthExpanded)) return false;
        if (!ColorKt.isEqual(this.showMoreIconWidthCompacted, that.showMoreIconWidthCompacted)) return false;
        if (!Dp.isEqual(this.offerCardItemSpacing, that.offerCardItemSpacing)) return false;
        if (!Dp.isEqual(this.offerCardLastItemSpacing, that.offerCardLastItemSpacing)) return false;
        if (!Dp.isEqual(this.offerCardItemHorizontalPadding, that.offerCardItemHorizontalPadding)) return false;
        if (!Dp.isEqual(this.offerCardItemVerticalPadding, that.offerCardItemVerticalPadding)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Stage one of the hash. Float.hashCode(headerTextEndPadding) * 31 seeds the chain, and
        // offerPreviewPadding, offerPreviewSizeLarge and offerPreviewSizeSmall are folded in with
        // FloatHashCombiner.combine and 31.
        int result = FloatHashCombiner.combine(FloatHashCombiner.combine(FloatHashCombiner.combine(
                Float.hashCode(this.headerTextEndPadding) * 31, 31, this.offerPreviewPadding), 31,
                this.offerPreviewSizeLarge), 31, this.offerPreviewSizeSmall);
        // Stage two feeds the int cutoff through HashCombiner.combine, whose argument order puts
        // the value first and the running result second. It then folds in offerPreviewItemSpacing,
        // showMoreBoxBorderWidth and showMoreTextStartPadding.
        int result2 = FloatHashCombiner.combine(FloatHashCombiner.combine(FloatHashCombiner.combine(
                HashCombiner.combine(this.offerPreviewSizeLargeSmallestWidthCutoff, result, 31), 31,
                this.offerPreviewItemSpacing), 31, this.showMoreBoxBorderWidth), 31, this.showMoreTextStartPadding);
        ColorEntry[] entries = ColorKt.entries;
        // Stage three folds in the two long icon widths with ListJoiner.combine, then the three
        // offerCard float fields. Vertical padding is left out and added on return.
        int result3 = FloatHashCombiner.combine(FloatHashCombiner.combine(FloatHashCombiner.combine(
                ListJoiner.combine(ListJoiner.combine(result2, 31, this.showMoreIconWidthExpanded), 31,
                        this.showMoreIconWidthCompacted), 31, this.offerCardItemSpacing), 31,
                this.offerCardLastItemSpacing), 31, this.offerCardItemHorizontalPadding);
        return Float.hashCode(this.offerCardItemVerticalPadding) + result3;
    }

    @Override
    @NotNull
    public final String toString() {
        // Every Dp and long field is turned into a string first; the int cutoff stays a number for
        // appendInt.
        String headerTextEndPaddingText = Dp.toDpString(this.headerTextEndPadding);
        String previewPaddingText = Dp.toDpString(this.offerPreviewPadding);
        String previewSizeLargeText = Dp.toDpString(this.offerPreviewSizeLarge);
        String previewSizeSmallText = Dp.toDpString(this.offerPreviewSizeSmall);
        String previewItemSpacingText = Dp.toDpString(this.offerPreviewItemSpacing);
        String boxBorderWidthText = Dp.toDpString(this.showMoreBoxBorderWidth);
        String textStartPaddingText = Dp.toDpString(this.showMoreTextStartPadding);
        String iconWidthExpandedText = ColorKt.toLongString(this.showMoreIconWidthExpanded);
        String iconWidthCompactedText = ColorKt.toLongString(this.showMoreIconWidthCompacted);
        String cardItemSpacingText = Dp.toDpString(this.offerCardItemSpacing);
        String cardLastItemSpacingText = Dp.toDpString(this.offerCardLastItemSpacing);
        String cardHorizontalPaddingText = Dp.toDpString(this.offerCardItemHorizontalPadding);
        String cardVerticalPaddingText = Dp.toDpString(this.offerCardItemVerticalPadding);
        StringBuilder builder = BuilderHelper.newBuilder("OfferAccordionDimensions(HeaderTextEndPadding=",
                headerTextEndPaddingText, ", OfferPreviewPadding=", previewPaddingText, ", OfferPreviewSizeLarge=");
        BuilderHelper.appendAll(builder, previewSizeLargeText, ", OfferPreviewSizeSmall=", previewSizeSmallText,
                ", OfferPreviewSizeLargeSmallestWidthCutoff=");
        // The cutoff has no Dp text form, so the int itself is passed to IntStringUtils.appendInt
        // together with the next value and labels.
        IntStringUtils.appendInt(builder, this.offerPreviewSizeLargeSmallestWidthCutoff, ", OfferPreviewItemSpacing=",
                previewItemSpacingText, ", ShowMoreBoxBorderWidth=");
        BuilderHelper.appendAll(builder, boxBorderWidthText, ", ShowMoreTextStartPadding=", textStartPaddingText,
                ", ShowMoreIconWidthExpanded=");
        BuilderHelper.appendAll(builder, iconWidthExpandedText, ", ShowMoreIconWidthCompacted=",
                iconWidthCompactedText, ", OfferCardItemSpacing=");
        BuilderHelper.appendAll(builder, cardItemSpacingText, ", OfferCardLastItemSpacing=", cardLastItemSpacingText,
                ", OfferCardItemHorizontalPadding=");
        return ComposeNodeUpdate.appendFinish(builder, cardHorizontalPaddingText, ", OfferCardItemVerticalPadding=",
                cardVerticalPaddingText, ")");
    }
}
