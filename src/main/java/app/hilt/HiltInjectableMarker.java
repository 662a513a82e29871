/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.hilt;

public interface HiltInjectableMarker {}
