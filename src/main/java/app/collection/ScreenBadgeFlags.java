/*
 * Immutable value holding three badge booleans, compared by value. A static copy helper rebuilds
 * an instance with chosen flags replaced, and equals, hashCode and toString all use every field.
 */
package app.collection;

import org.jetbrains.annotations.NotNull;

public final class ScreenBadgeFlags {

    public final boolean discoverFlag;

    public final boolean socialFlag;

    public final boolean rewardsFlag;

    public ScreenBadgeFlags(boolean discoverFlag, boolean socialFlag, boolean rewardsFlag) {
        this.discoverFlag = discoverFlag;
        this.socialFlag = socialFlag;
        this.rewardsFlag = rewardsFlag;
    }

    // Each bit set in mask keeps that flag from the given instance instead of the passed value.
    public static ScreenBadgeFlags copy(ScreenBadgeFlags screenBadgeFlags, boolean discoverFlag, boolean socialFlag, boolean rewardsFlag, int mask) {
        // Example: mask 5 sets bits 1 and 4, so discoverFlag and rewardsFlag come from the source
        // and only socialFlag from the arguments; mask 0 uses all three arguments and never reads
        // the source.
        if ((mask & 1) != 0) {
            discoverFlag = screenBadgeFlags.discoverFlag;
        }
        if ((mask & 2) != 0) {
            socialFlag = screenBadgeFlags.socialFlag;
        }
        if ((mask & 4) != 0) {
            rewardsFlag = screenBadgeFlags.rewardsFlag;
        }
        return new ScreenBadgeFlags(discoverFlag, socialFlag, rewardsFlag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ScreenBadgeFlags ? this.discoverFlag == ((ScreenBadgeFlags) other).discoverFlag && this.socialFlag == ((ScreenBadgeFlags) other).socialFlag && this.rewardsFlag == ((ScreenBadgeFlags) other).rewardsFlag : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 sum, so all-true hashes to (1*31+1)*31+1 = 993
        // and all-false hashes to 0.
        return ((((this.discoverFlag ? 1 : 0) * 31) + (this.socialFlag ? 1 : 0)) * 31) + (this.rewardsFlag ? 1 : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("ScreenBadgeFlags(discoverFlag=").append(this.discoverFlag).append(", socialFlag=").append(this.socialFlag)
                .append(", rewardsFlag=").append(this.rewardsFlag).append(")").toString();
    }
}
