package app.counter;

/**
 * Has no members; used only as a type.
 */
public final class EmptyHolder {}
