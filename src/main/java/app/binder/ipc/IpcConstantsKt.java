/*
 * Holds one flags constant, zero, assigned in the static initializer.
 */
package app.binder.ipc;

public final class IpcConstantsKt {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        IpcConstantsKt.class.getClassLoader();
    }
}
