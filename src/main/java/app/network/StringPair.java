package app.network;

/**
 * Holds two strings as given; either may be null.
 */
public final class StringPair {
    public final String value1;
    public final String value2;

    public StringPair(String value1, String value2) {
        this.value1 = value1;
        this.value2 = value2;
    }
}
