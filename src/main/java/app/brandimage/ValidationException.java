/*
 * Checked exception that carries only a caller-supplied message string.
 */
package app.brandimage;

public final class ValidationException extends Exception {
  public ValidationException(final String message) {
    super(message);
  }
}
