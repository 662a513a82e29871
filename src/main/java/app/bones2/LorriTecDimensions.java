/*
 * Holds ten layout values as one immutable value type. Eight are float Dp sizes, compared with
 * Dp.isEqual and printed with Dp.toDpString. footerIconSize and detailTextSize are longs that go
 * through ColorKt.isEqual and ColorKt.toLongString instead. equals, hashCode and toString all walk
 * the fields in declaration order, so adding or moving a field means updating the constructor and
 * all three methods together.
 */
package app.bones2;

import app.compose.units.ColorEntry;
import app.compose.units.ColorKt;
import androidx.compose.ui.unit.Dp;
import builders.BuilderHelper;
import common.ComposeNodeUpdate;
import common.FloatHashCombiner;
import common.ListJoiner;

import org.jetbrains.annotations.NotNull;

public final class LorriTecDimensions {
    public final float chartIconSize;
    public final float chartHeight;
    public final float emptyBarMinHeight;
    public final float nonEmptyBarMinHeight;
    public final float yAxisWidth;
    public final float emptyReceiptItemsMinHeight;
    /**
     * Stored as a long rather than a float Dp. It is therefore compared through ColorKt.isEqual
     * and mixed into the hash with ListJoiner.combine rather than the float helpers.
     */
    public final long footerIconSize;
    /**
     * Gets the same long handling as footerIconSize: ColorKt for equality and text, and ListJoiner
     * for the hash.
     */
    public final long detailTextSize;
    public final float receiptItemCornerRadius;
    public final float donutChartSize;

    public LorriTecDimensions(float chartIconSize, float chartHeight, float emptyBarMinHeight, float nonEmptyBarMinHeight, float yAxisWidth, float emptyReceiptItemsMinHeight, long footerIconSize, long detailTextSize, float receiptItemCornerRadius, float donutChartSize) {
        this.chartIconSize = chartIconSize;
        this.chartHeight = chartHeight;
        this.emptyBarMinHeight = emptyBarMinHeight;
        this.nonEmptyBarMinHeight = nonEmptyBarMinHeight;
        this.yAxisWidth = yAxisWidth;
        this.emptyReceiptItemsMinHeight = emptyReceiptItemsMinHeight;
        this.footerIconSize = footerIconSize;
        this.detailTextSize = detailTextSize;
        this.receiptItemCornerRadius = receiptItemCornerRadius;
        this.donutChartSize = donutChartSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LorriTecDimensions)) return false;
        LorriTecDimensions that = (LorriTecDimensions) other;
        // Returns false at the first mismatched field, so later fields are never read once one
        // differs.
        if (!Dp.isEqual(this.chartIconSize, that.chartIconSize)) return false;
        if (!Dp.isEqual(this.chartHeight, that.chartHeight)) return false;
        if (!Dp.isEqual(this.emptyBarMinHeight, that.emptyBarMinHeight)) return false;
        if (!Dp.isEqual(this.nonEmptyBarMinHeight, that.nonEmptyBarMinHeight)) return false;
        if (!Dp.isEqual(this.yAxisWidth, that.yAxisWidth)) return false;
        if (!Dp.isEqual(this.emptyReceiptItemsMinHeight, that.emptyReceiptItemsMinHeight)) return false;
        if (!ColorKt.isEqual(this.footerIconSize, that.footerIconSize)) return false;
        if (!ColorKt.isEqual(this.detailTextSize, that.detailTextSize)) return false;
        if (!Dp.isEqual(this.receiptItemCornerRadius, that.receiptItemCornerRadius)) return false;
        if (!Dp.isEqual(this.donutChartSize, that.donutChartSize)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // First stage of the hash. Float.hashCode(chartIconSize) * 31 seeds the chain, then
        // chartHeight through emptyReceiptItemsMinHeight are each folded in with
        // FloatHashCombiner.combine and the multiplier 31.
        int result = FloatHashCombiner.combine(FloatHashCombiner.combine(FloatHashCombiner.combine(
                FloatHashCombiner.combine(FloatHashCombiner.combine(Float.hashCode(this.chartIconSize) * 31, 31,
                        this.chartHeight), 31, this.emptyBarMinHeight), 31, this.nonEmptyBarMinHeight), 31,
                this.yAxisWidth), 31, this.emptyReceiptItemsMinHeight);
        ColorEntry[] entries = ColorKt.entries;
        // Second stage, continuing from result. The two long fields are folded in with
        // ListJoiner.combine, the helper this code uses for long values, and
        // receiptItemCornerRadius then goes back through FloatHashCombiner.
        int result2 = FloatHashCombiner.combine(ListJoiner.combine(ListJoiner.combine(result, 31, this.footerIconSize),
                31, this.detailTextSize), 31, this.receiptItemCornerRadius);
        // donutChartSize is added rather than combined: its Float.hashCode is simply summed with
        // result2.
        return Float.hashCode(this.donutChartSize) + result2;
    }

    @Override
    @NotNull
    public final String toString() {
        // Every field is converted to text up front, Dp fields with Dp.toDpString and the two
        // longs with ColorKt.toLongString, so the builder calls below only append ready strings.
        String chartIconSizeText = Dp.toDpString(this.chartIconSize);
        String chartHeightText = Dp.toDpString(this.chartHeight);
        String emptyBarMinHeightText = Dp.toDpString(this.emptyBarMinHeight);
        String nonEmptyBarMinHeightText = Dp.toDpString(this.nonEmptyBarMinHeight);
        String yAxisWidthText = Dp.toDpString(this.yAxisWidth);
        String emptyReceiptItemsMinHeightText = Dp.toDpString(this.emptyReceiptItemsMinHeight);
        String footerIconSizeText = ColorKt.toLongString(this.footerIconSize);
        String detailTextSizeText = ColorKt.toLongString(this.detailTextSize);
        String receiptItemCornerRadiusText = Dp.toDpString(this.receiptItemCornerRadius);
        String donutChartSizeText = Dp.toDpString(this.donutChartSize);
        // Labels are capitalised field names. Each append call ends with the label of the value
        // passed to the next call, so the output reads as Label=value pairs in declaration order.
        StringBuilder builder = BuilderHelper.newBuilder("LorriTecDimensions(ChartIconSize=", chartIconSizeText,
                ", ChartHeight=", chartHeightText, ", EmptyBarMinHeight=");
        BuilderHelper.appendAll(builder, emptyBarMinHeightText, ", NonEmptyBarMinHeight=", nonEmptyBarMinHeightText,
                ", YAxisWidth=");
        BuilderHelper.appendAll(builder, yAxisWidthText, ", EmptyReceiptItemsMinHeight=",
                emptyReceiptItemsMinHeightText, ", FooterIconSize=");
        BuilderHelper.appendAll(builder, footerIconSizeText, ", DetailTextSize=", detailTextSizeText,
                ", ReceiptItemCornerRadius=");
        // ComposeNodeUpdate.appendFinish appends the last two labelled values plus the closing
        // parenthesis and returns the finished string.
        return ComposeNodeUpdate.appendFinish(builder, receiptItemCornerRadiusText, ", DonutChartSize=",
                donutChartSizeText, ")");
    }
}
