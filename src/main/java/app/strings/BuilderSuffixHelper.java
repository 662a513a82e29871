package app.strings;

/**
 * The last step of a generated toString: appends the final int field and the closing text.
 */
public final class BuilderSuffixHelper {
    private BuilderSuffixHelper() {
    }

    /** Appends value and suffix to the caller's builder and returns all of its text. */
    public static String finishString(int value, String suffix, StringBuilder builder) {
        // Appends to the caller's builder in place, so the result also holds any text appended
        // earlier.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
