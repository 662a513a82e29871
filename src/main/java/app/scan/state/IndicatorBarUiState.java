package app.scan.state;

import org.jetbrains.annotations.NotNull;


/** Which of store, date and total have been found; the bar color depends on all three.
 * */
public final class IndicatorBarUiState {
    public final boolean isStoreFound;
    public final boolean isDateFound;
    public final boolean isTotalFound;

    public IndicatorBarUiState(boolean isStoreFound, boolean isDateFound, boolean isTotalFound) {
        this.isStoreFound = isStoreFound;
        this.isDateFound = isDateFound;
        this.isTotalFound = isTotalFound;
    }

    /**
     * The bar takes the highlight color only when all three fields are found; any missing field
     * gives the dim color. Both colors use alpha 0.7. The value is a packed sRGB Compose color
     * (ARGB in the high 32 bits): ColorConstants' highlight colour, its default text colour as dim.
     */
    public final long getBarColor() {
        return (isStoreFound && isDateFound && isTotalFound ? 0xB3911CC8L : 0xB31F1F1FL) << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndicatorBarUiState)) {
            return false;
        } else {
            IndicatorBarUiState otherState = (IndicatorBarUiState)other;
            if (this.isStoreFound != otherState.isStoreFound) {
                return false;
            } else if (this.isDateFound != otherState.isDateFound) {
                return false;
            } else {
                return this.isTotalFound == otherState.isTotalFound;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 hash. For example, store found, date found and
        // total not found gives (1*31+1)*31+0 = 992.
        int result = this.isStoreFound ? 1 : 0;
        result = result * 31 + (this.isDateFound ? 1 : 0);
        return result * 31 + (this.isTotalFound ? 1 : 0);
    }

    @NotNull
    @Override
    public final String toString() {
        // The printed name is spelled "IndicatorBarUIState" and does not match the class name.
        return new StringBuilder("IndicatorBarUIState(isStoreFound=").append(this.isStoreFound).append(", isDateFound=").append(this.isDateFound).append(", isTotalFound=").append(this.isTotalFound).append(")").toString();
    }
}
