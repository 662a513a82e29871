/*
 * Holds a final class with no members, carrying no state or behavior.
 */
package app.search.view;

public final class EmptyHolder {
}
