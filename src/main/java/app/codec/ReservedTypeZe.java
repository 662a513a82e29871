/*
 * Empty final class that has no fields or methods and cannot be extended.
 */
package app.codec;

public final class ReservedTypeZe {
}
