/*
 * Turns dotted version strings into four integer parts, then orders, compares and prints them.
 * parseVersion runs a regular expression over the text and converts each captured group through
 * getIntOrDefault. It returns null when nothing matches or a number cannot be parsed. compareTo
 * drives isInRange, while equals and hashCode use the same four fields, so two versions that
 * compare as zero are also equal.
 */
package com.rallelio.sdk.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SemanticVersion implements Comparable<SemanticVersion> {

    private static final String TAG = SemanticVersion.class.getSimpleName();

    /**
     * There are four capture groups and the fourth is optional, so text with only three numbers
     * still matches.
     */
    private static final Pattern PATTERN = Pattern.compile("(\\d+).(\\d+).(\\d+).?(\\d+)?");

    private final int major;
    private final int minor;
    private final int patch;
    private final int tweak;

    public SemanticVersion(final int major, final int minor, final int patch, final int tweak) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.tweak = tweak;
    }

    @Nullable
    public static SemanticVersion parseVersion(@Nullable final String version) {
        if (version == null) {
            return null;
        }

        try {
            final Matcher matcher = PATTERN.matcher(version);
            // find scans for the first match anywhere in the string, so any text before the
            // numbers, such as a browser name, is skipped.
            if (matcher.find() && matcher.groupCount() > 3) {
                return new SemanticVersion(getIntOrDefault(matcher, 1),
                        getIntOrDefault(matcher, 2),
                        getIntOrDefault(matcher, 3),
                        getIntOrDefault(matcher, 4));
            }
        } catch (NumberFormatException | IllegalStateException e) {
            ButtonLog.warnFormat(TAG, "Could not parse semantic version: %s", version);
        }

        return null;
    }

    /**
     * An unmatched optional group comes back as null and maps to 0, so "1.2.3" parses to 1.2.3.0.
     * Digits too large for an int throw NumberFormatException, which parseVersion catches and
     * turns into null.
     */
    private static int getIntOrDefault(@NonNull final Matcher matcher, final int groupIndex) {
        int i = 0;
        String group = matcher.group(groupIndex);
        if (group != null) {
            i = Integer.parseInt(group);
        }
        return i;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SemanticVersion that = (SemanticVersion) o;
        return major == that.major && minor == that.minor && patch == that.patch
                && tweak == that.tweak;
    }

    @Override
    public int hashCode() {
        return Objects.hash(major, minor, patch, tweak);
    }

    /**
     * Checks whether this version lies strictly between the bounds; a null bound is unbounded.
     */
    public boolean isInRange(@Nullable final SemanticVersion min, @Nullable final SemanticVersion max) {
        boolean greaterThanMin = min == null || compareTo(min) > 0;
        boolean lessThanMax = max == null || compareTo(max) < 0;
        return greaterThanMin && lessThanMax;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d.%d.%d.%d", major, minor, patch, tweak);
    }

    @Override
    public int compareTo(final SemanticVersion version) {
        final int majorDiff = major - version.major;
        final int minorDiff = minor - version.minor;
        final int patchDiff = patch - version.patch;
        final int tweakDiff = tweak - version.tweak;

        if (majorDiff == 0) {
            if (minorDiff == 0) {
                if (patchDiff == 0) {
                    return tweakDiff;
                }
                return patchDiff;
            }
            return minorDiff;
        }
        return majorDiff;
    }
}
