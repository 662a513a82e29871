/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package app.celebrations.dao;

public interface CelebrationsMarker {
}
