/*
 * SearchItem implementation that adds no fields, state or behaviour of its own.
 */
package app.search.items;

public final class DefaultSearchItem implements SearchItem {
}
