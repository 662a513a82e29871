/*
 * Empty final class with no members; it serves only as a type.
 */
package app.collect;

public final class ReservedStubLA {}
