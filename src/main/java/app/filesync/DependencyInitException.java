/*
 * Final exception type that passes only a message up to BaseDependencyException and offers no
 * cause constructor.
 */
package app.filesync;

public final class DependencyInitException extends BaseDependencyException {
    public DependencyInitException(String message) {
        super(message);
    }
}
