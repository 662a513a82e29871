/*
 * Wraps three packed color longs, brand1, brand2 and gray, as an immutable value. Instances are
 * compared field by field with Color.isEqual and printed under the Primary label.
 */
package app.bones2;

import builders.BuilderHelper;
import common.ListJoiner;
import defaults.ColorDefaults;
import androidx.compose.ui.graphics.Color;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class PrimaryColors {
    public final long brand1;
    public final long brand2;
    public final long gray;

    public PrimaryColors(long brand1, long brand2, long gray) {
        this.brand1 = brand1;
        this.brand2 = brand2;
        this.gray = gray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrimaryColors)) return false;
        PrimaryColors that = (PrimaryColors) other;
        if (!Color.isEqual(this.brand1, that.brand1)) return false;
        if (!Color.isEqual(this.brand2, that.brand2)) return false;
        if (!Color.isEqual(this.gray, that.gray)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // Seeds with Long.hashCode(brand1) * 31 and folds in brand2 through ListJoiner.combine
        // with 31. gray's Long.hashCode is then added on return rather than combined.
        int result = ListJoiner.combine(Long.hashCode(this.brand1) * 31, 31, this.brand2);
        return Long.hashCode(this.gray) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String brand1Text = Color.toColorString(this.brand1);
        String brand2Text = Color.toColorString(this.brand2);
        String grayText = Color.toColorString(this.gray);
        // newBuilder carries the first two colors and the Gray label, and ToStringHelper.finish
        // appends the gray text and the closing parenthesis.
        return ToStringHelper.finish(BuilderHelper.newBuilder("Primary(Brand1=", brand1Text, ", Brand2=", brand2Text,
                ", Gray="), grayText, ")");
    }
}
