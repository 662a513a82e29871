package app.drm;

/**
 * Checked exception type that adds no fields or constructors of its own.
 */
public final class DrmSetupException extends Exception {
}
