/*
 * Badge row item pairing a caller-given label with the point_chip_grey drawable. getLabel returns
 * the label, and getBadgeCount returns the stored drawable id boxed as Integer.
 */
package app.home;

import app.badge.BadgeInfo;

import com.lanlevan.lanlevan.R;

import org.jetbrains.annotations.NotNull;

public final class GreyChipItem implements BadgeInfo {
    public final int iconRes;
    public final String label;

    public GreyChipItem(String s) {
        this.label = s;
        this.iconRes = R.drawable.point_chip_grey;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    @NotNull
    public Integer getBadgeCount() {
        return this.iconRes;
    }
}
