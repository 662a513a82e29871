/*
 * Holds three Dp values, large, small and contentPadding, as an immutable value. Equality goes
 * through Dp.isEqual, the hash is float-based, and toString gives a labelled string.
 */
package app.bones2;

import androidx.compose.ui.unit.Dp;
import builders.BuilderHelper;
import common.FloatHashCombiner;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class NotificationBadgeDimensions {
    public final float large;
    public final float small;
    public final float contentPadding;

    public NotificationBadgeDimensions(float large, float small, float contentPadding) {
        this.large = large;
        this.small = small;
        this.contentPadding = contentPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationBadgeDimensions)) return false;
        NotificationBadgeDimensions that = (NotificationBadgeDimensions) other;
        if (!Dp.isEqual(this.large, that.large)) return false;
        if (!Dp.isEqual(this.small, that.small)) return false;
        if (!Dp.isEqual(this.contentPadding, that.contentPadding)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Float.hashCode(large) * 31, folds in small with FloatHashCombiner.combine and
        // 31, then adds Float.hashCode(contentPadding) on return.
        int result = FloatHashCombiner.combine(Float.hashCode(this.large) * 31, 31, this.small);
        return Float.hashCode(this.contentPadding) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String largeText = Dp.toDpString(this.large);
        String smallText = Dp.toDpString(this.small);
        String contentPaddingText = Dp.toDpString(this.contentPadding);
        // The builder is created and finished in one expression. newBuilder holds the first two
        // values and the ContentPadding label, and finish appends that value and the closing
        // parenthesis.
        return ToStringHelper.finish(BuilderHelper.newBuilder("NotificationBadgeDimensions(Large=", largeText,
                ", Small=", smallText, ", ContentPadding="), contentPaddingText, ")");
    }
}
