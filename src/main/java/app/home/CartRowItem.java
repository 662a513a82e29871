/*
 * Badge row item pairing a caller-given label with the ic_cart drawable. getLabel returns the
 * label, and getBadgeCount returns the stored drawable id boxed as Integer.
 */
package app.home;

import app.badge.BadgeInfo;

import org.jetbrains.annotations.NotNull;

import com.lanlevan.lanlevan.R;

public final class CartRowItem implements BadgeInfo {
    public final int iconRes;
    public final String label;

    public CartRowItem(String s) {
        this.label = s;
        this.iconRes = R.drawable.ic_cart;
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
