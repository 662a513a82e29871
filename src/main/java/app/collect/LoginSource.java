/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.collect;

public final class LoginSource {}
