/*
 * Final class with no fields or methods.
 */
package app.playtime2;

public final class EmptyResult {}
