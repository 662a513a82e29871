/*
 * Checked exception carrying an image-load failure message for error reporting.
 */
package app.diagnostics;

public final class ImageLoadingException extends Exception {
    public ImageLoadingException(String message) {
        super(message);
    }
}
