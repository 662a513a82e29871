/*
 * Immutable pair of integer width and height with value equality.
 */
package app.pendingresult;

import strings.BuilderSuffixHelper;

import format.StringFormatUtils;

import org.jetbrains.annotations.NotNull;

public final class FetchSize {
    public final int width;
    public final int height;

    public FetchSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchSize)) {
            return false;
        }
        FetchSize fetchSize = (FetchSize) obj;
        // Two sizes are equal only when both width and height match; null or any other type gives
        // false.
        return this.width == fetchSize.width && this.height == fetchSize.height;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so width 1080 and height 1920 give 1080*31+1920
        // = 35400; large values wrap around on overflow.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @NotNull
    public String toString() {
        // Each dimension gets its own builder seeded with a Width(value= or Height(value= prefix,
        // which appendSuffix receives with a closing parenthesis before concat joins the parts.
        StringBuilder widthBuilder = new StringBuilder("Width(value=");
        String widthText = BuilderSuffixHelper.appendSuffix(this.width, ")", widthBuilder);
        StringBuilder heightBuilder = new StringBuilder("Height(value=");
        return StringFormatUtils.concat("FetchSize(width=", widthText, ", height=", BuilderSuffixHelper.appendSuffix(this.height, ")", heightBuilder), ")");
    }
}
