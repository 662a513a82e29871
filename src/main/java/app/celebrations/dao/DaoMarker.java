/*
 * Declares an empty marker interface with no members; DefaultDaoMarker implements it.
 */
package app.celebrations.dao;

public interface DaoMarker {
}
