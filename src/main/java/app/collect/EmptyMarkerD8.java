/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package app.collect;

public final class EmptyMarkerD8 {}
