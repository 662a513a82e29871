package com.microblink.core;

import java.util.List;

/**
 * Helper class for comparing version strings. Supports custom prereleases.
 */
public final class Versions {

    /**
     * Release-type ranks; compareVersions orders by these values, so a final release (5) sorts
     * above rc (4), beta (3), alpha (2), pre-alpha (1) and snapshot (0). Reordering them changes
     * every comparison.
     */
    private static final int RELEASE = 5;
    private static final int PRERELEASE_REGULAR = 4;
    private static final int PRERELEASE_BETA = 3;
    private static final int PRERELEASE_ALPHA = 2;
    private static final int PREDEV = 1;
    private static final int SNAPSHOT = 0;

    /**
     * Compares numerically segment by segment; a missing segment counts as 0, so [1, 2] equals [1,
     * 2, 0] and [1, 2, 1] is greater. Returns only -1, 0 or 1.
     */
    public static int compareVersionSegments(List<Integer> firstVersionSegments,
                                              List<Integer> secondVersionSegments) {
        final int segmentCountFirst = firstVersionSegments.size();
        final int pointCountSecond = secondVersionSegments.size();
        int maxLength = Math.max(segmentCountFirst, pointCountSecond);

        for (int i = 0; i < maxLength; ++i) {
            final int partFirst = i < segmentCountFirst ? firstVersionSegments.get(i) : 0;
            final int partSecond = i < pointCountSecond ? secondVersionSegments.get(i) : 0;
            if (partFirst > partSecond)
                return 1;
            if (partFirst < partSecond)
                return -1;
        }
        // we got here, so versions are equal
        return 0;
    }

    /**
     * Parses prerelease version number that follows the prerelease marker.
     * For example, it will parse number of prerelease version "1.0-rc.6" as 6 for release type {@link #PRERELEASE_REGULAR}
     * @param version version from which we wish to parse prerelease version number
     * @param releaseType #PRERELEASE_REGULAR, #PRERELEASE_BETA, #PRERELEASE_ALPHA or #PREDEV
     * @return prerelease version number. If version format is invalid, returns 0
     */
    public static int parsePrereleaseNumber(final String version, final int releaseType) {
        // The marker is found in the lowercased string, but the returned index is used on the
        // original string; this relies on toLowerCase keeping the length unchanged.
        final int prereleaseStart = indexAfterPrereleaseMarker(version.toLowerCase(), releaseType);

        // one of the two characters right after the marker has to be a digit
        if (prereleaseStart >= version.length() ||
                !containsDigit(version.substring(prereleaseStart, Math.min(prereleaseStart + 2, version.length())))) {
            // Without a digit in the two characters after the marker, as in "1.0-rc" or "1.0-rcx",
            // the number is 0, so a bare marker sorts before any numbered one.
            return 0;
        }

        StringBuilder extraBuilder = new StringBuilder();

        // Collects the digit run after the marker; for "1.0-rc.6" the start is just after "rc",
        // the "." is skipped and "6" is read. Any later non-digit stops the scan, so "rc.12a3"
        // gives 12.
        for (int i = prereleaseStart; i < version.length(); ++i) {
            char c = version.charAt(i);

            if (Character.isDigit(c)) {
                extraBuilder.append(c);
            } else {
                // a single separator right after the marker is skipped
                if (i != prereleaseStart) {
                    break;
                }
            }
        }

        final String semExtra = extraBuilder.toString();

        return parseLeadingNumber(semExtra);
    }

