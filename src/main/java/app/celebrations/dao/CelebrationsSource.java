/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.celebrations.dao;

public interface CelebrationsSource {
}
