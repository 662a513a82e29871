/*
 * Declares an empty final class with no members of its own.
 */
package app.codec;

public final class UnusedMarkerOc {}
