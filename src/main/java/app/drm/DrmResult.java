package app.drm;

/**
 * Result wrapper with a type parameter that holds only the WrappedIoException error passed at
 * construction.
 */
public final class DrmResult<T> {
    public final WrappedIoException error;

    public DrmResult(WrappedIoException wrappedIoException) {
        this.error = wrappedIoException;
    }
}
