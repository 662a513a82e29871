/*
 * Declares an empty final class with no fields or methods.
 */
package app.handlers;

public final class Marker {}