    /**
     * Returns the index just past the marker. PREDEV shares the alpha marker because "pre-alpha"
     * still contains "alpha". If the marker is absent, indexOf gives -1, so the result is the
     * marker length minus one, not an error.
     */
    public static int indexAfterPrereleaseMarker(final String semVersion, final int releaseType) {
        final int prereleaseStart;

        switch (releaseType) {
            case PRERELEASE_REGULAR:
                prereleaseStart = semVersion.indexOf("rc") + 2;
                break;
            case PRERELEASE_BETA:
                prereleaseStart = semVersion.indexOf("beta") + 4;
                break;
            case PRERELEASE_ALPHA:
            case PREDEV:
                prereleaseStart = semVersion.indexOf("alpha") + 5;
                break;
            default:
                prereleaseStart = 0;
        }
        return prereleaseStart;
    }

    // parses at most the first 9 characters so the value fits into an int
    public static int parseLeadingNumber(String semExtra) {
        // Nine decimal digits are at most 999999999, below Integer.MAX_VALUE, so parseInt cannot
        // overflow; "1234567890" becomes 123456789. An empty string still makes parseInt throw.
        if (semExtra.length() > 9) {
            semExtra = semExtra.substring(0, 9);
        }
        return Integer.parseInt(semExtra);
    }

    public static boolean startsWithDigit(final String str) {
        final String trimmed = str.trim();
        return trimmed.length() > 0 && Character.isDigit(trimmed.charAt(0));
    }

    public static boolean containsDigit(final CharSequence sequence) {
        final int size = sequence.length();
        if (size > 0) {
            for (int i = 0; i < size; ++i) {
                if (Character.isDigit(sequence.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAllDigits(final CharSequence sequence) {
        final int size = sequence.length();
        if (size > 0) {
            for (int i = 0; i < size; ++i) {
                if (!Character.isDigit(sequence.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int compareVersions(final String firstVersion, final String secondVersion) {
        // Two empty strings are equal without parsing; one empty string is typed as RELEASE and
        // compared normally.
        if (firstVersion.length() > 0 || secondVersion.length() > 0) {
            final int releaseTypeFirst = getReleaseType(firstVersion);
            final int releaseTypeSecond = getReleaseType(secondVersion);

            if (releaseTypeFirst > releaseTypeSecond)
                return 1;
            if (releaseTypeFirst < releaseTypeSecond)
                return -1;
            // we got here, so release types are equal

            if (releaseTypeFirst != RELEASE && releaseTypeFirst != SNAPSHOT) {
                final int prereleaseNumberFirst = parsePrereleaseNumber(firstVersion, releaseTypeFirst);
                final int prereleaseNumberSecond = parsePrereleaseNumber(secondVersion, releaseTypeSecond);

                if (prereleaseNumberFirst > prereleaseNumberSecond)
                    return 1;
                if (prereleaseNumberFirst < prereleaseNumberSecond)
                    return -1;
                // we got here so prerelease numbers are equal
            }
        }
        // both versions are equal
        return 0;
    }

    // Try to find out release type from passed string
    // Markers are checked in order: rc, beta, alpha (pre-alpha), snapshot
    public static int getReleaseType(final String semVersion) {

        // The order of checks decides ties: a string holding both "rc" and "beta" is rc. Any
        // string containing "rc" anywhere matches, not only as a separate marker.
        if (semVersion.length() > 0) {
            // lowercase version string to ensure equality
            String lowered = semVersion.toLowerCase();

            // now check all special strings for prerelease
            if (lowered.contains("rc")) {
                return PRERELEASE_REGULAR;
            } else if (lowered.contains("beta")) {
                return PRERELEASE_BETA;
            } else if (lowered.contains("alpha")) {
                // Only text before the first "alpha" is searched for "pre", so "pre-alpha" is
                // PREDEV while "alpha-pre" is plain alpha.
                String beforeAlphaSubstring = lowered.substring(0, lowered.indexOf("alpha"));
                if (beforeAlphaSubstring.contains("pre")) {
                    return PREDEV;
                } else {
                    return PRERELEASE_ALPHA;
                }
            } else if (lowered.contains("snapshot")) {
                return SNAPSHOT;
            }
        }
        // we haven't found anything, probably it is normal release
        return RELEASE;
    }
}
