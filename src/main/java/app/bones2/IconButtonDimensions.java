/*
 * Bundles five Dp sizes, xSmall through xLarge, as an immutable value with field-by-field
 * equality, a hash and a readable string. equals checks from xSmall upward and stops at the first
 * pair that Dp.isEqual reports as different. hashCode and toString visit the fields in the same
 * declaration order, so a new field has to be added to the constructor and all three methods.
 */
package app.bones2;

import androidx.compose.ui.unit.Dp;
import builders.BuilderHelper;
import common.FloatHashCombiner;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class IconButtonDimensions {
    public final float xSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float xLarge;

    public IconButtonDimensions(float xSmall, float small, float medium, float large, float xLarge) {
        this.xSmall = xSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.xLarge = xLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconButtonDimensions)) return false;
        IconButtonDimensions that = (IconButtonDimensions) other;
        if (!Dp.isEqual(this.xSmall, that.xSmall)) return false;
        if (!Dp.isEqual(this.small, that.small)) return false;
        if (!Dp.isEqual(this.medium, that.medium)) return false;
        if (!Dp.isEqual(this.large, that.large)) return false;
        if (!Dp.isEqual(this.xLarge, that.xLarge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(xSmall) * 31 and feeds small, medium and large in turn
        // through FloatHashCombiner.combine with 31. xLarge stays out of the chain and is added
        // last.
        int result = FloatHashCombiner.combine(FloatHashCombiner.combine(
                FloatHashCombiner.combine(Float.hashCode(this.xSmall) * 31, 31, this.small), 31, this.medium), 31,
                this.large);
        return Float.hashCode(this.xLarge) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String xSmallText = Dp.toDpString(this.xSmall);
        String smallText = Dp.toDpString(this.small);
        String mediumText = Dp.toDpString(this.medium);
        String largeText = Dp.toDpString(this.large);
        String xLargeText = Dp.toDpString(this.xLarge);
        // The string is built in pieces. newBuilder takes the first five parts, appendAll adds the
        // next block, and ToStringHelper.finish appends the last value and the closing
        // parenthesis. Each piece ends with the next field's label.
        StringBuilder builder = BuilderHelper.newBuilder("IconButtonDimensions(XSmall=", xSmallText, ", Small=",
                smallText, ", Medium=");
        BuilderHelper.appendAll(builder, mediumText, ", Large=", largeText, ", XLarge=");
        return ToStringHelper.finish(builder, xLargeText, ")");
    }
}
