package app.drm;

import java.io.IOException;

/**
 * IOException subtype that only carries the underlying cause passed at construction.
 */
public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
