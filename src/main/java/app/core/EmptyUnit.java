/*
 * An empty final class with no fields, methods or declared constructors.
 */
package app.core;

public final class EmptyUnit {}
