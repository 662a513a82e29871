/*
 * Enumerates integer encoding choices; the encoders shown here pair each field number with
 * DEFAULT.
 */
package app.collect;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
