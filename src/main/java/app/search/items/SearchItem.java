/*
 * Marker interface that declares no methods, so any class may implement it.
 */
package app.search.items;

public interface SearchItem {
}
