package app.core;

/**
 * Holds no state or members.
 */
public final class EmptyHolder {
}
