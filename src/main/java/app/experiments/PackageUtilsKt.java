/*
 * Looks up package info only for its side effect, discarding the result and rethrowing any failure
 * without declaring it.
 */
package app.experiments;

import android.content.pm.PackageManager;

public final class PackageUtilsKt {
    public static void queryPackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) {
        try {
            pm.getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached; a checked
            // NameNotFoundException escapes unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
