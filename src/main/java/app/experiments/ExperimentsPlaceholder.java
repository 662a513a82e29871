/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package app.experiments;

public final class ExperimentsPlaceholder {
}
