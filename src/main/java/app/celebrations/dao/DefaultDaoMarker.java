/*
 * A memberless, stateless class that implements DaoMarker and adds no behaviour of its own.
 */
package app.celebrations.dao;

public final class DefaultDaoMarker implements DaoMarker {
}
