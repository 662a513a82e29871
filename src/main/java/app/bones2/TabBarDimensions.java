/*
 * Holds five Dp measurements: tabBarTabMinimumWidth, tabIndicatorHeight, tabBarContentSpacing,
 * tabBarEdgePadding and tabBarDividerThickness. equals compares each with Dp.isEqual in
 * declaration order, hashCode mixes their Float.hashCode values, and toString prints each with
 * Dp.toDpString under its capitalised field name. The constructor and all three methods list the
 * fields in the same order, so edits should keep them aligned.
 */
package app.bones2;

import androidx.compose.ui.unit.Dp;
import builders.BuilderHelper;
import common.FloatHashCombiner;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class TabBarDimensions {
    public final float tabBarTabMinimumWidth;
    public final float tabIndicatorHeight;
    public final float tabBarContentSpacing;
    public final float tabBarEdgePadding;
    public final float tabBarDividerThickness;

    public TabBarDimensions(float tabBarTabMinimumWidth, float tabIndicatorHeight, float tabBarContentSpacing, float tabBarEdgePadding, float tabBarDividerThickness) {
        this.tabBarTabMinimumWidth = tabBarTabMinimumWidth;
        this.tabIndicatorHeight = tabIndicatorHeight;
        this.tabBarContentSpacing = tabBarContentSpacing;
        this.tabBarEdgePadding = tabBarEdgePadding;
        this.tabBarDividerThickness = tabBarDividerThickness;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabBarDimensions)) return false;
        TabBarDimensions that = (TabBarDimensions) other;
        if (!Dp.isEqual(this.tabBarTabMinimumWidth, that.tabBarTabMinimumWidth)) return false;
        if (!Dp.isEqual(this.tabIndicatorHeight, that.tabIndicatorHeight)) return false;
        if (!Dp.isEqual(this.tabBarContentSpacing, that.tabBarContentSpacing)) return false;
        if (!Dp.isEqual(this.tabBarEdgePadding, that.tabBarEdgePadding)) return false;
        if (!Dp.isEqual(this.tabBarDividerThickness, that.tabBarDividerThickness)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Float.hashCode(tabBarTabMinimumWidth) * 31, then folds in tabIndicatorHeight,
        // tabBarContentSpacing and tabBarEdgePadding through FloatHashCombiner.combine with 31,
        // innermost first.
        int result = FloatHashCombiner.combine(FloatHashCombiner.combine(
                FloatHashCombiner.combine(Float.hashCode(this.tabBarTabMinimumWidth) * 31, 31, this.tabIndicatorHeight),
                31, this.tabBarContentSpacing), 31, this.tabBarEdgePadding);
        // tabBarDividerThickness is added after the chain rather than passed through it.
        return Float.hashCode(this.tabBarDividerThickness) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String minimumWidthText = Dp.toDpString(this.tabBarTabMinimumWidth);
        String indicatorHeightText = Dp.toDpString(this.tabIndicatorHeight);
        String contentSpacingText = Dp.toDpString(this.tabBarContentSpacing);
        String edgePaddingText = Dp.toDpString(this.tabBarEdgePadding);
        String dividerThicknessText = Dp.toDpString(this.tabBarDividerThickness);
        // The output starts with TabBarDimensions(, and each call ends with the label of the value
        // given to the next call. ToStringHelper.finish appends the divider thickness and the
        // closing parenthesis.
        StringBuilder builder = BuilderHelper.newBuilder("TabBarDimensions(TabBarTabMinimumWidth=", minimumWidthText,
                ", TabIndicatorHeight=", indicatorHeightText, ", TabBarContentSpacing=");
        BuilderHelper.appendAll(builder, contentSpacingText, ", TabBarEdgePadding=", edgePaddingText,
                ", TabBarDividerThickness=");
        return ToStringHelper.finish(builder, dividerThicknessText, ")");
    }
}
