package tabs;

import org.jetbrains.annotations.NotNull;

/**
 * Data class representing icons for a tab, both selected and unselected states.
 */
public final class TabIcons {
    /** The icon to display when the tab is selected. */
    public final int selectedIcon;

    /** The icon to display when the tab is not selected. */
    public final int unselectedIcon;

    /**
     * Constructor for TabIcons to initialize selectedIcon and unselectedIcon.
     *
     * @param selectedIcon The icon for the selected state.
     * @param unselectedIcon The icon for the unselected state.
     */
    public TabIcons(
            int selectedIcon,
            int unselectedIcon
    ) {
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /**
     * Two instances are equal exactly when both icon values match. The class is final, so the
     * instanceof test stays symmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabIcons)) {
            return false;
        }
        TabIcons iconResources = (TabIcons) other;
        if (this.selectedIcon != iconResources.selectedIcon) {
            return false;
        }
        if (this.unselectedIcon != iconResources.unselectedIcon) {
            return false;
        }
        return true;
    }

    /**
     * This equals 31 * selectedIcon + unselectedIcon. For example, icons 1 and 2 give 33. Swapping
     * the two values changes the hash.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.selectedIcon);
        return (result * 31) + Integer.hashCode(this.unselectedIcon);
    }

    @NotNull
    @Override
    public final String toString() {
        return "TabIcons(selectedIcon="
                + this.selectedIcon
                + ", unselectedIcon="
                + this.unselectedIcon
                + ')';
    }
}
