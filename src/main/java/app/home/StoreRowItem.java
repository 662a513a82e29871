package app.home;

import app.badge.BadgeInfo;

import org.jetbrains.annotations.NotNull;

import com.lanlevan.lanlevan.R;

/**
 * Row item with a storefront icon; the icon id is fixed in the constructor.
 */
public final class StoreRowItem implements BadgeInfo {
    public final int iconRes;
    public final String label;

    public StoreRowItem(String s) {
        this.label = s;
        this.iconRes = R.drawable.ic_storefront;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    @NotNull
    public Integer getBadgeCount() {
        // Returns the icon resource id, boxed, through the badge-count accessor.
        return this.iconRes;
    }
}
